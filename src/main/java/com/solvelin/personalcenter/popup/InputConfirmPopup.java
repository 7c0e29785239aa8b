/*
 * Centered dialog with one text field: cancel closes it, and confirm passes non-empty text to
 * callback and then closes it. The caller must assign callback before confirm is tapped.
 */
package com.solvelin.personalcenter.popup;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.lxj.xpopup.core.CenterPopupView;

import unnamed.IdRes;
import unnamed.LayoutIds;
import unnamed.CollectionUtils;

/**
 * description：输入确认框
 */
public class InputConfirmPopup extends CenterPopupView {

    public OnInputConfirmListener callback;

    public InputConfirmPopup(Context context) {
        super(context);

    }

    @Override
    public int getImplLayoutId() {
        return LayoutIds.personalcenter_popup_input_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EditText edt_input = findViewById(IdRes.edt_input);

        findViewById(IdRes.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(IdRes.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputInfo = edt_input.getText().toString();
                // When the input counts as empty, the dialog stays open and the callback is not
                // called.
                if (CollectionUtils.isEmpty(inputInfo)) {
                    return;
                }
                // Here the callback runs before dismiss, so the dialog is still showing while the
                // caller handles the text.
                callback.onConfirm(inputInfo);
                dismiss();
            }
        });
    }
}
