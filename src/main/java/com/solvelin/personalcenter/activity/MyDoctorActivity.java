/*
 * Shows the bound doctor's name and hospital from the view model's doctorDetail and lets the user
 * submit an invite code through DoctorInviteCodePop. The detail is requested once in init. Each
 * non-null emission updates the two text views and dismisses the code popup if one was opened, so
 * the popup closes whenever new detail arrives.
 */
package com.solvelin.personalcenter.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.personalcenter.popup.DoctorInviteCodePop;
import com.solvelin.personalcenter.viewmodel.MyDoctorViewModel;

import cn.com.titlebar.widget.TitleBar;
import unnamed.BR;
import unnamed.LayoutIds2;
import unnamed.MyDoctorBinding;
import unnamed.R;

/**
 * The doctor the user is bound to; "bind doctor" in the title bar asks for the doctor's invite
 * code.
 */
@Route(path = "/personal/center/my/doctor")
public class MyDoctorActivity extends BaseActivity<MyDoctorBinding, MyDoctorViewModel> {
    /**
     * Holds the latest invite popup so the detail observer can dismiss it.
     */
    public DoctorInviteCodePop codePop;

    @Override
    public int getLayoutId() {
        return LayoutIds2.personalcenter_activity_my_doctor;
    }

    @Override
    public int getBindingVariableId() {
        return BR._all;
    }

    @Override
    public void init() {
        super.init();
        TitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnTitleBarClickListener((v, action, extra) -> {
            if (action == TitleBar.ACTION_LEFT_BUTTON) {
                finish();
            } else if (action == TitleBar.ACTION_RIGHT_TEXT) {
                // A new popup is created on each tap, and the entered code goes straight to
                // submitDoctorCode.
                codePop = new DoctorInviteCodePop(this, code -> viewModel.submitDoctorCode(code));
                new XPopup.Builder(this).asCustom(codePop).show();
            }
        });
        viewModel.loadDoctorDetail();
    }

    @Override
    public void afterInit() {
        viewModel.doctorDetail.observe(this, doctor -> {
            // A null detail leaves both the text and any open popup unchanged.
            if (doctor == null) {
                return;
            }
            ((TextView) findViewById(R.id.tv_doctor_name)).setText(doctor.getName());
            ((TextView) findViewById(R.id.tv_hospital)).setText(doctor.getHospital());
            if (codePop != null) {
                codePop.dismiss();
            }
        });
    }
}
