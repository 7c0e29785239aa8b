/*
 * Runs the login screen: code or password login by phone, WeChat login by openId, and the
 * navigation clicks around them. loginMode holds the style currently shown and starts at 1.
 * onClick maps it to a submit mode: loginMode 1 submits as mode 2 (password) and loginMode 2 as
 * mode 1 (code). Every successful login saves the login info and fetches user info. That either
 * opens the set-password page, or clears local data, starts the device manager and merges the
 * server's device list into the local repository. The view is driven through stepEvent codes,
 * phoneInvalidEvent, pendingText and message events sent through the base class's UI events.
 */
package com.solvelin.login.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.blankj.utilcode.util.ToastUtils;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.Device.DeviceManager;
import com.solvelin.common.entity.Device.DeviceRepository;
import com.solvelin.common.entity.QueryDeviceEntity;
import com.solvelin.common.entity.login.LoginBean;
import com.solvelin.common.entity.login.UserInfoBean;

import java.util.List;

import unnamed.AccountRepository;
import unnamed.ChartConfig;
import unnamed.CollectionUtils;
import unnamed.HttpCallback;
import unnamed.IdResourceIds;
import unnamed.LiveEvent;
import androidx.databinding.ObservableField;
import unnamed.PhoneValidator;
import unnamed.ResultCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StringResourceIds4;
import unnamed.ToastHelper;

public class LoginViewModel extends BaseViewModel<AccountRepository> {

    public ObservableField<String> phone = new ObservableField<>("");

    public ObservableField<String> password = new ObservableField<>("");

    public ObservableField<String> code = new ObservableField<>("");

    public ObservableField<String> hintText = new ObservableField<>("");

    /**
     * Has no default. It is set only when a login fails with code 703, and then holds the server's
     * message.
     */
    public ObservableField<String> pendingText = new ObservableField<>();

    public LiveEvent<Integer> stepEvent = new LiveEvent<>();

    /**
     * Starts false. Both submitLogin and the WeChat button stop with a message until it is true.
     */
    public ObservableBoolean agreementChecked = new ObservableBoolean();

    /**
     * Holds 1 or 2. The toggle in onClick flips it, and any value other than 1 becomes 1.
     */
    public ObservableField<Integer> loginMode = new ObservableField<>(1);

    /**
     * Posted with false whenever the trimmed phone is shorter than 11 characters.
     */
    public LiveEvent<Boolean> phoneInvalidEvent = new LiveEvent<>();

    public LiveEvent<Boolean> passwordEvent = new LiveEvent<>();

    public LoginViewModel(Application application) {
        super(application);
        // Unlike the other view models, this one builds its repository and hint text in the
        // constructor, so both are ready before onCreate.
        model = new AccountRepository(this);
        hintText.set(getTypedApplication().getString(StringResourceIds4.login_get_verification_code_hint));
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public final void requestLoginCode() {
        String phone = this.phone.get();
        // An empty phone returns silently here, with no toast.
        if (CollectionUtils.isEmpty(phone)) {
            return;
        }
        // The length test uses the trimmed phone, but PhoneValidator receives the untrimmed value.
        // For example, "1380013800" (10 characters) posts false without reaching the validator.
        if (phone.trim().length() < 11) {
            phoneInvalidEvent.post(false);
            return;
        }

        if (!PhoneValidator.isValid(phone)) {
            ToastUtils.showShort(getTypedApplication().getString(StringResourceIds4.login_phone_not_exsit));
            return;
        }

        // Asks for a code with the "LOGIN" purpose. On success a sent message is posted first,
        // then step 5.
        model.fetchToken(phone, "LOGIN", new HttpCallback<String, Object>() {

            @Override
            public void onSuccess(String response, String message) {
                postMessageEvent(getTypedApplication().getString(StringResourceIds4.login_code_code_has_been_sent));
                stepEvent.post(5);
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

    /**
     * Mode 1 means code login; any other mode means password login. Checks run in this order:
     * phone present, length, validator, credential, agreement. The first failure stops the call.
     */
    public final void submitLogin(int mode) {
        String phone = this.phone.get();
        String password = this.password.get();
        String code = this.code.get();
        if (CollectionUtils.isEmpty(phone)) {
            return;
        }
        if (phone.trim().length() < 11) {
            phoneInvalidEvent.post(false);
            return;
        }
        if (!PhoneValidator.isValid(phone)) {
            ToastUtils.showShort(getTypedApplication().getString(StringResourceIds4.login_phone_not_exsit));
            return;
        }
        if (mode == 1) {
            // 验证码登录
            if (CollectionUtils.isEmpty(code)) {
                // 验证码为空
                return;
            }
        } else {
            // 密码登录
            if (CollectionUtils.isEmpty(password) || password.length() < 8) {
                // An empty password, or one shorter than 8 characters, stops silently. For
                // example, a 7-character password sends nothing.
                return;
            }
            // In password mode the code is sent as null. In code mode the password field's current
            // value is still passed along.
            code = null;
        }
        // The agreement is checked only after all field checks pass, so its message appears only
        // for otherwise valid input.
        if (!agreementChecked.get()) {
            postMessageEvent(getTypedApplication().getString(StringResourceIds4.login_select_and_agree_agreement));
            return;
        }

        model.login(mode, phone, password, code, new HttpCallback<LoginBean, Object>() {

            @Override
            public void onSuccess(LoginBean loginBean, String message) {
                if (loginBean == null) {
                    return;
                }
                // 登录成功，保存信息
                ChartConfig.saveLoginInfo(loginBean);
                // User info is fetched next, and the login toast below is shown at once, without
                // waiting for that fetch to return.
                fetchUserInfo(loginBean.getAccess_token());
                ToastHelper.show(getTypedApplication().getString(StringResourceIds4.login_in));
            }

            @Override
            public void onFailure(int code, String message, Object data) {
                // Failure code 703 places the server message in pendingText. Every other code is
                // posted as a message event.
                if (code == 703) {
                    pendingText.set(message);
                } else {
                    postMessageEvent(message);
                }
            }

            @Override
            public void onError(String errorMessage) {
                postMessageEvent(errorMessage);
            }
        });

    }

    public void loginWithWechat(String openId) {
        // The openId is sent as the login token. Success takes the same path as phone login.
        model.loginWithToken(openId, new HttpCallback<LoginBean, Object>() {

            @Override
            public void onSuccess(LoginBean loginBean, String message) {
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
                // Code 202015 opens the bind-phone page and passes data as its openId extra. data
                // must be a String here, or the cast throws.
                if (code == 202015) {
                    // 未绑定手机号
                    ARouter.getInstance().build("/login/bind/phone/main")
                            .withString("openId", (String) data).navigation();
                } else {
                    showTitle(message);
                }
            }

            @Override
            public void onError(String errorMessage) {
                showTitle(errorMessage);
            }
        });
    }

    /**
     * Works like the bind screen's version, except that failures and errors are shown as plain
     * toasts.
     */
    public final void fetchUserInfo(String accessToken) {
        model.fetchUserInfo(accessToken, new HttpCallback<UserInfoBean, Object>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean, String message) {
                ChartConfig.saveUserInfo(userInfoBean);
                if (userInfoBean != null) {
                    UserInfoBean.UserInfoDTO userInfo = userInfoBean.getUserInfo();
                    if (userInfo != null) {
                        if (userInfo.isEmptyPassword()) {
                            // 没有设置过密码，跳转至设置密码页
                            ARouter.getInstance().build("/login/set/pwd").navigation();
                        } else {
                            // init device
                            initDeviceManager(userInfoBean.getUserId());
                        }
                    }
                }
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
     * syncUserDevices is called right after init, without waiting for initComplete. Step 2 is
     * posted only from the init listener.
     */
    public final void initDeviceManager(String userId) {
        ChartConfig.clearLocalData();
        DeviceManager.getInstance().init(userId, new DeviceManager.DeviceInitListener() {
            @Override
            public void initComplete(DeviceEntity deviceEntity) {
                stepEvent.post(2);
            }
        });

        syncUserDevices(userId);
    }

    /**
     * Fetches the server's device list and merges it into the local repository for userId. If the
     * user has no local devices, every server record is inserted as a new DeviceEntity. Otherwise
     * each local device whose name matches a record gets that record's algorithm version, when it
     * is non-empty. Records with no matching local name are not added in that branch. For example,
     * if the server has A and B and only A is stored locally, A is updated and B is skipped.
     */
    public final void syncUserDevices(String userId) {
        model.queryDevices(new HttpCallback<QueryDeviceEntity, Object>() {
            @Override
            public void onSuccess(QueryDeviceEntity entity, String message) {
                if (entity == null) return;
                List<QueryDeviceEntity.RecordsDTO> records = entity.getRecords();
                // Stops when the server returned no records, so an empty server list never clears
                // or changes local devices.
                if (!CollectionUtils.isNotEmptyList(records)) return;
                DeviceRepository.getInstance().queryUserAllDevice(userId, new ResultCallback<List<DeviceEntity>>() {
                    @Override
                    public void response(List<DeviceEntity> deviceEntities) {
                        if (CollectionUtils.isEmptyList(deviceEntities)) {
                            for (QueryDeviceEntity.RecordsDTO record : records) {
                                DeviceEntity deviceEntity = new DeviceEntity();
                                deviceEntity.setDeviceName(record.getName());
                                deviceEntity.setMacAddress(record.getMacAddress());
                                deviceEntity.setAlgorithmVersion(record.getAlgorithmVersion());
                                deviceEntity.setDeviceStatus(record.getStatus());
                                deviceEntity.setBlueToothNum(record.getBlueToothNum());
                                deviceEntity.setUserId(record.getUserId());
                                deviceEntity.setDeviceId(record.getId());
                                if (CollectionUtils.isNotEmpty(record.getEnableTimestamp())) {
                                    // enableTimestamp must be a decimal number string;
                                    // Long.parseLong throws on anything else.
                                    deviceEntity.setFirstBsMill(Long.parseLong(record.getEnableTimestamp()));
                                }
                                DeviceRepository.getInstance().insert(deviceEntity);
                            }
                        } else {
                            for (int i = 0; i < records.size(); i++) {
                                QueryDeviceEntity.RecordsDTO recordsDTO = records.get(i);
                                for (DeviceEntity deviceEntity : deviceEntities) {
                                    // Matches are made by name only, so every local device sharing
                                    // a record's name is updated.
                                    if (recordsDTO.getName().equals(deviceEntity.getDeviceName())) {
                                        if (CollectionUtils.isNotEmpty(recordsDTO.getAlgorithmVersion())) {
                                            deviceEntity.setAlgorithmVersion(recordsDTO.getAlgorithmVersion());
                                            DeviceRepository.getInstance().update(deviceEntity);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            }

            // Failures and errors leave local devices unchanged and show nothing.
            @Override
            public void onFailure(int code, String message, Object data) {

            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }


    /**
     * Step codes: 1 for forgot password, 3 after the login style is toggled, 4 for WeChat once the
     * agreement is checked, 6 for register, and 10 for the title.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == IdResourceIds.tv_forget_pwd) {
            // 忘记密码
            stepEvent.post(1);
        } else if (id == IdResourceIds.tv_login) {
            // 登录
            if (this.loginMode.get() == 1) {
                // Login style 1 submits as password login (mode 2); any other style submits as
                // code login (mode 1).
                submitLogin(2);
                return;
            }
            submitLogin(1);
        } else if (id == IdResourceIds.tv_login_style) {
            // 切换登录模式
            if (loginMode.get() == 1) {
                loginMode.set(2);
            } else {
                loginMode.set(1);
            }
            stepEvent.post(3);
        } else if (id == IdResourceIds.iv_wechat) {
            // 微信
            if (!this.agreementChecked.get()) {
                postMessageEvent(getTypedApplication().getString(StringResourceIds4.login_select_and_agree_agreement));
                return;
            }
            stepEvent.post(4);
        } else if (id == IdResourceIds.tv_get_code) {
            // 获取验证码
            requestLoginCode();

        } else if (id == IdResourceIds.tv_register) {
            // 注册账号
            stepEvent.post(6);
        } else if (id == IdResourceIds.tv_title) {
            stepEvent.post(10);
        }
    }

    /**
     * Sends the text through the base class's UI message event rather than a direct toast.
     */
    public final void postMessageEvent(String msg) {
        getUiEvents().getMessageEvent().post(msg);
    }
}
