/*
 * The readings and the window are read from the intent, and the readings inside the window are
 * plotted as one line. Each point's x value is minutes since the window's start, so the x axis
 * begins at 0. Each entry keeps its reading as data, and the selection listener reads it back to
 * fill the value and time texts.
 */
package com.solvelin.elderly.bsmonitoring;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.ElderlyChartExtentBinding;
import unnamed.LayoutIds;

/**
 * The elderly glucose chart on the whole screen. Extras: "bsDataList" (the readings), "hour" (the
 * window in hours before the newest reading; 0 means the day from "startMill" to "endMill"). A
 * tapped point shows its value and time.
 */
@Route(path = "/elderly/chart/extend")
public class ElderlyChartExtendActivity extends BaseActivity<ElderlyChartExtentBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return LayoutIds.elderly_activity_chart_extent;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void init() {
        super.init();
        binding.ivBack.setOnClickListener(v -> finish());
        int hour = getIntent().getIntExtra("hour", 0);
        // A missing list is treated as empty, which leaves an empty chart.
        ArrayList<BloodGlucoseEntity> readings = getIntent().getParcelableArrayListExtra("bsDataList");
        if (readings == null) {
            readings = new ArrayList<>();
        }
        long end = getIntent().getLongExtra("endMill", 0);
        long start = getIntent().getLongExtra("startMill", 0);
        // With an hour window the start and end extras are ignored: end becomes the newest
        // reading's time, and start lies that many hours before it. For example, hour 3 with the
        // newest reading at 10:00 gives 07:00 to 10:00. With no readings, end stays 0.
        if (hour > 0) {
            end = 0;
            for (BloodGlucoseEntity reading : readings) {
                end = Math.max(end, reading.getProcessedTimeMill());
            }
            // The L suffix keeps the product in long; hour * 3600000 as an int would overflow past
            // 596 hours.
            start = end - hour * 3600_000L;
        }
        List<Entry> entries = new ArrayList<>();
        for (BloodGlucoseEntity reading : readings) {
            long time = reading.getProcessedTimeMill();
            // An end of 0 means no upper bound, so with neither extra given every reading at or
            // after time 0 is kept.
            if (time >= start && (end == 0 || time <= end)) {
                // For example, a reading 90 minutes after start gets x = 90.0.
                entries.add(new Entry((time - start) / 60_000f, reading.getGlucoseValue(), reading));
            }
        }
        binding.lineChart.getAxisLeft().setAxisMinimum(0f);
        binding.lineChart.getXAxis().setAxisMinimum(0f);
        binding.lineChart.setData(new LineData(new LineDataSet(entries, "mmol/L")));
        binding.lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                BloodGlucoseEntity reading = (BloodGlucoseEntity) e.getData();
                binding.tvGlucoseValue.setText(reading.getGlucoseValue() + " mmol/L");
                binding.tvGlucoseTime.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
                        .format(new Date(reading.getProcessedTimeMill())));
            }

            @Override
            public void onNothingSelected() {
                binding.tvGlucoseValue.setText("");
                binding.tvGlucoseTime.setText("");
            }
        });
        binding.lineChart.invalidate();
    }
}
