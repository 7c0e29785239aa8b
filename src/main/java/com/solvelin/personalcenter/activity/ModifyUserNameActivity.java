/*
 * Edits a user name received in the "modify_user_name" extra and returns the new name under the
 * same key with RESULT_OK when a title bar click of type 3 confirms it.
 */
package com.solvelin.personalcenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.com.titlebar.widget.TitleBar;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.base.BaseActivity;

import unnamed.EditUserNameBinding;
import unnamed.CollectionUtils;
import unnamed.LayoutIds2;

public class ModifyUserNameActivity extends BaseActivity<EditUserNameBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return LayoutIds2.personalcenter_activity_modify_user_name;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void init() {
        super.init();

        String userName = getIntent().getStringExtra("modify_user_name");
        // The field is filled only when a name was passed in and it is not empty.
        if (CollectionUtils.isNotEmpty(userName)) {
            binding.nameInput.setText(userName);
        }
        binding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onClicked(View view, int i, String s) {
                // 3: right button confirms the new name; any other click just closes
                if (i == 3) {
                    String userName =  binding.nameInput.getText().toString();
                    // An empty name returns early, so the screen stays open and no result is set.
                    if (CollectionUtils.isEmpty(userName)) {
                        return;
                    }
                    Intent intent = new Intent(ModifyUserNameActivity.this, PersonalDataEditActivity.class);
                    intent.putExtra("modify_user_name", userName);
                    // The result intent only carries the extra back to the screen that opened this
                    // one.
                    setResult(Activity.RESULT_OK,intent);
                }
                // Clicks of any other type close the screen without setting a result, so the
                // caller gets Android's default canceled result.
                finish();
            }
        });
    }
}
