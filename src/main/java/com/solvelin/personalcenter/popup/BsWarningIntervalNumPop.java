/*
 * Bottom sheet for choosing a blood-sugar reminder number on a ruler, in one of two modes picked
 * by intervalType. With intervalType 1 the number is a snooze interval and the ruler value is
 * shown as is. Any other intervalType means a repeat-reminder count, where ruler positions 0, 2,
 * 4, 6 and 8 stand for counts 0, 1, 3, 5 and 10. The chosen number lives only as the text of
 * tv_num, and confirm parses that text and hands it to the callback.
 */
package com.solvelin.personalcenter.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.solvelin.common.view.RuleView;

import unnamed.IdRes;
import unnamed.LayoutIds;
import unnamed.StringResources;
import unnamed.CollectionUtils;

/**
 * description：血糖提醒间隔次数选择器
 */
public class BsWarningIntervalNumPop extends BottomPopupView {

    public int intervalType;
    public NumSelectCallback callback;
    /**
     * The starting number: used directly as the ruler value in snooze mode, and converted to a
     * ruler position in repeat mode.
     */
    public int value;

    public BsWarningIntervalNumPop(Context context, NumSelectCallback callback, int intervalType, int value) {
        super(context);
        this.intervalType = intervalType;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public int getImplLayoutId() {
        return LayoutIds.personalcenter_pop_bs_warning_interval_num;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_cancel = findViewById(IdRes.tv_cancel);
        TextView tv_title = findViewById(IdRes.tv_title);
        TextView tv_content = findViewById(IdRes.tv_content);
        TextView tv_num = findViewById(IdRes.tv_num);
        TextView tv_unit = findViewById(IdRes.tv_unit);
        RuleView rule = findViewById(IdRes.rule);
        TextView tv_confirm = findViewById(IdRes.tv_confirm);
        // tv_num shows the incoming value before any ruler change replaces it.
        tv_num.setText(String.valueOf(value));
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The reported number is parsed back from the displayed text, so it always matches
                // what the user saw; empty text skips the callback, but the sheet is still
                // dismissed.
                String intervalStr = tv_num.getText().toString();
                if (CollectionUtils.isNotEmpty(intervalStr)) {
                    int interval = Integer.parseInt(intervalStr);
                    callback.onNumSelected(interval);
                }
            }
        });
        rule.setOnValueChangedListener(new RuleView.OnValueChangedListener() {
            @Override
            public void onValueChanged(float value) {
                // The ruler's float is truncated, so 4.9 counts as position 4.
                int intValue = (int) value;
                if (intervalType == 1) {
                    tv_num.setText(String.valueOf(intValue));
                } else {
                    // 刻度位置换算为重复提醒次数
                    int reminderInterval;
                    // Positions map to counts, for example 4 gives 3; any other position,
                    // including 8 or an odd one, gives 10.
                    if (intValue == 0) {
                        reminderInterval = 0;
                    } else if (intValue == 2) {
                        reminderInterval = 1;
                    } else if (intValue == 4){
                        reminderInterval = 3;
                    } else if (intValue == 6){
                        reminderInterval = 5;
                    } else {
                        reminderInterval = 10;
                    }

                    tv_num.setText(String.valueOf(reminderInterval));
                }

            }
        });
        if (intervalType == 1) {
            tv_title.setText(getContext().getString(StringResources.personalcenter_bs_alarm_snooze_interval));
            tv_content.setText(getContext().getString(StringResources.personalcenter_bs_alarm_snooze_interval_tip));
            tv_unit.setText(getContext().getString(StringResources.personalcenter_bs_alarm_snooze_interval_unit));
            // The snooze ruler takes the incoming value unchanged as its start.
            rule.setValue(5f, 60f, value, 5f, 2, com.blankj.utilcode.util.SizeUtils.dp2px(60f));
        } else {
            tv_title.setText(getContext().getString(StringResources.personalcenter_bs_alarm_repeat_reminders));
            tv_content.setText(getContext().getString(StringResources.personalcenter_bs_alarm_repeat_reminders_tip));
            tv_unit.setText(getContext().getString(StringResources.personalcenter_bs_alarm_repeat_reminders_unit));

            int ruleMax = 8;
            int selectedRuleIndex = 0;
            // Reverse of the mapping above: a count of 3 starts at position 4, and any unlisted
            // count, such as 2 or 10, starts at position 8, whose count is 10.
            if (value == 0) {
                selectedRuleIndex = 0;
            } else if (value == 1) {
                selectedRuleIndex = 2;
            } else if (value == 3) {
                selectedRuleIndex = 4;
            } else if (value == 5) {
                selectedRuleIndex = 6;
            } else {
                selectedRuleIndex = 8;
            }

            // The repeat ruler starts at the position worked out above, with ruleMax 8 matching
            // the highest mapped position.
            rule.setValue(0f, ruleMax, selectedRuleIndex, 2f, 2, com.blankj.utilcode.util.SizeUtils.dp2px(80f));
        }

    }


    public interface NumSelectCallback{

        void onNumSelected(int selectedNum);

    }

}
