package com.solvelin.bsmonitoring.pop;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

import unnamed.DrugInputIds;
import unnamed.ScreenUtils;
import unnamed.CollectionUtils;
import unnamed.LayoutIds4;

/**
 * Popup that asks for one line of drug information and hands the trimmed text to listener.
 */
public class DrugInfoInputPop extends CenterPopupView {
    public OnInputConfirmListener listener;

    public DrugInfoInputPop(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return LayoutIds4.bsmonitoring_pop__drug_input;
    }

    @Override
    public int getMaxWidth() {
        return (int) (ScreenUtils.getScreenWidth() * 0.8);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView titleView;
        ImageView closeButton;
        EditText editText;
        TextView confirmButton;

        titleView = findViewById(DrugInputIds.tv_title);
        closeButton = findViewById(DrugInputIds.iv_close);
        editText = findViewById(DrugInputIds.edt_input);
        confirmButton = findViewById(DrugInputIds.tv_confirm);

        closeButton.setOnClickListener(v -> onCloseClick(v));

        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editText.getText().toString().trim();
                // Blank or whitespace-only input keeps the popup open and calls nothing.
                if (CollectionUtils.isEmpty(text)) {
                    return;
                }
                dismiss();
                // setListener must be called before confirm is tapped, because listener is used
                // here without a check.
                listener.onConfirm(text);
            }
        });
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public void setListener(OnInputConfirmListener listener) {
        this.listener = listener;
    }
}
