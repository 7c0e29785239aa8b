package com.solvelin.login.viewmodel;

import android.app.Application;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.Device.DeviceManager;
import com.solvelin.common.entity.login.UserInfoBean;
import com.solvelin.login.LoginActivity;

import unnamed.AccountRepository;
import unnamed.ChartConfig;
import unnamed.HttpCallback;
import unnamed.LiveEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StringResourceIds4;
import unnamed.ViewIds;
import android.text.TextUtils;
import androidx.databinding.ObservableField;

/**
 * Screen for choosing a new password. A successful save reloads user info, clears the login state,
 * then leaves for the personal-info form.
 */
public class SetPasswordViewModel extends BaseViewModel<AccountRepository> {
    public ObservableField<String> newPassword = new ObservableField<>("");

    public ObservableField<String> confirmPassword = new ObservableField<>("");
    public ObservableField<String> errorHint = new ObservableField<>("");

    public LiveEvent<String> errorMessage = new LiveEvent<>();

    public SetPasswordViewModel(Application application) {
        super(application);
    }

    @Override
    public AccountRepository createModel() {
        return new AccountRepository(this);
    }


    /**
     * This uses the access token already stored in ChartConfig. On error or failure the message is
     * shown, and nothing is saved or navigated.
     */
    public final void loadUserInfo() {

        model.fetchUserInfo(ChartConfig.getAccessToken(), new HttpCallback<UserInfoBean, Object>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean, String message) {
                ChartConfig.saveUserInfo(userInfoBean);
                // User info is saved before the login state is cleared. Both happen before device
                // init starts.
                ChartConfig.clearLoginState();

                DeviceManager.getInstance().init(userInfoBean.getUserId(), new DeviceManager.DeviceInitListener() {
                    @Override
                    public void initComplete(DeviceEntity deviceEntity) {
                        // Navigation waits for device init. The login activity and this view close
                        // only after the route has been started.
                        ARouter.getInstance().build("/personal/center/fill/personal/info").navigation();

                        com.blankj.utilcode.util.ActivityUtils.finishActivity(LoginActivity.class);
                        finishView();
                    }
                });
            }

            @Override
            public void onFailure(int code, String message, Object object) {
                ToastUtils.showShort(message);
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * Either field empty returns without any message. If either field is shorter than 8, only the
     * hint is set. A mismatch sets the hint and also posts errorMessage. The password is submitted
     * only when both fields have at least 8 characters and are equal.
     */
    public void onClick(View view) {
        if (view.getId() == ViewIds.tv_confirm) {

            String first = newPassword.get();

            String second = confirmPassword.get();

            if (TextUtils.isEmpty(first)) {
                return;
            }
            if (TextUtils.isEmpty(second)) {
                return;
            }
            // Length is checked before equality. With "abcdefg" (7) and "abcdefgh" (8), the length
            // hint is shown, not the mismatch one.
            if (first.length() < 8 || second.length() < 8){
                errorHint.set(getTypedApplication().getString(StringResourceIds4.login_pwd_need_more_than_eight));
            } else if (!first.equals(second)) {
                String error = getTypedApplication().getString(StringResourceIds4.login_pwd_different);
                errorHint.set(error);
                errorMessage.post(error);
                return;
            } else {

                submitNewPassword();
            }

        }

    }

    /**
     * The field is read again at call time, so the value sent is whatever newPassword holds at
     * that moment.
     */
    public void submitNewPassword() {
        model.setPassword(newPassword.get(), new HttpCallback<Object, Object>() {
            @Override
            public void onSuccess(Object o, String message) {
                loadUserInfo();
            }

            @Override
            public void onFailure(int code, String message, Object object) {
                ToastUtils.showShort(message);
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });


    }
}
