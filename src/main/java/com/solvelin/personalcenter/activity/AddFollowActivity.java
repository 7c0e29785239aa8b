/*
 * Collects a phone number and a note, and passes both, trimmed, to the view model's followUser
 * when confirm is tapped. The title bar's left button closes the screen, and any followResult
 * emission closes it too.
 */
package com.solvelin.personalcenter.activity;

import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.personalcenter.viewmodel.AddFollowViewModel;

import cn.com.titlebar.widget.TitleBar;
import unnamed.AddFollowBinding;
import unnamed.BR;
import unnamed.LayoutIds2;
import unnamed.R;

/**
 * Follows the user registered with the typed phone, with a note; closes once followed.
 */
@Route(path = "/personal/center/add/follow")
public class AddFollowActivity extends BaseActivity<AddFollowBinding, AddFollowViewModel> {

    @Override
    public int getLayoutId() {
        return LayoutIds2.personalcenter_activity_add_follow;
    }

    @Override
    public int getBindingVariableId() {
        return BR._all;
    }

    @Override
    public void init() {
        super.init();
        TitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnTitleBarClickListener((v, action, extra) -> {
            if (action == TitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        EditText phone = findViewById(R.id.edt_phone);
        EditText note = findViewById(R.id.edt_note);
        // The text is read at tap time, so edits made after opening count. Trimming turns an
        // all-space entry into an empty string, which is passed on as it is.
        findViewById(R.id.tv_confirm).setOnClickListener(v ->
                viewModel.followUser(phone.getText().toString().trim(), note.getText().toString().trim()));
    }

    @Override
    public void afterInit() {
        // The result value itself is not looked at.
        viewModel.followResult.observe(this, result -> finish());
    }
}
