/*
 * Draws glucose readings from the launching intent on a full-screen line chart through the
 * ChartHelper static helpers. The chart is initialised, its axes set and the ChartConfig target
 * band drawn before any data is added. With hour 0, only readings whose processed time lies in the
 * start–end window are plotted, and the x axis is pinned to that window. Any other hour passes the
 * whole list to setGlucoseData with that hour.
 */
package com.solvelin.bsmonitoring.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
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
 * "bsDataList" (the readings shown); the daily report's day curve with hour 0, "startMill" and "endMill".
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
        // Falls back to a 3-hour window when the caller passes no "hour" extra.
        int hour = getIntent().getIntExtra("hour", 3);
        ArrayList<BloodGlucoseEntity> readings = getIntent().getParcelableArrayListExtra("bsDataList");
        // hour 0 (the daily report): the day from "startMill" to "endMill"
        long start = getIntent().getLongExtra("startMill", 0);
        long end = getIntent().getLongExtra("endMill", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(hour == 0 ? TimeUtils.millis2String(start, "yyyy-MM-dd") : hour + " h");
        chart = findViewById(R.id.line_chart);
        ChartHelper.initChart(this, chart, true);
        ChartHelper.configureAxis(chart, true);
        ChartHelper.setTargetRange(chart, ChartConfig.getTargetHigh(), ChartConfig.getTargetLow());
        // A null or empty list skips all plotting and the refresh, leaving only the configured
        // axes and target band.
        if (readings != null && !readings.isEmpty()) {
            if (hour == 0) {
                ArrayList<BloodGlucoseEntity> day = new ArrayList<>();
                for (BloodGlucoseEntity reading : readings) {
                    // Both bounds are inclusive, so a reading stamped exactly at endMill is still
                    // plotted.
                    if (reading.getProcessedTimeMill() >= start && reading.getProcessedTimeMill() <= end) {
                        day.add(reading);
                    }
                }
                // Both axis bounds are converted with ChartHelper.minuteOf, so the axis spans the
                // whole requested window even when the readings cover only part of it.
                chart.getXAxis().setAxisMinimum(ChartHelper.minuteOf(start));
                chart.getXAxis().setAxisMaximum(ChartHelper.minuteOf(end));
                ChartHelper.setLineData(chart, day);
            } else {
                ChartHelper.setGlucoseData(chart, hour, readings);
            }
            ChartHelper.refreshChart(chart, false);
        }
    }
}
