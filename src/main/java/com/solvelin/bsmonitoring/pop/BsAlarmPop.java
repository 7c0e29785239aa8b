/*
 * Shows a centered blood-glucose alarm popup that reports whether a reading passed the upper or
 * the lower alarm threshold, and calls an optional confirm listener when the user acknowledges it.
 * The constructor only stores the reading, the direction and the listener. onCreate binds the
 * message view, fills it through updateContent, and wires the acknowledge button.
 */
package com.solvelin.bsmonitoring.pop;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

import unnamed.ViewIds;
import unnamed.ChartConfig;
import unnamed.GlucoseFormat;
import com.blankj.utilcode.util.ScreenUtils;
import unnamed.BsDataUtils;
import unnamed.LayoutIds4;

public class BsAlarmPop extends CenterPopupView {

    public OnConfirmListener listener;
    public float currentValue;
    public boolean highAlarm;
    public TextView contentView;

    public BsAlarmPop(Context context, float currentValue, boolean highAlarm, OnConfirmListener listener) {
        super(context);
        this.currentValue = currentValue;
        this.highAlarm = highAlarm;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return LayoutIds4.bsmonitoring_bs_alarm_pop;
    }

    /**
     * Builds the message from the parameters rather than the fields, so a later call can refresh a
     * popup that is already shown. The threshold comes from ChartConfig's upper or lower alarm,
     * chosen by highAlarm, and the unit comes from BsDataUtils for the current user. Until
     * onCreate has bound contentView, the call does nothing.
     */
    public void updateContent(float bs, boolean highAlarm) {
        String unit = BsDataUtils.getInstance().getUnit(ChartConfig.getUserId());
        if (contentView != null) {
            if (highAlarm) {
                contentView.setText("当前血糖高于提醒值 " + "提醒值：" + GlucoseFormat.format(ChartConfig.getUpperAlarm())
                        + unit + " 当前值：" + GlucoseFormat.format(bs) + unit);
            } else {
                contentView.setText("当前血糖低于提醒值 " + "提醒值：" + GlucoseFormat.format(ChartConfig.getLowerAlarm())
                        + unit + " 当前值：" + GlucoseFormat.format(bs) + unit);
            }
        }
    }

    @Override
    public int getMaxWidth() {
        // Caps the width at 80% of the screen. The cast truncates, so a 1081-pixel screen gives
        // 864.8 and then 864.
        return (int) (ScreenUtils.getScreenWidth() * 0.8);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        contentView = findViewById(ViewIds.tv_content);
        updateContent(currentValue, highAlarm);
        TextView btn_know = findViewById(ViewIds.tv_known);
        btn_know.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BsAlarmPop.this.dismiss();
                // The listener is optional and is called only after dismiss() has run.
                if (BsAlarmPop.this.listener != null) {
                    BsAlarmPop.this.listener.onConfirm();
                }
            }
        });
    }
}
