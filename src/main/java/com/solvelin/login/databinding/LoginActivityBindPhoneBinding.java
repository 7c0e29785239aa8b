/*
 * Bind-phone binding built on LoginFormBinding. The constructor hands over three text views and
 * two clickable views, and fields supplies the matching three view-model strings in the same
 * order.
 */
package com.solvelin.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.solvelin.login.viewmodel.BindPhoneViewModel;

import unnamed.R;

/**
 * Binding of login_activity_bind_phone: phone and code both ways, the send-code button shows
 * hintText; send code and confirm call onClick.
 */
public class LoginActivityBindPhoneBinding extends LoginFormBinding<BindPhoneViewModel> {
    public final TextView sendCodeButton;

    public LoginActivityBindPhoneBinding(DataBindingComponent component, View root) {
        super(component, root, new int[]{R.id.et_phone, R.id.et_code, R.id.tv_get_code},
                new int[]{R.id.tv_get_code, R.id.tv_confirm});
        // tv_get_code is both a text view and a click view; this field gives the countdown direct
        // access to it.
        sendCodeButton = root.findViewById(R.id.tv_get_code);
        // Marks everything dirty so the views are filled on the first pass once a view model is
        // set.
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected ObservableField<String>[] fields(BindPhoneViewModel vm) {
        // The order must match the text ids: et_phone, et_code, tv_get_code.
        return new ObservableField[]{vm.phone, vm.code, vm.hintText};
    }

    @Override
    protected void onClick(BindPhoneViewModel vm, View view) {
        vm.onClick(view);
    }
}
