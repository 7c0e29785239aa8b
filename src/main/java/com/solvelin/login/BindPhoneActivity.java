package com.solvelin.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.login.databinding.LoginActivityBindPhoneBinding;
import com.solvelin.login.viewmodel.BindPhoneViewModel;

import unnamed.LayoutResourceIds2;
import unnamed.VariableIds;

/**
 * Binds a phone number to a WeChat account that has none; opened by the WeChat login with the
 * extra "openId". Steps of the view model: 1 code sent, 2 logged in (on to the main screen).
 */
@Route(path = "/login/bind/phone/main")
public class BindPhoneActivity extends BaseActivity<LoginActivityBindPhoneBinding, BindPhoneViewModel> {

    public SendCodeCountdown countDownTimer;

    @Override
    public int getLayoutId() {
        return LayoutResourceIds2.login_activity_bind_phone;
    }

    @Override
    public int getBindingVariableId() {
        return VariableIds.viewModel;
    }

    @Override
    public void init() {
        super.init();
        viewModel.openId.set(getIntent().getStringExtra("openId"));
        countDownTimer = new SendCodeCountdown(this, viewModel.hintText, binding.sendCodeButton);
    }

    @Override
    public void afterInit() {
        viewModel.stepEvent.observe(this, step -> {
            if (step == 1) {
                countDownTimer.start();
            } else if (step == 2) {
                ARouter.getInstance().build("/launch/main").navigation();
                ActivityUtils.finishActivity(LoginActivity.class);
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
