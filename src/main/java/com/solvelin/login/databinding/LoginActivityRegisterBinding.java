/*
 * Register-layout binding built on LoginFormBinding. Five text views and three clickable views go
 * to the base class, and fields lists the five view-model strings in the same order. It also
 * exposes the send-code button and the agreement checkbox, which the activity wires by hand.
 */
package com.solvelin.login.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.solvelin.login.viewmodel.RegisterViewModel;

import unnamed.R;

/**
 * Binding of login_activity_register: phone, code and both passwords both ways, the send-code
 * button shows hintText; send code, register and "already have an account" call onClick.
 */
public class LoginActivityRegisterBinding extends LoginFormBinding<RegisterViewModel> {
    public final TextView sendCodeButton;
    public final CheckBox agreementCheckBox;

    public LoginActivityRegisterBinding(DataBindingComponent component, View root) {
        super(component, root, new int[]{R.id.et_phone, R.id.et_code, R.id.tv_get_code, R.id.et_password, R.id.et_confirm_password},
                new int[]{R.id.tv_get_code, R.id.tv_register, R.id.tv_already_existing_account});
        sendCodeButton = root.findViewById(R.id.tv_get_code);
        // The base class does not bind this checkbox; RegisterActivity adds its listener.
        agreementCheckBox = root.findViewById(R.id.cb_agreement);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected ObservableField<String>[] fields(RegisterViewModel vm) {
        // Positions pair with the text ids: verificationCode sits at index 1 for et_code and
        // hintText at index 2 for tv_get_code. A shift would show or write the wrong field.
        return new ObservableField[]{vm.phone, vm.verificationCode, vm.hintText, vm.password, vm.confirmPassword};
    }

    @Override
    protected void onClick(RegisterViewModel vm, View view) {
        vm.onClick(view);
    }
}
