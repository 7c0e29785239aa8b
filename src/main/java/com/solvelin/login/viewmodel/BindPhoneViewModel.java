/*
 * Links a phone number to a WeChat account. The user first requests a verification code, then
 * submits the phone, the code and the stored openId to register. Both steps require a non-empty
 * phone that passes PhoneValidator, and each failed check shows its own toast. A successful
 * registration saves the login info and then fetches user info. If the account has an empty
 * password, that leads to the set-password page; otherwise local data is cleared and the device
 * manager is started. The view hears of progress through stepEvent: 1 once a code is sent, 2 once
 * the device manager reports init complete. Server failures and errors go to showTitle.
 */
package com.solvelin.login.viewmodel;

import android.app.Application;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.Device.DeviceManager;
import com.solvelin.common.entity.login.LoginBean;
import com.solvelin.common.entity.login.UserInfoBean;
import com.solvelin.common.entity.login.WeChatRegisterRequestBean;

import unnamed.AccountRepository;
import unnamed.ChartConfig;
import unnamed.CollectionUtils;
import unnamed.HttpCallback;
import unnamed.IdResourceIds;
import unnamed.LiveEvent;
import androidx.databinding.ObservableField;
import unnamed.PhoneValidator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StringResourceIds4;

public class BindPhoneViewModel extends BaseViewModel<AccountRepository> {

    public ObservableField<String> phone = new ObservableField<>("");

    public ObservableField<String> code = new ObservableField<>("");

    public ObservableField<String> hintText = new ObservableField<>("");

    /**
     * Has no default, so it stays null until the view sets it. It is passed unchanged into the
     * registration bean.
     */
    public ObservableField<String> openId = new ObservableField<>();

    /**
     * Posts 1 after a code request succeeds and 2 after device init completes.
     */
    public LiveEvent<Integer> stepEvent = new LiveEvent<>();


    public BindPhoneViewModel(Application application) {
        super(application);
    }

    @Override
    public AccountRepository createModel() {
        // The repository is built around this view model.
        return new AccountRepository(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The hint text is set in onCreate, so it stays empty until onCreate has run.
        hintText.set(getTypedApplication().getString(StringResourceIds4.login_get_verification_code_hint));
    }

    public final void requestVerificationCode() {
        String phone = this.phone.get();
        if (CollectionUtils.isEmpty(phone)) {
            ToastUtils.showShort(getTypedApplication().getString(StringResourceIds4.login_phone_not_empty));
            return;
        }
        if (!PhoneValidator.isValid(phone)) {
            ToastUtils.showShort(getTypedApplication().getString(StringResourceIds4.login_phone_not_exsit));
            return;
        }
        // Asks for a code with the "WECHAT_REGISTER" purpose. The response string on success is
        // not used; only step 1 is posted.
        model.fetchToken(phone, "WECHAT_REGISTER", new HttpCallback<String, Object>() {

            @Override
            public void onSuccess(String response, String message) {
                stepEvent.post(1);
            }

            @Override
            public void onFailure(int code, String message, Object data) {
                showTitle(message);
            }

            @Override
            public void onError(String errorMessage) {
                showTitle(errorMessage);
            }
        });
    }

    public final void fetchUserInfo(String accessToken) {
        model.fetchUserInfo(accessToken, new HttpCallback<UserInfoBean, Object>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean, String message) {
                // User info is saved first, before the bean or its inner user info is checked for
                // null.
                ChartConfig.saveUserInfo(userInfoBean);
                if (userInfoBean != null) {
                    UserInfoBean.UserInfoDTO userInfo = userInfoBean.getUserInfo();
                    if (userInfo != null) {
                        // If the password is empty, this routes to the set-password page and no
                        // step is posted. If either the bean or its user info is null, nothing
                        // more happens.
                        if (userInfo.isEmptyPassword()) {
                            ARouter.getInstance().build("/login/set/pwd").navigation();
                        } else {
                            initDevice(userInfoBean.getUserId());
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String message, Object data) {
                showTitle(message);
            }

            @Override
            public void onError(String errorMessage) {
                showTitle(errorMessage);
            }
        });
    }

    public final void initDevice(String userId) {
        // Local data is cleared before the device manager is started for the new user.
        ChartConfig.clearLocalData();
        DeviceManager.getInstance().init(userId, new DeviceManager.DeviceInitListener() {
            @Override
            public void initComplete(DeviceEntity deviceEntity) {
                stepEvent.post(2);
            }
        });
    }

    /**
     * Any view id other than these two is ignored.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == IdResourceIds.tv_get_code) {
            // 发送验证码
            requestVerificationCode();
        } else if (id == IdResourceIds.tv_confirm) {
            // 提交验证码
            submitWechatRegister();
        }
    }

    public final void submitWechatRegister() {
        // The phone number is held in nickname and passed as the bean's second argument, between
        // openId and the code.
        String nickname = this.phone.get();
        String code = this.code.get();
        if (CollectionUtils.isEmpty(nickname)) {
            ToastUtils.showShort(getTypedApplication().getString(StringResourceIds4.login_phone_not_empty));
            return;
        }
        if (!PhoneValidator.isValid(nickname)) {
            ToastUtils.showShort(getTypedApplication().getString(StringResourceIds4.login_phone_not_exsit));
            return;
        }
        // The code is only checked for being non-empty; its format is left to the server.
        if (CollectionUtils.isEmpty(code)) {
            ToastUtils.showShort(getTypedApplication().getString(StringResourceIds4.login_code_not_empty));
            return;
        }

        WeChatRegisterRequestBean bean = new WeChatRegisterRequestBean(openId.get(), nickname, code);
        showMessage("");
        model.registerWeChat(bean, new HttpCallback<LoginBean, Object>() {

            @Override
            public void onSuccess(LoginBean loginBean, String message) {
                // A null bean ends the flow silently, with no message and no step posted.
                if (loginBean == null) {
                    return;
                }
                // 登录成功，保存信息
                ChartConfig.saveLoginInfo(loginBean);
                // 获取用户信息
                fetchUserInfo(loginBean.getAccess_token());
            }

            @Override
            public void onFailure(int code, String message, Object data) {
                showTitle(message);
            }

            @Override
            public void onError(String errorMessage) {
                showTitle(errorMessage);
            }
        });
    }

}
