/*
 * Drives the glucose-monitoring screen by turning sensor callbacks, local database queries and
 * repository calls into observable fields and live events that the layout binds to. onCreate loads
 * the alarm sounds, registers this object as both Bluetooth listener and callback, and subscribes
 * to four local broadcasts; onDestroy undoes each of these. Readings arrive through the listener
 * methods, update the current value, the chart list bsDataList and the running maximum, minimum
 * and spread, and may sound an alarm. The stopped flag, set in onStop and cleared in onResume,
 * stops most callbacks from touching the screen while it is hidden, and onResume rebuilds the
 * state through refreshOnResume. setStatus picks which one of six panels is shown.
 */
package com.solvelin.bsmonitoring.viewmodel;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.blankj.utilcode.util.ToastUtils;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.solvelin.base.BaseViewModel;
import com.solvelin.bsmonitoring.entity.BehaviorEventBean;
import com.solvelin.bsmonitoring.view.EventRecordProgressView;
import com.solvelin.common.ble.BleServiceManager;
import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.Device.DeviceManager;
import com.solvelin.common.entity.actionRecord.ActionRecordEntity;
import com.solvelin.common.entity.actionRecord.ActionRecordEnum;
import com.solvelin.common.entity.actionRecord.ActionRecordRepository;
import com.solvelin.common.entity.personalcenter.PersonalInfoEntity;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.ActionRepository;
import unnamed.BleManager;
import unnamed.BleUtils;
import unnamed.BsDataUtils;
import unnamed.MathUtils;
import unnamed.ResultCallback;
import unnamed.TimeUtils;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import unnamed.AsyncExecutor;
import unnamed.BleHelper;
import unnamed.BleCallback;
import unnamed.BleListener;
import unnamed.ChartColors;
import unnamed.ChartConfig;
import unnamed.CollectionUtils;
import unnamed.EventLabelTable;
import unnamed.GlucoseColorScheme;
import unnamed.GlucoseColorSchemes;
import unnamed.GlucoseFormat;
import unnamed.GlucoseLevelHelper;
import unnamed.GlucoseStats;
import unnamed.HttpCallback;
import unnamed.IdResources;
import unnamed.LiveEvent;
import unnamed.LocalBroadcast;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ObservableField;
import unnamed.RawResources;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StringResources;

public class BsMonitoringViewModel extends BaseViewModel<ActionRepository> implements BleListener, BleCallback {

    /**
     * Every "-.-" default is the placeholder shown until real data arrives; resetLabels restores
     * it for the range labels.
     */
    public ObservableField<String> expireText = new ObservableField<>("-.-");
    public MutableLiveData<String> deviceNameLive = new MutableLiveData<>("-.-");
    public ObservableField<String> connectionStatusText = new ObservableField<>("");
    //CGM realtime data
    public ObservableField<String> glucoseText = new ObservableField<>("-.-");
    public ObservableField<String> riskText = new ObservableField<>("高风险高血糖");
    public ObservableField<String> riskTipText = new ObservableField<>("高血糖时间较久可能影响神经、血管，在医生指导下平稳降糖可以预防并发症，偶尔高一下不要太担心。");
    public ObservableField<String> percentText = new ObservableField<>("-.-");
    /**
     * Mirrors hourSpanValue so the binding can see the chart span; loadHistory sets both together.
     */
    public ObservableField<Integer> hourSpan = new ObservableField<>(3);
    public ObservableField<String> diffText = new ObservableField<>("-.-");
    public ObservableField<String> maxTimeText = new ObservableField<>("-.-");
    public ObservableField<String> maxText = new ObservableField<>("-.-");
    public ObservableField<String> minTimeText = new ObservableField<>("-.-");
    public ObservableField<String> minText = new ObservableField<>("-.-");
    /**
     * Receives the chart data. loadHistory posts a fresh query result, and onNewGlucose reposts
     * the same bsDataList object after appending to it.
     */
    public LiveEvent<List<BloodGlucoseEntity>> historyLive = new LiveEvent<>();
    //action record
    public LiveEvent<List<ActionRecordEntity>> clockInListLive = new LiveEvent<>();
    public LiveEvent<ActionRecordEntity> clockInLive = new LiveEvent<>();
    /**
     * Filled once by initBehaviorList with seven entries at positions 0 to 6.
     */
    public ObservableArrayList<BehaviorEventBean> behaviorBeans = new ObservableArrayList<>();
    public LiveEvent<ActionRecordEnum> enumLive = new LiveEvent<>();
    //sensor status
    public ObservableField<String> lastUpdateText = new ObservableField<>("");
    public ObservableField<String> clockTipText = new ObservableField<>("今日还未打卡");
    public ObservableField<String> indexText = new ObservableField<>("-.-");
    public ObservableField<String> updateTimeText = new ObservableField<>("-.-");
    /**
     * progressMax and progressValue are shared by warm-up (out of 60) and synchronisation (out of
     * the total record count).
     */
    public MutableLiveData<Integer> progressMax = new MutableLiveData<>();
    public MutableLiveData<Integer> progressValue = new MutableLiveData<>();
    //glucose alarm
    public LiveEvent<BloodGlucoseEntity> glucoseAlarmLive = new LiveEvent<>();
    public LiveEvent<int[]> alarmIconsLive = new LiveEvent<>();
    public MutableLiveData<String> warmupText = new MutableLiveData<>();
    public MutableLiveData<String> warmupValue = new MutableLiveData<>();
    public MutableLiveData<String> warmupUnit = new MutableLiveData<>();
    public LiveEvent<DeviceEntity> deviceLive = new LiveEvent<>();
    public LiveEvent<Integer> trendLive = new LiveEvent<>();
    public LiveEvent<Void> connectedLive = new LiveEvent<>();
    /**
     * highAlarmValue and lowAlarmValue are posted only when onGlucoseAlarm finds the snooze
     * interval has expired, not on every out-of-range reading.
     */
    public LiveEvent<Float> highAlarmValue = new LiveEvent<>();
    public LiveEvent<Float> lowAlarmValue = new LiveEvent<>();
    public MutableLiveData<String> alarmTitle = new MutableLiveData<>();
    public MutableLiveData<Integer> alarmSize = new MutableLiveData<>();
    public MutableLiveData<Integer> alarmColor = new MutableLiveData<>();
    public MutableLiveData<Boolean> alarmVisible = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> alarmDialogVisible = new MutableLiveData<>(true);
    /**
     * Shown either for a non-zero warning count or, inside the share window, for the share dot;
     * updateWarningCount and resetWarnings decide between the two.
     */
    public MutableLiveData<Boolean> warningDotVisible = new MutableLiveData<>(false);
    public MutableLiveData<String> warningCountText = new MutableLiveData<>();
    public MutableLiveData<Boolean> warningCountVisible = new MutableLiveData<>(false);
    public MutableLiveData<String> warningText = new MutableLiveData<>();
    public MutableLiveData<String> sensorTipLine1 = new MutableLiveData<>();
    public MutableLiveData<String> sensorTipLine2 = new MutableLiveData<>();
    public MutableLiveData<String> sensorMessage = new MutableLiveData<>();
    public MutableLiveData<String> sensorDisconnectText = new MutableLiveData<>(getTypedApplication().getString(StringResources.bsmonitoring_sensor_disconnect));
    public MutableLiveData<Boolean> reconnectVisible = new MutableLiveData<>(true);
    /**
     * The six state flags are written only by setStatus, which makes exactly one true for an index
     * from 1 to 6 and all false for any other index.
     */
    public MutableLiveData<Boolean> stateFlag6 = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> stateFlag1 = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> stateFlag5 = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> stateFlag4 = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> stateFlag2 = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> stateFlag3 = new MutableLiveData<>(false);
    public SoundPool soundPool;
    /**
     * Maps a sound setting from 0 to 9 to the id returned by SoundPool.load; built in initSounds.
     */
    public HashMap<Integer, Integer> soundIds;
    public Vibrator vibrator;
    /**
     * fetching is true while loadValidGlucose is running, and initialFetched makes onHistoryRecord
     * start that load only once per view model.
     */
    public boolean fetching, initialFetched;

    /**
     * maxGlucose and minGlucose start at 0 and are first set from a full history by loadHistory;
     * afterwards onNewGlucose widens them through updateRateRange.
     */
    public float maxGlucose;
    public float minGlucose;
    public int warningCount;
    /**
     * Holds the readings behind the chart for the current span; it is also passed whole to the
     * extended chart screen.
     */
    public ArrayList<BloodGlucoseEntity> bsDataList = new ArrayList<>();
    public int hourSpanValue = 3;
    /**
     * Starts at 0 and grows by 5 for every record that uploadHistory forwards; it is the count
     * passed to loadValidGlucose.
     */
    public int fetchLimit;
    public DeviceEntity deviceEntity;
    /**
     * Time of the last reading that passed the filters in onGlucoseAlarm, whether or not it
     * sounded; used to keep alarms at least a minute apart.
     */
    public long lastAlarmTime = 0;
    /**
     * Set by the unit-change broadcast and consumed once by refreshOnResume.
     */
    public boolean unitChanged = false;
    public LiveEvent<Integer> hourSpanLive = new LiveEvent<>();
    public LiveEvent<Boolean> unitChangedLive = new LiveEvent<>();
    /**
     * Set by the glucose-state callbacks before their stopped check, so refreshOnResume can
     * reformat the last value even if it arrived while hidden.
     */
    public BloodGlucoseEntity latestEntity;
    public boolean stopped = false;
    /**
     * Text from the sensor-exception broadcast; refreshSensorState treats "sensor_invalid"
     * differently from any other non-empty value.
     */
    public String sensorError;
    public LiveEvent<Boolean> disconnectedLive = new LiveEvent<>();
    public ObservableField<Boolean> connecting = new ObservableField<>(false);
    /**
     * Stream id of the last alarm sound; stays 0 until the first sound plays, and stopSound stops
     * only that stream.
     */
    public int soundStreamId;
    /**
     * Once true, postDevice, onBleDisconnected and the resume sync all do nothing; nothing shown
     * here clears it.
     */
    public boolean sensorInvalid;

    public LiveEvent<Integer> shareClickLive = new LiveEvent<>();
    public MutableLiveData<Boolean> shareVisible = new MutableLiveData<>(false);
    public BleHelper bleHelper;
    /**
     * Today's clock-in count: set from the database by updateClockCount and raised by one in
     * onClockInAdded.
     */
    public int clockInCount;

    // The glucose card's binding (BsMonitoringBinding2) reads the state above under these names.
    public MutableLiveData<Boolean> isSyncing = stateFlag6;
    public MutableLiveData<Boolean> isInitVisible = stateFlag6;
    public MutableLiveData<String> sensorInitText = warmupText;
    public MutableLiveData<Boolean> isCalibrating = stateFlag3;
    public MutableLiveData<Boolean> isSyncing2 = alarmVisible;
    public ObservableField<String> bsValue = glucoseText;
    public MutableLiveData<Boolean> isBsTargetVisible = stateFlag5;
    public MutableLiveData<String> sensorName = deviceNameLive;
    public MutableLiveData<String> bsHint = sensorDisconnectText;
    public ObservableField<String> sensorTitle = expireText;
    /**
     * Not an alias; updateInRangePercent writes the same percentage text here as into percentText.
     */
    public MutableLiveData<String> bsTargetArea = new MutableLiveData<>("-.-");
    public ObservableField<String> bsLevel = indexText;
    public MutableLiveData<Boolean> isSensorDaysVisible = stateFlag2;
    public MutableLiveData<Boolean> isExceptionShown = stateFlag1;
    public MutableLiveData<String> sensorStatus = sensorMessage;
    public MutableLiveData<Integer> bsColor = alarmColor;
    public MutableLiveData<String> sensorDays = sensorTipLine2;
    public MutableLiveData<Boolean> isSensorChanging = reconnectVisible;
    public MutableLiveData<String> bsLabel = alarmTitle;
    /**
     * Not an alias; onCreate and refreshOnResume copy the unit text from lastUpdateText into it.
     */
    public MutableLiveData<String> bsUnit = new MutableLiveData<>();
    public ObservableField<String> exceptionDesc = connectionStatusText;
    public MutableLiveData<Integer> newSensorColor = alarmColor;
    public MutableLiveData<Boolean> isNewSensorVisible = stateFlag4;

    public BsMonitoringViewModel(Application application) {
        super(application);
    }

    /**
     * Sign-only comparison of glucose values used to sort in ascending order, so after sorting the
     * first entry is the lowest and the last the highest; equal values give 0 and keep their
     * relative order under Collections.sort.
     */
    public static int compareGlucose(BloodGlucoseEntity e1, BloodGlucoseEntity e2) {
        if (e1.getGlucoseValue() - e2.getGlucoseValue() > 0) {
            return 1;
        } else if (e1.getGlucoseValue() - e2.getGlucoseValue() < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public void onConnecting() {
        // Shows a blocking dialog; onBleConnected does not dismiss it, but onBleDisconnected and
        // the resume sync path do.
        showDialog(getTypedApplication().getString(StringResources.common_ble_connecting));
    }

    @Override
    public void onConnected() {
        showMessage(getTypedApplication().getString(StringResources.common_ble_connected));
        // The toast comes first, then onBleConnected, which does nothing more when no device has
        // been loaded yet.
        onBleConnected();
    }

    @Override
    public void onDisconnected(boolean initiative) {
        onBleDisconnected();
        // onBleDisconnected updates the panel only for a known, valid sensor, but the disconnected
        // event is posted in every case.
        disconnectedLive.setValue(true);
    }

    @Override
    public void onForwardGlucose(BloodGlucoseEntity entity) {
        bleHelper.forward(entity);
    }

    public final void resetLabels() {
        diffText.set("-.-");
        maxText.set("-.-");
        maxTimeText.set("-.-");
        minText.set("-.-");
        minTimeText.set("-.-");
    }

    @Override
    public void onHistoryRecord(BloodGlucoseEntity entity) {
        if (!fetching && !initialFetched) {
            loadValidGlucose(fetchLimit);
            initialFetched = true;
        } else if (entity.getIndex() % 5 == 0) {
            BleManager.getInstance().sendGlucose(entity);
        }
    }

    @Override
    public void onSyncProgress(int total, int current, String valid, BloodGlucoseEntity entity) {
        // Synchronisation progress reuses the warm-up panel (status 6); valid is shown with a
        // percent sign and total and current drive the progress bar.
        if (stopped) return;
        setStatus(6);
        warmupText.setValue(getTypedApplication().getString(StringResources.bsmonitoring_in_data_synchronization_one_moment_please));
        progressMax.setValue(total);
        progressValue.setValue(current);
        warmupValue.setValue(valid);
        warmupUnit.setValue("%");
    }

    /**
     * fetching stays true until uploadHistory runs on the query result. The current device's name
     * is read directly, so DeviceManager must already hold a device entity when this is called.
     */
    public void loadValidGlucose(int count) {
        fetching = true;
        String userId = ChartConfig.getUserId();
        AsyncExecutor.execute(AppDatabase.getInstance().getBloodGlucoseEntityDao().getValidBloodGlucose(userId, DeviceManager.getInstance().getDeviceEntity().getDeviceName(), count), this::uploadHistory);
    }

    public void updateLatestGlucose(BloodGlucoseEntity entity) {
        glucoseText.set(entity.getGlucoseValue() + "");
        // The remaining-time label comes from the entity's index; see formatRemainingTime for how
        // it is bucketed.
        expireText.set(formatRemainingTime(entity.getIndex()));
    }

    public void updateIndexText(BloodGlucoseEntity entity) {
        int temp = entity.getIndex();
        // Only indexes of 60 or more that are multiples of 5 update the label, the same filter
        // onGlucoseAlarm uses; the shown number is the entity's valid index minus 11.
        if (temp % 5 == 0 && temp >= 60) {
            indexText.set(getTypedApplication().getString(StringResources.bsmonitoring_bs_index, Integer.valueOf(entity.getValidIndex() - 11)));
        }
    }

    /**
     * Keeps only records whose one-hour repeat flag is 0; a null or empty list posts an empty
     * list, so the event view is cleared rather than left stale.
     */
    private void updateClockInList(List<ActionRecordEntity> list) {
        List<ActionRecordEntity> changedList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            for (ActionRecordEntity entity : list) {
                if (entity.getOneHoursRepeatClockIn() == 0) {
                    changedList.add(entity);
                }
            }
        }
        clockInListLive.setValue(changedList);
    }

    private void updateClockCount(List<ActionRecordEntity> list) {
        // A null result counts as zero clock-ins, which selects the first clock tip in
        // updateClockTip.
        if (CollectionUtils.isEmpty(list)) {
            clockInCount = 0;
        } else {
            clockInCount = list.size();
        }
        updateClockTip();
    }

    /**
     * Either an empty input or an empty filtered list leaves both percentage labels unchanged
     * instead of resetting them.
     */
    private void updateInRangePercent(List<BloodGlucoseEntity> recentList) {
        if (CollectionUtils.isEmpty(recentList)) return;
        List<BloodGlucoseEntity> list = GlucoseLevelHelper.filter(recentList);
        if (CollectionUtils.isEmpty(list)) return;
        float[] values = new float[list.size()];
        float[] percentages = new float[5];
        long[] scores = new long[5];
        for (int i = 0; i < list.size(); i++) {
            values[i] = list.get(i).getGlucoseValue();
        }
        // rangeRatios fills percentages in place, and only slot 2 is shown; a ratio of 0.734
        // becomes 73.4 and then "73.4%".
        GlucoseStats.rangeRatios(values, percentages, scores);
        String text = MathUtils.round(percentages[2] * 100, 1) + "%";
        percentText.set(text);
        bsTargetArea.setValue(text);
    }

    public void loadRecentGlucose() {
        // Covers the last 24 hours whatever chart span is selected; the result goes to
        // updateInRangePercent.
        model.getRecentGlucose(24, this::updateInRangePercent);
    }

    /**
     * index is a span in hours. The end time is rounded up to the next full hour: at 10:20 it is
     * 11:00, at exactly 10:00 it is also 11:00 because a full hour is always added, and a span of
     * 3 then starts at 08:00.
     */
    public void loadHistory(int index, boolean isManual) {
        hourSpanValue = index;
        hourSpan.set(index);
        long now = System.currentTimeMillis();
        long etime = now + 1000 * 60 * 60 - now % (1000 * 60 * 60);//hour ceil
        long stime = etime - index * (60 * 60 * 1000L);
        DeviceManager mgr = DeviceManager.getInstance();
        DeviceEntity entity = mgr.getDeviceEntity();
        // With no device or an empty device name, only hourSpanLive is posted so the view can
        // still show the chosen span; bsDataList and the labels keep their old values.
        if (entity == null) {
            hourSpanLive.setValue(hourSpanValue);
            return;
        }
        String deviceName = entity.getDeviceName();
        if (CollectionUtils.isEmpty(deviceName)) {
            hourSpanLive.setValue(hourSpanValue);
            return;
        }
        String userId = ChartConfig.getUserId();
        // Only user-started loads from onClick show and dismiss the loading dialog; resume and
        // live-reading reloads run silently.
        if (isManual) {
            showDialog(getTypedApplication().getString(StringResources.common_loading));
        }
        AsyncExecutor.execute(AppDatabase.getInstance().getBloodGlucoseEntityDao().getPeriodBloodGlucose(userId, deviceName, stime, etime), new ResultCallback<List<BloodGlucoseEntity>>() {
            @Override
            public void response(List<BloodGlucoseEntity> list) {
                if (isManual) {
                    dismissDialog();
                }
                bsDataList.clear();
                bsDataList.addAll(list);
                // The raw result is posted before filtering, so the chart shows every row while
                // max, min and spread use only the rows that GlucoseLevelHelper.filter keeps.
                historyLive.setValue(list);
                if (CollectionUtils.isEmpty(list)) {
                    resetLabels();
                    return;
                }
                List<BloodGlucoseEntity> recentList = GlucoseLevelHelper.filter(list);
                if (CollectionUtils.isEmpty(recentList)) {
                    resetLabels();
                    return;
                }
                // Replaces the running extremes outright, so later readings in onNewGlucose are
                // compared with this window's values.
                sortAndUpdateRange(recentList);
            }
        });
    }

    public void loadClockInRecords() {

        // Counts today's records from the start to the end of the current local day.
        long start = TimeUtils.getDayStart(new Date()).getTime();
        long end = TimeUtils.getDayEnd(new Date()).getTime();
        model.getActionRecords(ChartConfig.getUserId(), start, end, this::updateClockCount);
    }

    public void loadUserInfo() {
        // Failures and errors are ignored, and a null entity changes nothing, so earlier personal
        // info stays in place.
        model.getUserInfo(false, new HttpCallback<PersonalInfoEntity, Object>() {
            @Override
            public void onSuccess(PersonalInfoEntity entity, String msg) {
                if (entity != null) {
                    ChartConfig.setPersonalInfo(entity);
                    updateUserInfo(entity);
                }
            }


            @Override
            public void onFailure(int errCode, String errMsg, Object data) {

            }

            @Override
            public void onError(String errMsg) {

            }
        });
    }

    /**
     * The user id comes from the profile, while the field list gets name, phone, an empty email
     * and avatar, serialised to a JSON array string.
     */
    public final void updateUserInfo(PersonalInfoEntity info) {
        YSFUserInfo ysfUserInfo = new YSFUserInfo();
        ysfUserInfo.userId = info.getId();
        String phone = info.getPhone();
        ysfUserInfo.data = buildUserFields(info.getNickName(), phone, "", info.getAvatar()).toJSONString();
        Unicorn.setUserInfo(ysfUserInfo);
    }

    public final JSONArray buildUserFields(String name, String tel, String email, String avatar) {
        JSONArray array = new JSONArray();
        // Each call passes hidden false, index -1 and null label and url, so every field holds
        // just key and value.
        array.add(buildField("real_name", name, false, -1, null, null));
        array.add(buildField("mobile_phone", tel, false, -1, null, null));
        array.add(buildField("email", email, false, -1, null, null));
        array.add(buildField("avatar", avatar, false, -1, null, null));
        return array;
    }

    /**
     * Optional keys are added only when set: hidden only when true, index only when 0 or more,
     * label and href only when non-empty.
     */
    public final JSONObject buildField(String key, Object value, boolean hidden, int index, String label, String url) {
        JSONObject field = new JSONObject();
        field.put("key", key);
        field.put("value", value);
        if (hidden) {
            field.put("hidden", true);
        }
        if (index >= 0) {
            field.put("index", index);
        }
        if (!TextUtils.isEmpty(label)) {
            field.put("label", label);
        }
        if (!TextUtils.isEmpty(url)) {
            field.put("href", url);
        }
        return field;
    }

    @Override
    public void onNewGlucose(BloodGlucoseEntity entity) {
        if (stopped) {
            return;
        }
        // The update-time label changes for every reading while visible, even one too old to be
        // charted below.
        updateTimeText.set(getTypedApplication().getString(StringResources.bsmonitoring_bs_update_time, com.blankj.utilcode.util.TimeUtils.millis2String(entity.getProcessedTimeMill(), "MM-dd HH:mm")));
        // A reading older than the current span is left out of the chart and the extremes; with a
        // span of 3 that means anything more than 3 hours before now.
        if (System.currentTimeMillis() - entity.getProcessedTimeMill() > hourSpanValue * 60 * 60 * 1000L) {
            return;
        }
        // With an empty chart the whole window is reloaded instead of appended to, which also
        // resets the extremes from the database.
        if (CollectionUtils.isEmpty(bsDataList)) {
            loadHistory(hourSpanValue, false);
        } else {
            bsDataList.add(entity);
            historyLive.setValue(bsDataList);
        }
        updateRateRange(entity);
    }

    @Override
    public void onReceivedEntity(BloodGlucoseEntity entity) {
        // The index label is updated even while stopped; only the value and remaining-time labels
        // wait for the screen to be visible.
        updateIndexText(entity);
        if (stopped) {
            return;
        }
        updateLatestGlucose(entity);
    }

    @Override
    public void onIndexChanged(BloodGlucoseEntity entity) {
        updateIndexText(entity);
    }

    @Override
    public void onGlucoseAlarm(BloodGlucoseEntity entity) {
        boolean muted = ChartConfig.muted;
        int status = entity.getAlarmStatus();
        float ble = entity.getGlucoseValue();
        int index = entity.getIndex();
        float highThreshold = ChartConfig.getUpperAlarm();
        float lowThreshold = ChartConfig.getLowerAlarm();
        // Same index filter as updateIndexText: indexes below 60 and any that are not multiples of
        // 5 never alarm.
        if (index < 60 || index % 5 != 0)
            return;
        // Only alarm status values 1, 5 and 6 are considered here.
        if (status != 1 && status != 5 && status != 6)
            return;
        long lastAlarmTime = ChartConfig.getLastVibrateTime();
        int gap = ChartConfig.getSnoozeInterval();
        long now = entity.getProcessedTimeMill();
        // All three must hold: not muted, at least the snooze interval since the persisted last
        // alarm, and more than a minute since the previous reading that reached here. With a
        // 15-minute snooze, last alarm at 0 and a reading at 16 minutes, the alarm is still
        // skipped if the previous reading was at 15.5 minutes.
        boolean intervalExpired = !muted && (now - lastAlarmTime >= gap * 60 * 1000) && (now - this.lastAlarmTime > 60 * 1000L);
        // Updated before the threshold checks, so a reading that turns out to be in range still
        // pushes back the next possible alarm by a minute.
        this.lastAlarmTime = now;
        boolean turnOn = ChartConfig.isEnabled();
        // A threshold of 0 switches that side off. The device alarm goes out whenever not muted,
        // while sound, vibration and the dialog event also need the interval to have expired; the
        // warning count goes up on every matching reading.
        if (highThreshold != 0.0f && ble > highThreshold && turnOn) {
            if (!muted) BleManager.getInstance().sendAlarm(ble);
            if (intervalExpired) {
                playAlarm(now);
                highAlarmValue.setValue(ble);
            }
            ChartConfig.setWarningCount(++warningCount);
        }
        if (lowThreshold != 0.0f && ble < lowThreshold && turnOn) {
            if (!muted) BleManager.getInstance().sendAlarm(ble);
            if (intervalExpired) {
                playAlarm(now);
                lowAlarmValue.setValue(ble);
            }
            ChartConfig.setWarningCount(++warningCount);
        }
        // The inclusive in-range test does not depend on the enabled switch; a value exactly on
        // either threshold counts as in range here.
        if (ble >= lowThreshold && ble <= highThreshold) {
            disconnectedLive.setValue(true);
        }
        // Refreshes the badge after any change to warningCount; a count of 0 leaves the badge as
        // it was.
        updateWarningCount();
    }

    @Override
    public void onNormalGlucose(final BloodGlucoseEntity entity) {
        // Stored before the stopped check so the unit conversion in refreshOnResume still has the
        // latest value.
        latestEntity = entity;
        if (stopped) return;
        setStatus(5);
        loadRecentGlucose();
        float ble = entity.getGlucoseValue();
        trendLive.setValue(entity.getGlucoseTrend());
        alarmDialogVisible.setValue(true);
        alarmVisible.setValue(true);
        // The normal state shows the number large (28dp) and black with unit-dependent icon
        // colours; the alarm handlers below shrink it to 14dp, use their colour set and hide the
        // value and dialog.
        alarmSize.setValue(SizeUtils.dp2px(28));
        alarmColor.setValue(Color.BLACK);
        alarmTitle.setValue("" + GlucoseFormat.format(ble));
        final GlucoseColorScheme unit = GlucoseColorSchemes.forUnit(ChartConfig.getUnitType());
        alarmIconsLive.setValue(unit.colorsFor(ble));
        glucoseAlarmLive.setValue(entity);
    }

    @Override
    public void onHighAlarm(final BloodGlucoseEntity entity) {
        latestEntity = entity;
        if (stopped) return;
        setStatus(5);
        alarmColor.setValue(ChartColors.highColors[0]);
        // Alarm status 3 selects the first string and any other status the second.
        if (entity.getAlarmStatus() == 3) {
            alarmTitle.setValue(getTypedApplication().getString(StringResources.bsmonitoring_temperature_is_too_high));
        } else {
            alarmTitle.setValue(getTypedApplication().getString(StringResources.bsmonitoring_temperature_is_too_low));
        }
        alarmSize.setValue(SizeUtils.dp2px(14));
        alarmVisible.setValue(false);
        alarmDialogVisible.setValue(false);
        alarmIconsLive.setValue(ChartColors.highColors);
        glucoseAlarmLive.setValue(entity);
    }

    @Override
    public void onExtremelyHighAlarm(final BloodGlucoseEntity entity) {
        latestEntity = entity;
        if (stopped) return;
        setStatus(5);
        loadRecentGlucose();
        alarmDialogVisible.setValue(false);
        alarmVisible.setValue(false);
        alarmSize.setValue(SizeUtils.dp2px(14));
        alarmColor.setValue(ChartColors.extremeHighColors[0]);
        alarmTitle.setValue(getTypedApplication().getString(StringResources.bsmonitoring_bs_extremely_high));
        alarmIconsLive.setValue(ChartColors.extremeHighColors);
        glucoseAlarmLive.setValue(entity);
    }

    @Override
    public void onExtremelyLowAlarm(final BloodGlucoseEntity entity) {
        latestEntity = entity;
        if (stopped) return;
        setStatus(5);
        loadRecentGlucose();
        alarmDialogVisible.setValue(false);
        alarmVisible.setValue(false);
        alarmSize.setValue(SizeUtils.dp2px(14));
        alarmColor.setValue(ChartColors.extremeLowColors[0]);
        alarmTitle.setValue(getTypedApplication().getString(StringResources.bsmonitoring_bs_extremely_low));
        alarmIconsLive.setValue(ChartColors.extremeLowColors);
        glucoseAlarmLive.setValue(entity);
    }


    @Override
    public void onWarmupProgress(int minute) {
        // Counts down from 60: at minute 45 the text and value show 15, and the progress bar
        // stands at 45 of 60.
        int remainder = 60 - minute;
        if (stopped) return;
        setStatus(6);
        progressMax.setValue(60);
        progressValue.setValue(minute);
        warmupText.setValue(getTypedApplication().getString(StringResources.bsmonitoring_sensor_init, String.valueOf(remainder)));
        warmupValue.setValue(String.valueOf(remainder));
        warmupUnit.setValue("分钟");
    }

    @Override
    public void onSensorPaused() {
        if (stopped) return;
        setStatus(3);
    }

    @Override
    public ActionRepository createModel() {
        // Gives the repository a reference to this view model; the model field used by the load
        // methods is expected to be this instance.
        return new ActionRepository(this);
    }

    public void loadEventRecords(EventRecordProgressView progressView, int hourSpan) {
        long now = System.currentTimeMillis();
        // Uses the same round-up-to-the-hour window as loadHistory so the event bar lines up with
        // the chart; the view receives the range before the records arrive.
        long etime = now + 1000 * 60 * 60 - now % (1000 * 60 * 60);//hour ceil
        long stime = etime - hourSpan * (60 * 60 * 1000L);
        progressView.setRange(stime, etime, hourSpan);
        String userId = ChartConfig.getUserId();
        model.getActionRecords(userId, stime, etime, this::updateClockInList);
    }

    public void loadDevice() {
        String userId = ChartConfig.getUserId();
        model.getDeviceByUserId(userId, new ResultCallback<DeviceEntity>() {
            @Override
            public void response(DeviceEntity r) {
                // No device for this user shows the invalid-sensor panel with connect prompts and
                // leaves deviceEntity null, which makes the connection methods return early.
                if (r == null) {
                    showSensorInvalid(getTypedApplication().getString(StringResources.bsmonitoring_sensor_not_click_connect), getTypedApplication().getString(StringResources.bsmonitoring_click_connect_sensor));
                } else {
                    deviceEntity = r;
                    deviceNameLive.setValue(deviceEntity.getDeviceName());
                    int status = deviceEntity.getDeviceStatus();
                    // Device status values 2 and 4 both mark the sensor invalid, but 2 shows the
                    // full invalid panel (status 1) and 4 only a tip (status 2).
                    if (status == 2) {
                        sensorInvalid = true;
                        showSensorInvalid(getTypedApplication().getString(StringResources.bsmonitoring_sensor_invalid), getTypedApplication().getString(StringResources.bsmonitoring_connect_new_sensor));
                    } else if (status == 4) {
                        sensorInvalid = true;
                        showSensorTip(getTypedApplication().getString(StringResources.bsmonitoring_manual_connect_sensor));
                    } else {
                        // With Bluetooth on, the device is posted so the view can start
                        // connecting; with it off only the disconnected panel is shown and nothing
                        // is posted.
                        boolean bluetooth = BleUtils.isBluetoothEnabled();
                        if (bluetooth) {
                            connectionStatusText.set(getTypedApplication().getString(StringResources.common_ble_unconnected));
                            setStatus(4);
                            sensorDisconnectText.setValue(getTypedApplication().getString(StringResources.bsmonitoring_sensor_reconnect));
                            reconnectVisible.setValue(false);
                            postDevice(deviceEntity);
                        } else {
                            setStatus(4);
                        }
                    }
                }
            }
        });
    }

    private void uploadHistory(List<BloodGlucoseEntity> result) {
        // Forwards each valid record and raises fetchLimit by 5 per record, so 4 records raise it
        // by 20; fetching is cleared even when the result is empty.
        if (CollectionUtils.isNotEmpty(result)) {
            for (BloodGlucoseEntity entity : result) {
                BleManager.getInstance().sendGlucose(entity);
                fetchLimit = fetchLimit + 5;
            }
        }
        fetching = false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The sounds must load before any alarm can play, and bleHelper must exist before the
        // listener and callback are registered, since onForwardGlucose and onBleConnected use it.
        initSounds();
        // Restores the persisted warning count so the badge survives a restart; updateWarningCount
        // at the end of onCreate shows it.
        warningCount = ChartConfig.getWarningCount();
        lastUpdateText.set(BsDataUtils.getInstance().getUnit(ChartConfig.getUserId()));
        bsUnit.setValue(lastUpdateText.get());
        bleHelper = new BleHelper(this);
        initBehaviorList();
        BleServiceManager.getInstance().addListener(this);
        BleServiceManager.getInstance().setCallback(this);
        loadUserInfo();
        //local broadcast unit change
        LocalBroadcast.getInstance(getTypedApplication()).register("bs_unit_is_change", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only marks the change; the value and unit are redrawn in refreshOnResume, the
                // next time the screen resumes.
                unitChanged = true;
            }
        });

        //local broadcast sensor is invalid
        LocalBroadcast.getInstance(getTypedApplication()).register("sensor_exception_and_invalid_broad_cast", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sensorError = intent.getStringExtra("String");
                sensorInvalid = true;
                // The error is recorded even while hidden; drawing it waits until refreshOnResume
                // runs refreshSensorState.
                if (!stopped) refreshSensorState();
            }
        });
        //clock in behavior
        LocalBroadcast.getInstance(getTypedApplication()).register("clock_in_broad_cast", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ActionRecordEntity result = intent.getParcelableExtra("result");
                if (result != null) {
                    int type = result.getType();
                    // Food, medication and insulin records are only counted and shown; any other
                    // type is marked with upload state -1, stored, then uploaded through
                    // saveClockIn.
                    if (type == ActionRecordEnum.FOOD.getType() || type == ActionRecordEnum.MEDICATIONS.getType() || type == ActionRecordEnum.INSULIN.getType()) {
                        onClockInAdded(result);
                    } else {
                        result.setUploadService(-1);
                        saveClockIn(result, true);
                    }
                }
            }
        });
        //cgm share is only available within a fixed time window
        long s = com.blankj.utilcode.util.TimeUtils.string2Millis("2022-04-15 00:00:00");
        long e = com.blankj.utilcode.util.TimeUtils.string2Millis("2022-04-26 00:00:00");
        long now = System.currentTimeMillis();
        // The share button and dot are only shown while the current time falls inside the window
        // parsed from the two timestamps; outside it the share dot is never set.
        shareVisible.setValue(now >= s && now < e);
        if (now >= s && now < e && ChartConfig.isShareDotShown()) {
            warningDotVisible.setValue(true);
            warningCountText.setValue("");
        }
        LocalBroadcast.getInstance(getTypedApplication()).register("bs_share_red_dot_broadcast_close", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ChartConfig.setShareDotShown(false);
                warningDotVisible.setValue(false);
            }
        });
        // Runs after the share-window check, so a non-zero warning count replaces the empty dot
        // text with the count.
        updateWarningCount();
    }

    @Override
    public void onDestroy() {
        // Each registration made in onCreate is undone here under the same key, so a destroyed
        // view model no longer receives readings or broadcasts.
        BleServiceManager.getInstance().removeListener(this);
        BleServiceManager.getInstance().removeCallback(this);
        //unit change
        LocalBroadcast.getInstance(getTypedApplication()).unregister("bs_unit_is_change");
        BleManager.getInstance().release();
        //invalid
        LocalBroadcast.getInstance(getTypedApplication()).unregister("sensor_exception_and_invalid_broad_cast");
        //clock in
        LocalBroadcast.getInstance(getTypedApplication()).unregister("clock_in_broad_cast");
        //share
        LocalBroadcast.getInstance(getTypedApplication()).unregister("bs_share_red_dot_broadcast_close");
        // Releasing the pool frees the loaded sounds; any later play or stop on it would fail, so
        // no alarm can run after this point.
        soundPool.release();
        if (vibrator != null) {
            vibrator.cancel();
        }
        super.onDestroy();
    }

    public final void playAlarm(long timestamp) {
        // The persisted timestamp is the one onGlucoseAlarm compares with the snooze interval.
        ChartConfig.saveLastAlarm(timestamp);
        int mode = ChartConfig.getWarningStyle();
        // Warning style 0 plays sound only, 1 vibrates only, and any other value does both;
        // vibration always lasts one second.
        if (mode == 0) {
            // The fifth argument of SoundPool.play is the loop count (0 plays once, -1 repeats
            // until stopSound); the alarm plays once. The sound setting
            // must be a key from 0 to 9, or the lookup returns null and unboxing throws.
            soundStreamId = soundPool.play(soundIds.get(ChartConfig.getVoiceIndex()), 0.5F, 0.5F, 0, 0, 1);
        } else if (mode == 1) {
            vibrator.vibrate(1000);
        } else {
            soundStreamId = soundPool.play(soundIds.get(ChartConfig.getVoiceIndex()), 0.5F, 0.5F, 0, 0, 1);
            vibrator.vibrate(1000);
        }
    }

    public void stopSound() {
        // Stops only the most recent alarm stream; if none has played the id is 0 and nothing
        // stops.
        soundPool.stop(soundStreamId);
    }

    public void onClick(final View btn) {
        final int id = btn.getId();
        // The four span buttons pass 3, 6, 12 and 24 hours and always show the loading dialog.
        if (id == IdResources.rb_six) {
            loadHistory(3, true);
        } else if (id == IdResources.rb_twelve) {
            loadHistory(6, true);
        } else if (id == IdResources.rb_twenty_four) {
            loadHistory(12, true);
        } else if (id == IdResources.rb_forty_eight) {
            loadHistory(24, true);
        } else if (id == IdResources.tv_manual_connect) {
            postDevice(deviceEntity);
        } else if (id == IdResources.tv_click_con_new_sr) {
            ARouter.getInstance().build("/launch/guide").navigation();
        } else if (id == IdResources.tv_click_change_sensor) {
            MobclickAgent.onEvent(getTypedApplication(), EventLabelTable.labels[1][0], EventLabelTable.labels[1][1]);
            ARouter.getInstance().build("/scan/main").withBoolean("bind_new_device", true).navigation();
        } else if (id == IdResources.iv_bs_warning) {
            // Opening the message centre first clears the warning count and badge.
            resetWarnings();
            MobclickAgent.onEvent(getTypedApplication(), EventLabelTable.labels[10][0], EventLabelTable.labels[10][1]);
            ARouter.getInstance().build("/bsm/message/center").navigation();
        } else if (id == IdResources.iv_extend) {
            MobclickAgent.onEvent(getTypedApplication(), EventLabelTable.labels[2][0], EventLabelTable.labels[2][1]);
            // Passes the current span and the whole bsDataList to the extended chart.
            ARouter.getInstance().build("/bsm/chart/extend").withInt("hour", hourSpanValue).withParcelableArrayList("bsDataList", bsDataList).navigation();
        } else if (id == IdResources.iv_bs_share) {
            shareClickLive.setValue(1);
        }
    }

    public final void updateWarningCount() {
        // A count of 0 changes nothing here, so hiding the badge is left to resetWarnings.
        if (warningCount != 0) {
            warningDotVisible.setValue(true);
            // Counts above 99 show "..." in the badge; the full number still goes into
            // warningText.
            if (warningCount > 99) {
                warningCountText.setValue("...");
            } else {
                warningCountText.setValue(String.valueOf(warningCount));
            }
            warningCountVisible.setValue(true);
            warningText.setValue(getTypedApplication().getString(StringResources.bsmonitoring_number_of_warning, warningCount));
        }
    }

    public void resetWarnings() {
        warningCount = 0;
        // The zero is persisted as well, so the badge stays cleared after a restart.
        ChartConfig.setWarningCount(warningCount);
        long s = com.blankj.utilcode.util.TimeUtils.string2Millis("2022-04-15 00:00:00");
        long e = com.blankj.utilcode.util.TimeUtils.string2Millis("2022-04-26 00:00:00");
        long now = System.currentTimeMillis();
        // Inside the share window with the share dot still pending, the dot stays visible with no
        // number; otherwise it is hidden.
        if (now >= s && now < e && ChartConfig.isShareDotShown()) {
            warningDotVisible.setValue(true);
            warningCountText.setValue("");
        } else {
            warningDotVisible.setValue(false);
        }
        warningCountVisible.setValue(false);
    }

    public final void refreshOnResume() {
        // The conversion runs only for a last reading with alarm status 1 and a non-zero value;
        // the unit-changed event is posted in every case.
        if (unitChanged) {
            unitChanged = false;
            if (latestEntity != null && latestEntity.getAlarmStatus() == 1 && latestEntity.getGlucoseValue() != 0) {
                lastUpdateText.set(BsDataUtils.getInstance().getUnit(ChartConfig.getUserId()));
                bsUnit.setValue(lastUpdateText.get());
                float value = latestEntity.getGlucoseValue();
                if (BsDataUtils.getInstance().isMmolUnit(ChartConfig.getUserId())) {
                    alarmTitle.setValue(value + "");
                } else {
                    // Multiplies by 18.016 and keeps one decimal: 5.5 becomes 99.088 and then
                    // 99.1. Locale.US keeps the decimal point a dot so parseFloat can read it
                    // back.
                    value = Float.parseFloat(String.format(Locale.US, "%.1f", (value * 18.016f)));
                    alarmTitle.setValue(value + "");
                }
            }
            unitChangedLive.setValue(true);
        }
        // Reloads today's clock-ins and the current chart span on every resume, with no dialog.
        loadClockInRecords();
        loadHistory(hourSpanValue, false);

        //check and reset status
        boolean ble = BleServiceManager.getInstance().isReady();
        if (sensorInvalid) {
            refreshSensorState();
        }

        // Syncing needs a valid sensor, a ready connection, no mute, no connection in progress and
        // a known device; when muted, no sync starts on resume.
        if (!sensorInvalid && ble && !ChartConfig.muted && !connecting.get() && deviceEntity != null) {
            dismissDialog();
            bleHelper.sync();
        }

        // A known, valid device with no ready connection is shown as disconnected, unless a
        // connection is in progress.
        if (!sensorInvalid && !ble && !connecting.get() && deviceEntity != null) {
            onBleDisconnected();
        }
    }

    public final void refreshSensorState() {
        // Only the exact value "sensor_invalid" shows the invalid panel; any other non-empty error
        // shows the manual-connect tip, and a null or empty error only clears the range labels.
        if (CollectionUtils.isNotEmpty(sensorError)) {
            if (sensorError.equals("sensor_invalid")) {
                showSensorInvalid(getTypedApplication().getString(StringResources.bsmonitoring_sensor_invalid), getTypedApplication().getString(StringResources.bsmonitoring_connect_new_sensor));
            } else {
                showSensorTip(getTypedApplication().getString(StringResources.bsmonitoring_manual_connect_sensor));
            }
        }
        resetLabels();
    }

    public final void showSensorInvalid(String line1, String line2) {
        // Status 1 shows the two-line panel; the lines are set after the flag, so the panel
        // briefly shows the previous text.
        setStatus(1);
        sensorTipLine1.setValue(line1);
        sensorTipLine2.setValue(line2);
    }

    public final void setStatus(int index) {
        stateFlag1.setValue(index == 1);
        stateFlag2.setValue(index == 2);
        stateFlag3.setValue(index == 3);
        stateFlag4.setValue(index == 4);
        stateFlag5.setValue(index == 5);
        stateFlag6.setValue(index == 6);
    }

    public final void onBleDisconnected() {
        // The dialog is dismissed in every case, even when no device is known or the sensor is
        // invalid.
        dismissDialog();
        if (deviceEntity == null) return;
        if (sensorInvalid) return;
        connectionStatusText.set(getTypedApplication().getString(StringResources.common_ble_unconnected));
        setStatus(4);
        sensorDisconnectText.setValue(getTypedApplication().getString(StringResources.bsmonitoring_sensor_not_connect_please_check));
        // Unlike loadDevice's Bluetooth-on path, which hides it, the reconnect control is shown
        // here.
        reconnectVisible.setValue(true);
    }

    public final void showSensorTip(String message) {
        setStatus(2);
        sensorMessage.setValue(message);
    }

    public final void onBleConnected() {
        // Without a loaded device nothing changes; in particular connecting is not cleared.
        if (deviceEntity == null) return;
        bleHelper.setConnected(true);
        connectedLive.call();
        deviceNameLive.setValue(deviceEntity.getDeviceName());
        connectionStatusText.set(getTypedApplication().getString(StringResources.common_ble_connected));
        bleHelper.sync();
        // Cleared only after the sync request, so refreshOnResume cannot start a second sync while
        // connecting is still true.
        connecting.set(false);
    }

    public final void updateMaxRate(BloodGlucoseEntity entity) {
        float value = entity.getGlucoseValue();
        // Shown values are capped at 25, so 27.3 shows as 25.0; the cap also applies to
        // maxGlucose, which later comparisons use.
        maxGlucose = value > 25f ? 25f : value;
        maxGlucose = GlucoseFormat.format(maxGlucose);
        maxText.set(maxGlucose + "");
        maxTimeText.set(com.blankj.utilcode.util.TimeUtils.millis2String(entity.getProcessedTimeMill(), "MM-dd HH:mm"));
    }

    public final void updateMinRate(BloodGlucoseEntity entity) {
        float value = entity.getGlucoseValue();
        // Raised to a floor of 2.2, so 1.8 shows as 2.2.
        minGlucose = value < 2.2f ? 2.2f : value;
        minGlucose = GlucoseFormat.format(minGlucose);
        minText.set(minGlucose + "");
        minTimeText.set(com.blankj.utilcode.util.TimeUtils.millis2String(entity.getProcessedTimeMill(), "MM-dd HH:mm"));
    }

    public final void updateDiff() {
        // The maximum goes through its string form and the minimum through the float constructor,
        // then the difference is rounded half-up to one decimal and made positive; max 12.3 and
        // min 4.1 give 8.2.
        BigDecimal diff = new BigDecimal(String.valueOf(maxGlucose)).subtract(new BigDecimal(minGlucose));
        diffText.set(diff.setScale(1, BigDecimal.ROUND_HALF_UP).abs().toString());//keep 1 decimal
    }

    public void updateRateRange(BloodGlucoseEntity entity) {
        // Compares the formatted value with the stored extremes, which are already capped, so a
        // value above 25 keeps updating the maximum's time label.
        float glucoseValue = GlucoseFormat.format(entity.getGlucoseValue());
        if (glucoseValue > maxGlucose) {
            updateMaxRate(entity);
        }
        if (glucoseValue < minGlucose) {
            updateMinRate(entity);
        }
        // The spread is recomputed even when neither extreme changed.
        updateDiff();
    }

    public final void sortAndUpdateRange(List<BloodGlucoseEntity> list) {
        if (CollectionUtils.isNotEmpty(list)) {
            // Sorts the caller's list in place, ascending, so the last element is the maximum and
            // the first the minimum.
            Collections.sort(list, BsMonitoringViewModel::compareGlucose);
            BloodGlucoseEntity max = list.get(list.size() - 1);
            BloodGlucoseEntity min = list.get(0);
            updateRange(max, min);
        }
    }

    public final void updateRange(BloodGlucoseEntity max, BloodGlucoseEntity min) {
        updateMaxRate(max);
        updateMinRate(min);
        updateDiff();
    }

    /**
     * index is subtracted from 20160. Up to 60 it shows the remainder with the "分" suffix;
     * otherwise under 1440 it shows whole hours, and above that it shows days, rounded up unless
     * exact. For example, 1160 gives "19时", 2880 gives "2天", and 20060 gives "14天". A negative
     * remainder such as -40 gives "0时".
     */
    public final String formatRemainingTime(int index) {
        int total = 20160;
        int remain = total - index;
        if (remain >= 0 && remain <= 60) {
            return remain + "分";
        } else {
            int days = remain / (60 * 24);
            return days == 0 ? remain / 60 + "时" : remain % (60 * 24) == 0 ? days + "天" : days + 1 + "天";
        }
    }

    public final void updateClockTip() {
        // Zero picks the first tip; any other count is passed into the second tip's format string.
        if (clockInCount == 0) {
            clockTipText.set(getTypedApplication().getString(StringResources.bsmonitoring_clock_tip1));
        } else {
            clockTipText.set(getTypedApplication().getString(StringResources.bsmonitoring_clock_tip2, Integer.valueOf(clockInCount)));
        }
    }

    public final void postDevice(DeviceEntity entity) {
        // Posting the device is what lets the view start a connection, so a null device or an
        // invalid sensor means no connection attempt.
        if (entity == null) return;
        if (sensorInvalid) return;
        deviceLive.setValue(entity);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Set after the base class call; from here on most reading callbacks return before
        // touching the screen.
        stopped = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before refreshOnResume so callbacks triggered by its sync can update the screen
        // at once.
        stopped = false;
        refreshOnResume();
    }

    public final void initSounds() {
        soundIds = new HashMap<>();
        // Up to three alarm streams can play at once, routed through the system stream type.
        int maxStreams = 3;
        int audioStreamType = AudioManager.STREAM_SYSTEM;
        String vibratorService = Context.VIBRATOR_SERVICE;
        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setMaxStreams(maxStreams);
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        attrBuilder.setLegacyStreamType(audioStreamType);
        builder.setAudioAttributes(attrBuilder.build());
        soundPool = builder.build();
        // SoundPool.load is asynchronous, so an alarm played before its sound finishes loading
        // does not sound; every id is stored under the key from 0 to 9 that playAlarm looks up.
        soundIds.put(0, soundPool.load(getTypedApplication(), RawResources.alarm_voice0, 1));
        soundIds.put(1, soundPool.load(getTypedApplication(), RawResources.alarm_voice1, 1));
        soundIds.put(2, soundPool.load(getTypedApplication(), RawResources.alarm_voice2, 1));
        soundIds.put(3, soundPool.load(getTypedApplication(), RawResources.alarm_voice3, 1));
        soundIds.put(4, soundPool.load(getTypedApplication(), RawResources.alarm_voice4, 1));
        soundIds.put(5, soundPool.load(getTypedApplication(), RawResources.alarm_voice5, 1));
        soundIds.put(6, soundPool.load(getTypedApplication(), RawResources.alarm_voice6, 1));
        soundIds.put(7, soundPool.load(getTypedApplication(), RawResources.alarm_voice7, 1));
        soundIds.put(8, soundPool.load(getTypedApplication(), RawResources.alarm_voice8, 1));
        soundIds.put(9, soundPool.load(getTypedApplication(), RawResources.alarm_voice9, 1));
        // The vibrator may be null, which onDestroy checks but playAlarm does not.
        vibrator = (Vibrator) getTypedApplication().getSystemService(vibratorService);
    }

    public void initBehaviorList() {
        // Positions 0 to 6 each get one fixed behaviour label, in this order.
        for (int i = 0; i < 7; i++) {
            BehaviorEventBean bean = new BehaviorEventBean();
            bean.setPosition(i);
            if (i == 0) {
                bean.setBehavior(getTypedApplication().getString(StringResources.bsmonitoring_diet));
            } else if (i == 1) {
                bean.setBehavior(getTypedApplication().getString(StringResources.bsmonitoring_motion));
            } else if (i == 2) {
                bean.setBehavior(getTypedApplication().getString(StringResources.bsmonitoring_medication));
            } else if (i == 3) {
                bean.setBehavior(getTypedApplication().getString(StringResources.bsmonitoring_insulin));
            } else if (i == 4) {
                bean.setBehavior(getTypedApplication().getString(StringResources.bsmonitoring_finger_blood));
            } else if (i == 5) {
                bean.setBehavior(getTypedApplication().getString(StringResources.bsmonitoring_sleep));
            } else if (i == 6) {
                bean.setBehavior(getTypedApplication().getString(StringResources.bsmonitoring_body_status));
            }
            behaviorBeans.add(bean);
        }
    }

    public void onClockInAdded(final ActionRecordEntity entity) {
        // Records flagged as one-hour repeats are counted but not shown as new events.
        if (entity.getOneHoursRepeatClockIn() == 0) {
            clockInLive.setValue(entity);
        }
        clockInCount++;
        updateClockTip();

    }

    //action record
    public void saveClockIn(final ActionRecordEntity entity, final boolean uploadCloud) {
        // The insert runs on the IO scheduler and the success steps on the main thread, in order:
        // toast, count and tip update, then upload.
        AppDatabase.getInstance().getActionRecordEntityDao().insert(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
            @Override
            public void run() throws Exception {
                ToastUtils.showShort("打卡成功");
                onClockInAdded(entity);
                uploadClockIn(entity, uploadCloud);
            }
        });

    }

    public final void uploadClockIn(final ActionRecordEntity entity, boolean uploadCloud) {
        // With no current sensor the record is uploaded without a device id.
        DeviceEntity device = DeviceManager.getInstance().getDeviceEntity();
        String deviceId = device == null ? null : device.getDeviceId();
        model.uploadActionRecord(entity, deviceId, null, uploadCloud, new HttpCallback<String, Object>() {
            @Override
            public void onSuccess(String s, String msg) {
                // On success the record is marked uploaded with state 1 and written again through
                // the repository; on failure or error only a toast is shown and the stored record
                // keeps its earlier upload state.
                entity.setUploadService(1);
                ActionRecordRepository.getInstance().insert(entity);
                ToastUtils.showShort("同步成功");
            }

            @Override
            public void onFailure(int errCode, String errMsg, Object content) {
                ToastUtils.showShort("同步失败");
            }

            @Override
            public void onError(String errMsg) {
                ToastUtils.showShort("同步失败");
            }
        });
    }

}
