/*
 * Hosts the password-reset form. init copies the launch type into the view model and makes the
 * send-code countdown; afterInit then reacts to the view model's step and mismatch events. Step 1
 * starts the 60-second countdown on the send-code button, step 3 closes the screen, and other
 * steps do nothing here. onDestroy cancels the countdown so its ticks stop touching the button
 * once the screen is gone.
 */
package com.solvelin.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.login.databinding.LoginActivityModifyPasswordBinding;
import com.solvelin.login.viewmodel.ModifyPasswordViewModel;

import unnamed.LayoutResourceIds2;
import unnamed.StringResourceIds4;
import unnamed.VariableIds;

/**
 * Resets a forgotten password with an SMS code. The extra "type" says where the screen was opened
 * from (1: the login screen, which a successful reset returns to).
 */
@Route(path = "/login/modify/password/main")
public class ModifyPasswordActivity extends BaseActivity<LoginActivityModifyPasswordBinding, ModifyPasswordViewModel> {

    public SendCodeCountdown countDownTimer;

    @Override
    public int getLayoutId() {
        return LayoutResourceIds2.login_activity_modify_password;
    }

    @Override
    public int getBindingVariableId() {
        return VariableIds.viewModel;
    }

    @Override
    public void init() {
        super.init();
        // When the extra is missing, sourceMode becomes 0.
        viewModel.sourceMode.set(getIntent().getIntExtra("type", 0));
        // Created here, before afterInit subscribes, because the step-1 handler calls start on it.
        countDownTimer = new SendCodeCountdown(this, viewModel.hintText, binding.sendCodeButton);
    }

    @Override
    public void afterInit() {
        viewModel.stepEvent.observe(this, step -> {
            if (step == 1) {
                countDownTimer.start();
            } else if (step == 3) {
                finish();
            }
        });
        // The event's value is ignored; every emission shows the same message.
        viewModel.mismatchEvent.observe(this, mismatch -> showToast(getString(StringResourceIds4.login_pwd_different)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
