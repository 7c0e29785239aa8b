/*
 * Shows one day of blood glucose readings as a line chart, with previous/next day buttons and a
 * calendar picker, all backed by ElderlyDailyBsViewModel. Before each load the fragment writes
 * selectedTime, startTime and endTime on the view model; loadDay fetches that window, and the
 * chartData observer redraws the chart using those same times. A 90-day loadRange runs on setup
 * and each time the fragment is shown again. Both shiftDay and the calendar popup read dayDataMap.
 * A unit-change broadcast only sets a flag, which is acted on the next time the fragment becomes
 * visible.
 */
package unnamed;

import com.solvelin.base.BaseMvvmFragment;
import androidx.lifecycle.Observer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.solvelin.common.entity.BloodGlucoseEntity.BgEvent;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.common.view.popup.BsCalendarPop;
import com.solvelin.elderly.dailybs.ElderlyDailyBsViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Route(path = "/elderly/dbs")
public class DailyBsFragment extends BaseMvvmFragment<ElderlyDailyBsBinding, ElderlyDailyBsViewModel> implements View.OnClickListener, BsCalendarPop.CalendarListener {

    /**
     * Set by the unit-change receiver and cleared in onHiddenChanged once the chart and unit are
     * refreshed, so a hidden fragment picks up a unit change only when it is shown again.
     */
    public boolean needsRefresh = false;
    public List<BgEvent> bgEvents = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutIds.elderly_fragment_dailybs;
    }

    @Override
    public void onBindingReady() {
        super.onBindingReady();
        ChartUtils.setup(binding.viewTop);
        binding.tvDayBefore.setOnClickListener(this);
        binding.tvDayNext.setOnClickListener(this);
        binding.llDate.setOnClickListener(this);
        binding.child1.ivExtend.setOnClickListener(this);

        // The key registered here must match the one passed to unregister in onDestroy, or the
        // receiver stays registered.
        LocalBroadcast.getInstance(getActivity()).register("bs_unit_is_change", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                needsRefresh = true;
            }
        });

        // The default range sets selectedTime and endTime, which the chartData observer later
        // reads to size the X axis.
        loadDefaultRange();
        drawChart();
    }

    @Override
    public int getBindingVariableId() {
        return VariableRes.model;
    }

    /**
     * Moves the selection one day back (previous is true) or forward. From day D, the yyyyMMdd key
     * of D-1 or D+1 must be present in dayDataMap. If it is not, a toast is shown and no state
     * changes.
     */
    public final void shiftDay(boolean previous) {
        com.haibin.calendarview.Calendar nextDayBs;
        if(previous) {
            nextDayBs = viewModel.dayDataMap.get(DateFormatUtils.format(TimeUtils.daysBefore(viewModel.selectedTime, 1).getTime(), "yyyyMMdd"));
        }else {
            nextDayBs = viewModel.dayDataMap.get(DateFormatUtils.format(TimeUtils.daysAfter(viewModel.selectedTime, 1).getTime(), "yyyyMMdd"));
        }
        // The lookup runs before selectedTime moves, so a day with no entry leaves the selection,
        // window and calendar as they were.
        if(nextDayBs == null) {
            ToastUtils.showShort(getActivity().getString(StringResources3.common_current_day_not_data));
            return;
        }
        if(previous) {
            viewModel.selectedTime = TimeUtils.daysBefore(viewModel.selectedTime, 1).getTime();
        } else {
            viewModel.selectedTime = TimeUtils.daysAfter(viewModel.selectedTime, 1).getTime();
        }
        // Keeps the same window shape as loadDefaultRange and onCalendarChanged. For a chosen day D, the
        // window runs from the start of D-1 to the end of D.
        viewModel.startTime = TimeUtils.daysBefore(viewModel.selectedTime, 1).getTime();
        viewModel.endTime = TimeUtils.getDayEnd(new Date(viewModel.selectedTime)).getTime();
        // The view model's calendar is synced to the new day before loading, so it shows the day
        // being fetched.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(viewModel.selectedTime);
        viewModel.updateCalendar(calendar);
        viewModel.loadDay(viewModel.startTime, viewModel.endTime);
    }

    /**
     * Resets the selection to the start of today, with a window from the start of yesterday to the
     * end of today. The range load begins 90 × 86400000 ms = 7,776,000,000 ms before today's
     * start. That product is beyond int range, which is why both factors carry the long suffix.
     */
    public void loadDefaultRange() {
        viewModel.selectedTime = TimeUtils.getDayStart(new Date()).getTime();
        viewModel.startTime = TimeUtils.daysBefore(viewModel.selectedTime, 1).getTime();
        viewModel.endTime = TimeUtils.getDayEnd(new Date()).getTime();
        // load the last 90 days
        viewModel.loadRange(viewModel.selectedTime - 86400000L * 90L, viewModel.endTime);
    }

    /**
     * Sets up the detail chart with the legend hidden, a fixed 0–25 left axis, and a listener that
     * fills the header with the tapped reading. Called from onBindingReady and again from
     * onHiddenChanged after a unit change; each call sets a new listener that replaces the
     * previous one.
     */
    public void drawChart() {
        LineChart lineChart = binding.child1.lineChart;
        ChartHelper.initChart(getActivity(), lineChart, true);

        lineChart.getLegend().setEnabled(false);
        // A fixed left axis draws every day on the same vertical scale.
        lineChart.getAxisLeft().setAxisMinimum(0f); lineChart.getAxisLeft().setAxisMaximum(25f);

        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight highlight) {
                // Taps with no entry, or whose entry carries no BloodGlucoseEntity as data, leave
                // the header unchanged.
                if(CollectionUtils.isNull(e)) {
                    return ;
                }
                BloodGlucoseEntity glucoseEntity = (BloodGlucoseEntity) e.getData();
                if (CollectionUtils.isNull(glucoseEntity)) {
                    return;
                }
                // Picks the colour from the level label. Either low label gives color_CB0B16 and
                // either high label gives color_F36D00. Anything else gives color_19A1A0 and
                // blanks the text, so readings between those bands show no label.
                String levelText = GlucoseLevelHelper.getLevelText(getActivity(),glucoseEntity.getGlucoseValue());
                int levelColor;
                if(!getString(StringResources3.bsmonitoring_Extremely_low).equals(levelText)&&!getString(StringResources3.bsmonitoring_low).equals(levelText)) {
                    if(!getString(StringResources3.bsmonitoring_Extremely_high).equals(levelText)&&!getString(StringResources3.bsmonitoring_high).equals(levelText)) {
                        levelColor = getResources().getColor(ColorRes.color_19A1A0);
                        levelText = "";
                    } else {
                        levelColor = getResources().getColor(ColorRes.color_F36D00);
                    }
                } else {
                    levelColor = getResources().getColor(ColorRes.color_CB0B16);
                }

                binding.child1.tvTitle.setTextColor(levelColor);
                // Shows the entry's plotted Y value rather than reading it from the entity, so the
                // header matches the tapped point.
                binding.child1.tvTitle.setText(e.getY() + "");
                binding.child1.tvLevel.setText(levelText);
                binding.child1.tvTime.setText(DateFormatUtils.format(glucoseEntity.getProcessedTimeMill(),"HH:mm"));
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    @Override
    public void onCalendarChanged(int year, int month, int dayOfMonth, long date) {
        viewModel.yearText.setValue(year + "");

        String monthStr = month < 10 ? "0" + month : month + "";
        String dayStr = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
        viewModel.monthText.setValue(monthStr);
        viewModel.dayText.setValue(dayStr);
        viewModel.selectedTime = TimeUtils.getDayStart(new Date(date)).getTime();
        viewModel.startTime = TimeUtils.daysBefore(viewModel.selectedTime, 1).getTime();
        viewModel.endTime = TimeUtils.getDayEnd(new Date(date)).getTime();

        viewModel.loadDay(viewModel.startTime, viewModel.endTime);
    }

    @Override
    public void onClick(View v) {
        // Handles clicks for the four views registered in onBindingReady.
        int i = v.getId();
        if (i == IdRes.tv_day_before) { //上一天
            // The previous-day button logs the analytics event in row 70 of EventLabelTable before
            // shifting.
            MobclickAgent.onEvent(getContext(), EventLabelTable.labels[70][0],
                    EventLabelTable.labels[70][1]);
            shiftDay(true);
        } else if (i == IdRes.tv_day_next) {//下一天
            shiftDay(false);
        } else if (i == IdRes.iv_extend) {
            // Passes selectedTime rather than startTime as the start, so the extended chart covers
            // only the chosen day up to the window end.
            ARouter.getInstance().build("/elderly/chart/extend")
                    .withInt("hour", 0)
                    .withLong("startMill", viewModel.selectedTime)
                    .withLong("endMill", viewModel.endTime)
                    .withParcelableArrayList("bsDataList",viewModel.bsDataList)
                    .navigation();
        } else if (i == IdRes.ll_date) {
            MobclickAgent.onEvent(getContext(), EventLabelTable.labels[71][0],
                    EventLabelTable.labels[71][1]);
            BsCalendarPop calendarPop = new BsCalendarPop(getContext());
            calendarPop.setCalendarListener(this);
            // The popup gets the same dayDataMap that shiftDay checks.
            calendarPop.setData(viewModel.dayDataMap);
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(viewModel.selectedTime);
            // Calendar.MONTH is zero-based, so March yields 2 and is passed on as 3.
            calendarPop.setCalendar(calendarPop.createCalendar(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)));
            new XPopup.Builder(getContext()).asCustom(calendarPop).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcast.getInstance(getActivity()).unregister("bs_unit_is_change");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On every show, the range from 90 days before today's start to the end of today is
        // reloaded, whether or not a unit change was flagged.
        if (!hidden) {
            if (needsRefresh) {
                // Redraws the chart and reloads the current user's unit from BsDataUtils. Clearing
                // the flag afterwards means this runs once per broadcast.
                drawChart();
                viewModel.unitLiveData.setValue(BsDataUtils.getInstance().getUnit(ChartConfig.getUserId()));
                needsRefresh = false;
            }

            long todayStart = TimeUtils.getDayStart(new Date()).getTime();
            long todayEnd = TimeUtils.getDayEnd(new Date()).getTime();
            // The range uses today's bounds rather than selectedTime, so it follows the current
            // date even while an earlier day is selected.
            viewModel.loadRange(todayStart - 86400000L * 90L, todayEnd);
        }
    }

    @Override
    public void onViewReady() {
        viewModel.bsList.observe(this, new Observer<List<BloodGlucoseEntity>>() {
            @Override
            public void onChanged(List<BloodGlucoseEntity> bloodGlucoseEntities) {
            }
        });

        // Each new chart list resets the header to the swipe prompt, then sets the X axis from
        // selectedTime to endTime. The loaded window starts a day earlier at startTime, but the
        // axis minimum is selectedTime, so only the chosen day is in view. Scaling is turned off
        // after the data is set.
        viewModel.chartData.observe(this, new Observer<List<BloodGlucoseEntity>>() {
            @Override
            public void onChanged(List<BloodGlucoseEntity> bloodGlucoseEntities) {
                binding.child1.tvTitle.setTextColor(getResources().getColor(ColorRes.color_666));
                binding.child1.tvTitle.setText(getString(StringResources3.elderly_swipe_curve_view_data));
                binding.child1.tvLevel.setText("");
                binding.child1.tvTime.setText("");

                LineChart lineChart = binding.child1.lineChart;
                // x axis is in minutes
                lineChart.getXAxis().setAxisMaximum(ChartHelper.minuteOf(viewModel.endTime));
                lineChart.getXAxis().setAxisMinimum(ChartHelper.minuteOf(viewModel.selectedTime));
                ChartHelper.setLineData(lineChart, bloodGlucoseEntities);
                ChartHelper.setScaleEnabled(lineChart, false);
            }
        });

        // Any clearChartEvent clears the chart, whatever value it carries.
        viewModel.clearChartEvent.observe(this, aBoolean -> clearChart());
    }

    /**
     * Writes "-.-" into the three glucose and three time fields, clears the chart's data and
     * empties bgEvents.
     */
    public void clearChart() {
        viewModel.clearStats();
        viewModel.maxGlucose.setValue("-.-");
        viewModel.minGlucose.setValue("-.-");
        viewModel.avgGlucose.setValue("-.-");
        binding.child1.lineChart.clear();

        viewModel.highTime.setValue("-.-");
        viewModel.lowTime.setValue("-.-");
        viewModel.avgTime.setValue("-.-");

        bgEvents.clear();
    }
}
