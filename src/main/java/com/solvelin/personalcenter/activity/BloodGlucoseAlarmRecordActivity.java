/*
 * Shows alarm records in an AlarmRecordAdapter under two tabs, low (type 1) and high (type 2).
 * show() marks the chosen tab, clears the list, shows the empty view and asks the view model for
 * that type. groupedRecords then fills the adapter through AlarmRecordAdapter.nodes. init opens on
 * the low tab.
 */
package com.solvelin.personalcenter.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.personalcenter.viewmodel.BloodGlucoseAlarmRecordViewModel;

import cn.com.titlebar.widget.TitleBar;
import unnamed.AlarmRecordAdapter;
import unnamed.BR;
import unnamed.BloodGlucoseAlarmRecordBinding;
import unnamed.LayoutIds2;
import unnamed.R;

/**
 * The glucose alarm records of the current sensor, low or high (two tabs), grouped by day, newest
 * first.
 */
@Route(path = "/personal/center/bs/alarm/record")
public class BloodGlucoseAlarmRecordActivity extends BaseActivity<BloodGlucoseAlarmRecordBinding, BloodGlucoseAlarmRecordViewModel> {
    public AlarmRecordAdapter adapter;
    public View emptyView;

    @Override
    public int getLayoutId() {
        return LayoutIds2.personalcenter_activity_blood_glucose_alarm_record;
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
            }
        });
        emptyView = findViewById(R.id.emptyView);
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AlarmRecordAdapter();
        list.setAdapter(adapter);
        TextView low = findViewById(R.id.tv_low);
        TextView high = findViewById(R.id.tv_high);
        // Each tab passes itself as selected and the other tab as other, so exactly one tab is
        // selected after any tap.
        low.setOnClickListener(v -> show(1, low, high));
        high.setOnClickListener(v -> show(2, high, low));
        // Loads the low tab as the starting view.
        show(1, low, high);
    }

    private void show(int type, TextView selected, TextView other) {
        selected.setSelected(true);
        other.setSelected(false);
        // Cleared first so the previous tab's rows are not shown while the new load is pending.
        adapter.setList(null);
        emptyView.setVisibility(View.VISIBLE);
        viewModel.loadRecords(type);
    }

    @Override
    public void afterInit() {
        viewModel.groupedRecords.observe(this, days -> {
            adapter.setList(AlarmRecordAdapter.nodes(days));
            // Only a null result keeps the empty view; any non-null result hides it.
            emptyView.setVisibility(days == null ? View.VISIBLE : View.GONE);
        });
    }
}
