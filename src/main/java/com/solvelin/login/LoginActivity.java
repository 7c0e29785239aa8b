/*
 * Runs the login screen: it switches between account-and-password mode (1) and phone-code mode
 * (2), and it recolours the input containers, the login button and the send-code button as the
 * user types or moves focus. init wires the field listeners, the 60-second code countdown and a
 * WeChat broadcast receiver. afterInit turns view model events into navigation, analytics, a
 * WeChat auth request or the start of the countdown. The codeCountingDown flag is shared by the
 * timer, the phone watcher and updateLoginModeUi, so none of them re-enables the send button while
 * a countdown runs. onDestroy cancels the timer and unregisters the receiver.
 */
package com.solvelin.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.login.viewmodel.LoginViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import unnamed.ColorResourceIds;
import unnamed.CollectionUtils;
import unnamed.DrawableResourceIds;
import unnamed.EventLabelTable;
import unnamed.LayoutResourceIds2;
import unnamed.LoginActivityBinding;
import unnamed.StringResourceIds4;
import unnamed.VariableIds;
import unnamed.WindowInsetsHelper;

@Route(path = "/login/main")
public class LoginActivity extends BaseActivity<LoginActivityBinding, LoginViewModel> {

    /**
     * WeChat API handle, created and registered in init. afterInit uses it to check whether WeChat
     * is installed and to send the auth request.
     */
    public IWXAPI api;
    /**
     * Runs for 60 seconds with 1-second ticks. The step 5 event starts it, and onDestroy cancels
     * it.
     */
    public CountDownTimer countDownTimer;
    /**
     * True from the step 5 event until onFinish. While it is set, the phone watcher and
     * updateLoginModeUi leave the send-code button disabled.
     */
    private boolean codeCountingDown = false;

    /**
     * Kept in a field so that onDestroy can unregister the same instance that was registered.
     */
    public BroadcastReceiver wxBroadcastReceiver;
    public String[] channels;
    public int currChannelIndex = 0;

    @Override
    public int getLayoutId() {
        return LayoutResourceIds2.login_activity_login;
    }

    @Override
    public int getBindingVariableId() {
        return VariableIds.viewModel;
    }

    @Override
    public void init() {
        super.init();

        channels = new String[]{
                "生产(pro):https://api.vendor.example/",
                "预生产(pre):https://api-pre.vendor.example/",
                "开发(dev):http://dev.api.vendor.example/",
                "测试(test):http://api-test.vendor.example/",
                "本地(loc):http://192.168.1.55:8088/"
        };

        // Completing the postcard fills in its destination class from the ARouter route table;
        // without this, getDestination has nothing to return. Any open activity of the launch
        // route's class is then finished, so that screen is not left in the stack behind login.
        Postcard postcard = ARouter.getInstance().build("/launch/launch");
        LogisticsCenter.completion(postcard);
        ActivityUtils.finishActivity((Class) postcard.getDestination());

        //默认显示快捷登录
        viewModel.loginMode.set(2);
        // Must follow the mode assignment above, because it reads loginMode to choose which fields
        // and labels to show.
        updateLoginModeUi();

        // The send-code button starts unclickable and grey until a phone number is entered in code
        // mode.
        disableSendCodeButton();

        WindowInsetsHelper.apply(this, binding.titleBar);

        // The same app id is passed both to create the handle and to register the app with WeChat.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        registerWeChatBroadcastReceiver();

        // The total is 60 * 1000 = 60000 ms and the interval is 1000 ms, so onTick fires about
        // once per second with the milliseconds still left.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // The remaining milliseconds become whole seconds by integer division. For
                // example, 42500 ms shows as 42 in the hint. Clickable is set false on every tick,
                // so the button stays blocked even if another path made it clickable.
                viewModel.hintText.set(getString(StringResourceIds4.login_code_to_obtain, l / 1000 + ""));
                binding.sendCodeButton.setClickable(false);
            }

            @Override
            public void onFinish() {
                viewModel.hintText.set(getString(StringResourceIds4.login_get_verification_code_hint));
                codeCountingDown = false;
                // After the countdown the button comes back only in code mode with a non-empty
                // phone; in every other case it is disabled again.
                if (viewModel.loginMode.get() == 2 && CollectionUtils.isNotEmpty(viewModel.phone.get())) {
                    enableSendCodeButton();
                } else {
                    disableSendCodeButton();
                }
            }
        };
        // Mirrors the checkbox into the view model. When updateLoginModeUi unchecks the box, this
        // listener also resets agreementChecked to false.
        binding.agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.agreementChecked.set(isChecked);
            }
        });

        //关闭提示标签
        binding.phoneInputLayout.setHintEnabled(false);
        //设置右侧清除按钮
        binding.phoneInputLayout.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);

        binding.passwordInputLayout.setHintEnabled(false);

        binding.codeInputLayout.setHintEnabled(false);

        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Reads the view model rather than the EditText for the password and code, so
                // their values must not be null here.
                int loginMode = viewModel.loginMode.get();
                String password = viewModel.password.get().trim();
                String code = viewModel.code.get().trim();
                viewModel.pendingText.set("");
                // With a phone entered, the login button turns solid green only if the other field
                // for the current mode is filled: the password in mode 1, the code in mode 2. In
                // mode 2 the send button is also enabled, unless a countdown is running.
                if (CollectionUtils.isNotEmpty(s)) {
                    setGreenStrokeBackground(binding.phoneContainer);
                    //账号密码登录
                    if (loginMode == 1) {
                        if (CollectionUtils.isNotEmpty(password)) {
                            setGreenSolidBackground(binding.loginButton);
                        } else {
                            setLightSolidBackground(binding.loginButton);
                        }
                    } else {
                        if (CollectionUtils.isNotEmpty(code)) {
                            setGreenSolidBackground(binding.loginButton);
                        } else {
                            setLightSolidBackground(binding.loginButton);
                        }
                        if (!codeCountingDown) {
                            enableSendCodeButton();
                        }
                    }
                } else {
                    // An empty phone field always dims the login button. In code mode it also
                    // disables sending a code.
                    setLightSolidBackground(binding.loginButton);
                    //账号密码登录
                    if (loginMode == 1) {
                        // In account mode, clearing the phone field also wipes the password.
                        viewModel.password.set("");
                    } else {
                        disableSendCodeButton();
                    }
                }
            }
        });
        binding.phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus loss, a non-empty phone shorter than 11 characters after trimming is
                // flagged. For example, "1380013" is 7 characters, so the error text is shown and
                // the stroke turns red. An empty field falls back to grey with no error.
                String phone = viewModel.phone.get();
                if (hasFocus) {
                    viewModel.pendingText.set("");
                    setGreenStrokeBackground(binding.phoneContainer);
                } else {
                    // 此处为失去焦点时的处理内容
                    if (CollectionUtils.isNotEmpty(phone) && phone.trim().length() < 11) {
                        viewModel.pendingText.set(getString(StringResourceIds4.login_phone_format_error));
                        setRedStrokeBackground(binding.phoneContainer);
                    } else {
                        viewModel.pendingText.set("");
                        setGreyStrokeBackground(binding.phoneContainer);
                    }
                }
            }
        });

        // The password and code containers only swap between a green stroke while focused and a
        // grey stroke when focus leaves. They are not validated on blur.
        binding.passwordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setGreenStrokeBackground(binding.passwordContainer);
                } else {
                    // 此处为失去焦点时的处理内容
                    setGreyStrokeBackground(binding.passwordContainer);
                }
            }
        });
        binding.codeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setGreenStrokeBackground(binding.codeContainer);
                } else {
                    // 此处为失去焦点时的处理内容
                    setGreyStrokeBackground(binding.codeContainer);
                }
            }
        });

        binding.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String phone = viewModel.phone.get();
                String password = viewModel.password.get();
                // The password must be at least 8 characters. A 7-character password with a phone
                // present still leaves the button light.
                if (CollectionUtils.isNotEmpty(phone) && CollectionUtils.isNotEmpty(password) && password.length() >= 8) {
                    setGreenSolidBackground(binding.loginButton);
                } else {
                    setLightSolidBackground(binding.loginButton);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        binding.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Uses the new code text itself together with the stored phone. Either one being
                // empty dims the login button.
                if (CollectionUtils.isNotEmpty(viewModel.phone.get()) && CollectionUtils.isNotEmpty(s)) {
                    setGreenSolidBackground(binding.loginButton);
                } else {
                    setLightSolidBackground(binding.loginButton);
                }
            }
        });
    }

    @Override
    public void afterInit() {
        // Each step value from the view model selects one action. Values other than 1 to 6 are
        // ignored.
        viewModel.stepEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer step) {
                // Step 1 opens the modify-password route with type 1. Step 2 opens the main route
                // and finishes this screen, so back does not return to login.
                if (step == 1) {
                    ARouter.getInstance().build("/login/modify/password/main").withInt("type", 1).navigation();
                } else if (step == 2) {
                    //进入首页
                    ARouter.getInstance().build("/launch/main").navigation();
                    finish();
                } else if (step == 3) {
                    //切换登录模式 1-账号密码 2-验证码
                    if (viewModel.loginMode.get() == 1) {
                        // Records the analytics event chosen by the current mode, then refreshes
                        // the UI for that mode.
                        MobclickAgent.onEvent(LoginActivity.this, EventLabelTable.labels[14][0], EventLabelTable.labels[14][1]);
                    } else {
                        MobclickAgent.onEvent(LoginActivity.this, EventLabelTable.labels[17][0], EventLabelTable.labels[17][1]);
                    }
                    //模式状态变化，更新UI
                    updateLoginModeUi();
                } else if (step == 4) {
                    //微信登录
                    if (api.isWXAppInstalled()) {
                        MobclickAgent.onEvent(LoginActivity.this, EventLabelTable.labels[15][0], EventLabelTable.labels[15][1]);
                        // The auth result does not come back here. It arrives through the
                        // broadcast registered in registerWeChatBroadcastReceiver.
                        final SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        api.sendReq(req);
                    } else {
                        showToast(getString(StringResourceIds4.login_not_install_wechat));
                    }
                } else if (step == 5) {
                    // The flag is set before the timer starts, so listeners that fire during the
                    // countdown already see it running.
                    codeCountingDown = true;
                    countDownTimer.start();
                } else if (step == 6) {
                    // Any register screen already in the stack is finished first, so that
                    // navigating opens a single fresh instance.
                    if (ActivityUtils.isActivityExistsInStack(RegisterActivity.class)) {
                        ActivityUtils.finishActivity(RegisterActivity.class);
                    }
                    ARouter.getInstance().build("/login/register/main").navigation();
                }
            }
        });

        // A false value means the phone number was rejected. It shows the same format error as the
        // focus check. A true value changes nothing.
        viewModel.phoneInvalidEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!aBoolean) {
                    viewModel.pendingText.set(getString(StringResourceIds4.login_phone_format_error));
                    setRedStrokeBackground(binding.phoneContainer);
                }
            }
        });
        // Any value on this event marks a failed credential check: the error text is shown and
        // both the phone and password containers are outlined in red.
        viewModel.passwordEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                viewModel.pendingText.set(getString(StringResourceIds4.login_account_pwd_error));
                setRedStrokeBackground(binding.phoneContainer);
                setRedStrokeBackground(binding.passwordContainer);
            }
        });
    }


    /**
     * 切换登录模式 1-账号密码 2-验证码
     */
    public final void updateLoginModeUi() {
        // Resets the shared state first: the send button is disabled, the agreement is unchecked,
        // and the phone outline turns grey. The mode's branch then chooses which containers are
        // visible and clears the value belonging to the hidden field.
        int loginMode = viewModel.loginMode.get();
        disableSendCodeButton();
        binding.agreementCheckBox.setChecked(false);
        setGreyStrokeBackground(binding.phoneContainer);

        // 账号密码登录
        if (loginMode == 1) {
            binding.loginModeTitle.setText(getString(StringResourceIds4.login_phone_code_login));
            binding.loginModeSwitch.setText(getString(StringResourceIds4.login_account_pwd_login));

            binding.loginHintText.setText(getString(StringResourceIds4.login_log_in_using_your_registered_account));
            binding.phoneEdit.setHint(getString(StringResourceIds4.login_input_account_hint));
            binding.codeContainer.setVisibility(View.GONE);
            binding.passwordContainer.setVisibility(View.VISIBLE);
            binding.forgotPasswordText.setVisibility(View.VISIBLE);

            // Clearing the pending error and the code keeps leftovers from code mode from showing
            // or being submitted in password mode.
            viewModel.pendingText.set("");
            // 清除验证码
            viewModel.code.set("");
        } else {
            // 验证码快捷登录
            binding.loginModeTitle.setText(getString(StringResourceIds4.login_account_pwd_login));
            binding.loginModeSwitch.setText(getString(StringResourceIds4.login_phone_code_login));

            binding.loginHintText.setText(getString(StringResourceIds4.login_not_register_auto_register_and_login));
            binding.phoneEdit.setHint(getString(StringResourceIds4.login_input_phone_hint));
            binding.codeContainer.setVisibility(View.VISIBLE);
            binding.passwordContainer.setVisibility(View.GONE);
            binding.forgotPasswordText.setVisibility(View.GONE);

            viewModel.pendingText.set("");
            // 清除密码
            viewModel.password.set("");

            // The send button was disabled above and is enabled again only with a phone and no
            // countdown running.
            if (CollectionUtils.isNotEmpty(viewModel.phone.get()) && !codeCountingDown) {
                enableSendCodeButton();
            }
        }
    }

    public final void registerWeChatBroadcastReceiver() {
        // The receiver reads the code from the "get_wechat_token_code" extra and passes it to
        // loginWithWechat.
        wxBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String code = intent.getStringExtra("get_wechat_token_code");
                viewModel.loginWithWechat(code);
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("wechat_login_broadcast");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app or by the
        // system.
        registerReceiver(wxBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Each background helper loads its drawable fresh and sets it on the given view. Callers use
     * solid shapes for the login button and stroke shapes for input containers.
     */
    public final void setGreenSolidBackground(View container) {
        Drawable drawable = ContextCompat.getDrawable(this, DrawableResourceIds.login_radius22_00c3c2_solid_shape);
        container.setBackground(drawable);
    }

    public final void setGreenStrokeBackground(View container) {
        Drawable drawable = ContextCompat.getDrawable(this, DrawableResourceIds.login_radius22_00c3c2_stroke_shape);
        container.setBackground(drawable);
    }

    public final void setGreyStrokeBackground(View container) {
        Drawable drawable = ContextCompat.getDrawable(this, DrawableResourceIds.login_radius22_cccccc_stroke_shape);
        container.setBackground(drawable);
    }

    public final void setRedStrokeBackground(View container) {
        Drawable drawable = ContextCompat.getDrawable(this, DrawableResourceIds.login_radius22_ff5050_stroke_shape);
        container.setBackground(drawable);
    }

    public final void setLightSolidBackground(View container) {
        Drawable drawable = ContextCompat.getDrawable(this, DrawableResourceIds.login_radius22_b2eded_solid_shape);
        container.setBackground(drawable);
    }


    /**
     * Clickability is what actually gates the button; the teal text colour only signals the
     * enabled state. disableSendCodeButton reverses both.
     */
    public final void enableSendCodeButton() {
        binding.sendCodeButton.setClickable(true);
        binding.sendCodeButton.setTextColor(ContextCompat.getColor(LoginActivity.this, ColorResourceIds.color_00D5B8));
    }

    public final void disableSendCodeButton() {
        binding.sendCodeButton.setClickable(false);
        binding.sendCodeButton.setTextColor(ContextCompat.getColor(LoginActivity.this, ColorResourceIds.color_cccccc));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to the view model after destruction.
        // Unregistering releases the receiver registered in init.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (wxBroadcastReceiver != null) {
            unregisterReceiver(wxBroadcastReceiver);
        }
    }
}
