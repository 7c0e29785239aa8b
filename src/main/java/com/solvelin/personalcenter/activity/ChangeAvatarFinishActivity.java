/*
 * Previews the picked image from the avatar_path extra and stores the same path in the view
 * model's avatarUrl, which the layout binds through BR.viewModel.
 */
package com.solvelin.personalcenter.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.personalcenter.viewmodel.ChangeAvatarFinishViewModel;

import java.io.File;

import unnamed.BR;
import unnamed.ChangeAvatarFinishBinding;
import unnamed.LayoutIds2;

/**
 * Shows the picture chosen (avatar_path); "finish" uploads it as the avatar, "cancel" closes.
 */
@Route(path = "/personal/center/change/avatar/finish")
public class ChangeAvatarFinishActivity extends BaseActivity<ChangeAvatarFinishBinding, ChangeAvatarFinishViewModel> {

    @Override
    public int getLayoutId() {
        return LayoutIds2.personalcenter_activity_change_avatar_finish;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public void init() {
        super.init();
        String path = getIntent().getStringExtra("avatar_path");
        viewModel.avatarUrl.set(path);
        // The path is loaded as a local File, not as a URL.
        Glide.with(this).load(new File(path)).into(binding.ivAvatar);
    }
}
