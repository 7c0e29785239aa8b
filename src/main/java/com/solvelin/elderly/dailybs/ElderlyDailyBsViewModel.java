package com.solvelin.elderly.dailybs;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.DailyBsRepository;
import unnamed.GlucoseFormat;
import unnamed.LiveEvent;
import unnamed.TimeUtils;

/**
 * The elderly daily report: one day's curve (selectedTime, the chosen day's start, to endTime)
 * with the previous day loaded from startTime, the days that have readings (dayDataMap, keyed
 * "yyyyMMdd") and the chosen day's highest, lowest and average glucose with their times.
 */
public class ElderlyDailyBsViewModel extends BaseViewModel<DailyBsRepository> {

    public long selectedTime;
    public long startTime;
    public long endTime;
    public Map<String, com.haibin.calendarview.Calendar> dayDataMap = new HashMap<>();
    public ArrayList<BloodGlucoseEntity> bsDataList = new ArrayList<>();

    public MutableLiveData<String> yearText = new MutableLiveData<>();
    public MutableLiveData<String> monthText = new MutableLiveData<>();
    public MutableLiveData<String> dayText = new MutableLiveData<>();
    public MutableLiveData<String> unitLiveData = new MutableLiveData<>("mmol/L");
    public LiveEvent<List<BloodGlucoseEntity>> bsList = new LiveEvent<>();
    public LiveEvent<List<BloodGlucoseEntity>> chartData = new LiveEvent<>();
    public LiveEvent<Boolean> clearChartEvent = new LiveEvent<>();
    public MutableLiveData<String> maxGlucose = new MutableLiveData<>("-.-");
    public MutableLiveData<String> minGlucose = new MutableLiveData<>("-.-");
    public MutableLiveData<String> avgGlucose = new MutableLiveData<>("-.-");
    public MutableLiveData<String> highTime = new MutableLiveData<>("-.-");
    public MutableLiveData<String> lowTime = new MutableLiveData<>("-.-");
    public MutableLiveData<String> avgTime = new MutableLiveData<>("-.-");

    public ObservableField<String> startDate = new ObservableField<>("");
    public ObservableField<String> dateLabel = new ObservableField<>("");
    public ObservableField<String> endDateText = new ObservableField<>("");
    /** Whether a later day can be chosen: the chosen day is before today. */
    public ObservableField<Boolean> flag = new ObservableField<>(false);

    public ElderlyDailyBsViewModel(Application application) {
        super(application);
    }

    @Override
    public DailyBsRepository createModel() {
        return new DailyBsRepository(this);
    }

    /** Shows the chosen day in the date row; a later day can be chosen while it is before today. */
    public void updateCalendar(Calendar calendar) {
        yearText.setValue(String.valueOf(calendar.get(Calendar.YEAR)));
        monthText.setValue(String.format(Locale.US, "%02d", calendar.get(Calendar.MONTH) + 1));
        dayText.setValue(String.format(Locale.US, "%02d", calendar.get(Calendar.DAY_OF_MONTH)));
        startDate.set(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime()));
        long todayStart = TimeUtils.getDayStart(new Date()).getTime();
        flag.set(calendar.getTimeInMillis() < todayStart);
    }

    /**
     * Loads the readings of the whole range, marks the days that have any in dayDataMap, then
     * shows the chosen day.
     */
    public void loadRange(long start, long end) {
        model.k(start, end, readings -> {
            SimpleDateFormat key = new SimpleDateFormat("yyyyMMdd", Locale.US);
            for (BloodGlucoseEntity reading : readings) {
                Calendar day = Calendar.getInstance();
                day.setTimeInMillis(reading.getProcessedTimeMill());
                com.haibin.calendarview.Calendar mark = new com.haibin.calendarview.Calendar();
                mark.setYear(day.get(Calendar.YEAR));
                mark.setMonth(day.get(Calendar.MONTH) + 1);
                mark.setDay(day.get(Calendar.DAY_OF_MONTH));
                dayDataMap.put(key.format(day.getTime()), mark);
            }
            Calendar selected = Calendar.getInstance();
            selected.setTimeInMillis(selectedTime);
            updateCalendar(selected);
            loadDay(startTime, endTime);
        });
    }

    /**
     * Loads the readings from start to end for the curve; the figures and bsDataList cover the
     * chosen day (from selectedTime) only. A day without readings clears the chart.
     */
    public void loadDay(long start, long end) {
        model.k(start, end, readings -> {
            bsDataList.clear();
            for (BloodGlucoseEntity reading : readings) {
                if (reading.getProcessedTimeMill() >= selectedTime && reading.getProcessedTimeMill() <= endTime) {
                    bsDataList.add(reading);
                }
            }
            bsList.setValue(readings);
            if (bsDataList.isEmpty()) {
                clearChartEvent.setValue(true);
                return;
            }
            chartData.setValue(new ArrayList<>(bsDataList));
            BloodGlucoseEntity highest = bsDataList.get(0);
            BloodGlucoseEntity lowest = bsDataList.get(0);
            float sum = 0;
            for (BloodGlucoseEntity reading : bsDataList) {
                if (reading.getGlucoseValue() > highest.getGlucoseValue()) {
                    highest = reading;
                }
                if (reading.getGlucoseValue() < lowest.getGlucoseValue()) {
                    lowest = reading;
                }
                sum += reading.getGlucoseValue();
            }
            SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.US);
            maxGlucose.setValue(String.valueOf(GlucoseFormat.format(highest.getGlucoseValue())));
            minGlucose.setValue(String.valueOf(GlucoseFormat.format(lowest.getGlucoseValue())));
            avgGlucose.setValue(String.valueOf(GlucoseFormat.format(sum / bsDataList.size())));
            highTime.setValue(time.format(new Date(highest.getProcessedTimeMill())));
            lowTime.setValue(time.format(new Date(lowest.getProcessedTimeMill())));
            avgTime.setValue(time.format(new Date(bsDataList.get(0).getProcessedTimeMill())) + "-"
                    + time.format(new Date(bsDataList.get(bsDataList.size() - 1).getProcessedTimeMill())));
        });
    }

    /** Forgets the shown day's readings. */
    public void clearStats() {
        bsDataList.clear();
    }
}
