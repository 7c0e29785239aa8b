/*
 * The layout is bound to the view model through BR.viewModel, and this class itself only loads the
 * avatar. It starts observing the profile before asking the view model to load it, so the first
 * result is caught. Each later profile update reloads the picture.
 */
package com.solvelin.elderly.personalcenter.activity;

import com.bumptech.glide.Glide;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.elderly.personalcenter.viewmodel.ElderlyDataEditViewModel;

import unnamed.AvatarImageHelper;
import unnamed.BR;
import unnamed.CollectionUtils;
import unnamed.ElderlyPersonalDataEditBinding;
import unnamed.LayoutIds;

/**
 * The elderly profile edit screen: each row opens its input, wheel or date picker, and every
 * change is saved at once (ElderlyDataEditViewModel).
 */
public class ElderlyPersonalDataEditActivity extends BaseActivity<ElderlyPersonalDataEditBinding, ElderlyDataEditViewModel> {

    @Override
    public int getLayoutId() {
        return LayoutIds.elderly_activity_personal_data_edit;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public void afterInit() {
        viewModel.personalInfoLiveData.observe(this, info -> {
            // When this check on the avatar address fails, the view keeps its current image.
            if (CollectionUtils.isNotEmpty(info.getAvatar())) {
                Glide.with(this).load(info.getAvatar()).apply(AvatarImageHelper.getAvatarOptions()).into(binding.ivAvatar);
            }
        });
        viewModel.loadPersonalInfo();
    }
}
