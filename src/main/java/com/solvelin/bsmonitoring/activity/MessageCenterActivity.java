/*
 * Shows the view model's readings in a BloodGlucoseAdapter and toggles an empty-state view. Two
 * observers set the empty view's visibility. glucoseList derives it from the list size, while
 * emptyState sets it directly, so the latest emission of either decides what is shown.
 */
package com.solvelin.bsmonitoring.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvelin.bsmonitoring.viewmodel.MessageCenterViewModel;
import com.solvelin.common.base.BaseActivity;

import unnamed.BloodGlucoseAdapter;
import unnamed.PlainBinding;
import unnamed.R;

/**
 * Alarm message centre: the out-of-range readings of the last hour (at most six, newest first).
 */
@Route(path = "/bsm/message/center")
public class MessageCenterActivity extends BaseActivity<PlainBinding, MessageCenterViewModel> {
    public BloodGlucoseAdapter adapter;
    public View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.bsmonitoring_activity_message_center;
    }

    @Override
    public int getBindingVariableId() {
        // No binding variable is set, so views are looked up with findViewById instead.
        return 0;
    }

    @Override
    public void init() {
        super.init();
        emptyView = findViewById(R.id.tv_empty);
        RecyclerView list = findViewById(R.id.rv_message);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BloodGlucoseAdapter();
        list.setAdapter(adapter);
        viewModel.glucoseList.observe(this, readings -> {
            adapter.setList(readings);
            // An empty list shows the empty view and hides nothing else; the list itself stays
            // attached.
            emptyView.setVisibility(readings.isEmpty() ? View.VISIBLE : View.GONE);
        });
        viewModel.emptyState.observe(this, empty -> emptyView.setVisibility(empty ? View.VISIBLE : View.GONE));
    }
}
