/*
 * Builds the blood glucose alarm history. loadRecords fetches the records through the model, and
 * groupRecords filters them in a background task, keeping low (type 1) or high (type 2) alarms
 * against the target limits read in onCreate, grouped by calendar day. On success the groups go to
 * groupedRecords, newest day first via sortDescending. The loading dialog from loadRecords is
 * dismissed on both the empty path and the finished path.
 */
package com.solvelin.personalcenter.viewmodel;

import android.app.Application;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import unnamed.AsyncTaskHelper;
import unnamed.ChartConfig;
import unnamed.CollectionUtils;
import unnamed.DateFormatUtils;
import unnamed.LiveEvent;
import unnamed.PersonalCenterModel;

public class BloodGlucoseAlarmRecordViewModel extends BaseViewModel<PersonalCenterModel> {
    /**
     * Target range limits from ChartConfig; a zero limit makes the matching type yield no records.
     */
    public float highThreshold;
    public float lowThreshold;
    public LiveEvent<Map<String, List<BloodGlucoseEntity>>> groupedRecords = new LiveEvent<>();
    public List<Map<String, List<BloodGlucoseEntity>>> recordGroups = new ArrayList<>();

    public BloodGlucoseAlarmRecordViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.highThreshold = ChartConfig.getTargetHigh();
        this.lowThreshold = ChartConfig.getTargetLow();
    }

    @Override
    public PersonalCenterModel createModel() {
        return new PersonalCenterModel(this);
    }

    /**
     * type 1 selects records below lowThreshold and type 2 records above highThreshold; any other
     * value matches nothing.
     */
    public void loadRecords(int type) {
        showMessage("加载中...");
        model.loadGlucoseRecords(list -> groupRecords(type, list));
    }

    private void groupRecords(int type, List<BloodGlucoseEntity> records) {
        if (CollectionUtils.isEmpty(records)) {
            dismissDialog();
            return;
        }
        AsyncTaskHelper.execute(new AsyncTaskHelper.Task<Map<String, List<BloodGlucoseEntity>>>() {
            @Override
            public Map<String, List<BloodGlucoseEntity>> doInBackground() throws Throwable {
                BloodGlucoseAlarmRecordViewModel.this.recordGroups.clear();
                // Reverses the list in place, so the list the model passed in changes too, and
                // each day's records keep this reversed order.
                Collections.reverse(records);

                // One key per distinct day. The same DateFormatUtils text is compared below.
                Set<String> sets = new LinkedHashSet<>();
                // The LinkedHashSet keeps one key per day in first-seen order; the nested loop
                // below then scans every record once per day.
                for (BloodGlucoseEntity record : records) {
                    sets.add(DateFormatUtils.format(record.getProcessedTimeMill(), "yyyy年MM月dd日"));
                }

                Map<String, List<BloodGlucoseEntity>> map = new HashMap<>();
                for (String set : sets) {
                    List<BloodGlucoseEntity> dayRecords = new ArrayList<>();
                    for (BloodGlucoseEntity record : records) {
                        String day = DateFormatUtils.format(record.getProcessedTimeMill(), "yyyy年MM月dd日");

                        float value = record.getGlucoseValue();
                        int alarmStatus = record.getAlarmStatus();
                        if (set.equals(day)) {

                            // A low alarm needs a value under the limit and alarm status 1, 5 or
                            // 6. Values under 2.2 are raised to 2.2 on the record itself, so 1.8
                            // is stored as 2.2.
                            if (type == 1 && (BloodGlucoseAlarmRecordViewModel.this.lowThreshold != 0 && value < BloodGlucoseAlarmRecordViewModel.this.lowThreshold)
                                    && (alarmStatus == 1 || alarmStatus == 5 || alarmStatus == 6)) {
                                if (value < 2.2f) {
                                    record.setGlucoseValue(2.2f);
                                }
                                dayRecords.add(record);
                            }
                            // High alarms mirror the low case: a value above the limit with status
                            // 1, 5 or 6, and values over 25 are capped at 25 on the record.
                            if (type == 2 && (BloodGlucoseAlarmRecordViewModel.this.highThreshold != 0 && value > BloodGlucoseAlarmRecordViewModel.this.highThreshold)
                                    && (alarmStatus == 1 || alarmStatus == 5 || alarmStatus == 6)) {

                                if (value > 25f) {
                                    record.setGlucoseValue(25f);
                                }

                                dayRecords.add(record);
                            }
                        }

                    }
                    // Days with no matching record get no key.
                    if (CollectionUtils.isNotEmpty(dayRecords)) {
                        map.put(set, dayRecords);
                    }
                }
                // sortDescending returns null when no day matched, so onSuccess then posts null to
                // groupedRecords.
                return sortDescending(map);
            }

            @Override
            public void onSuccess(Map<String, List<BloodGlucoseEntity>> result) {
                dismissDialog();
                groupedRecords.setValue(result);
            }
        });
    }

    /**
     * Copies the groups into a TreeMap ordered by reverse key. The day keys use zero-padded year,
     * month and day numbers in that order, so reverse string order puts the latest day first.
     * Returns null for a null or empty map.
     */
    public Map<String, List<BloodGlucoseEntity>> sortDescending(Map<String, List<BloodGlucoseEntity>> originalMap) {

        if (originalMap == null || originalMap.isEmpty()) {

            return null;
        }
        Map<String, List<BloodGlucoseEntity>> sortedMap = new TreeMap<>(new ReverseOrderComparator());
        sortedMap.putAll(originalMap);

        return sortedMap;
    }

    /**
     * Orders strings in descending natural order by swapping the operands of compareTo.
     */
    public class ReverseOrderComparator implements Comparator<String> {

        @Override
        public int compare(String key1, String key2) {
            return key2.compareTo(key1);
        }

    }
}
