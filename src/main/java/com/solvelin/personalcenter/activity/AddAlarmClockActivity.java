/*
 * Wires the add-alarm screen by hand instead of through layout variables. The title bar's back
 * button closes it and its right text calls saveAlarm. The four rows pass their clicks to the view
 * model, and show() copies four view-model text fields into their labels. afterInit closes the
 * screen on any resultEvent.
 */
package com.solvelin.personalcenter.activity;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.personalcenter.viewmodel.AddAlarmClockViewModel;

import cn.com.titlebar.widget.TitleBar;
import unnamed.AddAlarmClockBinding;
import unnamed.BR;
import unnamed.LayoutIds2;
import unnamed.R;

/**
 * Adds an alarm clock: four rows pick time, event, frequency and reminder style; "save" in the
 * title bar stores and schedules it, then the screen closes.
 */
@Route(path = "/personal/center/add/alarm/clock")
public class AddAlarmClockActivity extends BaseActivity<AddAlarmClockBinding, AddAlarmClockViewModel> {

    @Override
    public int getLayoutId() {
        return LayoutIds2.personalcenter_activity_add_alarm_clock;
    }

    @Override
    public int getBindingVariableId() {
        // BR._all is returned as the variable id; the views of this screen are set up in init.
        return BR._all;
    }

    @Override
    public void init() {
        super.init();
        TitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnTitleBarClickListener((v, action, extra) -> {
            if (action == TitleBar.ACTION_LEFT_BUTTON) {
                finish();
            } else if (action == TitleBar.ACTION_RIGHT_TEXT) {
                viewModel.saveAlarm();
            }
        });
        // All four rows share one handler; the tapped row's view is passed on to
        // viewModel.onClick.
        for (int id : new int[]{R.id.rl_time, R.id.rl_event, R.id.rl_frequency, R.id.rl_reminder_style}) {
            findViewById(id).setOnClickListener(viewModel::onClick);
        }
        show(viewModel.timeText, R.id.tv_time);
        show(viewModel.eventText, R.id.tv_event);
        show(viewModel.frequencyText, R.id.tv_frequency);
        show(viewModel.reminderStyleText, R.id.tv_reminder_style);
    }

    @Override
    public void afterInit() {
        // The result value is ignored; any emission closes the screen.
        viewModel.resultEvent.observe(this, result -> finish());
    }

    /** Keeps the text view showing the field's text. */
    private void show(final ObservableField<String> field, int textViewId) {
        final TextView text = findViewById(textViewId);
        // Set once now, because the callback fires only on later changes.
        text.setText(field.get());
        // The callback holds the text view and is never removed, so it lasts as long as the field
        // does.
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                text.setText(field.get());
            }
        });
    }
}
