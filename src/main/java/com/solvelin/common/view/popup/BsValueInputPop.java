package com.solvelin.common.view.popup;

import android.content.Context;
import android.widget.EditText;

import com.lxj.xpopup.core.CenterPopupView;

import unnamed.LayoutIds2;
import unnamed.R;

/**
 * A centred popup with one number field for a glucose value; "confirm" hands the typed text to the
 * listener and closes, "cancel" only closes.
 */
public class BsValueInputPop extends CenterPopupView {

    public interface OnValueInputListener {
        void onInput(String value);
    }

    private OnValueInputListener listener;

    public BsValueInputPop(Context context) {
        super(context);
    }

    public void setListener(OnValueInputListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return LayoutIds2.common_pop_bs_value_input;
    }

    @Override
    protected void onCreate() {
        EditText input = findViewById(R.id.edt_input);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onInput(input.getText().toString().trim());
            }
        });
    }
}
