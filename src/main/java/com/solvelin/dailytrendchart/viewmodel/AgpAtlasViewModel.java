/*
 * Turns a glucose reading list into the statistics and AGP chart data bound to the analysis
 * screen. loadData fetches readings through the model; its callback broadcasts the date range,
 * filters the list, then runs computeStatistics and prepareData in that order. prepareData sizes
 * the shared arrays and starts an AgpDataLoader thread, which fills them and posts AgpRiskUpdater
 * to the UI thread; that updater shows the risk counts and, for spans over five days, calls
 * renderAgp and fires refreshEvent. Fields are public because those two runnables read and write
 * them directly.
 */
package com.solvelin.dailytrendchart.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.Device.DeviceManager;
import com.solvelin.common.utils.JniUtils;

import java.util.List;

import unnamed.ChartConfig;
import unnamed.StringResourceIds2;
import unnamed.ReportModel;
import unnamed.GlucoseFormat;
import unnamed.GlucoseStats;
import unnamed.GlucoseLevelHelper;
import unnamed.ResultCallback;
import unnamed.MathUtils;
import unnamed.CollectionUtils;
import androidx.databinding.ObservableField;
import unnamed.BsDataUtils;
import unnamed.LiveEvent;

public class AgpAtlasViewModel  extends BaseViewModel<ReportModel> {
    /**
     * Fired by AgpRiskUpdater after renderAgp has rebuilt the AGP arrays, so observers redraw only
     * when curves exist.
     */
    public LiveEvent<Void> refreshEvent = new LiveEvent<Void>();

    public ObservableField<String> titleText = new ObservableField<>();

    public ObservableField<String> tirTitleText = new ObservableField<>();
    public ObservableField<String> lowRiskText = new ObservableField<>();
    public ObservableField<String> highRiskText = new ObservableField<>();
    public ObservableField<String> lowRiskTitleText = new ObservableField<>();
    public ObservableField<String> highRiskTitleText = new ObservableField<>();
    public ObservableField<String> lowRiskHint = new ObservableField<>();
    public ObservableField<String> highRiskHint = new ObservableField<>();
    public ObservableField<String> rangeTitleText = new ObservableField<>();
    public ObservableField<String> rangeHint = new ObservableField<>();
    public ObservableField<String> statusText = new ObservableField<>("");
    public ObservableField<String> meanGlucose = new ObservableField<>();
    public ObservableField<String> stdDevText = new ObservableField<>();
    public ObservableField<String> cvText = new ObservableField<>();
    public ObservableField<String> medianPercentText = new ObservableField<>();
    public ObservableField<String> percentile25Text = new ObservableField<>();
    public ObservableField<String> upperRangeText = new ObservableField<>();
    public ObservableField<String> percentile75Text = new ObservableField<>();
    public ObservableField<String> lowerRangeText = new ObservableField<>();
    public ObservableField<String> percentile95Text = new ObservableField<>();


    public ObservableField<String> targetHighText = new ObservableField<>();
    public ObservableField<String> targetVeryHighText = new ObservableField<>();
    public ObservableField<String> targetLowText = new ObservableField<>();
    public ObservableField<String> targetVeryLowText = new ObservableField<>();
    public ObservableField<String> targetTimeText = new ObservableField<>();
    public ObservableField<String> targetTirText = new ObservableField<>();

    /**
     * Styled chart description built by renderAgp.
     */
    public ObservableField<SpannableString> agpDescText = new ObservableField<>();


    /**
     * Written by computeStatistics and read later by AgpRiskUpdater, so they must be set before
     * prepareData starts the loader thread.
     */
    public int lowRiskCount = 0;
    public int highRiskCount = 0;
    /**
     * Fixed-length buffers that genAgp fills in place; renderAgp then replaces each with the array
     * agpFilter returns.
     */
    public float[] agpMedian = new float[288];
    public float[] agpPercentile25 = new float[288];
    public float[] agpPercentile75 = new float[288];
    public float[] agpPercentile5 = new float[288];
    public float[] agpPercentile95 = new float[288];


    /**
     * Set by prepareData from the first and last entity; renderAgp uses them for the remainder and
     * the duration text.
     */
    public long startTimeMill;
    public long endTimeMill;
    /**
     * Allocated by prepareData at the list's size; the first two are filled by AgpDataLoader, the
     * last two by genTimecodeCorrectDatetime.
     */
    public float[] glucoseValues;
    public long[] timeSeconds;
    public int[] timecodes;
    public long[] correctedDatetimes;

    public int remainder;


    public AgpAtlasViewModel(Application application) {
        super(application);
    }

    /**
     * Returns on a null or empty list, leaving earlier texts and counts as they were.
     */
    public final void computeStatistics(List<BloodGlucoseEntity> entities) {
        if (CollectionUtils.isEmpty(entities)) return;

        float[] values = new float[entities.size()];
        for (int i = 0; i < entities.size(); i++) {
            values[i] = entities.get(i).getGlucoseValue();
        }

        // Risk counts: readings below the user's low limit and above the high limit.
        float lowLimit = BsDataUtils.getInstance().getDefaultLow(ChartConfig.getUserId());
        float highLimit = BsDataUtils.getInstance().getDefaultHigh(ChartConfig.getUserId());
        lowRiskCount = 0;
        highRiskCount = 0;
        // A value equal to a limit is counted in neither bucket: with limits 3.9 and 10.0, 3.9 and
        // 10.0 add nothing, 3.8 adds one low.
        for (float value : values) {
            if (value < lowLimit) {
                lowRiskCount++;
            } else if (value > highLimit) {
                highRiskCount++;
            }
        }

        float mean = GlucoseStats.mean(values);
        meanGlucose.set(GlucoseFormat.format(mean) + "");
        float sd = GlucoseStats.standardDeviation(values);
        // Standard deviation and CV are shown as raw float strings, without the rounding used for
        // the range texts.
        stdDevText.set(sd + "");
        float cv = GlucoseStats.coefficientOfVariation(values);
        cvText.set(cv + "");

        // rangeRatios fills five ratio slots; slot 2 is shown alone, slots 0 and 1 are summed into
        // the lower text and slots 3 and 4 into the upper.
        float[] result = new float[5];
        long[] errors = new long[5];
        GlucoseStats.rangeRatios(values, result, errors);

        // On NaN the method stops here: mean, SD and CV are already updated, but the percentage
        // texts keep their earlier values ("-.-" on first load).
        if (Float.isNaN(result[2])) {
            return;
        }

        // Each ratio becomes a percentage rounded to one decimal, e.g. 0.1234 gives 12.3.
        medianPercentText.set(MathUtils.round(result[2] * 100, 1) + "");
        float p75 = MathUtils.round(result[3] * 100, 1);
        float p95 = MathUtils.round(result[4] * 100, 1);
        float p5 = MathUtils.round(result[0] * 100, 1);
        float p25 = MathUtils.round(result[1] * 100, 1);

        // The sum of two one-decimal values is rounded again so float noise such as 16.900001
        // shows as 16.9.
        upperRangeText.set(MathUtils.round(p75 + p95, 1) + "");
        lowerRangeText.set(MathUtils.round(p5 + p25, 1) + "");
    }

    /**
     * Needs prepareData's arrays already filled by AgpDataLoader; it runs on the UI thread from
     * AgpRiskUpdater.
     */
    public final void renderAgp() {
        remainder = JniUtils.calcRemainder(startTimeMill / 1000);
        // Writes into timecodes and correctedDatetimes, which genAgp reads on the next line, so
        // this call must come first.
        JniUtils.genTimecodeCorrectDatetime(timeSeconds, remainder, timecodes, correctedDatetimes);
        JniUtils.genAgp(glucoseValues, timecodes, agpMedian, agpPercentile25,
                agpPercentile75, agpPercentile5, agpPercentile95);

        // Apply filtering
        agpMedian = JniUtils.agpFilter(agpMedian);
        agpPercentile25 = JniUtils.agpFilter(agpPercentile25);
        agpPercentile75 = JniUtils.agpFilter(agpPercentile75);
        agpPercentile5 = JniUtils.agpFilter(agpPercentile5);
        agpPercentile95 = JniUtils.agpFilter(agpPercentile95);

        // Integer division drops partial hours; a 131.5-hour span gives 131 hours, shown as 5 days
        // and 11 hours.
        int hours = (int) ((endTimeMill - startTimeMill) / (3600 * 1000));
        String desc = "图表解读：" + "(数据收集时长 : " + (hours / 24) + "天" + (hours % 24) + "小时)\n" +
                getTypedApplication().getString(StringResourceIds2.dailytrendchart_agp_desc);

        SpannableString spannableString = new SpannableString(desc);
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.BLACK);
        ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.BLACK);
        // Bold black styling covers the first four characters, the label before the full-width
        // colon.
        spannableString.setSpan(fcs, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The second span starts at index 4 and ends before the last character.
        spannableString.setSpan(fcs2, 4, desc.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        agpDescText.set(spannableString);

    }

    @Override
    public ReportModel createModel() {
        return new ReportModel(this);
    }

    /**
     * Returns silently without a device or with an empty device name, so no dialog appears in
     * those cases.
     */
    public void loadData() {
        DeviceEntity deviceEntity = DeviceManager.getInstance().getDeviceEntity();

        if (deviceEntity == null) {
            return;
        }

        String deviceName = deviceEntity.getDeviceName();
        if (CollectionUtils.isEmptyText(deviceName)) {
            return;
        }

        // Opens the progress dialog that the callback closes before it looks at the data.
        showMessage("");
        ReportModel model = this.model;
        model.queryGlucoseList(new ResultCallback<List<BloodGlucoseEntity>>() {
            @Override
            public void response(List<BloodGlucoseEntity> dataFromServer) {
                dismissDialog();
                if (CollectionUtils.isEmpty(dataFromServer)) {
                    return;
                }

                // The broadcast range comes from the first and last entries of the unfiltered
                // list, before GlucoseLevelHelper.filter runs.
                BloodGlucoseEntity firstEntity = dataFromServer.get(0);
                BloodGlucoseEntity lastEntity = dataFromServer.get(dataFromServer.size() - 1);
                String start = com.blankj.utilcode.util.TimeUtils.millis2String(firstEntity.getProcessedTimeMill(), "MM月dd日");
                String end = com.blankj.utilcode.util.TimeUtils.millis2String(lastEntity.getProcessedTimeMill(), "MM月dd日");
                unnamed.LocalBroadcast.getInstance(getTypedApplication()).sendBroadcast("bs_analysis_broad_cast", start + "-" + end);

                // Filtering can empty the list, so it is checked again before any statistics are
                // computed.
                dataFromServer = unnamed.GlucoseLevelHelper.filter(dataFromServer);
                if (CollectionUtils.isEmpty(dataFromServer)) {
                    return;
                }

                // Must run before prepareData, because the updater posted by the loader thread
                // shows the risk counts set here.
                computeStatistics(dataFromServer);
                prepareData(dataFromServer);
            }
        });
    }

    /**
     * Reads ratio strings in order high, low, very high (indices 0, 1, 2) and truncates each
     * percentage, e.g. "0.255" gives 25; a malformed entry makes parseFloat throw.
     */
    public void updateTargetTexts() {
        String[] calc = ChartConfig.getTargetRatios();
        int high = (int) (Float.parseFloat(calc[0]) * 100);
        int veryHigh = (int) (Float.parseFloat(calc[2]) * 100);
        int low = (int) (Float.parseFloat(calc[1]) * 100);

        targetHighText.set(getTypedApplication().getString(StringResourceIds2.dailytrendchart_control_target, ">" + high + "%"));
        targetVeryHighText.set(getTypedApplication().getString(StringResourceIds2.dailytrendchart_control_target, "<" + veryHigh + "%"));
        targetLowText.set(getTypedApplication().getString(StringResourceIds2.dailytrendchart_control_target, "<" + low + "%"));
        targetVeryLowText.set(getTypedApplication().getString(StringResourceIds2.dailytrendchart_control_target, "<6.6"));
        targetTirText.set(getTypedApplication().getString(StringResourceIds2.dailytrendchart_control_target, "<33%"));

        // Profiles 0 and 7 map to 6.5%, 1 to 3 map to 7.0%, 4 to 6.0%, and every other value to
        // 7.5%.
        int profile = ChartConfig.getProfile();
        if (profile == 0 || profile == 7) {
            targetTimeText.set(getTypedApplication().getString(StringResourceIds2.dailytrendchart_control_target, "<6.5%"));
        } else if (profile == 1 || profile == 2 || profile == 3) {
            targetTimeText.set(getTypedApplication().getString(StringResourceIds2.dailytrendchart_control_target, "<7.0%"));
        } else {
            if (profile == 4) {
                targetTimeText.set(getTypedApplication().getString(StringResourceIds2.dailytrendchart_control_target, "<6.0%"));
            } else {
                targetTimeText.set(getTypedApplication().getString(StringResourceIds2.dailytrendchart_control_target, "<7.5%"));
            }
        }
    }

    /**
     * Expects a non-empty list, since it reads the first and last entries; every array is
     * replaced, so stale data from an earlier load is dropped.
     */
    public final void prepareData(List<BloodGlucoseEntity> entities) {
        int size = entities.size();
        glucoseValues = new float[size];
        timeSeconds = new long[size];
        timecodes = new int[size];
        correctedDatetimes = new long[size];

        startTimeMill = entities.get(0).getProcessedTimeMill();
        endTimeMill = entities.get(size - 1).getProcessedTimeMill();

        long duration = entities.get(entities.size() - 1).getProcessedTimeMill() -
                entities.get(0).getProcessedTimeMill();

        // 数据时间跨度大于5天时才计算AGP
        boolean shouldDisplayAgp = duration > 1000 * 60 * 60 * 24 * 5L;
        // Each call starts a new thread over the same list and view model.
        new Thread(new AgpDataLoader(this, entities, shouldDisplayAgp)).start();
    }

    @Override
    public void onCreate() {
        // Shows the user's unit and "-.-" placeholders until computeStatistics supplies values.
        super.onCreate();
        statusText.set(BsDataUtils.getInstance().getUnit(ChartConfig.getUserId()));
        meanGlucose.set("-.-");
        stdDevText.set("-.-");
        medianPercentText.set("-.-");
        upperRangeText.set("-.-");
        lowerRangeText.set("-.-");
        cvText.set("-.-");
    }


}
