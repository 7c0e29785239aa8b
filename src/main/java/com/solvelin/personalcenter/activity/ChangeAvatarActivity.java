/*
 * Shows the current avatar and starts a change of it. A popup chooses between camera and album,
 * and the media picker returns under REQUEST_PICTURE. The first picked file's path is handed to
 * the avatar finish screen, and this screen then closes. The avatar image is loaded only when the
 * avatar_url extra is non-empty.
 */
package com.solvelin.personalcenter.activity;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.personalcenter.popup.ModifyHeadPopup;
import com.solvelin.personalcenter.viewmodel.ChangeAvatarViewModel;

import java.util.List;

import unnamed.ChangeAvatarBinding;
import unnamed.CollectionUtils;
import unnamed.LayoutIds2;
import unnamed.MediaPickerBuilder;

/**
 * Shows the current avatar (avatar_url); "change avatar" offers the album or the camera, and the
 * picture chosen goes on to the finish screen, which uploads it.
 */
@Route(path = "/personal/center/change/avatar")
public class ChangeAvatarActivity extends BaseActivity<ChangeAvatarBinding, ChangeAvatarViewModel> {

    /**
     * Request code matched in onActivityResult to recognise the picker's result.
     */
    private static final int REQUEST_PICTURE = 188;
    /** Image choose mode of the picker. */
    private static final int MODE_IMAGE = 1;

    @Override
    public int getLayoutId() {
        return LayoutIds2.personalcenter_activity_change_avatar;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void init() {
        super.init();
        String avatarUrl = getIntent().getStringExtra("avatar_url");
        // An empty or missing URL leaves ivAvatar as the layout defines it.
        if (CollectionUtils.isNotEmpty(avatarUrl)) {
            Glide.with(this).load(avatarUrl).into(binding.ivAvatar);
        }
        binding.titleBar.setOnTitleBarClickListener((v, action, extra) -> finish());
        // The popup calls pickPicture with a boolean: true uses createSelector and false uses
        // createSelectorForType.
        binding.tvChangeAvatar.setOnClickListener(v -> new XPopup.Builder(this)
                .asCustom(new ModifyHeadPopup(this, this::pickPicture)).show());
    }

    /**
     * Both branches use MODE_IMAGE and deliver to REQUEST_PICTURE; the flag only chooses which
     * selector the builder creates.
     */
    private void pickPicture(boolean takePhoto) {
        MediaPickerBuilder picker = MediaPickerBuilder.ofActivity(this);
        (takePhoto ? picker.createSelector(MODE_IMAGE) : picker.createSelectorForType(MODE_IMAGE)).forResult(REQUEST_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of other requests and cancelled picks are ignored.
        if (requestCode != REQUEST_PICTURE || resultCode != Activity.RESULT_OK) {
            return;
        }
        List<LocalMedia> media = MediaPickerBuilder.getMediaFromIntent(data);
        // Only the first media item is used, and an empty result keeps this screen open. Finishing
        // after the navigation means that back from the finish screen does not return here.
        if (!media.isEmpty()) {
            ARouter.getInstance().build("/personal/center/change/avatar/finish")
                    .withString("avatar_path", media.get(0).getPath()).navigation(this);
            finish();
        }
    }
}
