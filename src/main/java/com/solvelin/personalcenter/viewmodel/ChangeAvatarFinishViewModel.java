/*
 * Confirms a new avatar. tv_cancel just closes the screen, while tv_finish sends avatarUrl through
 * PersonalCenterModel.saveAvatar with a loading dialog shown. On success it sends
 * broadcast_personal_info_change, dismisses the dialog and closes the screen. A failure shows the
 * server's message and keeps the screen open.
 */
package com.solvelin.personalcenter.viewmodel;

import android.app.Application;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.solvelin.base.BaseViewModel;

import unnamed.HttpCallback;
import unnamed.IdRes2;
import unnamed.LocalBroadcast;
import androidx.databinding.ObservableField;
import unnamed.PersonalCenterModel;

public class ChangeAvatarFinishViewModel extends BaseViewModel<PersonalCenterModel> {

    /**
     * Sent unchanged by submitAvatar; it starts as an empty string.
     */
    public ObservableField<String> avatarUrl = new ObservableField<>("");

    public ChangeAvatarFinishViewModel(Application application) {
        super(application);
    }

    @Override
    public PersonalCenterModel createModel() {
        return new PersonalCenterModel(this);
    }

    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == IdRes2.tv_cancel) {
            finishView();
        } else if (viewId == IdRes2.tv_finish) {
            submitAvatar();
        }
    }

    public final void submitAvatar() {
        // Opens the loading dialog with an empty message. Every callback branch dismisses it.
        showMessage("");

        model.saveAvatar(avatarUrl.get(), new HttpCallback<Object, Object>() {
            @Override
            public void onSuccess(Object data, String desc) {
                LocalBroadcast.getInstance(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).sendBroadcast("broadcast_personal_info_change");

                dismissDialog();
                finishView();
            }

            @Override
            public void onFailure(int code, String desc, Object data) {
                dismissDialog();
                ToastUtils.showShort(desc);
            }

            // On error the dialog closes with no toast, and the screen stays open.
            @Override
            public void onError(String err) {
                dismissDialog();
            }
        });
    }
}
