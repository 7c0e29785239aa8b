/*
 * Loads glucose readings for the current device, groups them by calendar day, converts and clamps
 * each reading, and derives per-day time-in-range figures plus a summary text for a multi-day
 * chart. loadData fetches through the model, and a non-empty result is handed to buildDayStats on
 * a new background thread. buildDayStats fills dailyEntitiesByDate and the date beans, then calls
 * computeTirStats, which feeds fillTirSummary and updateInterpretation. dailyEntitiesByDate,
 * chartInterpretation and colorIndex are shared between these steps, so chartInterpretation must
 * already exist from onCreate before any data arrives. Results reach observers through dateBeans,
 * groupedEntities and interpretationText.
 */
package com.solvelin.dailytrendchart.viewmodel;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.common.entity.BloodGlucoseEntity.MultiDayDateBean;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.Device.DeviceManager;
import com.solvelin.common.utils.JniUtils;
import com.solvelin.dailytrendchart.entity.ChartInterpretationEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import unnamed.MultiDayStackModel;
import unnamed.GlucoseFormat;
import unnamed.GlucoseStats;
import unnamed.TimeUtils;
import unnamed.ResultCallback;
import unnamed.CollectionUtils;
import unnamed.BsDataUtils;
import unnamed.ChartConfig;
import unnamed.ChartUtils;
import androidx.databinding.ObservableField;
import unnamed.LiveEvent;
import com.blankj.utilcode.util.ThreadUtils;

public class MultiDayStackViewModel extends BaseViewModel<MultiDayStackModel> {

    /**
     * Counts the days processed by the last buildDayStats run. It also indexes
     * ChartUtils.BG_COLORS, and updateInterpretation reads it as the day count. loadData resets it
     * to 0.
     */
    public int colorIndex = 0;
    public ChartInterpretationEntity chartInterpretation;
    /**
     * Maps a yyyy-MM-dd day key to that day's readings. Each buildDayStats run rebuilds it on the
     * background thread, and computeTirStats reads it.
     */
    public Map<String, List<BloodGlucoseEntity>> dailyEntitiesByDate;
    public LiveEvent<List<List<BloodGlucoseEntity>>> groupedEntities = new LiveEvent<>();
    public LiveEvent<List<MultiDayDateBean>> dateBeans = new LiveEvent<>();
    public LiveEvent<String> interpretationText = new LiveEvent<>();

    public ObservableField<String> errorMessage = new ObservableField<>();

    public MultiDayStackViewModel(Application application) {
        super(application);
    }

    /**
     * Requires a non-empty list in ascending time order, since the first and last elements are
     * taken as start and end. Runs off the main thread.
     */
    private void buildDayStats(List<BloodGlucoseEntity> entities) {
        long mils2 = entities.get(0).getProcessedTimeMill(); // Start
        long mils3 = entities.get(entities.size() - 1).getProcessedTimeMill(); // End

        // Hours between the first and last reading, truncated, so 5,400,000 ms gives 1.
        // computeTirStats later overwrites this with its own total.
        chartInterpretation.setTime((int) ((mils3 - mils2) / (1000 * 60 * 60)));

        // Zero-padded year-month-day keys compare lexicographically in calendar order, so the loop
        // below visits the oldest day first.
        dailyEntitiesByDate = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });

        List<MultiDayDateBean> dates = new ArrayList<>();
        List<BloodGlucoseEntity> toDrawEntities = null;

        for (BloodGlucoseEntity entity : entities) {
            String time = com.blankj.utilcode.util.TimeUtils.millis2String(entity.getProcessedTimeMill(), "yyyy-MM-dd");
            // A new list starts only when a day key is first seen. Later readings of that day go
            // into the current list, which relies on the input being sorted by time.
            if (!dailyEntitiesByDate.containsKey(time)) {
                toDrawEntities = new ArrayList<>();
            }
            toDrawEntities.add(entity);
            dailyEntitiesByDate.put(time, toDrawEntities);
        }

        List<List<BloodGlucoseEntity>> finalToDrawEntities = new ArrayList<>();

        for (Map.Entry<String, List<BloodGlucoseEntity>> entry : dailyEntitiesByDate.entrySet()) {
            String key = entry.getKey();
            List<BloodGlucoseEntity> value = entry.getValue();
            if (CollectionUtils.isNotEmpty(value)) {
                final int mDrawEntitySize = value.size();
                final float mESgvMinValueMmol = GlucoseFormat.convertUnit(2.2f);
                final float mESgvMaxValueMmol = GlucoseFormat.convertUnit(25.0f);
                for (int i = 0; i < mDrawEntitySize; i++) {
                    // Each reading is converted, clamped to the converted 2.2 to 25.0 bounds and
                    // written back into the entity. The lists in dailyEntitiesByDate and
                    // groupedEntities therefore carry the adjusted values that computeTirStats
                    // reads. If convertUnit returned its input unchanged, 1.8 would become 2.2 and
                    // 30.0 would become 25.0.
                    float aveGlucoseValueMmol = GlucoseFormat.convertUnit(value.get(i).getGlucoseValue());
                    if (aveGlucoseValueMmol < mESgvMinValueMmol) {
                        aveGlucoseValueMmol = mESgvMinValueMmol;
                    }

                    if (aveGlucoseValueMmol > mESgvMaxValueMmol) {
                        aveGlucoseValueMmol = mESgvMaxValueMmol;
                    }

                    value.get(i).setGlucoseValue(aveGlucoseValueMmol);
                }
            }

            finalToDrawEntities.add(value);

            MultiDayDateBean dateBean = new MultiDayDateBean();

            // The day key is parsed back to a Date so the bean spans from the start to the end of
            // that day, as TimeUtils defines them.
            SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = inFormat.parse(key);
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
            dateBean.setStartMills(TimeUtils.getDayStart(date).getTime());
            dateBean.setEndMills(TimeUtils.getDayEnd(date).getTime());
            // Every day starts selected, so the first computeTirStats pass covers all days.
            dateBean.setSelect(true);
            // Each day takes the next background colour in BG_COLORS order.
            dateBean.setBgColor(ChartUtils.BG_COLORS[colorIndex]);
            dateBean.setDate(key);
            dates.add(dateBean);

            colorIndex++;
        }
        // Runs on the background thread, before any result is posted.
        computeTirStats(dates);

        // Observers are updated on the UI thread, and the dialog is dismissed in the same step.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                dateBeans.post(dates);
                groupedEntities.post(finalToDrawEntities);
            }
        });
    }

    /**
     * Returns silently when no device or no device name is set.
     */
    public void loadData() {
        DeviceEntity deviceEntity = DeviceManager.getInstance().getDeviceEntity();
        if (deviceEntity == null) {
            return;
        }

        if (CollectionUtils.isEmpty(deviceEntity.getDeviceName())) {
            return;
        }

        // Reset so that colours and the day count start over for this load.
        colorIndex = 0;

        showMessage("");

        model.loadGlucoseData(new ResultCallback<List<BloodGlucoseEntity>>() {
            @Override
            public void response(List<BloodGlucoseEntity> entities) {
                // An empty result only closes the dialog, and observers keep their previous
                // values.
                if (CollectionUtils.isEmpty(entities)) {
                    dismissDialog();
                } else {
                    startAnalysis(entities);
                }
            }
        });
    }

    private void startAnalysis(List<BloodGlucoseEntity> entities) {
        analyzeInBackground(entities);
    }

    public final void analyzeInBackground(List<BloodGlucoseEntity> entities) {
        // Each call starts its own thread, which runs buildDayStats once.
        new Thread(() -> buildDayStats(entities)).start();
    }

    /**
     * Builds per-day statistics for every selected bean, so calling it again after toggling
     * isSelect recomputes over that subset. Any exception is caught and logged, and
     * chartInterpretation keeps whatever had been written up to that point.
     */
    public void computeTirStats(List<MultiDayDateBean> dates) {
        try {
            int totalTime = 0;

            Map<String, Float> tirData = new HashMap<>();
            Map<String, Long> tirTimeData = new HashMap<>();
            Map<String, Float> mageData = new HashMap<>();
            Map<String, Integer> outsideData = new HashMap<>();

            List<BloodGlucoseEntity> glucoseEntities = new ArrayList<>();

            for (MultiDayDateBean date : dates) {
                String dateStr = date.getDate();
                if (!date.isSelect()) {
                    continue;
                }
                // These are the clamped, converted values that buildDayStats wrote back.
                List<BloodGlucoseEntity> entities = dailyEntitiesByDate.get(dateStr);

                // calc mage
                float[] mage = new float[entities.size()];
                float[] statistics = new float[5];
                long[] hourInRanges = new long[5];

                int outsideRange = 0;
                // A default low of 0 turns off the below-range count for every reading.
                float outRangeMinValue = BsDataUtils.getInstance().getDefaultLow(ChartConfig.getUserId());

                for (int i = 0; i < entities.size(); i++) {
                    BloodGlucoseEntity entity = entities.get(i);
                    if (outRangeMinValue != 0.0f && entity.getGlucoseValue() < outRangeMinValue) {
                        outsideRange++;
                    }
                    mage[i] = entity.getGlucoseValue();
                    glucoseEntities.add(entity);
                }

                outsideData.put(dateStr, outsideRange);

                // Slot 2 of both output arrays is the value kept per day under the TIR maps.
                GlucoseStats.rangeRatios(mage, statistics, hourInRanges);

                tirData.put(dateStr, statistics[2]);
                tirTimeData.put(dateStr, hourInRanges[2]);

                float std = JniUtils.calcStd(mage);
                mageData.put(dateStr, JniUtils.calcMage(mage, std));

                // Adds whole hours per day span: end minus start in milliseconds, divided by
                // 3,600,000 with truncation. A span of 86,399,999 ms adds 23.
                totalTime += (date.getEndMills() - date.getStartMills()) / (1000 * 3600);
            }

            chartInterpretation.setTime(totalTime);

            // When no readings exist across the selected days, an empty text is posted and the TIR
            // fields are left untouched.
            if (glucoseEntities.isEmpty()) {
                interpretationText.post("");
                return;
            }

            fillTirSummary(tirData, tirTimeData);

            updateInterpretation();

        } catch (Exception ex) {
            LogUtils.d("血糖分析", ex.getMessage());
        }
    }

    /**
     * Sorts days ascending by TIR fraction. The last entry gives the highest day and the first the
     * lowest, so with a single day both are the same. Among equal fractions, the pick follows
     * HashMap iteration order.
     */
    public final void fillTirSummary(Map<String, Float> tirData, Map<String, Long> tirTimeData) {
        List<Map.Entry<String, Float>> mappingListTir = new ArrayList<>(tirData.entrySet());
        List<Map.Entry<String, Long>> mappingListTirTime = new ArrayList<>(tirTimeData.entrySet());

        if (mappingListTir.isEmpty()) {
            return;
        }

        Collections.sort(mappingListTir, new Comparator<Map.Entry<String, Float>>() {
            @Override
            public int compare(Map.Entry<String, Float> o1, Map.Entry<String, Float> o2) {
                if (o1.getValue() > o2.getValue()) {
                    return 1;
                } else if (o1.getValue().floatValue() == o2.getValue().floatValue()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });

        Collections.sort(mappingListTirTime, new Comparator<Map.Entry<String, Long>>() {
            @Override
            public int compare(Map.Entry<String, Long> o1, Map.Entry<String, Long> o2) {
                if (o1.getValue() > o2.getValue()) {
                    return 1;
                } else if (o1.getValue().longValue() == o2.getValue().longValue()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });

        String maxTirDate = mappingListTir.get(mappingListTir.size() - 1).getKey();
        float value = mappingListTir.get(mappingListTir.size() - 1).getValue();
        // Converts the fraction to a one-decimal percent: 0.8567 gives "85.7", which parses to
        // 85.7 and is shown as 85.7%.
        String maxTirPercent = Float.parseFloat(String.format(Locale.US, "%.1f", value * 100)) + "%";
        long timeMills = tirTimeData.get(maxTirDate);
        String tirTimeDesc = "";
        // The stored time is divided by 3600 and then 60, so it is read as seconds: 5430 gives
        // 1h30min.
        long hours = (long) (timeMills / 3600);
        long minutes = (timeMills - hours * 3600) / 60;
        tirTimeDesc += hours + "h" + minutes + "min";

        String[] split = maxTirDate.split("-");
        // The yyyy-MM-dd key becomes month and day, each followed by 月 and 日, with leading zeros
        // kept from the key.
        maxTirDate = split[1] + "月" + split[2] + "日";
        chartInterpretation.setMaxTirDate(maxTirDate);
        chartInterpretation.setMaxTirPercent(maxTirPercent);
        chartInterpretation.setMaxTirTime(tirTimeDesc);

        // MIN
        maxTirDate = mappingListTir.get(0).getKey();
        // Reuses the variables from the highest day and formats the lowest day in the same way.
        value = mappingListTir.get(0).getValue();
        maxTirPercent = Float.parseFloat(String.format(Locale.US, "%.1f", value * 100)) + "%";
        timeMills = tirTimeData.get(maxTirDate);
        tirTimeDesc = "";
        hours = (long) (timeMills / 3600);
        minutes = (timeMills - hours * 3600) / 60;
        tirTimeDesc += hours + "h" + minutes + "min";
        String[] minSplit = maxTirDate.split("-");
        maxTirDate = minSplit[1] + "月" + minSplit[2] + "日";
        chartInterpretation.setMinTirDate(maxTirDate);
        chartInterpretation.setMinTirPercent(maxTirPercent);
        chartInterpretation.setMinTirTime(tirTimeDesc);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before loadData results arrive, because buildDayStats and computeTirStats write
        // into this object without a null check.
        chartInterpretation = new ChartInterpretationEntity();
    }

    @Override
    public MultiDayStackModel createModel() {
        return new MultiDayStackModel(this);
    }

    public final void updateInterpretation() {
        if (chartInterpretation == null) {
            return;
        }
        String content = "图表解读:\n血糖目标范围内时间TIR：";

        content = content + chartInterpretation.getMaxTirDate() + "达标时间最长，为" + chartInterpretation.getMaxTirPercent() + "（" + chartInterpretation.getMaxTirTime() + "）；"
                + chartInterpretation.getMinTirDate() + "达标时间最短，为" + chartInterpretation.getMinTirPercent() + "（" + chartInterpretation.getMinTirTime() + ")\n";

        // colorIndex counts the days from the last buildDayStats run, so the text appears only
        // when there are at least two days.
        if (colorIndex > 1) {
            interpretationText.post(content);
        } else {
            interpretationText.post("");
        }
    }
}
