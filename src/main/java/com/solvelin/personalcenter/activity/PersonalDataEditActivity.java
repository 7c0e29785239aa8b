package com.solvelin.personalcenter.activity;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.personalcenter.viewmodel.DataEditViewModel;

import unnamed.BR;
import unnamed.CollectionUtils;
import unnamed.DataEditBinding;
import unnamed.LayoutIds2;

/**
 * Profile edit: avatar, nick name and name, sex, birthday, height, weight, diabetes type and
 * history, living habits. The name row opens ModifyUserNameActivity; "finish" saves.
 */
@Route(path = "/personal/center/data/edit")
public class PersonalDataEditActivity extends BaseActivity<DataEditBinding, DataEditViewModel> {

    private static final int REQUEST_USER_NAME = 101;

    @Override
    public int getLayoutId() {
        return LayoutIds2.personalcenter_activity_data_edit;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public void init() {
        super.init();
        // The binding sets every row's click listener once the view model is bound; the name
        // row is then taken over to open the name screen.
        binding.executePendingBindings();
        binding.editText5.setFocusable(false);
        binding.editText5.setOnClickListener(v -> startActivityForResult(
                new Intent(this, ModifyUserNameActivity.class).putExtra("modify_user_name", viewModel.userName.get()),
                REQUEST_USER_NAME));
    }

    @Override
    public void afterInit() {
        viewModel.personalInfoLive.observe(this, info -> {
            if (CollectionUtils.isNotEmpty(info.getAvatar())) {
                Glide.with(this).load(info.getAvatar()).into(binding.ivAvatar);
            }
        });
        viewModel.loadPersonalInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_USER_NAME && resultCode == Activity.RESULT_OK && data != null) {
            viewModel.userName.set(data.getStringExtra("modify_user_name"));
        }
    }
}
