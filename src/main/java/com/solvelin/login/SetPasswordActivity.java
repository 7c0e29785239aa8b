package com.solvelin.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.login.viewmodel.SetPasswordViewModel;

import unnamed.ActivitySetPasswordBinding;
import unnamed.BindingVariableIds;
import unnamed.CollectionUtils;
import androidx.core.content.ContextCompat;
import unnamed.DrawableResourceIds;
import unnamed.LayoutResourceIds2;
import androidx.lifecycle.Observer;

/**
 * Reached through this route from the login and phone-binding flows when the fetched user info
 * reports that no password has been set.
 */
@Route(path = "/login/set/pwd")
public class SetPasswordActivity extends BaseActivity<ActivitySetPasswordBinding, SetPasswordViewModel> {

    /**
     * One watcher is shared by both password fields, so each callback has to work whichever field
     * fired it.
     */
    public TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit clears the current error hint, so an old error never stays next to changed
            // text.
            viewModel.errorHint.set("");
        }

        @Override
        public void afterTextChanged(Editable s) {
            // This reads both view model values rather than s, so the submit button turns teal
            // only when both fields hold text, whichever one was edited.
            if (CollectionUtils.isNotEmpty(viewModel.newPassword.get()) && CollectionUtils.isNotEmpty(viewModel.confirmPassword.get())) {
                //密码不为空
                setTealSolidBackground(binding.btnSubmit);
            } else {
                //密码为空
                setLightTealSolidBackground(binding.btnSubmit);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return LayoutResourceIds2.login_activity_set_password;
    }

    @Override
    public int getBindingVariableId() {
        return BindingVariableIds.viewModel;
    }

    @Override
    public void afterInit() {
        // Any posted error message turns both field outlines red. The message text itself is not
        // used here.
        viewModel.errorMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                setRedStrokeBackground(binding.passwordBackground);
                setRedStrokeBackground(binding.confirmBackground);
            }
        });
    }

    @Override
    public void init() {
        super.init();
        binding.tilPassword.setHintEnabled(false);
        binding.tilConfirmPassword.setHintEnabled(false);

        binding.etPassword.addTextChangedListener(passwordWatcher);
        binding.etConfirmPassword.addTextChangedListener(passwordWatcher);

        binding.etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setTealStrokeBackground(binding.passwordBackground);
                } else {
                    setGreyStrokeBackground(binding.confirmBackground);
                }
            }
        });

        binding.etConfirmPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setTealStrokeBackground(binding.passwordBackground);
                } else {
                    setGreyStrokeBackground(binding.confirmBackground);
                }
            }
        });
    }

    public final void setTealSolidBackground(View view) {
        view.setBackground(ContextCompat.getDrawable(this, DrawableResourceIds.login_radius22_00c3c2_solid_shape));
    }

    public final void setLightTealSolidBackground(View view) {
        view.setBackground(ContextCompat.getDrawable(this, DrawableResourceIds.login_radius22_b2eded_solid_shape));
    }

    public final void setTealStrokeBackground(View view) {
        view.setBackground(ContextCompat.getDrawable(this, DrawableResourceIds.login_radius22_00c3c2_stroke_shape));
    }

    public final void setGreyStrokeBackground(View view) {
        view.setBackground(ContextCompat.getDrawable(this, DrawableResourceIds.login_radius22_cccccc_stroke_shape));
    }

    public final void setRedStrokeBackground(View view) {
        view.setBackground(ContextCompat.getDrawable(this, DrawableResourceIds.login_radius22_ff5050_stroke_shape));
    }
}
