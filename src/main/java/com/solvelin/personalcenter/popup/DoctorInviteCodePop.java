/*
 * Centered dialog where the user types a doctor invite code. Confirm passes the raw text to the
 * listener without closing or checking it, so the caller decides what happens next and can show an
 * error through setErrorTip while the dialog stays open. Only the close icon dismisses it, and its
 * width is capped at 80% of the screen.
 */
package com.solvelin.personalcenter.popup;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

import unnamed.IdRes;
import unnamed.LayoutIds;
import com.blankj.utilcode.util.ScreenUtils;

public class DoctorInviteCodePop extends CenterPopupView {

    public TextView errorTextView;
    public ImageView closeView;
    public InviteCodeListener listener;

    public DoctorInviteCodePop(Context context, InviteCodeListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return LayoutIds.personalcenter_pop_doctor_invite_code;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EditText codeInput = findViewById(IdRes.edt_input_code);
        closeView = findViewById(IdRes.iv_close);
        errorTextView = findViewById(IdRes.tv_error_tip);
        TextView tv_confirm = findViewById(IdRes.tv_confirm);
        tv_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is passed on too, and the dialog stays open.
                listener.onInviteCodeConfirmed(codeInput.getText().toString());
            }
        });
        closeView.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public void setErrorTip(String error) {
        // errorTextView is set only in onCreate, so calls made before the popup is created do
        // nothing.
        if (errorTextView != null) {
            errorTextView.setText(error);
        }
    }

    public TextView getErrorTextView() {
        return errorTextView;
    }

    @Override
    public int getMaxWidth() {
        // For example, a 1080-pixel-wide screen gives 864 after truncation.
        return (int) (ScreenUtils.getScreenWidth() * 0.8);
    }

    public interface InviteCodeListener {

        void onInviteCodeConfirmed(String code);

    }

}
