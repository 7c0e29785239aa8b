/*
 * Centered popup that warns a glucose reading is above or below the configured reminder threshold.
 * The constructor stores the reading, its direction and a listener. onCreate binds the content
 * view, renders the text through updateAlarmText and wires the acknowledge button. updateAlarmText
 * can be called again to refresh a popup that is already built.
 */
package com.solvelin.elderly.view;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

import unnamed.ChartConfig;
import unnamed.GlucoseFormat;
import unnamed.IdRes;
import unnamed.LayoutIds;
import com.blankj.utilcode.util.ScreenUtils;

public class ElderlyBsAlarmPop extends CenterPopupView {

    public float glucoseValue;
    public boolean highAlarm;
    public OnConfirmListener listener;

    public TextView contentText;

    public ElderlyBsAlarmPop(Context context, float glucoseValue, boolean highAlarm, OnConfirmListener listener) {
        super(context);
        this.glucoseValue = glucoseValue;
        this.highAlarm = highAlarm;
        this.listener = listener;
    }

    public void updateAlarmText(float glucoseValue, boolean highAlarm) {
        // contentText is null until onCreate runs, so earlier calls do nothing. The fields are not
        // updated here, so onCreate still renders the constructor's values.
        if (contentText != null) {
            if (highAlarm) {
                // The threshold is read from ChartConfig when this runs, not passed in; both
                // values go through GlucoseFormat and are always labelled mmol/L.
                contentText.setText("当前血糖高于提醒值\n\n提醒值：" + GlucoseFormat.format(ChartConfig.getTargetHigh()) + "mmol/L" + "\n\n当前值："+ GlucoseFormat.format(glucoseValue) + "mmol/L");
            } else {
                contentText.setText("当前血糖低于提醒值\n\n提醒值：" + GlucoseFormat.format(ChartConfig.getTargetLow()) + "mmol/L" + "\n\n当前值："+ GlucoseFormat.format(glucoseValue) + "mmol/L");
            }
        }
    }

    @Override
    public int getImplLayoutId() {
        return LayoutIds.elderly_bs_alarm_pop;
    }

    @Override
    public int getMaxWidth() {
        // Width is capped at 80% of the screen width; for example, a 1080 px screen gives 864.
        return (int) (ScreenUtils.getScreenWidth() * 0.8);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        contentText = (TextView) findViewById(IdRes.tv_content);

        // The text has to be rendered after contentText is assigned on the line above, or the null
        // check would skip it.
        updateAlarmText(glucoseValue, highAlarm);

        TextView knownTv = (TextView) findViewById(IdRes.tv_known);
        knownTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() runs before the listener, and a null listener is allowed.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }
}
