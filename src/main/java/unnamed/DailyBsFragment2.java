/*
 * Shows one day of blood glucose data: a day curve, time-in-range rows, hypo and hyper event
 * lists, clock-in records, and meal, exercise and night curves, each with summary cells.
 * onBindingReady wires the click listeners and the helper, the init methods build charts, adapters
 * and the calendar popup, and onViewReady subscribes to the view model's LiveData, which fills the
 * fragment-owned lists and charts. The arrow buttons (shiftDay) and the calendar popup
 * (onCalendarChanged) both write dayStartMill, rangeStartMill and rangeEndMill on the view model
 * and then ask it to reload the curves. A unit-change broadcast only raises pendingRefresh, which
 * onHiddenChanged consumes the next time the fragment is shown.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import com.solvelin.base.BaseMvvmFragment;
import androidx.lifecycle.Observer;
import com.alibaba.android.arouter.launcher.ARouter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.Transformer;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.solvelin.base.BaseMvvmFragment;
import com.solvelin.common.entity.BloodGlucoseEntity.BgEvent;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.common.view.popup.BsCalendarPop;
import com.solvelin.common.view.popup.CommonExplainPop;
import com.solvelin.dailybs.viewmodel.DailyBsViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日血糖界面
 */
@Route(path = "/dbs/Dbs")
public class DailyBsFragment2 extends BaseMvvmFragment<FragmentDailyBsBinding, DailyBsViewModel>
        implements View.OnClickListener, BsCalendarPop.CalendarListener, BsPageListener {

    /**
     * Created and attached in onBindingReady; every emission of loadingLive calls its refresh.
     */
    public DailyBsHelper helper;
    /**
     * Built in initCalendarPop; receives recordedDates from the dayRecordsLive observer and
     * reports picks back through onCalendarChanged.
     */
    public BsCalendarPop calendarPop;
    /**
     * 弹窗视图对象
     */
    public BasePopupView popupView;
    /**
     * Backed by rangeTimeList, which the targetRangeLive observer refills in place.
     */
    public RangeTimeAdapter rangeTimeAdapter;
    /**
     * 日期选择标志，false代表前翻或后翻选择，true代表选择器选择
     */
    public boolean datePicking = false;
    public RiskAdapter riskAdapter;
    public ClockInAdapter clockInAdapter;
    /**
     * Drives the exercise event row of the sport curve and is backed by mealList, which holds
     * ExerciseItem entries.
     */
    public MealTimeAdapter mealAdapter;
    /**
     * Summary grid under the sport curve, backed by exerciseItems.
     */
    public SensorDataAdapter exerciseAdapter;
    public SensorDataAdapter sleepAdapter;
    /**
     * Event-time chips above the diet curve, backed by mealTimeList.
     */
    public MealTimeItemAdapter mealTimeAdapter;
    /**
     * Summary row under the diet curve, backed by mealBottomItems.
     */
    public SensorDataAdapter bottomAdapter;

    public long hourMillis = 3600000;
    /**
     * 4 × 3,600,000 = 14,400,000 ms; drawChart uses it with hourMillis to bound the event window.
     */
    public long fourHoursMillis = hourMillis * 4;

    /**
     * Each list below is handed to its adapter once at creation, so observers and resetData change
     * it with clear and addAll rather than assigning a new list; a new list would leave the
     * adapter showing the old one.
     */
    public List<RangeTimeItem> rangeTimeList = new ArrayList<>();

    public List<BgEvent> riskEventList = new ArrayList<>();

    public List<RiskItem> clockInList = new ArrayList<>();

    public List<ExerciseItem> mealList = new ArrayList<>();

    /**
     * Four cells whose order must match the strings that motionSummaryLive delivers, because
     * values are copied by index.
     */
    public List<BottomItem> exerciseItems = new ArrayList<>();

    /**
     * Five cells, filled by index from nightSummaryLive.
     */
    public List<BottomItem> sleepItems = new ArrayList<>();

    public List<MealTimeItem> mealTimeList = new ArrayList<>();
    /**
     * Five cells, filled by index from dietSummaryLive.
     */
    public List<BottomItem> mealBottomItems = new ArrayList<>();

    /**
     * Set by the unit-change receiver and cleared by onHiddenChanged after the charts and summary
     * rows are rebuilt.
     */
    public boolean pendingRefresh = false;

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dailybs_fragment;
    }

    @Override
    public void onBindingReady() {
        ChartUtils.setup(binding.topBar);
        binding.llDate.setOnClickListener(this);
        binding.tvDayNext.setOnClickListener(this);
        binding.tvDayBefore.setOnClickListener(this);
        binding.dailyCurve.ivExtend.setOnClickListener(this);
        binding.rangeTime.ivRangeExplain.setOnClickListener(this);
        binding.rangeTime.ivWaveExplain.setOnClickListener(this);
        binding.riskEvent.ivEventExplain.setOnClickListener(this);
        // attach runs before initViews and initData, so the helper already holds this fragment
        // when those two run.
        helper = new DailyBsHelper();
        helper.attach(this);
        helper.initViews();
        helper.initData();
        // 注册血糖单位修改广播接收器
        LocalBroadcast.getInstance(getActivity()).register("bs_unit_is_change",
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        pendingRefresh = true;
                    }
                });
    }

    @Override
    public void onViewReady() {
        // Each observer is tied to this fragment's lifecycle and uses adapters, charts and
        // calendarPop that the init methods must already have created.
        viewModel.dayRecordsLive.observe(this, new Observer<List<BloodGlucoseEntity>>() {
            @Override
            public void onChanged(List<BloodGlucoseEntity> bloodGlucoseEntities) {
                // The emitted list itself is not read; the popup gets viewModel.recordedDates, the
                // map that shiftDay also looks up with yyyyMMdd keys.
                calendarPop.setData(viewModel.recordedDates);
            }
        });
        viewModel.dailyCurveLive.observe(this, new Observer<List<BloodGlucoseEntity>>() {
            @Override
            public void onChanged(List<BloodGlucoseEntity> list) {
                LineChart chart = binding.dailyCurve.lineChart;
                ChartHelper.setLineData(chart, list);
                ChartHelper.refreshChart(chart, false);
            }
        });

        viewModel.targetRangeLive.observe(this, new Observer<List<RangeTimeItem>>() {
            @Override
            public void onChanged(List<RangeTimeItem> list) {
                // Replaced in place so rangeTimeAdapter keeps its list reference.
                rangeTimeList.clear();
                rangeTimeList.addAll(list);
                rangeTimeAdapter.notifyDataSetChanged();
            }
        });
        viewModel.foodEventsLive.observe(this, new Observer<List<MealTimeItem>>() {
            @Override
            public void onChanged(List<MealTimeItem> foodEventItems) {
                mealTimeList.clear();
                mealTimeList.addAll(foodEventItems);
                mealTimeAdapter.notifyDataSetChanged();
            }
        });
        viewModel.dietCurveLive.observe(this, new Observer<ChartData>() {
            @Override
            public void onChanged(ChartData curveData) {
                long startMill = curveData.getEventTime();
                LineChart chart = binding.dietCurve.lineChart;
                // The event's own time anchors the window, and true selects the event axis
                // formatter in drawChart.
                drawChart(chart, startMill, curveData.getDataList(), true);
            }
        });
        viewModel.dietSummaryLive.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> list) {
                // Values are copied by index and the loop runs over the five cells, so list must
                // hold at least five entries or get throws IndexOutOfBoundsException.
                for (int i = 0; i < mealBottomItems.size(); i++) {
                    mealBottomItems.get(i).setValue(list.get(i));
                }
                bottomAdapter.notifyDataSetChanged();
            }
        });

        viewModel.sportEventsLive.observe(this, new Observer<List<ExerciseItem>>() {
            @Override
            public void onChanged(List<ExerciseItem> sportEventItems) {
                // Sport events go into mealList, which is the list behind mealAdapter.
                mealList.clear();
                mealList.addAll(sportEventItems);
                mealAdapter.notifyDataSetChanged();
            }
        });
        viewModel.motionCurveLive.observe(this, new Observer<ChartData>() {
            @Override
            public void onChanged(ChartData curveData) {
                long startMill = curveData.getEventTime();
                LineChart chart = binding.sportCurve.lineChart;
                // false gives the sport curve the day axis formatter instead of the event one.
                drawChart(chart, startMill, curveData.getDataList(), false);
            }
        });
        viewModel.motionSummaryLive.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> list) {
                // Four cells, so list needs at least four entries.
                for (int i = 0; i < exerciseItems.size(); i++) {
                    exerciseItems.get(i).setValue(list.get(i));
                }
                exerciseAdapter.notifyDataSetChanged();
            }
        });

        viewModel.otherCurveLive.observe(this, new Observer<List<BloodGlucoseEntity>>() {
            @Override
            public void onChanged(List<BloodGlucoseEntity> bloodGlucoseEntities) {
                // The other-curve data is drawn on the sleep chart.
                LineChart chart = binding.sleepCurve.lineChart;
                ChartHelper.setLineData(chart, bloodGlucoseEntities);
                ChartHelper.refreshChart(chart, false);
            }
        });
        viewModel.nightSummaryLive.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> list) {
                // Five cells, so list needs at least five entries.
                for (int i = 0; i < sleepItems.size(); i++) {
                    sleepItems.get(i).setValue(list.get(i));
                }
                sleepAdapter.notifyDataSetChanged();
            }
        });
        viewModel.curveTypeLive.observe(this, new Observer<CurveType>() {
            @Override
            public void onChanged(CurveType curveType) {
                // Only the x-axis limits change here; a value that matches none of the first three
                // types, null included, falls to the sport chart branch.
                if (curveType == CurveType.DAILY_CURVE) {
                    Chart chart = binding.dailyCurve.lineChart;
                    // Times given to the day axis are whole minutes (ChartHelper.minuteOf). A full
                    // day therefore spans 1440 units.
                    chart.getXAxis().setAxisMaximum(ChartHelper.minuteOf(viewModel.rangeEndMill));
                    // The axis starts at dayStartMill rather than rangeStartMill, so only the
                    // selected day is in view although the range reaches back one more day.
                    chart.getXAxis().setAxisMinimum(ChartHelper.minuteOf(viewModel.dayStartMill));
                } else if (curveType == CurveType.NIGHT_CURVE) {
                    Chart chart = binding.sleepCurve.lineChart;
                    // selectedDate must be in yyyy-MM-dd form for these strings to parse with the
                    // pattern below; ending at 06:00:59 keeps the whole 06:00 minute inside the
                    // axis.
                    String startTime = viewModel.selectedDate + " 00:00:00";
                    String endTime = viewModel.selectedDate + " 06:00:59";
                    long startMill = com.blankj.utilcode.util.TimeUtils.string2Millis(startTime, "yyyy-MM-dd HH:mm:ss");
                    long endMill = com.blankj.utilcode.util.TimeUtils.string2Millis(endTime, "yyyy-MM-dd HH:mm:ss");
                    chart.getXAxis().setAxisMaximum(ChartHelper.minuteOf(endMill));
                    chart.getXAxis().setAxisMinimum(ChartHelper.minuteOf(startMill));
                } else if (curveType == CurveType.DIET_CURVE) {
                    Chart chart = binding.dietCurve.lineChart;
                    // The diet and sport axes are fixed at 0 to 60, the same limits drawChart
                    // sets.
                    chart.getXAxis().setAxisMaximum(60.0f);
                    chart.getXAxis().setAxisMinimum(0.0f);
                } else {
                    Chart chart = binding.sportCurve.lineChart;
                    chart.getXAxis().setAxisMaximum(60.0f);
                    chart.getXAxis().setAxisMinimum(0.0f);
                }
            }
        });
        viewModel.eventStatsLive.observe(this, new Observer<BgEventGroup>() {
            @Override
            public void onChanged(BgEventGroup bgEventStats) {
                // resetData hides the indicator; any stats result shows it again.
                binding.eventSummary.indicatorView.setVisibility(View.VISIBLE);
                List<BgEvent> hypoList = bgEventStats.getHypoEvents();
                List<BgEvent> hyperList = bgEventStats.getHyperEvents();
                List<BgEvent> actionList = bgEventStats.getNormalEvents();
                // The branches cover all eight empty or non-empty combinations of the three lists,
                // so exactly one of them runs. For 2 hypo events, no hyper events and 1 action
                // event, the last branch runs and formats event2 with 2 and 1.
                if (CollectionUtils.isEmpty(hypoList) && CollectionUtils.isEmpty(hyperList) && CollectionUtils.isEmpty(actionList)) {
                    binding.eventSummary.indicatorView.setFillColor(ContextCompat.getColor(getActivity(), R.color.color_00D5B8));
                    viewModel.headerText.set(getActivity().getString(R.string.dailybs_not_exception));
                } else if (CollectionUtils.isNotEmpty(hypoList) && CollectionUtils.isEmpty(hyperList) && CollectionUtils.isEmpty(actionList)) {
                    binding.eventSummary.indicatorView.setFillColor(ContextCompat.getColor(getActivity(), R.color.color_FF4848));
                    viewModel.headerText.set(getActivity().getString(R.string.dailybs_exception_event3,hypoList.size()));
                } else if (CollectionUtils.isEmpty(hypoList) && CollectionUtils.isEmpty(hyperList) && CollectionUtils.isNotEmpty(actionList)) {
                    binding.eventSummary.indicatorView.setFillColor(ContextCompat.getColor(getActivity(), R.color.color_FF8800));
                    viewModel.headerText.set(getActivity().getString(R.string.dailybs_exception_event4,actionList.size()));
                } else if (CollectionUtils.isEmpty(hypoList) && CollectionUtils.isNotEmpty(hyperList) && CollectionUtils.isEmpty(actionList)) {
                    binding.eventSummary.indicatorView.setFillColor(ContextCompat.getColor(getActivity(), R.color.color_FF8800));
                    viewModel.headerText.set(getActivity().getString(R.string.dailybs_exception_event5,hyperList.size()));
                } else if (CollectionUtils.isEmpty(hypoList) && CollectionUtils.isNotEmpty(hyperList) && CollectionUtils.isNotEmpty(actionList)) {
                    binding.eventSummary.indicatorView.setFillColor(ContextCompat.getColor(getActivity(), R.color.color_FF4848));
                    viewModel.headerText.set(getActivity().getString(R.string.dailybs_exception_event6,hyperList.size(),actionList.size()));
                } else if (CollectionUtils.isNotEmpty(hypoList) && CollectionUtils.isNotEmpty(hyperList) && CollectionUtils.isEmpty(actionList)) {
                    binding.eventSummary.indicatorView.setFillColor(ContextCompat.getColor(getActivity(), R.color.color_FF8800));
                    viewModel.headerText.set(getActivity().getString(R.string.dailybs_exception_event1,hypoList.size(),hyperList.size()));
                } else if (CollectionUtils.isNotEmpty(hypoList) && CollectionUtils.isEmpty(hyperList) && CollectionUtils.isNotEmpty(actionList)
                  || CollectionUtils.isNotEmpty(hypoList) && CollectionUtils.isNotEmpty(hyperList) && CollectionUtils.isNotEmpty(actionList)) {
                    binding.eventSummary.indicatorView.setFillColor(ContextCompat.getColor(getActivity(), R.color.color_FF4848));
                    viewModel.headerText.set(getActivity().getString(R.string.dailybs_exception_event2,hypoList.size(),actionList.size()));
                }
            }
        });
        viewModel.eventListLive.observe(this, new Observer<List<BgEvent>>() {
            @Override
            public void onChanged(List<BgEvent> list) {
                // Cleared first so that a null or empty result empties the list; the adapter's
                // mode is updated only when there are events.
                riskEventList.clear();
                if (CollectionUtils.isNotEmpty(list)) {
                    riskEventList.addAll(list);
                    riskAdapter.setEventMode(viewModel.glucoseEventMode);
                }
                riskAdapter.notifyDataSetChanged();
            }
        });
        viewModel.loadingLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The Boolean value is ignored; any emission makes the helper refresh.
                helper.refresh();
            }
        });
        viewModel.actionGroupsLive.observe(this, new Observer<List<RiskItem>>() {
            @Override
            public void onChanged(List<RiskItem> actionGroups) {
                // A null or empty result leaves the current rows in place; only resetData empties
                // clockInList.
                if (CollectionUtils.isNotEmpty(actionGroups)) {
                    clockInList.clear();
                    clockInList.addAll(actionGroups);
                    clockInAdapter.notifyDataSetChanged();
                }
            }
        });
        viewModel.hasFoodLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Hides the event row on a day without meal events.
                binding.dietCurve.eventLayout.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            }
        });
        viewModel.hasSportLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.sportCurve.eventLayout.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * 弹出说明弹窗
     *
     * @param tittle 标题
     * @param msg 解释内容
     */
    public final void showExplainPop(String tittle, String msg) {
        // A new popup is built on each call, so nothing is shared between explanations.
        CommonExplainPop popView = new CommonExplainPop(getActivity(), tittle, msg);
        XPopup.Builder builder = new XPopup.Builder(getActivity());
        builder.asCustom(popView).show();
    }

    /**
     * 日历天位移(翻看或选择)
     *
     * @param left true为前一天，false为后一天
     */
    public final void shiftDay(boolean left) {
        // Only onClick for the date row sets datePicking, to true; after the picker has opened
        // once, the arrows step through the popup, which reports back through onCalendarChanged.
        if (datePicking) { // 选择器选择日期
            if (left) {
                calendarPop.showPreviousDay();
            } else {
                calendarPop.showNextDay();
            }
        } else { // 前翻或后翻选择日期
            com.haibin.calendarview.Calendar holder;
            if (left) {
                // The key is the neighbouring day formatted as yyyyMMdd; recordedDates only holds
                // days that have records, so a miss means the move is refused.
                holder = viewModel.recordedDates.get(com.blankj.utilcode.util.TimeUtils.millis2String(TimeUtils.daysBefore(viewModel.dayStartMill, 1).getTime(), "yyyyMMdd"));
            } else {
                holder = viewModel.recordedDates.get(com.blankj.utilcode.util.TimeUtils.millis2String(TimeUtils.daysAfter(viewModel.dayStartMill, 1).getTime(), "yyyyMMdd"));
            }
            // On a miss a toast is shown and dayStartMill, the range and the curves stay as they
            // were.
            if (holder == null) {
                ToastUtils.showShort(getActivity().getString(R.string.common_current_day_not_data));
                return;
            }
            if (left) {
                viewModel.dayStartMill = TimeUtils.daysBefore(viewModel.dayStartMill, 1).getTime();
            } else {
                viewModel.dayStartMill = TimeUtils.daysAfter(viewModel.dayStartMill, 1).getTime();
            }
            // The range starts at the beginning of the previous day and ends at the end of the new
            // day, so it spans two days, as in initDefaultDate and onCalendarChanged.
            viewModel.rangeStartMill = TimeUtils.daysBefore(viewModel.dayStartMill, 1).getTime();
            viewModel.rangeEndMill = TimeUtils.getDayEnd(new Date(viewModel.dayStartMill)).getTime();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(viewModel.dayStartMill);
            viewModel.updateDateDisplay(calendar);
            // Calendar.MONTH is zero-based, so 1 is added to give createCalendar the same 1-based
            // month that onClick parses from the date string.
            holder = calendarPop.createCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            calendarPop.setCalendar(holder);
            // Runs after the range fields are written, because the call reads the bounds passed
            // here.
            viewModel.updateDayCurves(viewModel.rangeStartMill, viewModel.rangeEndMill);
        }
    }

    /**
     * 饮食、运动数据曲线图绘制
     *
     * @param lineChart 曲线图
     * @param showTimeMill 基准时间戳
     * @param list 数据列表
     * @param diet 是否是饮食
     */
    public final void drawChart(LineChart lineChart, long showTimeMill, List<BloodGlucoseEntity> list, boolean diet) {
        // The window runs from one hour before the event to four hours after it. For an event at
        // 12:00, fromMill is 11:00 and toMill is 16:00.
        long toMill = showTimeMill + fourHoursMillis;
        long fromMill = showTimeMill - hourMillis;
        // Both formatters take the event time as their anchor; diet uses the event formatter and
        // sport the day formatter.
        IAxisValueFormatter axisFormatter = diet ? new EventAxisFormatter(showTimeMill) : new DayAxisFormatter(showTimeMill);
        lineChart.getXAxis().setValueFormatter(axisFormatter);
        // The axis is pinned to 0 to 60, and the same 60 goes to setEventLineData together with
        // the window bounds, passed as toMill then fromMill.
        lineChart.getXAxis().setAxisMaximum(60);
        lineChart.getXAxis().setAxisMinimum(0);
        ChartHelper.setEventLineData(lineChart, list, 60, toMill, fromMill);
        ChartHelper.refreshChart(lineChart, false);
    }

    @Override
    public void initDefaultDate() {
        // Today's start, the previous day's start and today's end give the same two-day range that
        // shiftDay builds.
        viewModel.dayStartMill = TimeUtils.getDayStart(new Date()).getTime();
        viewModel.rangeStartMill = TimeUtils.daysBefore(viewModel.dayStartMill, 1).getTime();
        viewModel.rangeEndMill = TimeUtils.getDayEnd(new Date()).getTime();
        // 7,776,000,000 ms is 90 × 86,400,000, counted back from the start of today.
        viewModel.loadRangeRecords(viewModel.dayStartMill - 7776000000L, viewModel.rangeEndMill); // 加载最近90天有记录的日期
    }

    @Override
    public void initDailyChart() {
        LineChart lineChart = binding.dailyCurve.lineChart;
        // Also re-run by onHiddenChanged after a unit change, so the target band follows the
        // current ChartConfig values.
        ChartHelper.initChart(getActivity(), lineChart, true);
        ChartHelper.setScaleEnabled(lineChart, false);
        ChartHelper.setTargetRange(lineChart, ChartConfig.getTargetHigh(),
                ChartConfig.getTargetLow());
    }

    @Override
    public void initRangeTimeView() {
        RecyclerView recyclerView = binding.rangeTime.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rangeTimeAdapter = new RangeTimeAdapter(R.layout.dailybs_item_bs_range_time, rangeTimeList);
        recyclerView.setAdapter(rangeTimeAdapter);
    }

    @Override
    public void initTabs() {
        // Tab position 0 is the first string and 1 the second; that position becomes
        // glucoseEventMode, which the eventListLive observer also passes to riskAdapter.
        String[] arr = new String[]{
                getActivity().getString(R.string.dailybs_hypoglycemia_event),
                getActivity().getString(R.string.dailybs_hyperglycemia_event)};
        TabLayout tabLayout = binding.riskEvent.tabLayout;
        for (int i = 0; i < arr.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(arr[i]);
            tabLayout.addTab(tab);
        }
        binding.riskEvent.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        riskAdapter = new RiskAdapter(R.layout.dailybs_item_risk_of_bs, riskEventList);
        binding.riskEvent.recyclerView.setAdapter(riskAdapter);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The mode is stored before updateEventSummary so both the request and later list
                // updates use the same value.
                viewModel.glucoseEventMode = tab.getPosition();
                viewModel.updateEventSummary(viewModel.glucoseEventMode);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void initMealView() {
        LineChart lineChart = binding.dietCurve.lineChart;
        ChartHelper.initChart(getActivity(), lineChart, true);
        ChartHelper.setScaleEnabled(lineChart, false);
        // Forces six evenly spaced labels on the 0 to 60 axis.
        lineChart.getXAxis().setLabelCount(6, true);
        Transformer transformer = lineChart.getTransformer(YAxis.AxisDependency.LEFT);
        // The extra bottom offset leaves room for the custom x-axis renderer's labels.
        lineChart.setExtraBottomOffset(20.0f);
        lineChart.setXAxisRenderer(new CurveXAxisRenderer(lineChart.getViewPortHandler(), lineChart.getXAxis(), transformer));
        ChartHelper.setTargetRange(lineChart, ChartConfig.getTargetHigh(),
                ChartConfig.getTargetLow());

        binding.dietCurve.rvEventTime.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.dietCurve.rvBottom.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mealTimeAdapter = new MealTimeItemAdapter(R.layout.dailybs_item_meal_time, mealTimeList);
        binding.dietCurve.rvEventTime.setAdapter(mealTimeAdapter);
        mealTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // startMill stays 0 only if position matches no row; otherwise it takes the tapped
                // event's start time.
                long startMill = 0;
                for (int i = 0; i < mealTimeList.size(); i++) {
                    MealTimeItem item = mealTimeList.get(i);
                    if (i == position) {
                        startMill = item.getEvent().getStartTime();
                        // Exactly one chip ends up selected, the tapped one.
                        item.setSelected(true);
                    } else {
                        item.setSelected(false);
                    }
                }
                mealTimeAdapter.notifyDataSetChanged();
                // The old curve is cleared before the new summary is requested, so a stale curve
                // is not left on screen.
                binding.dietCurve.lineChart.clear();
                viewModel.computeDietSummary(startMill);
            }
        });

        // Cleared first because onHiddenChanged calls this method again after a unit change;
        // without it the five cells would be added a second time.
        mealBottomItems.clear();
        for (int i = 0; i < 5; i++) {
            BottomItem model = new BottomItem();
            // Titles are in the same order as the values dietSummaryLive copies in by index.
            if (i == 0) model.setTitle("餐前血糖");
            else if (i == 1) model.setTitle("餐后1小时");
            else if (i == 2) model.setTitle("餐后2小时");
            else if (i == 3) model.setTitle("最高血糖");
            else model.setTitle("最高时刻");
            model.setValue("-.-");
            mealBottomItems.add(model);
        }
        bottomAdapter = new SensorDataAdapter(R.layout.dailybs_item_bottom_list, mealBottomItems);
        binding.dietCurve.rvBottom.setAdapter(bottomAdapter);
    }

    @Override
    public void initExerciseView() {
        LineChart lineChart = binding.sportCurve.lineChart;
        ChartHelper.initChart(getActivity(), lineChart, true);
        ChartHelper.setScaleEnabled(lineChart, false);
        // Six forced labels, as on the diet chart.
        lineChart.getXAxis().setLabelCount(6, true);
        Transformer transformer = lineChart.getTransformer(YAxis.AxisDependency.LEFT);
        lineChart.setExtraBottomOffset(20.0f);
        lineChart.setXAxisRenderer(new CurveXAxisRenderer(lineChart.getViewPortHandler(), lineChart.getXAxis(), transformer));
        ChartHelper.setTargetRange(lineChart, ChartConfig.getTargetHigh(),
                ChartConfig.getTargetLow());

        binding.sportCurve.rvEventTime.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // A new adapter and click listener are made on every call, replacing the previous ones.
        mealAdapter = new MealTimeAdapter(R.layout.dailybs_item_meal_time, mealList);
        binding.sportCurve.rvEventTime.setAdapter(mealAdapter);
        mealAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (int i = 0; i < mealList.size(); i++) {
                    ExerciseItem item = mealList.get(i);
                    if (position == i) {
                        item.setSelected(true);
                    } else {
                        item.setSelected(false);
                    }
                }
                mealAdapter.notifyDataSetChanged();
                binding.sportCurve.lineChart.clear();
                // The tapped row's event start time is passed straight to computeMotionSummary,
                // with no 0 fallback as in the diet handler.
                viewModel.computeMotionSummary(mealList.get(position).getEvent().getStartTime());
            }
        });

        // Four columns fit the four summary cells in one row.
        binding.sportCurve.rvBottom.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Cleared for the same reason as mealBottomItems: a repeated call must not double the
        // cells.
        exerciseItems.clear();
        for (int i = 0; i < 4; i++) {
            BottomItem model = new BottomItem();
            if (i == 0) model.setTitle("运动前血糖");
            else if (i == 1) model.setTitle("运动后2小时");
            else if (i == 2) model.setTitle("最低血糖");
            else if (i == 3) model.setTitle("最高血糖");
            model.setValue("-.-");
            exerciseItems.add(model);
        }
        exerciseAdapter = new SensorDataAdapter(R.layout.dailybs_item_bottom_list, exerciseItems);
        binding.sportCurve.rvBottom.setAdapter(exerciseAdapter);
    }

    @Override
    public void initSleepView() {
        LineChart lineChart = binding.sleepCurve.lineChart;
        ChartHelper.initChart(getActivity(), lineChart, true);
        ChartHelper.setScaleEnabled(lineChart, false);
        // Seven evenly spaced labels across the night axis set by the curveType observer.
        lineChart.getXAxis().setLabelCount(7, true);

        ChartHelper.setTargetRange(lineChart, ChartConfig.getTargetHigh(),
                ChartConfig.getTargetLow());

        binding.sleepCurve.rvBottom.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Cleared so a rebuild after a unit change keeps exactly five cells.
        sleepItems.clear();
        for (int i = 0; i < 5; i++) {
            BottomItem model = new BottomItem();
            switch (i) {
                case 0:
                    // Titles follow the order of the values from nightSummaryLive.
                    model.setTitle("00:00血糖");
                    model.setValue("-.-");
                    break;
                case 1:
                    model.setTitle("06:00血糖");
                    model.setValue("-.-");
                    break;
                case 2:
                    model.setTitle("平均血糖");
                    model.setValue("-.-");
                    break;
                case 3:
                    model.setTitle("最低血糖");
                    model.setValue("-.-");
                    break;
                case 4:
                    model.setTitle("最低时刻");
                    model.setValue("-.-");
                default:
                    break;
            }
            sleepItems.add(model);
        }
        sleepAdapter = new SensorDataAdapter(R.layout.dailybs_item_bottom_list, sleepItems);
        binding.sleepCurve.rvBottom.setAdapter(sleepAdapter);
    }

    @Override
    public void initClockInView() {
        binding.clockIn.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        clockInAdapter = new ClockInAdapter(R.layout.dailybs_item_clock_in, clockInList);
        binding.clockIn.recyclerView.setAdapter(clockInAdapter);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_empty_view,
                null, false);
        ((TextView) view.findViewById(R.id.tv_empty_tip)).setText(getActivity().getString(R.string.dailybs_not_clock_in_data));
        // Shown whenever clockInList is empty, for example after resetData.
        clockInAdapter.setEmptyView(view);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_date) { // 日期选择
            // From now on shiftDay steps through the popup instead of through recordedDates.
            datePicking = true;
            // The current day is split into year, month and day; the formatted month is already
            // 1-based, so it is passed to createCalendar unchanged.
            String dateTxt = com.blankj.utilcode.util.TimeUtils.millis2String(viewModel.dayStartMill, "yyyy-MM-dd");
            String[] sourceStrArray = dateTxt.split("-");
            int year = Integer.parseInt(sourceStrArray[0]);
            int month = Integer.parseInt(sourceStrArray[1]);
            int day = Integer.parseInt(sourceStrArray[2]);
            com.haibin.calendarview.Calendar dataHolder = calendarPop.createCalendar(year, month, day);
            calendarPop.setCalendar(dataHolder);
            // popupView wraps calendarPop, so the popup opens on the day set just before.
            popupView.show();
        } else if (id == R.id.tv_day_before) { // 前一天
            shiftDay(true);
        } else if (id == R.id.tv_day_next) { // 后一天
            shiftDay(false);
        } else if (id == R.id.iv_extend) { // 曲线展开
            // Opens the extended chart screen with the selected day's start, the range end and the
            // loaded rangeRecords.
            ARouter.getInstance().build("/bsm/chart/extend")
                    .withInt("hour", 0)
                    .withLong("startMill",
                            viewModel.dayStartMill)
                    .withLong("endMill", viewModel.rangeEndMill)
                    .withParcelableArrayList("bsDataList", viewModel.rangeRecords)
                    .navigation();
        } else if (id == R.id.iv_range_explain) { // 达标时间说明
            showExplainPop(getActivity().getString(R.string.common_bs_range_time), getActivity().getString(R.string.common_bs_range_explain));
        } else if (id == R.id.iv_wave_explain) { // 血糖波动说明
            showExplainPop(getActivity().getString(R.string.common_bs_wave), getActivity().getString(R.string.common_bs_wave_explain));
        } else if (id == R.id.iv_event_explain) { // 事件数量说明
            showExplainPop(getActivity().getString(R.string.common_bs_event_num), getActivity().getString(R.string.common_bs_event_num_explain));
        }
    }

    @Override
    public void onCalendarChanged(int year, int month, int day, long timeMill) {
        viewModel.yearText.set(year + "");
        String monthStr;
        // Single digits get a leading zero, so month 3 shows as 03 and month 12 stays 12; the day
        // is padded the same way.
        if (month < 10) {
            monthStr = "0" + month;
        } else {
            monthStr = month + "";
        }
        String dayStr;
        if (day < 10) {
            dayStr = "0" + day;
        } else {
            dayStr = day + "";
        }
        viewModel.monthText.set(monthStr);
        viewModel.dayText.set(dayStr);
        viewModel.weekText.set(TimeUtils.getWeek(timeMill));
        // Taking the start of day means any time within a day gives the same dayStartMill.
        viewModel.dayStartMill = TimeUtils.getDayStart(new Date(timeMill)).getTime();
        viewModel.rangeStartMill = TimeUtils.daysBefore(viewModel.dayStartMill, 1).getTime();
        viewModel.rangeEndMill = TimeUtils.getDayEnd(new Date(timeMill)).getTime();
        // Unlike shiftDay, no recordedDates check is made here; the range is reloaded for any
        // picked day.
        viewModel.updateDayCurves(viewModel.rangeStartMill, viewModel.rangeEndMill);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in onBindingReady by the same key.
        LocalBroadcast.getInstance(getActivity()).unregister("bs_unit_is_change");
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        if (!isHidden) { // 数据刷新
            // After a unit change the charts and summary rows are rebuilt so the target band and
            // cells use the new unit, and the flag is cleared so the rebuild happens once.
            if (pendingRefresh) {
                initDailyChart();
                initMealView();
                initExerciseView();
                initSleepView();
                // viewModel.userName receives the unit returned for the current user id.
                viewModel.userName.set(BsDataUtils.getInstance().getUnit(ChartConfig.getUserId()));
                pendingRefresh = false;
            }
            // Each time the fragment is shown, the 90-day window is reloaded counting back from
            // today, not from the selected day.
            long startTime = TimeUtils.getDayStart(new Date()).getTime();
            long endTime = TimeUtils.getDayEnd(new Date()).getTime();
            viewModel.loadRangeRecords(startTime - 7776000000L, endTime);
        }
    }

    @Override
    public void initCalendarPop() {
        calendarPop = new BsCalendarPop(getContext());
        calendarPop.setCalendarListener(this);
        // The popup is built once here and reused by each onClick on the date row.
        popupView = new XPopup.Builder(getContext())
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .hasShadowBg(true)
                .asCustom(calendarPop);
    }

    @Override
    public void resetData() {
        // Puts every text back to the -.- placeholder and empties or zeroes each list, chart and
        // summary cell.
        viewModel.clearDayLists();
        viewModel.unitText.set("");
        binding.eventSummary.indicatorView.setVisibility(View.INVISIBLE);
        viewModel.headerText.set("-.-");
        viewModel.percentText.set("-.-");
        viewModel.meanText.set("-.-");
        viewModel.medianText.set("-.-");
        viewModel.durationText.set("-.-");
        viewModel.lageText.set("-.-");
        viewModel.hypoCountText.set("-.-");
        // Set to -.- here, but it is set again to 0 further down, so 0 is the value that stays.
        viewModel.actionCountText.set("-.-");
        viewModel.stdText.set("-.-");
        viewModel.cvText.set("-.-");
        viewModel.mageText.set("-.-");
        viewModel.mageEstimateText.set("-.-");
        binding.dailyCurve.lineChart.clear();
        // Time-in-range rows are kept but zeroed (weight 0, 0h0min) rather than removed.
        if (CollectionUtils.isNotEmpty(rangeTimeList)) {
            for (RangeTimeItem record : rangeTimeList) {
                record.setWeight(0);
                record.setUnit("0h0min");
            }
            rangeTimeAdapter.notifyDataSetChanged();
        }
        viewModel.eventCountText.set("-.-");
        viewModel.durationHoursText.set("-.-");
        viewModel.durationMinutesText.set("-.-");
        riskEventList.clear();
        riskAdapter.notifyDataSetChanged();
        clockInList.clear();
        clockInAdapter.notifyDataSetChanged();
        viewModel.actionCountText.set("0");
        binding.dietCurve.lineChart.clear();
        mealTimeList.clear();
        binding.dietCurve.eventLayout.setVisibility(View.GONE);
        mealTimeAdapter.notifyDataSetChanged();
        for (BottomItem model : mealBottomItems) {
            model.setValue("-.-");
        }
        bottomAdapter.notifyDataSetChanged();
        binding.sportCurve.lineChart.clear();
        mealList.clear();
        binding.sportCurve.eventLayout.setVisibility(View.GONE);
        mealAdapter.notifyDataSetChanged();
        for (BottomItem model : exerciseItems) {
            model.setValue("-.-");
        }
        exerciseAdapter.notifyDataSetChanged();
        // The sleep tip goes back to the no clock-in text, and the night cells return to -.-.
        binding.sleepCurve.tvSleepTip.setText(getActivity().getString(R.string.dailybs_sleep_not_clock_in));
        binding.sleepCurve.lineChart.clear();
        for (BottomItem model : sleepItems) {
            model.setValue("-.-");
        }
        sleepAdapter.notifyDataSetChanged();
    }

}
