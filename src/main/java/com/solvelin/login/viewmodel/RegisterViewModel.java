/*
 * Drives the phone sign-up screen. Field values arrive through bound ObservableFields, and onClick
 * routes taps to one of three things: sending a code, submitting the form, or posting step 3.
 * Submitting checks the fields locally, then chains server calls through the AccountRepository
 * model: register, then login with the same phone and password, then the user-info fetch and
 * device initialisation. stepEvent posts 2 once the device listener reports completion. Each call
 * starts the next only from its onSuccess, so the order is fixed and a failure ends the chain.
 * Sending a code posts 1 on success.
 */
package com.solvelin.login.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.blankj.utilcode.util.ToastUtils;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.Device.DeviceManager;
import com.solvelin.common.entity.login.LoginBean;
import com.solvelin.common.entity.login.UserInfoBean;

import unnamed.AccountRepository;
import unnamed.ChartConfig;
import unnamed.HttpCallback;
import unnamed.LiveEvent;
import unnamed.StringResourceIds4;
import unnamed.IdResourceIds;
import android.text.TextUtils;
import androidx.databinding.ObservableField;

public class RegisterViewModel extends BaseViewModel<AccountRepository> {
    /**
     * Read by both sendVerificationCode and submitRegistration. It starts as an empty string, so
     * get() yields "" rather than null before any input.
     */
    public ObservableField<String> phone = new ObservableField<>("");

    public ObservableField<String> password = new ObservableField<>("");

    /**
     * Only submitRegistration reads this. registerAccount passes it to register, while the login
     * that follows gets an empty code instead.
     */
    public ObservableField<String> verificationCode = new ObservableField<>("");

    /**
     * Filled once in onCreate with the code-hint string; no other method here writes it.
     */
    public ObservableField<String> hintText = new ObservableField<>("");

    /**
     * Compared with pwd by exact String.equals in submitRegistration.
     */
    public ObservableField<String> confirmPassword = new ObservableField<>("");


    // 1: code sent, 2: registered and logged in, 3: go to an existing account
    public LiveEvent<Integer> stepEvent = new LiveEvent<>();

    /**
     * Starts false, so submission stops at the agreement check until the view sets it.
     */
    public ObservableBoolean agreementChecked = new ObservableBoolean();

    public RegisterViewModel(Application application) {
        super(application);
    }

    /**
     * On success, logs in with the same phone and password but an empty code, so a new account is
     * signed in without a second code. Failure and error both go to showTitle and end the chain
     * there.
     */
    public final void registerAccount(final String phone, final String pwd, String vCode) {
        model.register(phone, pwd, vCode, new HttpCallback<String, Object>() {
            @Override
            public void onSuccess(String s, String message) {
                loginWithCode(phone, pwd, "");
            }

            @Override
            public void onFailure(int code, String message, Object object) {
                showTitle(message);
            }

            @Override
            public void onError(String errorMsg) {
                showTitle(errorMsg);
            }
        });
    }

    @Override
    public AccountRepository createModel() {
        return new AccountRepository(this);
    }

    public final void sendVerificationCode() {
        String phoneNo = phone.get();
        // An empty or null phone stops here with a toast, and no request is made.
        if (TextUtils.isEmpty(phoneNo)) {
            ToastUtils.showShort(getTypedApplication().getString(StringResourceIds4.login_phone_not_empty));
            return;
        }
        // The fixed "REGISTER" string goes to fetchToken with the phone. Success only posts step
        // 1, leaving the view to react to it.
        model.fetchToken(phoneNo, "REGISTER", new HttpCallback<String, Object>() {
            @Override
            public void onSuccess(String s, String message) {
                stepEvent.post(1);
            }

            @Override
            public void onFailure(int code, String message, Object object) {
                showTitle(message);
            }

            @Override
            public void onError(String errorMsg) {
                showTitle(errorMsg);
            }
        });
    }

    /**
     * Saves the fetched user info, then initialises devices for that user id. Step 2 is posted
     * from the init listener, so the view hears of success only after device setup completes.
     * Failure and error are ignored here, so neither a step nor a message appears.
     */
    public final void loadUserInfo(final String token) {
        model.fetchUserInfo(token, new HttpCallback<UserInfoBean, Object>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean, String message) {
                ChartConfig.saveUserInfo(userInfoBean);
                DeviceManager.getInstance().init(userInfoBean.getUserId(), new DeviceManager.DeviceInitListener() {
                    @Override
                    public void initComplete(DeviceEntity deviceEntity) {
                        stepEvent.post(2);
                    }
                });
            }

            @Override
            public void onFailure(int code, String message, Object object) {

            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    public final void loginWithCode(String phone, String pwd, String vCode) {
        // The first login argument is fixed at 2. Unlike the register and code calls, login
        // failures are shown by toast rather than showTitle.
        model.login(2, phone, pwd, vCode, new HttpCallback<LoginBean, Object>() {

            @Override
            public void onSuccess(LoginBean loginBean, String message) {
                // Login info is stored before the user-info request, which is given the access
                // token from this same response.
                ChartConfig.saveLoginInfo(loginBean);
                RegisterViewModel.this.loadUserInfo(loginBean.getAccess_token());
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

    public void onClick(View view) {
        // A view id that matches none of the branches does nothing.
        int i = view.getId();
        if (i == IdResourceIds.tv_get_code) {
            sendVerificationCode();

        } else if (i == IdResourceIds.tv_register) {
            submitRegistration();

        } else if (i == IdResourceIds.tv_already_existing_account) {
            // Step 3 needs no request; what it shows is left to the observer of stepEvent.
            stepEvent.post(3);

        }
    }

    /**
     * register runs only after the logout call for this phone succeeds. Registration does not go
     * through here: logout takes a token, not a phone.
     */
    public final void verifyCodeThenRegister(final String phone, final String pwd, final String vCode) {

        // phone is logout's only argument. The three captured values reach registerAccount
        // unchanged.
        model.logout(phone, new HttpCallback<Object, Object>() {
            @Override
            public void onSuccess(Object o, String message) {
                registerAccount(phone, pwd, vCode);
            }

            @Override
            public void onFailure(int code, String message, Object object) {
                showTitle(message);
            }

            @Override
            public void onError(String errorMsg) {
                showTitle(errorMsg);
            }
        });

    }

    /**
     * Checks run in a fixed order, and the first failure shows its message and returns, so at most
     * one message appears per tap. Example: phone and code filled, password "abc1234" (7
     * characters) stops at the length check even if the confirmation is empty.
     */
    public final void submitRegistration() {
        String phoneNo = phone.get();
        String vCode = verificationCode.get();
        String pwd = password.get();
        String pwdAgain = confirmPassword.get();

        if (TextUtils.isEmpty(phoneNo)) {
            ToastUtils.showShort(getTypedApplication().getString(StringResourceIds4.login_phone_not_empty));
            return;
        }

        if (TextUtils.isEmpty(vCode)) {
            ToastUtils.showShort(getTypedApplication().getString(StringResourceIds4.login_code_not_empty));
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort(getTypedApplication().getString(StringResourceIds4.login_pwd_not_empty));
            return;
        }

        // pwd is known to be non-empty here. Eight characters, such as "abc12345", pass.
        if ((pwd.length() < 8)) {
            ToastUtils.showShort(getTypedApplication().getString(StringResourceIds4.login_pwd_less_than_eight));
            return;
        }

        if (TextUtils.isEmpty(pwdAgain)) {
            ToastUtils.showShort(getTypedApplication().getString(StringResourceIds4.login_pwd_again_not_empty));
            return;
        }

        // Case-sensitive; "Abc12345" and "abc12345" count as different.
        if (!pwd.equals(pwdAgain)) {
            ToastUtils.showShort(getTypedApplication().getString(StringResourceIds4.login_pwd_different));
            return;
        }

        if (!agreementChecked.get()) {
            // Unlike the checks above, this message goes through showTitle rather than a toast.
            showTitle(getTypedApplication().getString(StringResourceIds4.login_select_and_agree_agreement));
            return;
        }

        registerAccount(phoneNo, pwd, vCode);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs after the base onCreate, once per call, reading the hint from string resources.
        hintText.set(getTypedApplication().getString(StringResourceIds4.login_get_verification_code_hint));
    }
}
