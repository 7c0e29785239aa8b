/*
 * The whole view is built in code instead of a layout: a white vertical column with one check box
 * per bean, then a confirm text. Each box writes its tick straight back into its bean, so the list
 * passed in changes while the user ticks. Confirm hands that same list back.
 */
package com.solvelin.common.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.solvelin.common.entity.clcok.FrequencyCustomBean;

import java.util.List;

/**
 * Lets the user tick weekdays for a custom alarm frequency; "confirm" hands the beans (ticks set)
 * to the listener and closes.
 */
public class FrequencyCustomPop extends BottomPopupView {

    public interface OnFrequencyConfirmListener {
        void onConfirm(List<FrequencyCustomBean> days);
    }

    private final List<FrequencyCustomBean> days;
    private final OnFrequencyConfirmListener listener;

    public FrequencyCustomPop(Context context, List<FrequencyCustomBean> days, OnFrequencyConfirmListener listener) {
        super(context);
        this.days = days;
        this.listener = listener;
    }

    @Override
    protected View createContent() {
        Context c = getContext();
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        for (final FrequencyCustomBean day : days) {
            CheckBox row = new CheckBox(c);
            row.setText(day.getText());
            row.setChecked(day.isSelect());
            // Ticks land in the caller's beans at once, so they stay changed even if the popup
            // closes without confirm.
            row.setOnCheckedChangeListener((button, checked) -> day.setSelect(checked));
            box.addView(row);
        }
        TextView confirm = new TextView(c);
        confirm.setText("确定");
        confirm.setGravity(Gravity.CENTER);
        // The padding is 24 px above and below; setPadding takes pixels.
        confirm.setPadding(0, 24, 0, 24);
        confirm.setOnClickListener(v -> {
            dismiss();
            // A null listener is allowed, and confirm then only closes the popup.
            if (listener != null) {
                listener.onConfirm(days);
            }
        });
        box.addView(confirm);
        return box;
    }
}
