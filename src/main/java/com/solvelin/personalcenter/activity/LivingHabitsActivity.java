/*
 * Edits the user's meal, sleep and wake-up times and saves them. The view model sends an integer
 * on clickEvent. Value 6 opens the alarm reminder screen, and any other value opens an
 * hour-and-minute picker whose result is written to the time field chosen by that value. The title
 * bar's right view is relabelled as the finish action and calls saveHabits, and a title bar click
 * of type 2 closes the screen. Analytics events are logged through MobclickAgent for the reminder
 * and save actions.
 */
package com.solvelin.personalcenter.activity;

import android.view.View;
import android.widget.TextView;

import cn.com.titlebar.widget.TitleBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.personalcenter.viewmodel.LivingHabitsViewModel;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.LivingHabitsBinding;
import unnamed.BR;
import unnamed.EventLabelTable;
import unnamed.IdRes2;
import unnamed.LayoutIds2;
import androidx.lifecycle.Observer;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StringResources4;
import unnamed.TimeUtils;

@Route(path = "/personal/center/living/habits")
public class LivingHabitsActivity extends BaseActivity<LivingHabitsBinding, LivingHabitsViewModel> {
    
    @Override
    public int getLayoutId() {
        return LayoutIds2.personalcenter_activity_living_habits;
    }
    
    @Override
    public int getBindingVariableId() {
        return BR.livingHabits;
    }
    
    @Override
    public void afterInit() {
        super.afterInit();
        
        viewModel.clickEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {
                // The reminder branch opens the alarm reminder screen and does not show a picker.
                if (value == 6) {
                    ARouter.getInstance().build("/personal/center/alarm/clock/reminder").navigation();
                    // Logs an analytics event whose id and label are taken from row 46 of
                    // EventLabelTable.
                    MobclickAgent.onEvent(LivingHabitsActivity.this, EventLabelTable.labels[46][0], EventLabelTable.labels[46][1]);
                } else {
                    // Picker shows only hours and minutes
                    boolean[] boolType = {false, false, false, true, true, false};
                    // The selection listener captures value, so the chosen time goes to the field
                    // that was tapped when the picker opened.
                    TimeUtils.showTimePicker(LivingHabitsActivity.this, boolType, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // The 24-hour pattern formats an evening time of 7:05 as "19:05".
                            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                            String time = formatter.format(date);
                            com.blankj.utilcode.util.LogUtils.d("time", time);
                            // Values 1 to 5 pick breakfast, lunch, dinner, sleep and wake-up. Any
                            // other value still opens the picker, but the chosen time is not
                            // stored.
                            switch (value) {
                                case 1:
                                    viewModel.breakfastTime.set(time);
                                    break;
                                case 2:
                                    viewModel.lunchTime.set(time);
                                    break;
                                case 3:
                                    viewModel.dinnerTime.set(time);
                                    break;
                                case 4:
                                    viewModel.sleepTime.set(time);
                                    break;
                                case 5:
                                    viewModel.wakeUpTime.set(time);
                                    break;
                            }
                        }
                    });
                }
            }
        });
    }
    
    @Override
    public void init() {
        super.init();
        // The right title bar area is a custom view; its text view is relabelled with the common
        // finish string, and clicks on the whole view trigger the save.
        View rightView = binding.titleBar.getRightCustomView();
        TextView saveText = rightView.findViewById(IdRes2.tv_text);
        saveText.setText(getString(StringResources4.common_finish));
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.saveHabits();
                // The analytics event is logged right after saveHabits is called, without waiting
                // for the save's result.
                MobclickAgent.onEvent(getApplication(), EventLabelTable.labels[45][0], EventLabelTable.labels[45][1]);
            }
        });
        binding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onClicked(View view, int type, String text) {
                // Title bar clicks of type 2 close the screen without saving.
                if (type == 2) {
                    finish();
                }
            }
        });
    }
}
