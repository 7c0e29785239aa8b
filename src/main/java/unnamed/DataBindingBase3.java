/*
 * Holds the parameter and alarm screen's views as public final fields, each given through the
 * protected constructor in parameter order and stored under the same name. The view model is kept
 * in a public field named model rather than viewModel. This base declares no setter for model, so
 * whatever sets it lies outside this class.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.titlebar.widget.TitleBar;

import com.solvelin.common.view.SwitchButton;
import com.solvelin.personalcenter.viewmodel.BsParamViewModel;

/**
 * The views of personalcenter_activity_bs_param (glucose parameters and alarms) and its view model.
 */
public abstract class DataBindingBase3 extends ViewDataBinding {
    public final LinearLayout llBsWarning;
    public final LinearLayout rowVoice;
    public final RelativeLayout rowWarningLower;
    public final RelativeLayout rowWarningUpper;
    public final RelativeLayout rowRepeatReminder;
    public final RelativeLayout rowSnoozeInterval;
    public final RelativeLayout rowUnit;
    public final RelativeLayout rowLowerAlarm;
    public final RelativeLayout rowAlarmTime;
    public final RelativeLayout rowUpperAlarm;
    public final SwitchButton sbAction;
    public final SwitchButton sbBsWarning;
    public final TitleBar titleBar;
    public final TextView tvWarningLower;
    public final TextView tvWarningUpper;
    public final TextView tvRepeatReminder;
    public final TextView tvSnoozeValue;
    public final TextView tvLowerAlarm;
    public final TextView tvUpperAlarm;
    /**
     * Public and not final; it starts as null and nothing in this class assigns it.
     */
    public BsParamViewModel model;

    /**
     * Ten of these parameters are RelativeLayout or LinearLayout rows and six are TextViews, so a
     * swapped pair still compiles; callers must keep exactly this order.
     */
    protected DataBindingBase3(DataBindingComponent component, View root, int localFieldCount, LinearLayout llBsWarning,
                               LinearLayout rowVoice, RelativeLayout rowWarningLower, RelativeLayout rowWarningUpper,
                               RelativeLayout rowRepeatReminder, RelativeLayout rowSnoozeInterval, RelativeLayout rowUnit,
                               RelativeLayout rowLowerAlarm, RelativeLayout rowAlarmTime, RelativeLayout rowUpperAlarm,
                               SwitchButton sbAction, SwitchButton sbBsWarning, TitleBar titleBar, TextView tvWarningLower,
                               TextView tvWarningUpper, TextView tvRepeatReminder, TextView tvSnoozeValue,
                               TextView tvLowerAlarm, TextView tvUpperAlarm) {
        // The parent receives localFieldCount, the number of observable fields it tracks for this
        // binding.
        super(component, root, localFieldCount);
        this.llBsWarning = llBsWarning;
        this.rowVoice = rowVoice;
        this.rowWarningLower = rowWarningLower;
        this.rowWarningUpper = rowWarningUpper;
        this.rowRepeatReminder = rowRepeatReminder;
        this.rowSnoozeInterval = rowSnoozeInterval;
        this.rowUnit = rowUnit;
        this.rowLowerAlarm = rowLowerAlarm;
        this.rowAlarmTime = rowAlarmTime;
        this.rowUpperAlarm = rowUpperAlarm;
        this.sbAction = sbAction;
        this.sbBsWarning = sbBsWarning;
        this.titleBar = titleBar;
        this.tvWarningLower = tvWarningLower;
        this.tvWarningUpper = tvWarningUpper;
        this.tvRepeatReminder = tvRepeatReminder;
        this.tvSnoozeValue = tvSnoozeValue;
        this.tvLowerAlarm = tvLowerAlarm;
        this.tvUpperAlarm = tvUpperAlarm;
    }
}
