package com.solvelin.login;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import unnamed.StringResourceIds4;

/**
 * The 60 s wait after a code is sent, as on the login screen: each second the send-code button
 * shows the seconds left and stays unclickable; at the end it shows its hint again and can be
 * tapped.
 */
public class SendCodeCountdown extends CountDownTimer {
    private final Context context;
    private final ObservableField<String> hintText;
    private final TextView sendCodeButton;

    public SendCodeCountdown(Context context, ObservableField<String> hintText, TextView sendCodeButton) {
        super(60 * 1000, 1000);
        this.context = context;
        this.hintText = hintText;
        this.sendCodeButton = sendCodeButton;
    }

    @Override
    public void onTick(long l) {
        hintText.set(context.getString(StringResourceIds4.login_code_to_obtain, l / 1000 + ""));
        sendCodeButton.setClickable(false);
    }

    @Override
    public void onFinish() {
        hintText.set(context.getString(StringResourceIds4.login_get_verification_code_hint));
        sendCodeButton.setClickable(true);
    }
}
