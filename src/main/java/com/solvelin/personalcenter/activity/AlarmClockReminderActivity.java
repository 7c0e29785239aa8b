/*
 * Lists alarm clocks from the view model's alarmClocks LiveData in a ClockAdapter, which afterInit
 * refills on each emission. A tap on a row opens a confirm dialog. Confirming cancels the
 * scheduled alarm, deletes the record through AsyncExecutor and removes it from the adapter at
 * once, without waiting for the LiveData. The title bar's right text opens the add-alarm route.
 */
package com.solvelin.personalcenter.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.entity.clcok.ClockEntity;
import com.solvelin.personalcenter.viewmodel.AlarmClockReminderViewModel;

import java.util.ArrayList;

import cn.com.titlebar.widget.TitleBar;
import unnamed.AlarmClockReminderBinding;
import unnamed.AlarmScheduler;
import unnamed.AsyncExecutor;
import unnamed.BR;
import unnamed.ClockAdapter;
import unnamed.LayoutIds2;
import unnamed.R;

/**
 * The user's alarm clocks: the title bar's right text adds one, a tap on a clock offers to delete
 * it, its switch turns it on or off.
 */
@Route(path = "/personal/center/alarm/clock/reminder")
public class AlarmClockReminderActivity extends BaseActivity<AlarmClockReminderBinding, AlarmClockReminderViewModel> {
    public ClockAdapter adapter;

    @Override
    public int getLayoutId() {
        return LayoutIds2.personalcenter_activity_alarm_clock_reminder;
    }

    @Override
    public int getBindingVariableId() {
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
                // Passing this activity to navigation uses it as the context for starting the
                // route.
                ARouter.getInstance().build("/personal/center/add/alarm/clock").navigation(this);
            }
        });
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty; rows appear only once alarmClocks emits.
        adapter = new ClockAdapter(LayoutIds2.personalcenter_item_alarm_clock, new ArrayList<>());
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> confirmDelete(position));
    }

    @Override
    public void afterInit() {
        // Each emission replaces the whole list.
        viewModel.alarmClocks.observe(this, clocks -> adapter.setList(clocks));
    }

    /**
     * The clock is looked up when the dialog opens, so the confirm acts on that clock even if the
     * list changes meanwhile.
     */
    private void confirmDelete(int position) {
        final ClockEntity clock = adapter.getItem(position);
        new XPopup.Builder(this).asConfirm(clock.getTime() + " " + clock.getName(), "删除这个闹钟？", () -> {
            // The scheduled alarm is cancelled before the database delete is queued.
            AlarmScheduler.cancel(this, clock);
            AsyncExecutor.execute(AppDatabase.getInstance().getClockEntityDao().delete(clock));
            // The row is removed by object rather than by position, so the right row goes even if
            // positions shifted while the dialog was open; notifyDataSetChanged then redraws all
            // rows.
            adapter.getData().remove(clock);
            adapter.notifyDataSetChanged();
        }, null).show();
    }
}
