package com.solvelin.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.solvelin.login.viewmodel.ModifyPasswordViewModel;

import unnamed.R;

/**
 * Binding of login_activity_modify_password: phone, code and both new-password fields both ways,
 * the send-code button shows hintText; back, send code, finish and "already have an account" call
 * onClick.
 */
public class LoginActivityModifyPasswordBinding extends LoginFormBinding<ModifyPasswordViewModel> {
    public final TextView sendCodeButton;

    public LoginActivityModifyPasswordBinding(DataBindingComponent component, View root) {
        super(component, root, new int[]{R.id.et_phone, R.id.et_code, R.id.tv_get_code, R.id.et_password, R.id.et_confirm_password},
                new int[]{R.id.iv_back, R.id.tv_get_code, R.id.tv_finish, R.id.tv_already_existing_account});
        sendCodeButton = root.findViewById(R.id.tv_get_code);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected ObservableField<String>[] fields(ModifyPasswordViewModel vm) {
        return new ObservableField[]{vm.phone, vm.code, vm.hintText, vm.newPassword, vm.confirmPassword};
    }

    @Override
    protected void onClick(ModifyPasswordViewModel vm, View view) {
        vm.onClick(view);
    }
}
