/*
 * Hosts registration. init builds the send-code countdown and copies the agreement checkbox into
 * the view model, and afterInit turns the view model's step events into screen changes. Step 1
 * starts the countdown. Step 2 opens the main screen and closes both the login screen and this
 * one. Step 3 just closes this one. The countdown is cancelled in onDestroy so it cannot update
 * the button afterwards.
 */
package com.solvelin.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.login.databinding.LoginActivityRegisterBinding;
import com.solvelin.login.viewmodel.RegisterViewModel;

import unnamed.LayoutResourceIds2;
import unnamed.VariableIds;

/**
 * Registration, opened from the login screen (its step 6). Steps of the view model: 1 code sent,
 * 2 registered and logged in (on to the main screen), 3 back to log in with an existing account.
 */
@Route(path = "/login/register/main")
public class RegisterActivity extends BaseActivity<LoginActivityRegisterBinding, RegisterViewModel> {

    public SendCodeCountdown countDownTimer;

    @Override
    public int getLayoutId() {
        return LayoutResourceIds2.login_activity_register;
    }

    @Override
    public int getBindingVariableId() {
        return VariableIds.viewModel;
    }

    @Override
    public void init() {
        super.init();
        countDownTimer = new SendCodeCountdown(this, viewModel.hintText, binding.sendCodeButton);
        // The checkbox is not one of the binding's text fields, so its state reaches
        // agreementChecked only through this listener. It is not copied at start, so
        // agreementChecked keeps its own first value until the box is first toggled.
        binding.agreementCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.agreementChecked.set(isChecked));
    }

    @Override
    public void afterInit() {
        viewModel.stepEvent.observe(this, step -> {
            if (step == 1) {
                countDownTimer.start();
            } else if (step == 2) {
                ARouter.getInstance().build("/launch/main").navigation();
                // LoginActivity is finished too, so going back from the main screen does not
                // return to the login screen.
                ActivityUtils.finishActivity(LoginActivity.class);
                finish();
            } else if (step == 3) {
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
