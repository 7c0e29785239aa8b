/*
 * Resets a password using a phone number and a verification code. The user requests a code with
 * the "RESET_PASSWORD" purpose, then submits the phone, the code and a new password typed twice.
 * Both steps trim the inputs and check the phone in a fixed order: present, at least 11
 * characters, then passing PhoneValidator. Each failure shows its own toast. Submission also needs
 * a code, a new password of at least 8 characters and a confirmation. A mismatch is reported
 * through mismatchEvent instead of a toast. After a successful change a message is posted, and
 * 1600 ms later the screen either closes or goes to login, depending on sourceMode.
 */
package com.solvelin.login.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.login.ModifyPwdResponseBean;

import unnamed.AccountRepository;
import unnamed.ChartConfig;
import unnamed.CollectionUtils;
import unnamed.HttpCallback;
import unnamed.IdResourceIds;
import unnamed.LiveEvent;
import androidx.databinding.ObservableField;
import unnamed.PhoneValidator;
import unnamed.StringResourceIds4;

public class ModifyPasswordViewModel extends BaseViewModel<AccountRepository> {

    public ObservableField<String> phone = new ObservableField<>("");

    public ObservableField<String> newPassword = new ObservableField<>("");

    public ObservableField<String> code = new ObservableField<>("");

    public ObservableField<String> hintText = new ObservableField<>("");

    public ObservableField<String> confirmPassword = new ObservableField<>("");

    public LiveEvent<Integer> stepEvent = new LiveEvent<>();

    public ObservableField<String> messageText = new ObservableField<>("");

    /**
     * Posted with true only when the trimmed new password and confirmation differ.
     */
    public LiveEvent<Boolean> mismatchEvent = new LiveEvent<>();

    /**
     * Has no default. A value of 1 makes a successful reset just close this screen; any other
     * value goes to the login page.
     */
    public ObservableField<Integer> sourceMode = new ObservableField<>();

    public ModifyPasswordViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The repository is created in onCreate, so both requests depend on onCreate having run
        // first.
        model = new AccountRepository(this);
        hintText.set(getTypedApplication().getString(StringResourceIds4.login_get_verification_code_hint));
    }

    public final void requestResetCode() {
        // Trims the value read from the field, which starts as an empty string.
        String phone = this.phone.get().trim();
        if (CollectionUtils.isEmpty(phone)) {
            ToastUtils.showShort(getTypedApplication().getString(StringResourceIds4.login_phone_not_empty));
            return;
        }

        // For example, the 10-character "1380013800" shows the format-error toast and never
        // reaches PhoneValidator.
        if (phone.length() < 11) {
            ToastUtils.showShort(getTypedApplication().getString(StringResourceIds4.login_phone_format_error));
            return;
        }
        if (!PhoneValidator.isValid(phone)) {
            ToastUtils.showShort(getTypedApplication().getString(StringResourceIds4.login_phone_not_exsit));
            return;
        }

        model.fetchToken(phone, "RESET_PASSWORD", new HttpCallback<String, Object>() {

            @Override
            public void onSuccess(String response, String message) {
                postMessageEvent(getTypedApplication().getString(StringResourceIds4.login_code_code_has_been_sent));
                stepEvent.post(1);
            }

            @Override
            public void onFailure(int code, String message, Object data) {
                ToastUtils.showShort(message);
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtils.showShort(errorMessage);
            }
        });
    }

    public final void submitNewPassword() {
        String phone = this.phone.get().trim();
        String code = this.code.get().trim();
        // Both passwords are trimmed before the checks. For example, " pass1234 " becomes
        // "pass1234", which passes the 8-character minimum, and spaces around the confirmation
        // cannot cause a mismatch.
        String newPassword = this.newPassword.get().trim();
        String confirmPassword = this.confirmPassword.get().trim();

        if (CollectionUtils.isEmpty(phone)) {
            ToastUtils.showShort(getTypedApplication().getString(StringResourceIds4.login_phone_not_empty));
            return;
        }

        if (phone.length() < 11) {
            ToastUtils.showShort(getTypedApplication().getString(StringResourceIds4.login_phone_format_error));
            return;
        }
        if (!PhoneValidator.isValid(phone)) {
            ToastUtils.showShort(getTypedApplication().getString(StringResourceIds4.login_phone_not_exsit));
            return;
        }
        if (CollectionUtils.isEmpty(code)) {
            ToastUtils.showShort(getTypedApplication().getString(StringResourceIds4.login_code_not_empty));
            return;

        }
        if (CollectionUtils.isEmpty(newPassword)) {
            ToastUtils.showShort(getTypedApplication().getString(StringResourceIds4.login_pwd_not_empty));
            return;
        }
        if (newPassword.length() < 8) {
            ToastUtils.showShort(getTypedApplication().getString(StringResourceIds4.login_pwd_less_than_eight));
            return;

        }
        if (CollectionUtils.isEmpty(confirmPassword)) {
            ToastUtils.showShort(getTypedApplication().getString(StringResourceIds4.login_pwd_again_not_empty));
            return;
        }
        // Equality is an exact, case-sensitive comparison of the two trimmed strings.
        if (!newPassword.equals(confirmPassword)) {
            mismatchEvent.post(true);
            return;
        }


        // changePassword takes (token, newPassword, oldPassword): without a session the phone
        // stands for the token and the code for the old password.
        model.changePassword(phone, newPassword, code, new HttpCallback<ModifyPwdResponseBean, Object>() {

            @Override
            public void onSuccess(ModifyPwdResponseBean modifyPwdBean, String message) {
                getUiEvents().getMessageEvent()
                        .post(getTypedApplication().getString(StringResourceIds4.login_reset_success_return_login));
                // Uses the looper of the thread running onSuccess. The close or redirect runs 1600
                // ms after the success message is posted.
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sourceMode.get() == 1) {
                            finishView();
                        } else {
                            ChartConfig.navigateToLogin(getTypedApplication());
                        }
                    }
                }, 1600L);
            }

            @Override
            public void onFailure(int code, String message, Object data) {
                ToastUtils.showShort(message);
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtils.showShort(errorMessage);
            }
        });
    }

    /**
     * Step 3 sends the user to login, the back icon closes the screen, and any other id is
     * ignored.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == IdResourceIds.tv_get_code) {
            // 发送验证码
            requestResetCode();
        } else if (id == IdResourceIds.tv_finish) {
            // 完成
            submitNewPassword();
        } else if (id == IdResourceIds.tv_already_existing_account) {
            // 已有账号?去登录
            stepEvent.post(3);
        } else if (id == IdResourceIds.iv_back) {
            // 返回
            finishView();
        }
    }

    /**
     * Sends the text through the base class's UI message event, the same route the reset success
     * message takes.
     */
    public final void postMessageEvent(String msg) {
        getUiEvents().getMessageEvent().post(msg);
    }
}
