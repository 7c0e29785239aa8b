/*
 * Builds its dialog in code rather than from the library's layout resource: a white box at most
 * 80% of the screen width, and empty button texts fall back to Android's own Cancel and OK
 * strings.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * Stand-in for XPopup's ConfirmPopupView (XPopup is not served): a title, a text, an optional
 * input line and cancel / confirm buttons. Either button closes it after calling its listener.
 */
public class ConfirmPopupView extends CenterPopupView {
    CharSequence title, content, cancelText, confirmText, hint;
    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;
    OnInputConfirmListener inputListener;
    boolean isHideCancel;
    public EditText input;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    public void setTexts(CharSequence title, CharSequence content, CharSequence cancelText, CharSequence confirmText, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.hint = hint;
    }

    public void setListeners(OnConfirmListener confirm, OnCancelListener cancel, OnInputConfirmListener input, boolean isHideCancel) {
        this.confirmListener = confirm;
        this.cancelListener = cancel;
        this.inputListener = input;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected View createContent() {
        Context c = getContext();
        int pad = (int) (16 * c.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(pad, pad, pad, pad);
        addText(box, title, 17);
        addText(box, content, 15);
        if (inputListener != null) {
            input = new EditText(c);
            input.setHint(hint);
            input.setInputType(InputType.TYPE_CLASS_TEXT);
            box.addView(input);
        }
        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        if (!isHideCancel) {
            button(buttons, TextUtils.isEmpty(cancelText) ? c.getString(android.R.string.cancel) : cancelText, false);
        }
        button(buttons, TextUtils.isEmpty(confirmText) ? c.getString(android.R.string.ok) : confirmText, true);
        box.addView(buttons);
        return box;
    }

    @Override
    protected int getMaxWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    private void addText(LinearLayout box, CharSequence text, int sp) {
        if (!TextUtils.isEmpty(text)) {
            TextView view = new TextView(getContext());
            view.setText(text);
            view.setTextSize(sp);
            view.setTextColor(Color.parseColor("#333333"));
            box.addView(view);
        }
    }

    private void button(LinearLayout buttons, CharSequence text, final boolean confirm) {
        TextView view = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setOnClickListener(v -> {
            dismiss();
            if (!confirm) {
                if (cancelListener != null) cancelListener.onCancel();
            } else if (inputListener != null) {
                inputListener.onConfirm(input.getText().toString());
            } else if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
        buttons.addView(view);
    }
}
