/*
 * Holds the state behind a daily blood-glucose screen and turns readings and action records into
 * display text, chart lists and summaries. loadRangeRecords fetches readings, marks in
 * recordedDates each date that has a reading with alarm status 1, 5 or 6, keeps all readings in
 * loadedRecords, and then calls updateDayCurves. That method splits the readings into day lists
 * (the date of rangeStartMill) and range lists (the date of rangeEndMill), and from them drives
 * the daily curve, the target-range bands, the statistics and the event summary. It ends with
 * loadActionRecords, which sorts action records into per-type lists and then computes the night,
 * diet and motion summaries from rangeRecords and rangeAlarmRecords. Results reach the view as
 * ObservableField text and LiveEvent posts. The window fields rangeStartMill, rangeEndMill and
 * dayStartMill are read here, but no code in this class assigns them.
 */
package com.solvelin.dailybs.viewmodel;

import android.app.Application;
import android.graphics.Color;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.BloodGlucoseEntity.BgEvent;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.common.entity.actionRecord.ActionRecordEntity;
import com.solvelin.common.entity.actionRecord.ActionRecordEnum;
import com.solvelin.common.utils.JniUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BgEventGroup;
import unnamed.ChartConfig;
import unnamed.ChartData;
import unnamed.CurveType;
import unnamed.DailyBsRepository;
import unnamed.TimeUtils;
import unnamed.ExerciseItem;
import unnamed.GlucoseFormat;
import unnamed.GlucoseStats;
import unnamed.CollectionUtils;
import unnamed.LiveEvent;
import unnamed.MathUtils;
import unnamed.MealTimeItem;
import unnamed.BsDataUtils;
import androidx.databinding.ObservableField;
import unnamed.RangeTimeItem;
import unnamed.ResultCallback;
import unnamed.RiskItem;
import unnamed.StringRes;

/**
 * The view reads most state straight from public mutable fields, so each method below overwrites
 * the fields it owns rather than returning values.
 */
public class DailyBsViewModel extends BaseViewModel<DailyBsRepository> {


    /**
     * Set to the current instant by initToday and passed to updateDateDisplay, which fills the
     * year, month, day and weekday texts from it.
     */
    public Calendar calendar;

    /**
     * 周几
     */
    public ObservableField<String> weekText = new ObservableField<>("");

    /**
     * 年
     */
    public ObservableField<String> yearText = new ObservableField<>();

    /**
     * 月
     */
    public ObservableField<String> monthText = new ObservableField<>();

    /**
     * 日
     */
    public ObservableField<String> dayText = new ObservableField<>();

    public ObservableField<String> summaryText = new ObservableField<>();

    public ObservableField<String> headerText = new ObservableField<>();

    public ObservableField<String> unitText = new ObservableField<>();

    /**
     * 有效数据占比
     */
    public ObservableField<String> percentText = new ObservableField<>("-.-");;

    /**
     * 平均血糖
     */
    public ObservableField<String> meanText = new ObservableField<>("-.-");

    /**
     * 目标范围内时间占比
     */
    public ObservableField<String> medianText = new ObservableField<>("-.-");

    /**
     * 目标范围内持续时间
     */
    public ObservableField<String> durationText = new ObservableField<>("-.-");

    /***
     * LAGE
     */
    public ObservableField<String> lageText = new ObservableField<>("-.-");

    /***
     * 低血糖事件次数
     */
    public ObservableField<String> hypoCountText = new ObservableField<>("-.-");

    /***
     * 行为记录次数
     */
    public ObservableField<String> actionCountText = new ObservableField<>("-.-");

    /***
     * 标准差
     */
    public ObservableField<String> stdText = new ObservableField<>("-.-");

    /***
     * CV(变异系数)
     */
    public ObservableField<String> cvText = new ObservableField<>("-.-");

    /***
     * MAGE(血糖波动幅度)
     */
    public ObservableField<String> mageText = new ObservableField<>("-.-");

    /***
     * 预估MAGE
     */
    public ObservableField<String> mageEstimateText = new ObservableField<>("-.-");

    public LiveEvent<List<ActionRecordEntity>> actionRecordsLive = new LiveEvent<>();

    /**
     * onCreate fills this with the string that BsDataUtils.getUnit returns for
     * ChartConfig.getUserId(); buildTargetRanges appends the same call's result to each band
     * label.
     */
    public ObservableField<String> userName = new ObservableField<>("");

    // 已加载到内存中的所有日期的血糖数据
    public List<BloodGlucoseEntity> loadedRecords = new ArrayList<>();
    // 已加载的血糖数据
    public LiveEvent<List<BloodGlucoseEntity>> dayRecordsLive = new LiveEvent();
    public LiveEvent<List<ArrayList<BloodGlucoseEntity>>> dayGroupsLive = new LiveEvent();
    /**
     * 已录入数据的日期
     */
    public Map<String, com.haibin.calendarview.Calendar> recordedDates = new HashMap<>();

    /**
     * updateEventSummary overwrites these three on every call: the labels follow the mode, and the
     * count becomes "-.-" when the selected event list is empty.
     */
    public ObservableField<String> eventCountLabel = new ObservableField("-.-");
    public ObservableField<String> durationLabel = new ObservableField("-.-");
    public ObservableField<String> eventCountText = new ObservableField("-.-");
    // 时
    public ObservableField<String> durationHoursText = new ObservableField("-.-");
    // 分
    public ObservableField<String> durationMinutesText = new ObservableField("-.-");

    /**
     * A yyyy-MM-dd string of dayStartMill, written at the start of each loadActionRecords
     * response; computeNightSummary builds its 00:00–06:00 window from it, so it must be set
     * before that method runs.
     */
    public String selectedDate;

    /**
     * updateDayCurves replaces this field with a new list for the calendar day of rangeStartMill
     * rather than refilling it, so any reference taken earlier keeps the old contents;
     * clearDayLists empties whichever four lists are current.
     */
    public ArrayList<BloodGlucoseEntity>
            dayRecords = new ArrayList<>();   // 当天所有的血糖数据
    /**
     * The subset of dayRecords whose alarm status is 1, 5 or 6; computeDayStatistics turns it into
     * the day arrays used for the estimated MAGE.
     */
    public ArrayList<BloodGlucoseEntity>
            dayAlarmRecords = new ArrayList<>(); // 当天所有的血糖事件数据
    /**
     * All readings on the calendar day of rangeEndMill, already clamped to 2.2–25 by
     * splitDayRecords; these feed the daily, diet, motion and night curves.
     */
    public ArrayList<BloodGlucoseEntity>
            rangeRecords = new ArrayList<>();   // 当前范围所有的血糖数据
    /**
     * The status 1, 5 or 6 subset of rangeRecords; statistics, target bands and every numeric
     * summary are computed from this list only.
     */
    public ArrayList<BloodGlucoseEntity>
            rangeAlarmRecords = new ArrayList<>(); // 当前范围的血糖事件数据

    // 血糖曲线
    public LiveEvent<List<BloodGlucoseEntity>> dailyCurveLive = new LiveEvent<>();
    /**
     * Receives the band items from buildTargetRanges: three, four or five of them, depending on
     * ChartConfig.getProfile().
     */
    public LiveEvent<List<RangeTimeItem>> targetRangeLive = new LiveEvent<>();

    /**
     * Per-type action records. Each loadActionRecords response clears all seven lists and refills
     * them, and a record whose type matches none of the six checked enum types lands in
     * bodyStatusRecords.
     */
    public List<ActionRecordEntity> foodRecords = new ArrayList<>();
    public List<ActionRecordEntity> sportRecords = new ArrayList<>();
    public List<ActionRecordEntity> medicationRecords = new ArrayList<>();
    public List<ActionRecordEntity> insulinRecords = new ArrayList<>();
    public List<ActionRecordEntity> fingerBloodRecords = new ArrayList<>();
    public List<ActionRecordEntity> sleepRecords = new ArrayList<>();
    public List<ActionRecordEntity> bodyStatusRecords = new ArrayList<>();

    // 饮食数据
    public LiveEvent<Boolean> hasFoodLive = new LiveEvent<>();
    /**
     * One MealTimeItem per food record in response order, and only the first has selected set; the
     * diet summary is computed for that first record.
     */
    public LiveEvent<List<MealTimeItem>> foodEventsLive = new LiveEvent<>();
    /**
     * 3,600,000 ms. Diet and motion windows start one hour before the event, and diet uses it
     * again for the one- and two-hour marks.
     */
    public long oneHourMillis = 60 * 60 * 1000; // 1小时的毫秒数
    /**
     * 240 × 60 × 1000 = 14,400,000 ms. With a start time of 12:00, the diet and motion windows run
     * from 11:00 to 16:00.
     */
    public long fourHoursMillis = 240 * 60 * 1000; // 4小时的毫秒数

    //  饮食曲线
    public LiveEvent<ChartData> dietCurveLive = new LiveEvent<>();
    //  餐后 1h、2h  最高  最高时间
    public LiveEvent<List<String>> dietSummaryLive = new LiveEvent<>();
    // 运动数据
    public LiveEvent<Boolean> hasSportLive = new LiveEvent<>();
    /**
     * One ExerciseItem per sport record with only the first selected; the motion summary is
     * computed for that first record.
     */
    public LiveEvent<List<ExerciseItem>> sportEventsLive = new LiveEvent<>();
    //  运动曲线
    public LiveEvent<ChartData> motionCurveLive = new LiveEvent<>();
    //  运动后 2h 起止血糖、4h 内最低、最高
    public LiveEvent<List<String>> motionSummaryLive = new LiveEvent<>();

    //  运动事件数量
    public ObservableField<String> sportCountText = new ObservableField<>("");
    /**
     * Written only by computeNightSummary, and only when rangeRecords is non-empty, so with no
     * readings it keeps its previous text.
     */
    public ObservableField<String> sleepCountText = new ObservableField<>("");

    //  其他曲线
    public LiveEvent<List<BloodGlucoseEntity>> otherCurveLive = new LiveEvent<>();
    // 夜间概要
    public LiveEvent<List<String>> nightSummaryLive = new LiveEvent<>();// 睡眠（00:00-6:00）

    // view type
    public LiveEvent<CurveType> curveTypeLive = new LiveEvent<>();

    /**
     * Posted once per computeDayStatistics call with the hypo, normal and hyper lists produced by
     * GlucoseStats.events.
     */
    public LiveEvent<BgEventGroup> eventStatsLive = new LiveEvent<>();
    /**
     * Posted by updateEventSummary with the events of the current mode, newest first, or with an
     * empty list when there are none.
     */
    public LiveEvent<List<BgEvent>> eventListLive = new LiveEvent<>();
    /**
     * Posted true at the start of every updateDayCurves call.
     */
    public LiveEvent<Boolean> loadingLive = new LiveEvent<>();
    /**
     * One RiskItem per non-empty action category, in the fixed order diet, motion, medication,
     * insulin, sleep, finger blood, body status.
     */
    public LiveEvent<List<RiskItem>> actionGroupsLive = new LiveEvent<>();

    /**
     * Filled from keys 1, 0 and 2 of the map returned by GlucoseStats.events. updateEventSummary
     * sorts hypoEvents and hyperEvents in place, newest first.
     */
    public List<BgEvent> normalEvents;
    public List<BgEvent> hypoEvents;
    public List<BgEvent> hyperEvents;
    /**
     * Read by loadRangeRecords (through updateDayCurves) and by loadActionRecords to pick the
     * dates and the query window.
     */
    public long rangeStartMill;
    public long rangeEndMill;
    public long dayStartMill;

    // 0:低血糖 1：高血糖
    public int glucoseEventMode = 0;

    public DailyBsViewModel(Application application) {
        super(application);
    }

    /**
     * Empties the four current lists in place without posting anything; a later updateDayCurves
     * swaps in new lists anyway.
     */
    public void clearDayLists() {
        this.dayRecords.clear();
        this.dayAlarmRecords.clear();
        this.rangeRecords.clear();
        this.rangeAlarmRecords.clear();
    }

    /**
     * The repository is built with this view model, and every model call below answers through a
     * ResultCallback.
     */
    @Override
    public DailyBsRepository createModel() {
        return new DailyBsRepository(this);
    }

    // 计算当前范围的统计数据
    public void computeDayStatistics() {

        // 当前时间段内的统计数据
        float[] groups = (new float[this.rangeAlarmRecords.size()]);
        // Precondition: rangeAlarmRecords must be non-empty, because the device lookup below reads
        // its last element; updateDayCurves checks this before calling. Times are whole seconds,
        // for example 90,500 ms becomes 90.
        long[] times = (new long[this.rangeAlarmRecords.size()]);

        // 取出事件数据
        float[] dayGroups;
        long[] dayTimes;
        // With no day alarm readings the day arrays have length zero, and the estimated-MAGE
        // branch below then shows "-.-" instead of calling GlucoseStats.estimatedMage.
        if (CollectionUtils.isEmpty(this.dayAlarmRecords)) {
            dayGroups = (new float[0]);
            dayTimes = (new long[0]);
        } else {
            dayGroups = (new float[this.dayAlarmRecords.size()]);
            dayTimes = (new long[this.dayAlarmRecords.size()]);
            for (int i = 0; i < this.dayAlarmRecords.size(); i++) {
                dayGroups[i] = this.dayAlarmRecords.get(i).getGlucoseValue();
                dayTimes[i] = (this.dayAlarmRecords.get(i).getProcessedTimeMill() / 1000);
            }
        }

        // groups and times stay index-aligned, so groups[i] was read at times[i]; the MAGE and
        // estimate calls rely on that pairing.
        for (int i = 0; i < this.rangeAlarmRecords.size(); i++) {
            groups[i] = this.rangeAlarmRecords.get(i).getGlucoseValue();
            times[i] = (this.rangeAlarmRecords.get(i).getProcessedTimeMill() / 1000);
        }

        // Keys 0, 1 and 2 are read as hypo, normal and hyper. A key missing from the map leaves
        // the matching field null.
        Map<Integer, List<BgEvent>> eventlist = GlucoseStats.events(groups, times);

        this.hypoEvents = (eventlist.get(0));
        this.normalEvents = (eventlist.get(1));
        this.hyperEvents = (eventlist.get(2));

        BgEventGroup group = new BgEventGroup();

        group.setHypoEvents(this.hypoEvents);
        group.setNormalEvents(this.normalEvents);
        group.setHyperEvents(this.hyperEvents);
        // Posted before any text below is set, so an observer sees the new event lists before the
        // new mean, duration and deviation texts.
        this.eventStatsLive.post(group);

        // 平均血糖
        float meanBg = GlucoseStats.mean(groups);
        // The mean covers only the status 1, 5 or 6 readings of the range date, not every reading
        // in rangeRecords.
        this.meanText.set("" + GlucoseFormat.format(meanBg));

        // 各范围的时间占比与持续时间
        float[] percTicks = (new float[5]);
        // Five buckets from GlucoseStats.profileRatios, with index 2 read as the in-range bucket
        // here; the duration array is handled as seconds below, despite its name.
        long[] percMinutes = (new long[5]);

        GlucoseStats.profileRatios(groups, percTicks, percMinutes);

        // The in-range ratio is multiplied by 100 and passed to MathUtils.round with one place, so
        // a ratio of 0.5 gives "50.0".
        String meanBgMedian = "" + MathUtils.round(percTicks[2] * 100, 1);
        this.medianText.set(meanBgMedian);

        String meanPercMinutes;
        // Dividing by 60 twice turns seconds into whole hours, and the integer division drops the
        // rest: 9,000 s gives 2.
        String meanHour = "" + (percMinutes[2] / 60 / 60);

        // The hour string is parsed back and the whole hours are subtracted before dividing by 60:
        // (9,000 − 2 × 3,600) / 60 = 30, so durationText shows "2h30m".
        String meanMinutes = "" + ((percMinutes[2] - (Integer.valueOf(meanHour) * 60 * 60)) / 60);
        meanPercMinutes = meanHour + "h" + meanMinutes + "m";

        this.durationText.set(meanPercMinutes);

        // Lage
        String lageText = "" + GlucoseFormat.format(MathUtils.round(JniUtils.calcLage(groups), 1));
        // LAGE and the standard deviation below both come from JniUtils on the same groups array,
        // are rounded to one place, and are then passed through GlucoseFormat.format.
        this.lageText.set(lageText);

        // 低血糖事件次数
        this.hypoCountText.set(CollectionUtils.isEmpty(hypoEvents) ? "0" : String.valueOf(this.hypoEvents.size()));
        // 行为记录次数
        this.actionCountText.set("0");


        // 标准差
        String stdText = "" + GlucoseFormat.format(MathUtils.round(JniUtils.calcStd(groups), 1));
        // actionCountText was just reset to "0"; loadActionRecords, which updateDayCurves calls
        // after this method, writes the real count.
        this.stdText.set(stdText);


        //  CV(变异系数)
        this.cvText.set("" + GlucoseStats.coefficientOfVariation(groups));


        // 按最后一条有效数据的设备名获取记录
        fetchRecordsByBle(this.rangeAlarmRecords.get(this.rangeAlarmRecords.size() - 1).getBleName(), new ResultCallback<BloodGlucoseEntity>() {
            // The callback receives one record for the device name of the last range alarm
            // reading. Everything in it runs only when the callback fires, so mageText,
            // mageEstimateText and percentText can update after the fields set above.
            @Override
            public void response(BloodGlucoseEntity o) {
                // With no record for that device, none of MAGE, estimated MAGE or the valid-data
                // percentage is written this time.
                if (o == null) {
                    return;
                }
                long time = o.getProcessedTimeMill();
                long beforeTime = TimeUtils.daysAfter(time, 14).getTime();

                // 当前筛选时间
                String beforeTimeStr = com.blankj.utilcode.util.TimeUtils.millis2String(dayStartMill, "yyyy-MM-dd");
                // Despite its name, beforeTimeStr is the selected day taken from dayStartMill.
                // Every value is compared as a yyyy-MM-dd string, so two instants match when they
                // fall on the same local calendar day.
                String startTimeStr = com.blankj.utilcode.util.TimeUtils.millis2String(time, "yyyy-MM-dd");
                String startTimeNextStr = com.blankj.utilcode.util.TimeUtils.date2String(TimeUtils.daysAfter(time, 1), "yyyy-MM-dd");
                String todayStr = com.blankj.utilcode.util.TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
                String beforeDayStr = com.blankj.utilcode.util.TimeUtils.millis2String(beforeTime, "yyyy-MM-dd");

                // The selected day is compared with the device's latest record date, today, and
                // the date from TimeUtils.daysAfter(time, 14). On any of these dates mageText is not
                // written and keeps whatever it showed before.
                if (beforeTimeStr.equals(startTimeStr) || beforeTimeStr.equals(todayStr) || beforeTimeStr.equals(beforeDayStr)) {

                } else {
                    // 计算MAGE
                    String mageText = "" + GlucoseFormat.format(GlucoseStats.mage(groups));
                    DailyBsViewModel.this.mageText.set(mageText);
                }
                // 预估mage  计算
                if (beforeTimeStr.equals(startTimeStr) || beforeTimeStr.equals(startTimeNextStr) || beforeTimeStr.equals(todayStr) || beforeTimeStr.equals(beforeDayStr)) {


                } else {
                    // An estimate needs readings on both the range date and the day date; if
                    // either side is empty the text is reset to "-.-".
                    if (groups.length > 0 && dayGroups.length > 0 && dayTimes.length != 0) {

                        float mageEstimate = GlucoseStats.estimatedMage(groups, times, dayGroups, dayTimes);
                        // A zero estimate leaves mageEstimateText as it was, so the value from a
                        // previous day can remain on screen.
                        if (mageEstimate != 0)
                            DailyBsViewModel.this.mageEstimateText.set("" + GlucoseFormat.format(mageEstimate));
                    } else {
                        DailyBsViewModel.this.mageEstimateText.set("-.-");
                    }
                }
                // rangeAlarmRecords
                float rate = ((float) DailyBsViewModel.this.rangeAlarmRecords.size() / (float) DailyBsViewModel.this.rangeRecords.size() * 100);
                // rate is the alarm-reading count over all readings on the range date, times 100:
                // 216 of 288 gives 75.0. The value is capped at 100.
                if (rate >= 100) {
                    rate = 100;
                }
                String rateStr = "" + MathUtils.round(rate, 1);
                DailyBsViewModel.this.percentText.set(rateStr);

            }
        });

    }


    /**
     * The parameters only bound the query. After the response, the charts are rebuilt from the
     * rangeStartMill and rangeEndMill fields, so those must already name the dates to show.
     */
    public void loadRangeRecords(long startMill, long endMill) {
        // 所有血糖数据
        showMessage("加载中");

        model.k(startMill, endMill, new ResultCallback<List<BloodGlucoseEntity>>() {
            @Override
            public void response(List<BloodGlucoseEntity> bloodGlucoseEntities) {


                // The dialog is dismissed before any processing, and loadedRecords is replaced
                // even when the response is empty, so an empty answer clears every day and range
                // list built by updateDayCurves.
                dismissDialog();
                // recordedDates is not cleared here, so dates marked by earlier loads stay marked
                // as further ranges are loaded.
                loadedRecords.clear();
                if (CollectionUtils.isNotEmpty(bloodGlucoseEntities)) {
                    // 记录含有效数据的日期
                    for (BloodGlucoseEntity en : bloodGlucoseEntities) {
                        // Only readings with status 1, 5 or 6 mark a date; other readings still go
                        // into loadedRecords but leave the calendar unmarked.
                        int alarmStatus = en.getAlarmStatus();
                        if (!(alarmStatus == 1 || alarmStatus == 5 || alarmStatus == 6)) {
                            continue;
                        }

                        // The year, month and day are parsed from the formatted text, so the month
                        // is already 1-based, unlike java.util.Calendar.MONTH, and createDateKey
                        // gets it unchanged.
                        String dateStr = com.blankj.utilcode.util.TimeUtils.millis2String(en.getProcessedTimeMill(), "yyyy-MM-dd");
                        String[] dates = dateStr.split("-");
                        com.haibin.calendarview.Calendar day = createDateKey(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]), Integer.parseInt(dates[2]));
                        // The key is com.haibin.calendarview.Calendar.toString(), so several records on one date
                        // collapse into a single entry.
                        recordedDates.put(day.toString(), day);
                    }
                    // 加载到内存中的血糖数据不一定就是有效得血糖事件
                    loadedRecords.addAll(bloodGlucoseEntities);
                }
                // 重新赋值
                dayRecordsLive.post(loadedRecords);
                // 刷新图表
                updateDayCurves(rangeStartMill, rangeEndMill);
            }
        });
    }

    /**
     * 获取指定日期的两组数据 0- 所有数据， 1-血糖事件数据
     */
    public List<ArrayList<BloodGlucoseEntity>> splitDayRecords(long marMill) {
        // Readings are matched on the local calendar day of marMill, not on a millisecond window.
        // The result always has two lists, all readings first and the status 1, 5 or 6 subset
        // second, and both keep loadedRecords order.
        List<ArrayList<BloodGlucoseEntity>> groups = new ArrayList<>();

        ArrayList<BloodGlucoseEntity> dayEntities = new ArrayList<>();
        ArrayList<BloodGlucoseEntity> dayAlarmEntities = new ArrayList<>();
        String startColunmn = com.blankj.utilcode.util.TimeUtils.millis2String(marMill, "yyyy-MM-dd");
        for (BloodGlucoseEntity en : loadedRecords) {
            String colunmn = com.blankj.utilcode.util.TimeUtils.millis2String(en.getProcessedTimeMill(), "yyyy-MM-dd");
            if (!startColunmn.equals(colunmn)) {
                continue;
            }
            // 预处理数据值
            float value = en.getGlucoseValue();
            // 范围头部替换
            if (value < 2.2f) {
                // Values are clamped on the shared entity itself, so loadedRecords keeps the
                // clamped value: 1.8 becomes 2.2. Both checks test the value read before either
                // write.
                en.setGlucoseValue(2.2f);
            }

            // 范围尾部替换
            if (value > 25f) {
                // For example, 27.3 is stored as 25; later curves, statistics and summaries never
                // see values outside 2.2–25.
                en.setGlucoseValue(25f);
            }

            // 特定时间范围内血糖
            dayEntities.add(en);

            // The alarm subset holds the same entity objects as the full list, not copies.
            int alarmStatus = en.getAlarmStatus();
            if (alarmStatus == 1 || alarmStatus == 5 || alarmStatus == 6) {
                dayAlarmEntities.add(en);
            }
        }
        groups.add(dayEntities);
        groups.add(dayAlarmEntities);

        return groups;
    }

    /**
     * The query spans dayStartMill to rangeEndMill with the current user id, so it can cover more
     * than one day. Each response rebuilds every category list and the outputs derived from them.
     */
    public final void loadActionRecords() {

        model.i(ChartConfig.getUserId(), dayStartMill, rangeEndMill, new ResultCallback<List<ActionRecordEntity>>() {
            @Override
            public void response(List<ActionRecordEntity> actionRecordEntities) {

                // selectedDate is set before the lists are rebuilt, because computeNightSummary
                // below builds its window from it.
                selectedDate = com.blankj.utilcode.util.TimeUtils.millis2String(dayStartMill, "yyyy-MM-dd");
                foodRecords.clear();
                sportRecords.clear();
                medicationRecords.clear();
                insulinRecords.clear();
                fingerBloodRecords.clear();
                sleepRecords.clear();
                bodyStatusRecords.clear();

                // With no action records the lists stay empty, so the counts, groups and the diet
                // and motion outputs are refreshed for the new day.
                if (CollectionUtils.isEmpty(actionRecordEntities)) {
                    actionRecordEntities = new ArrayList<>();
                }

                // 按照事件分组
                for (ActionRecordEntity entity : actionRecordEntities) {
                    // Each record goes into exactly one list; any type not matched by the six
                    // checks, including unknown ones, counts as body status.
                    int type = entity.getType();
                    if (type == ActionRecordEnum.FOOD.getType()) {
                        foodRecords.add(entity);
                    } else if (type == ActionRecordEnum.SPORTS.getType()) {
                        sportRecords.add(entity);
                    } else if (type == ActionRecordEnum.MEDICATIONS.getType()) {
                        medicationRecords.add(entity);
                    } else if (type == ActionRecordEnum.INSULIN.getType()) {
                        insulinRecords.add(entity);
                    } else if (type == ActionRecordEnum.SLEEP.getType()) {
                        sleepRecords.add(entity);
                    } else if (type == ActionRecordEnum.FINGER_BLOOD.getType()) {
                        fingerBloodRecords.add(entity);
                    } else {
                        bodyStatusRecords.add(entity);
                    }
                }
                // The night summary runs after the category lists are refilled.
                computeNightSummary();

                List<RiskItem> groups = new ArrayList<>();
                // i runs 1 to 7 and selects the category. Every item gets its title, but only
                // categories with records are added, so empty ones do not appear.
                for (int i = 1; i < 8; i++) {
                    RiskItem itemGroup = new RiskItem();
                    if (i == 1) {
                        itemGroup.setTitle(getTypedApplication().getString(StringRes.bsmonitoring_diet));
                        if (CollectionUtils.isNotEmpty(foodRecords)) {
                            itemGroup.setRecords(foodRecords);
                            groups.add(itemGroup);
                        }
                    } else if (i == 2) {
                        itemGroup.setTitle(getTypedApplication().getString(StringRes.bsmonitoring_motion));
                        if (CollectionUtils.isNotEmpty(sportRecords)) {
                            itemGroup.setRecords(sportRecords);
                            groups.add(itemGroup);
                        }
                    } else if (i == 3) {
                        itemGroup.setTitle(getTypedApplication().getString(StringRes.bsmonitoring_medication));
                        if (CollectionUtils.isNotEmpty(medicationRecords)) {
                            itemGroup.setRecords(medicationRecords);
                            groups.add(itemGroup);
                        }
                    } else if (i == 4) {
                        itemGroup.setTitle(getTypedApplication().getString(StringRes.bsmonitoring_insulin));
                        if (CollectionUtils.isNotEmpty(insulinRecords)) {
                            itemGroup.setRecords(insulinRecords);
                            groups.add(itemGroup);
                        }
                    } else if (i == 5) {
                        itemGroup.setTitle(getTypedApplication().getString(StringRes.bsmonitoring_sleep));
                        if (CollectionUtils.isNotEmpty(sleepRecords)) {
                            itemGroup.setRecords(sleepRecords);
                            groups.add(itemGroup);
                        }
                    } else if (i == 6) {
                        itemGroup.setTitle(getTypedApplication().getString(StringRes.bsmonitoring_finger_blood));
                        if (CollectionUtils.isNotEmpty(fingerBloodRecords)) {
                            itemGroup.setRecords(fingerBloodRecords);
                            groups.add(itemGroup);
                        }
                    } else {
                        itemGroup.setTitle(getTypedApplication().getString(StringRes.bsmonitoring_body_status));
                        if (CollectionUtils.isNotEmpty(bodyStatusRecords)) {
                            itemGroup.setRecords(bodyStatusRecords);
                            groups.add(itemGroup);
                        }
                    }
                }

                // Because each record lands in exactly one list, this sum equals the number of
                // records received; it replaces the "0" set by computeDayStatistics.
                int actionCount = foodRecords.size() + sportRecords.size() + medicationRecords.size() + insulinRecords.size() + sleepRecords.size() + fingerBloodRecords.size() + bodyStatusRecords.size();
                DailyBsViewModel.this.actionCountText.set("" + actionCount);
                // The groups are posted before the range check below, so they update even when the
                // range date has no glucose readings.
                actionGroupsLive.post(groups);

                // 推算饮食、运动相关曲线与概要
                if (!CollectionUtils.isNotEmpty(rangeRecords)) {
                    // Without readings on the range date, hasFoodLive, hasSportLive and the diet
                    // and motion curves and summaries are not posted at all.
                    return;
                }
                // 饮食
                if (CollectionUtils.isEmpty(foodRecords)) {
                    hasFoodLive.post(Boolean.FALSE);
                } else {
                    hasFoodLive.post(Boolean.TRUE);
                    // Items keep the response order of foodRecords; the first item is selected,
                    // and it is the one summarised below.
                    List<MealTimeItem> items = new ArrayList<>();
                    for (int i = 0; i < foodRecords.size(); i++) {
                        ActionRecordEntity entity = foodRecords.get(i);
                        MealTimeItem item = new MealTimeItem();
                        if (i == 0) {
                            item.setSelected(true);
                        } else {
                            item.setSelected(false);
                        }
                        item.setEvent(entity);
                        item.setType(entity.getEventType());
                        items.add(item);
                    }
                    foodEventsLive.post(items);

                    // 饮食概要和曲线
                    long firstTrip = items.get(0).getEvent().getStartTime();
                    // The diet window and summary use the start time of the first food record
                    // only; other meals are not summarised here.
                    computeDietSummary(firstTrip);
                }
                // 运动
                if (CollectionUtils.isEmpty(sportRecords)) {
                    hasSportLive.post(Boolean.FALSE);
                } else {
                    hasSportLive.post(Boolean.TRUE);
                    // Built like the meal items, with the first sport record selected;
                    // sportCountText is only updated on this branch.
                    List<ExerciseItem> items = new ArrayList<>();
                    for (int i = 0; i < sportRecords.size(); i++) {
                        ExerciseItem item = new ExerciseItem();
                        if (i == 0) {
                            // 第一个
                            item.setSelected(true);
                        } else {
                            item.setSelected(false);
                        }
                        item.setEvent(sportRecords.get(i));
                        items.add(item);
                    }
                    sportEventsLive.post(items);

                    // 运动
                    sportCountText.set(String.valueOf(sportRecords.size()));

                    // 运动概要和曲线
                    long firstTrip = sportRecords.get(0).getStartTime();
                    // As with diet, only the first sport record's start time drives the motion
                    // curve and summary.
                    computeMotionSummary(firstTrip);
                }
            }
        });

    }

    /**
     * The device name and callback are handed to the repository unchanged; computeDayStatistics is
     * the only caller here.
     */
    public final void fetchRecordsByBle(String bleName, ResultCallback<BloodGlucoseEntity> callback) {

        model.j(bleName, callback);
    }

    /**
     * Only year, month and day are set; loadRangeRecords keys recordedDates by this object's
     * toString().
     */
    public com.haibin.calendarview.Calendar createDateKey(int year, int month, int day) {
        com.haibin.calendarview.Calendar dkey = new com.haibin.calendarview.Calendar();

        dkey.setYear(year);
        dkey.setMonth(month);
        dkey.setDay(day);

        return dkey;
    }

    /**
     * 根据时间戳筛选时间范围内的血糖 record，列表为空时返回 null
     */
    public List<BloodGlucoseEntity> filterByTimeRange(long startMill, long beforeMill, List<BloodGlucoseEntity> records) {
        // Returns null, not an empty list, when the input is empty, so every caller tests the
        // result with CollectionUtils.isNotEmpty before use.
        if (CollectionUtils.isEmpty(records)) {
            return null;
        }

        List<BloodGlucoseEntity> result = new ArrayList<BloodGlucoseEntity>();
        for (int i = 0; i < records.size(); i++) {
            BloodGlucoseEntity en = records.get(i);
            long timeMill = en.getProcessedTimeMill();
            // Both ends are inclusive: a reading exactly at beforeMill is kept. Input order is
            // preserved, so callers read the first and last elements as the earliest and latest.
            if (timeMill >= startMill && timeMill <= beforeMill) {
                result.add(en);
            }
        }

        return result;
    }

    /**
     * Order matters here. computeDayStatistics must run before updateEventSummary because it fills
     * hypoEvents and hyperEvents, and loadActionRecords runs last, after the range lists exist.
     */
    public void updateDayCurves(long marStartMill, long marEndMill) {
        loadingLive.post(true);

        // Both splits match on the calendar day of their instant, so when the two instants share a
        // day the day and range lists hold the same readings.
        List<ArrayList<BloodGlucoseEntity>> startAry = splitDayRecords(marStartMill);
        List<ArrayList<BloodGlucoseEntity>> endAry = splitDayRecords(marEndMill);
        this.dayRecords = startAry.get(0);
        this.dayAlarmRecords = startAry.get(1);
        this.rangeRecords = endAry.get(0);
        this.rangeAlarmRecords = endAry.get(1);

        // With no readings on the range date the daily curve is not posted and keeps its last
        // data.
        if (CollectionUtils.isNotEmpty(this.rangeRecords)) {
            buildCurves(CurveType.DAILY_CURVE, 0, this.rangeRecords);
        }

        // Bands, statistics and the event summary all need at least one status 1, 5 or 6 reading;
        // otherwise they keep their previous values.
        if (CollectionUtils.isNotEmpty(this.rangeAlarmRecords)) {
            buildTargetRanges(this.rangeAlarmRecords);
            computeDayStatistics();

            // 刷新事件记录概况
            updateEventSummary(glucoseEventMode);
        }

        // Called on every refresh, even with no readings; its own checks then skip the night, diet
        // and motion parts.
        loadActionRecords();
    }

    /**
     * Shows today's date; nothing here loads data or changes the window fields.
     */
    public final void initToday() {

        calendar = Calendar.getInstance();
        updateDateDisplay(calendar);
    }

    /**
     * Fills the year, two-digit month and day, and the weekday text from the given calendar,
     * without reading the window fields.
     */
    public void updateDateDisplay(Calendar calendar) {

        // 1  日  2  一  3  二  4   三  5   四   6   五  7   六

        String yearStr = "" + calendar.get(Calendar.YEAR);
        // 显示数据
        yearText.set(yearStr);

        // java.util.Calendar.MONTH is zero-based, so one is added before padding: 2 becomes "03",
        // and day 7 becomes "07".
        int month = calendar.get(Calendar.MONTH) + 1;
        String monthStr;
        if (month < 10) {
            monthStr = "0" + month;
        } else {
            monthStr = "" + month;
        }
        monthText.set(monthStr);

        // day
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String dayStr;
        if (day < 10) {
            dayStr = "0" + day;
        } else {
            dayStr = "" + day;
        }
        dayText.set(dayStr);

        // week
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        String weekStr = "";
        if (1 == week) {
            weekStr = "周日";
        } else if (2 == week) {
            weekStr = "周一";
        } else if (3 == week) {
            weekStr = "周二";
        } else if (4 == week) {
            weekStr = "周三";
        } else if (5 == week) {
            weekStr = "周四";
        } else if (6 == week) {
            weekStr = "周五";
        } else if (7 == week) {
            weekStr = "周六";
        }
        weekText.set(weekStr);
    }

    /**
     * Mode 0 selects hypo events and any other value selects hyper. Labels are always replaced,
     * and counts and durations become "-.-" when the chosen list is empty or null.
     */
    public void updateEventSummary(int mode) {
        long totalDuration = 0;
        List<BgEvent> evtList = new ArrayList<>();
        // The two branches differ only in their labels and list. Each sums the durations, sorts
        // the list in place by getDatetime, largest first, and then posts a copy of it.
        if (mode == 0) {
            // 低血糖
            this.eventCountLabel.set(getTypedApplication().getString(StringRes.dailybs_hypoglycemia_event_num));
            this.durationLabel.set(getTypedApplication().getString(StringRes.dailybs_hypoglycemia_duration));
            if (CollectionUtils.isEmpty(hypoEvents)) {
                this.eventCountText.set("-.-");
                this.durationHoursText.set("-.-");
                this.durationMinutesText.set("-.-");
            } else {
                this.eventCountText.set("" + hypoEvents.size());

                for (int i = 0; i < hypoEvents.size(); i++) {
                    BgEvent hypo = hypoEvents.get(i);

                    totalDuration += hypo.getDuration();
                }
                // 按时间倒序
                Collections.sort(hypoEvents, (event, evt) -> {
                    if (event.getDatetime() < evt.getDatetime()) {
                        return 1;
                    } else if (event.getDatetime() == evt.getDatetime()) {
                        return 0;
                    } else {
                        return -1;
                    }
                });
                // Durations are treated as minutes: a total of 135 gives "2" hours and "15"
                // minutes.
                this.durationHoursText.set(String.valueOf(totalDuration / 60));
                this.durationMinutesText.set(String.valueOf(totalDuration % 60));
                evtList.addAll(this.hypoEvents);
            }
        } else {
            // 高血糖
            this.eventCountLabel.set(getTypedApplication().getString(StringRes.dailybs_hyperglycemia_event_num));
            this.durationLabel.set(getTypedApplication().getString(StringRes.dailybs_hyperglycemia_duration));
            if (CollectionUtils.isEmpty(hyperEvents)) {
                this.eventCountText.set("-.-");
                this.durationHoursText.set("-.-");
                this.durationMinutesText.set("-.-");
            } else {
                this.eventCountText.set("" + hyperEvents.size());

                for (int i = 0; i < hyperEvents.size(); i++) {
                    BgEvent hyper = hyperEvents.get(i);

                    totalDuration += hyper.getDuration();
                }

                // 按时间倒序
                Collections.sort(this.hyperEvents, (event, evt) -> {
                    if (event.getDatetime() < evt.getDatetime()) {
                        return 1;
                    } else if (event.getDatetime() == evt.getDatetime()) {
                        return 0;
                    } else {
                        return -1;
                    }
                });

                this.durationHoursText.set(String.valueOf(totalDuration / 60));
                this.durationMinutesText.set(String.valueOf(totalDuration % 60));
                evtList.addAll(this.hyperEvents);
            }
        }
        // 刷新列表
        eventListLive.post(evtList);
    }

    /**
     * Readings are grouped by device name, and each device's list is posted separately to the
     * LiveEvent for the type. startDays reaches only the diet and motion ChartData; NIGHT_CURVE
     * and any other type go to otherCurveLive.
     */
    public void buildCurves(CurveType type, long startDays, List<BloodGlucoseEntity> dayEntities) {

        // groupMap is a HashMap, so the per-device posts below follow hash order, not the
        // first-seen order kept by the LinkedHashSet.
        Map<String, List<BloodGlucoseEntity>> groupMap = new HashMap<>();

        Set<String> selectedNames = new LinkedHashSet<>();
        for (BloodGlucoseEntity group : dayEntities) {
            selectedNames.add(group.getBleName());
        }

        for (String name : selectedNames) {
            List<BloodGlucoseEntity> dates = new ArrayList<>();

            for (BloodGlucoseEntity o : dayEntities) {
                String mac = o.getBleName();
                // A reading is added only when its own name and the group name pass
                // CollectionUtils.isNotEmpty and are equal; a name that fails gets an empty list
                // and posts nothing.
                if (CollectionUtils.isNotEmpty(name) && CollectionUtils.isNotEmpty(mac) && mac.equals(name)) {
                    dates.add(o);
                }
            }

            groupMap.put(name, dates);
        }


        // curveTypeLive is posted once, before any list, whenever at least one device name was
        // collected.
        if (CollectionUtils.isNotEmpty(groupMap)) {
            curveTypeLive.post(type);

            Collection<List<BloodGlucoseEntity>> groupColls = groupMap.values();
            // Device lists that ended up empty are skipped, so the number of posts equals the
            // number of devices that have readings.
            for (List<BloodGlucoseEntity> groupList : groupColls) {
                if (CollectionUtils.isNotEmpty(groupList)) {

                    // 日血糖曲线实体数据
                    if (type == CurveType.DAILY_CURVE) {
                        dailyCurveLive.post(groupList);
                    } else if (type == CurveType.DIET_CURVE) {
                        ChartData chartData = new ChartData();
                        chartData.setEventTime(startDays);
                        chartData.setDataList(groupList);
                        dietCurveLive.post(chartData);
                    } else if (type == CurveType.MOTION_CURVE) {
                        ChartData chartData = new ChartData();
                        chartData.setEventTime(startDays);
                        chartData.setDataList(groupList);
                        motionCurveLive.post(chartData);
                    } else {
                        otherCurveLive.post(groupList);
                    }
                }
            }
        }
    }


    /**
     * firstTrip is the meal start. The curve uses every reading from one hour before to four hours
     * after it, and the summary uses only status 1, 5 or 6 readings; the five values are posted
     * with "-.-" wherever data is missing.
     */
    public void computeDietSummary(long firstTrip) {
        // 执行计算饮食概要和曲线逻辑
        long startTime = firstTrip - oneHourMillis; //  起始时间  -1小时
        // A meal at 12:00 gives a window from 11:00 to 16:00, both ends inclusive.
        long endTime = firstTrip + fourHoursMillis; // 结束时间 +4小时

        // The curve is drawn only if the window has readings; filterByTimeRange returns null for
        // an empty range list.
        List<BloodGlucoseEntity> dayRecords1 = filterByTimeRange(startTime, endTime, this.rangeRecords);
        if (CollectionUtils.isNotEmpty(dayRecords1)) {
            buildCurves(CurveType.DIET_CURVE, firstTrip, dayRecords1);
        }
        String secondTrip = "-.-";
        // 依次为：餐后1小时内首个值、餐后1小时值、餐后2小时值、4小时内最高值、最高值时间
        String first = "-.-", second = "-.-", third = "-.-", four = "-.-", four_time = "-.-";

        // All five summary values stay "-.-" unless at least one alarm reading falls inside the
        // full window.
        List<BloodGlucoseEntity> dayRecords2 = filterByTimeRange(startTime, endTime, this.rangeAlarmRecords);
        if (CollectionUtils.isNotEmpty(dayRecords2)) {
            // 取出餐后一小时内的数据
            List<BloodGlucoseEntity> records1 = filterByTimeRange(firstTrip, firstTrip + oneHourMillis, this.rangeAlarmRecords);
            // 餐后一小时内的首个值
            String secondStr = CollectionUtils.isNotEmpty(records1) ? String.valueOf(GlucoseFormat.format(records1.get(0).getGlucoseValue())) : secondTrip;
            // The first value is the earliest alarm reading from the meal to one hour after it,
            // inclusive.
            first = secondStr;

            BloodGlucoseEntity lastEn = dayRecords2.get(dayRecords2.size() - 1);
            long lastTime = lastEn.getProcessedTimeMill();
            // lastTime is the last alarm reading in the whole window. The one-hour value is the
            // last reading at or before the one-hour mark, and it is filled only when data reaches
            // that mark: for a 12:00 meal with data up to 13:30, it is the last reading at or
            // before 13:00.
            if (lastTime >= (firstTrip + oneHourMillis) && CollectionUtils.isNotEmpty(records1)) {
                String threeStr = String.valueOf(GlucoseFormat.format(records1.get(records1.size() - 1).getGlucoseValue()));
                second = threeStr;
            }

            // 餐后两小时内的数据
            List<BloodGlucoseEntity> records2 = filterByTimeRange(firstTrip, (firstTrip + oneHourMillis) + (oneHourMillis), this.rangeAlarmRecords);
            // The same rule at two hours: the value is the last reading at or before the two-hour
            // mark, and it needs data at or after it.
            if (lastTime >= ((firstTrip + oneHourMillis) + (oneHourMillis)) && CollectionUtils.isNotEmpty(records2)) {
                String oneStr = String.valueOf(GlucoseFormat.format(records2.get(records2.size() - 1).getGlucoseValue()));
                third = oneStr;
            }

            // 餐后四小时内的数据
            List<BloodGlucoseEntity> records3 = filterByTimeRange(firstTrip, (firstTrip + this.fourHoursMillis), this.rangeAlarmRecords);
            // records3 is a new list, so sorting it does not reorder rangeAlarmRecords. The
            // ascending sort puts the highest value last.
            if (CollectionUtils.isNotEmpty(records3)) {

                // 排序
                Collections.sort(records3, (en1, en2) -> {
                    if (en1.getGlucoseValue() > en2.getGlucoseValue()) {
                        return 1;
                    } else if (en1.getGlucoseValue() == en2.getGlucoseValue()) {
                        return 0;
                    } else {
                        return -1;
                    }
                });

                // Collections.sort is stable, so among equal highest values the one latest in the
                // original order is taken, and its time is shown as HH:mm.
                BloodGlucoseEntity temp = records3.get(records3.size() - 1);

                four = String.valueOf(GlucoseFormat.format(temp.getGlucoseValue())); // 最高
                String fourStr = com.blankj.utilcode.util.TimeUtils.millis2String(temp.getProcessedTimeMill(), "HH:mm");
                four_time = fourStr;
            }
        }

        // Always posted with exactly five entries, unlike the night summary, which posts only when
        // it has data.
        List<String> summary = new ArrayList<>();
        summary.add(first);
        summary.add(second);
        summary.add(third);
        summary.add(four);
        summary.add(four_time); // 最高时间
        dietSummaryLive.post(summary);
    }

    /**
     * Sets today's date display and the unit text; no data is loaded here.
     */
    @Override
    public void onCreate() {
        initToday();

        userName.set(BsDataUtils.getInstance().getUnit(ChartConfig.getUserId()));
    }

    public final void buildTargetRanges(List<BloodGlucoseEntity> dayRecords) {
        // The band layout depends on this type. Types 0 and 7 use three bands, types 1, 2 and 3
        // use five, type 4 uses four bands with 3.5 as the low limit, and any other type uses
        // four. The buckets come from GlucoseStats.profileRatios, split at the same limits.
        int type = ChartConfig.getProfile();
        List<RangeTimeItem> bdItems = new ArrayList<>();
        // 血糖单位
        String gear = BsDataUtils.getInstance().getUnit(ChartConfig.getUserId());

        // dayRecords here is the list passed in, which updateDayCurves supplies as
        // rangeAlarmRecords, not the field of the same name.
        float groups[] = (new float[dayRecords.size()]);
        for (int i = 0; i < dayRecords.size(); i++) {
            groups[i] = (dayRecords.get(i).getGlucoseValue());
        }
        float percTicks[] = (new float[5]);
        long percMinutes[] = (new long[5]);

        // Each band's weight is the sum of its buckets' ratios, and its duration is the sum of its
        // bucket values times 1000 passed to TimeUtils.durationText: 9,000 becomes 9,000,000.
        GlucoseStats.profileRatios(groups, percTicks, percMinutes);
        long percMin0 = percMinutes[0];
        long percMin1 = percMinutes[1];
        long percMin2 = percMinutes[2];
        long percMin3 = percMinutes[3];
        long percMin4 = percMinutes[4];


        // 根据不同的type，展示不同的格式
        if (type == 0 || type == 7) {
            // Three bands, top to bottom: buckets 3 and 4 above 7.8, bucket 2 in range, and
            // buckets 0 and 1 below 3.9.
            for (int i = 0; i < 3; i++) {
                RangeTimeItem bdItem = new RangeTimeItem();
                String ranges;
                String minuet;
                String name;
                int colorInt;
                float percentage;


                if (i == 0) { // 超过目标范围 ≥7.8
                    name = getTypedApplication().getString(StringRes.dailybs_above_target_range);
                    ranges = "\u2265" + GlucoseFormat.format(7.8f) + gear;
                    // 百分时间
                    percentage = (percTicks[3] + percTicks[4]);
                    // The two upper buckets are added before scaling, so 600 and 300 give 900,000
                    // for the duration text.
                    long meanPercMinutes = ((percMinutes[3] + percMinutes[4]) * 1000);
                    minuet = TimeUtils.durationText(meanPercMinutes);
                    colorInt = Color.parseColor("#FFC54A");
                } else if (i == 1) {   // 目标范围内
                    name = getTypedApplication().getString(StringRes.dailybs_above_target_range_normal);
                    ranges = GlucoseFormat.format(3.9f) + "-" + GlucoseFormat.format(7.8f) + gear;
                    // 百分时间
                    percentage = (percTicks[2]);
                    long meanPercMinutes = (percMinutes[2] * 1000);
                    minuet = TimeUtils.durationText(meanPercMinutes);
                    colorInt = Color.parseColor("#00D5B8");
                } else {                     // 低于目标范围 ≤3.9
                    name = getTypedApplication().getString(StringRes.dailybs_below_target_range);
                    ranges = "\u2264" + GlucoseFormat.format(3.9f) + gear;
                    // 百分时间
                    percentage = (percTicks[1] + percTicks[0]);
                    // The two lower buckets merge the same way, so this band's weight is
                    // percTicks[0] + percTicks[1].
                    long meanPercMinutes = ((percMinutes[1] + percMinutes[0]) * 1000);
                    minuet = TimeUtils.durationText(meanPercMinutes);
                    colorInt = Color.parseColor("#FF4848");
                }

                bdItem.setName(name);
                bdItem.setRange(ranges);
                bdItem.setColor(colorInt);
                bdItem.setWeight(percentage);
                // 持续时间
                bdItem.setUnit(minuet);
                bdItems.add(bdItem);
            }

        } else if (type == 1 || type == 2 || type == 3) {
            // Five bands, each reading one bucket, top to bottom: bucket 4 above 13.9, bucket 3
            // above 10.0, bucket 2 from 3.9 to 10.0, bucket 1 below 3.9 and bucket 0 below 3.0.
            for (int i = 0; i < 5; i++) {
                RangeTimeItem bdItem = new RangeTimeItem();
                String ranges;
                String minuet;
                String name;
                int colorInt;
                float percentage;


                if (i == 0) { // 超过目标范围 >13.9
                    name = getTypedApplication().getString(StringRes.dailybs_above_target_range);
                    ranges = "\uff1e" + GlucoseFormat.format(13.9f) + gear;
                    // 百分时间
                    percentage = (percTicks[4]);
                    long meanPercMinutes = (percMinutes[4] * 1000);
                    minuet = TimeUtils.durationText(meanPercMinutes);
                    colorInt = Color.parseColor("#FF8800");
                } else if (i == 1) {   // 超过目标范围 >10.0
                    name = getTypedApplication().getString(StringRes.dailybs_above_target_range);
                    ranges = "\uff1e" + GlucoseFormat.format(10.0f) + gear;
                    // 百分时间
                    percentage = (percTicks[3]);
                    long meanPercMinutes = (percMinutes[3] * 1000);
                    minuet = TimeUtils.durationText(meanPercMinutes);
                    colorInt = Color.parseColor("#FFC54A");
                } else if (i == 2) {                     // 目标范围内
                    name = getTypedApplication().getString(StringRes.dailybs_above_target_range_normal);
                    ranges = GlucoseFormat.format(3.9f) + "-" + GlucoseFormat.format(10.0f) + gear;
                    // 百分时间
                    percentage = (percTicks[2]);
                    long meanPercMinutes = (percMinutes[2] * 1000);
                    minuet = TimeUtils.durationText(meanPercMinutes);
                    colorInt = Color.parseColor("#00D5B8");
                } else if (i == 3) { // 低于目标范围 <3.9
                    name = getTypedApplication().getString(StringRes.dailybs_below_target_range);
                    ranges = "\uff1c" + GlucoseFormat.format(3.9f) + gear;
                    // 百分时间
                    percentage = (percTicks[1]);
                    long meanPercMinutes = (percMinutes[1] * 1000);
                    minuet = TimeUtils.durationText(meanPercMinutes);
                    colorInt = Color.parseColor("#FF4848");
                } else {   // 低于目标范围 <3.0
                    name = getTypedApplication().getString(StringRes.dailybs_below_target_range);
                    ranges = "\uff1c" + GlucoseFormat.format(3.0f) + gear;
                    // 百分时间
                    percentage = (percTicks[0]);
                    long meanPercMinutes = (percMinutes[0] * 1000);
                    minuet = TimeUtils.durationText(meanPercMinutes);
                    colorInt = Color.parseColor("#D6000E");
                }

                bdItem.setName(name);
                bdItem.setRange(ranges);
                bdItem.setColor(colorInt);
                bdItem.setWeight(percentage);
                // 持续时间
                bdItem.setUnit(minuet);
                bdItems.add(bdItem);
            }
        } else if (type == 4) {
            // Four bands: buckets 3 and 4 merged above 7.8, bucket 2 labelled 3.5 to 7.8, bucket 1
            // below 3.5 and bucket 0 below 3.0.
            for (int i = 0; i < 4; i++) {
                RangeTimeItem bdItem = new RangeTimeItem();
                String ranges;
                String minuet;
                String name;
                int colorInt;
                float percentage;


                if (i == 0) { // 超过目标范围 >7.8
                    name = getTypedApplication().getString(StringRes.dailybs_above_target_range);
                    ranges = "\uff1e" + GlucoseFormat.format(7.8f) + gear;
                    // 百分时间
                    percentage = (percTicks[3] + percTicks[4]);
                    long meanPercMinutes = ((percMinutes[3] + percMinutes[4]) * 1000);
                    minuet = TimeUtils.durationText(meanPercMinutes);
                    colorInt = Color.parseColor("#FFC54A");
                } else if (i == 1) {   // 目标范围内
                    name = getTypedApplication().getString(StringRes.dailybs_above_target_range_normal);
                    ranges = GlucoseFormat.format(3.5f) + "-" + GlucoseFormat.format(7.8f) + gear;
                    // 百分时间
                    percentage = (percTicks[2]);
                    long meanPercMinutes = (percMinutes[2] * 1000);
                    minuet = TimeUtils.durationText(meanPercMinutes);
                    colorInt = Color.parseColor("#00D5B8");
                } else if (i == 2) { // 低于目标范围 <3.5
                    name = getTypedApplication().getString(StringRes.dailybs_below_target_range);
                    ranges = "\uff1c" + GlucoseFormat.format(3.5f) + gear;
                    // 百分时间
                    percentage = (percTicks[1]);
                    long meanPercMinutes = (percMinutes[1] * 1000);
                    minuet = TimeUtils.durationText(meanPercMinutes);
                    colorInt = Color.parseColor("#FF4848");
                } else {   // 低于目标范围 <3.0
                    name = getTypedApplication().getString(StringRes.dailybs_below_target_range);
                    ranges = "\uff1c" + GlucoseFormat.format(3.0f) + gear;
                    // 百分时间
                    percentage = (percTicks[0]);
                    long meanPercMinutes = (percMinutes[0] * 1000);
                    minuet = TimeUtils.durationText(meanPercMinutes);
                    colorInt = Color.parseColor("#D6000E");
                }

                bdItem.setName(name);
                bdItem.setRange(ranges);
                bdItem.setColor(colorInt);
                bdItem.setWeight(percentage);
                // 持续时间
                bdItem.setUnit(minuet);
                bdItems.add(bdItem);
            }
        } else {
            // Four bands reading buckets 4, 3, 2 and 1 in that order, labelled above 13.9, above
            // 10.0, 3.9 to 10.0 and below 3.9.
            for (int i = 0; i < 4; i++) {
                RangeTimeItem bdItem = new RangeTimeItem();
                String ranges;
                String minuet;
                String name;
                int colorInt;
                float percentage;


                if (i == 0) { // 超过目标范围 >13.9
                    name = getTypedApplication().getString(StringRes.dailybs_above_target_range);
                    ranges = "\uff1e" + GlucoseFormat.format(13.9f) + gear;
                    // 百分时间
                    percentage = (percTicks[4]);
                    long meanPercMinutes = (percMinutes[4] * 1000);
                    minuet = TimeUtils.durationText(meanPercMinutes);
                    colorInt = Color.parseColor("#FF8800");
                } else if (i == 1) {   // 超过目标范围 >10.0
                    name = getTypedApplication().getString(StringRes.dailybs_above_target_range);
                    ranges = "\uff1e" + GlucoseFormat.format(10.0f) + gear;
                    // 百分时间
                    percentage = (percTicks[3]);
                    long meanPercMinutes = (percMinutes[3] * 1000);
                    minuet = TimeUtils.durationText(meanPercMinutes);
                    colorInt = Color.parseColor("#FFC54A");
                } else if (i == 2) {   // 目标范围内
                    name = getTypedApplication().getString(StringRes.dailybs_above_target_range_normal);
                    ranges = GlucoseFormat.format(3.9f) + "-" + GlucoseFormat.format(10.0f) + gear;
                    // 百分时间
                    percentage = (percTicks[2]);
                    long meanPercMinutes = (percMinutes[2] * 1000);
                    minuet = TimeUtils.durationText(meanPercMinutes);
                    colorInt = Color.parseColor("#00D5B8");
                } else {   // 低于目标范围 <3.9
                    name = getTypedApplication().getString(StringRes.dailybs_below_target_range);
                    ranges = "\uff1c" + GlucoseFormat.format(3.9f) + gear;
                    // 百分时间
                    percentage = (percTicks[1]);
                    long meanPercMinutes = (percMinutes[1] * 1000);
                    minuet = TimeUtils.durationText(meanPercMinutes);
                    colorInt = Color.parseColor("#FF4848");
                }

                bdItem.setName(name);
                bdItem.setRange(ranges);
                bdItem.setColor(colorInt);
                bdItem.setWeight(percentage);
                // 持续时间
                bdItem.setUnit(minuet);
                bdItems.add(bdItem);
            }
        }

        // Every branch above adds three, four or five items, so this check always passes and the
        // bands are posted.
        if (CollectionUtils.isNotEmpty(bdItems)) {
            targetRangeLive.post(bdItems);
        }
    }


    /**
     * firstTrip is the sport start, and the window and curve work as in computeDietSummary. The
     * four values are the first and last alarm readings within two hours, then the lowest and
     * highest within four hours, each "-.-" when missing.
     */
    public void computeMotionSummary(long firstTrip) {

        // 执行计算运动概要和曲线逻辑
        long startTime = firstTrip - oneHourMillis;
        long endTime = firstTrip + fourHoursMillis;
        // The curve uses all readings in the window, and dayRecords2 uses only status 1, 5 or 6
        // readings and gates the summary.
        List<BloodGlucoseEntity> dayRecords = filterByTimeRange(startTime, endTime, this.rangeRecords);
        List<BloodGlucoseEntity> dayRecords2 = filterByTimeRange(startTime, endTime, this.rangeAlarmRecords);
        if (CollectionUtils.isNotEmpty(dayRecords)) {
            buildCurves(CurveType.MOTION_CURVE, firstTrip, dayRecords);
        }

        String secondTrip = "-.-";
        // 依次为：运动后2小时内首个值、运动后2小时值、4小时内最低值、最高值
        String first = "-.-", second = "-.-", three = "-.-", four = "-.-";

        // Without an alarm reading anywhere from one hour before to four hours after the start,
        // all four values stay "-.-".
        if (CollectionUtils.isNotEmpty(dayRecords2)) {
            // 取出运动后两小时内的数据
            List<BloodGlucoseEntity> records1 = filterByTimeRange(firstTrip, firstTrip + (oneHourMillis * 2), this.rangeAlarmRecords);
            // 运动后两小时内的首个值
            String secondStr = CollectionUtils.isNotEmpty(records1) ? String.valueOf(GlucoseFormat.format(records1.get(0).getGlucoseValue())) : secondTrip;
            first = secondStr;

            BloodGlucoseEntity lastEn = dayRecords2.get(dayRecords2.size() - 1);
            long lastTime = lastEn.getProcessedTimeMill();
            // The two-hour value is filled only when alarm data in the window reaches at least two
            // hours after the start; it is then the last reading at or before that mark.
            if (lastTime >= (firstTrip + (oneHourMillis * 2)) && CollectionUtils.isNotEmpty(records1)) {
                String threeStr = String.valueOf(GlucoseFormat.format(records1.get(records1.size() - 1).getGlucoseValue()));
                second = threeStr;
            }

            // 运动后四小时内的数据
            List<BloodGlucoseEntity> records3 = filterByTimeRange(firstTrip, (firstTrip + this.fourHoursMillis), this.rangeAlarmRecords);
            // records3 is a fresh list, sorted ascending by value; the stable sort keeps equal
            // values in time order.
            if (CollectionUtils.isNotEmpty(records3)) {

                // 排序
                Collections.sort(records3, new Comparator<BloodGlucoseEntity>() {
                    @Override
                    public int compare(BloodGlucoseEntity o1, BloodGlucoseEntity o2) {
                        if (o1.getGlucoseValue() > o2.getGlucoseValue()) {
                            return 1;
                        } else if (o1.getGlucoseValue() == o2.getGlucoseValue()) {
                            return 0;
                        } else {
                            return -1;
                        }
                    }
                });

                // Index 0 is the lowest value, and among equal lows the earliest; the last index
                // is the highest, and among equal highs the latest.
                BloodGlucoseEntity temp = records3.get(0);
                BloodGlucoseEntity threeEn = records3.get(records3.size() - 1);
                three = String.valueOf(GlucoseFormat.format(temp.getGlucoseValue())); // 最低
                four = String.valueOf(GlucoseFormat.format(threeEn.getGlucoseValue())); // 最高
            }
        }

        List<String> summary = new ArrayList<>();
        summary.add(first);
        summary.add(second);
        summary.add(three); // 最低
        summary.add(four); // 最高
        motionSummaryLive.post(summary);
    }

    /**
     * 夜间： 睡眠（00:00-6:00）
     */
    public final void computeNightSummary() {
        // Returns before touching sleepCountText or any night output when the range date has no
        // readings.
        if (CollectionUtils.isEmpty(this.rangeRecords)) {
            return;
        }
        this.sleepCountText.set(String.valueOf(sleepRecords.size()));
        // The window runs from 00:00:00 to 06:00:59 on selectedDate, parsed in the default time
        // zone. It is matched against rangeRecords, so nothing falls inside it when the range date
        // differs from dayStartMill's date.
        String startStr = this.selectedDate + " 00:00:00";
        String endStr = this.selectedDate + " 06:00:59";
        long startTime = com.blankj.utilcode.util.TimeUtils.string2Millis(startStr, "yyyy-MM-dd HH:mm:ss");
        long endTime = com.blankj.utilcode.util.TimeUtils.string2Millis(endStr, "yyyy-MM-dd HH:mm:ss");
        List<BloodGlucoseEntity> dayRecords1 = new ArrayList<>();   // 夜间所有的血糖数据
        List<BloodGlucoseEntity> dayRecords2 = new ArrayList();   // 夜间的血糖事件数据

        // Every reading in the window goes to the curve list, and only status 1, 5 or 6 readings
        // go to the summary list, in rangeRecords order.
        for (int i = 0; i < rangeRecords.size(); i++) {
            BloodGlucoseEntity en = rangeRecords.get(i);
            long timeMill = en.getProcessedTimeMill();
            if (timeMill >= startTime && timeMill <= endTime) {
                int alarmStatus = en.getAlarmStatus();
                dayRecords1.add(en);
                if (alarmStatus == 1 || alarmStatus == 5 || alarmStatus == 6) {
                    dayRecords2.add(en);
                }
            }
        }

        // NIGHT_CURVE is not handled by a dedicated branch in buildCurves, so these readings are
        // posted on otherCurveLive.
        if (CollectionUtils.isNotEmpty(dayRecords1)) {
            buildCurves(CurveType.NIGHT_CURVE, 0, dayRecords1);
        }

        // 依次为：起始值、结束值、平均值、最低值、最低值时间
        String start = "-.-", end = "-.-", mean = "-.-", min = "-.-", min_time = "-.-";

        // Start and end are read before the sort below, so they are the first and last night
        // readings in time order, not the lowest and highest.
        if (CollectionUtils.isNotEmpty(dayRecords2)) {
            // 起始血糖值
            String startValueStr = String.valueOf(GlucoseFormat.format(dayRecords2.get(0).getGlucoseValue()));
            start = startValueStr;
            BloodGlucoseEntity lastEn = dayRecords2.get(dayRecords2.size() - 1);
            String endValueStr = String.valueOf(GlucoseFormat.format(lastEn.getGlucoseValue()));
            end = endValueStr;
            // 平均
            float mean1 = 0;
            for (int i = 0; i < dayRecords2.size(); i++) {
                mean1 += GlucoseFormat.format(dayRecords2.get(i).getGlucoseValue());
            }
            // The mean sums the GlucoseFormat.format values and prints them with one decimal: 5.0,
            // 6.0 and 7.5 give 18.5 / 3 ≈ 6.17, shown as "6.2".
            String meanStr = String.format("%.1f", mean1 / dayRecords2.size());
            mean = meanStr;

            // 排序
            Collections.sort(dayRecords2, new Comparator<BloodGlucoseEntity>() {
                @Override
                public int compare(BloodGlucoseEntity o1, BloodGlucoseEntity o2) {
                    if (o1.getGlucoseValue() > o2.getGlucoseValue()) {
                        return 1;
                    } else if (o1.getGlucoseValue() == o2.getGlucoseValue()) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });

            // After the ascending stable sort, index 0 is the lowest reading, and among equal lows
            // the earliest, which gives both the value and its HH:mm time.
            min = String.valueOf(GlucoseFormat.format(dayRecords2.get(0).getGlucoseValue()));
            min_time = com.blankj.utilcode.util.TimeUtils.millis2String(dayRecords2.get(0).getProcessedTimeMill(), "HH:mm");

            // Posted only when night alarm readings exist, so a night without them leaves the
            // previous summary in place.
            List<String> summary = new ArrayList<>();
            summary.add(start);
            summary.add(end);
            summary.add(mean);
            summary.add(min);
            summary.add(min_time); // 最低时间
            nightSummaryLive.post(summary);
        }
    }

}
