package com.solvelin.bsmonitoring.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.mikephil.charting.charts.LineChart;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;

import java.util.ArrayList;

import unnamed.ChartConfig;
import unnamed.ChartHelper;
import unnamed.PlainBinding;
import unnamed.R;

/**
 * The glucose chart of the monitoring tab on the whole screen: extras "hour" (the window) and
 * "bsDataList" (the readings shown).
 */
@Route(path = "/bsm/chart/extend")
public class ChartExtendActivity extends BaseActivity<PlainBinding, BaseViewModel> {
    public LineChart chart;

    @Override
    public int getLayoutId() {
        return R.layout.bsmonitoring_activity_chart_extend;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void init() {
        super.init();
        int hour = getIntent().getIntExtra("hour", 3);
        ArrayList<BloodGlucoseEntity> readings = getIntent().getParcelableArrayListExtra("bsDataList");
        ((TextView) findViewById(R.id.tv_title)).setText(hour + " h");
        chart = findViewById(R.id.line_chart);
        ChartHelper.initChart(this, chart, true);
        ChartHelper.configureAxis(chart, true);
        ChartHelper.setTargetRange(chart, ChartConfig.getTargetHigh(), ChartConfig.getTargetLow());
        if (readings != null && !readings.isEmpty()) {
            ChartHelper.setGlucoseData(chart, hour, readings);
            ChartHelper.refreshChart(chart, false);
        }
    }
}
