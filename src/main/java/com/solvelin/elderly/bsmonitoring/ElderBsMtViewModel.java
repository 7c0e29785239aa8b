/*
 * Drives a blood glucose monitoring screen from sensor events and stored readings.
 * BleServiceManager calls the listener and callback methods. They turn each reading into LiveData
 * and ObservableField values, pick one of three panels with setPageState, and may play a voice
 * alarm or vibrate. History comes from the Room DAO for a window of hours and is kept in
 * recentEntities, which new readings append to. onCreate must run first because it builds the
 * sound pool, the sensor manager, the handler and the reconnect task. The inBackground flag, set
 * by onStop and cleared by onResume, makes most handlers skip UI updates.
 */
package com.solvelin.elderly.bsmonitoring;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.ble.BleServiceManager;
import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.Device.DeviceManager;
import com.solvelin.common.entity.personalcenter.PersonalInfoEntity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.ActionRecordHelper;
import unnamed.BleCallback;
import unnamed.BleListener;
import unnamed.BleManager;
import unnamed.BleUtils;
import unnamed.ColorRes;
import unnamed.ChartConfig;
import unnamed.ElderBsMtModel;
import unnamed.EventLabelTable;
import unnamed.BsDataUtils;
import unnamed.ResultCallback;
import unnamed.AsyncExecutor;
import unnamed.CollectionUtils;
import unnamed.DateFormatUtils;
import unnamed.GlucoseFormat;
import unnamed.GlucoseLevelHelper;
import unnamed.GlucoseStats;
import unnamed.HttpCallback;
import unnamed.IdRes;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import unnamed.LiveEvent;
import unnamed.LocalBroadcast;
import unnamed.MathUtils;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ObservableField;
import unnamed.RawRes;
import unnamed.ResponseCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SensorManager;
import unnamed.StringResources3;

/**
 * Registered with BleServiceManager as both listener and callback in onCreate and removed from
 * both in onDestroy, so every override below is driven from that manager.
 */
public class ElderBsMtViewModel extends BaseViewModel<ElderBsMtModel> implements BleListener, BleCallback {
    /**
     * The fields down to normalVisible feed the glucose and sensor-state panels. The alarm
     * handlers, onNormalGlucose and showSensorState overwrite them.
     */
    public MutableLiveData<String> valueText = new MutableLiveData<>();
    public MutableLiveData<Integer> valueColor = new MutableLiveData<>();
    public MutableLiveData<Boolean> valueVisible = new MutableLiveData<>(true);
 public MutableLiveData<Boolean> alertVisible = new MutableLiveData<>(true);
 public MutableLiveData<String> levelText = new MutableLiveData<>();
 public MutableLiveData<Integer> levelColor = new MutableLiveData<>();
 public MutableLiveData<String> hintText = new MutableLiveData<>();
 public MutableLiveData<String> titleText = new MutableLiveData<>();
 public MutableLiveData<String> subtitleText = new MutableLiveData<>();
 public MutableLiveData<String> actionText = new MutableLiveData<>();
 public MutableLiveData<Boolean> connectedVisible = new MutableLiveData<>(true);
 /**
  * These three flags are written only by setPageState, so each call with 1, 3 or 5 leaves exactly
  * one of them true.
  */
 public MutableLiveData<Boolean> reconnectVisible = new MutableLiveData<>(false);
 public MutableLiveData<Boolean> abnormalVisible = new MutableLiveData<>(false);
 public MutableLiveData<Boolean> normalVisible = new MutableLiveData<>(false);

    /**
     * "-.-" is the placeholder shown until updateGlucoseText or onNewGlucose writes a real value.
     */
    public ObservableField<String> timeAgoText = new ObservableField<>("-.-");
    public ObservableField<String> glucoseText = new ObservableField<>("-.-");
    public ObservableField<String> connectionText = new ObservableField<>("");
    public MutableLiveData<String> deviceName = new MutableLiveData<>("-.-");

    /**
     * Kept equal to windowHours by loadHistory, which sets both from the same argument.
     */
    public ObservableField<Integer> hoursData = new ObservableField<>(6);

    /**
     * historyList and alarmList publish the current window. loadHistory publishes the freshly
     * loaded list, and onNewGlucose republishes recentEntities after an append.
     */
    public LiveEvent<List<BloodGlucoseEntity>> historyList = new LiveEvent<>();
    /**
     * Holds the readings for the current window, oldest first as loaded. It is cleared and
     * refilled in place by loadHistory and passed to the extended chart by onClick.
     */
    public ArrayList<BloodGlucoseEntity> recentEntities = new ArrayList<>();
    public LiveEvent<List<BloodGlucoseEntity>> alarmList = new LiveEvent<>();

    public LiveEvent<BloodGlucoseEntity> latestEntityLive = new LiveEvent<>();
    /**
     * Set by the alarm and normal-glucose handlers before their background check, so
     * refreshOnResume can reformat the newest value even if the UI skipped it.
     */
    public BloodGlucoseEntity latestEntity;

    /**
     * The history window in hours. onNewGlucose uses it to ignore readings older than the window,
     * and onClick passes it to the extended chart.
     */
    public int windowHours = 12;

    public ObservableField<String> unitText = new ObservableField<>("");
    /**
     * Processed time of the last reading that passed the early gates in onGlucoseAlarm. It is used
     * to keep alarms at least 60 s apart.
     */
    public long lastAlarmTime = 0;
    /**
     * Restored from ChartConfig in onCreate, then incremented and saved back for every threshold
     * crossing, whether or not a sound plays.
     */
    public int alarmCount;
    public HashMap<Integer, Integer> soundIds;
    public SoundPool soundPool;
    public Vibrator vibrator;
    public int streamId;

    /**
     * Set true by loadDevice or by the sensor exception broadcast, and never cleared in this
     * class. While it is true, notifyDevice and scheduleReconnect return early and refreshOnResume
     * re-applies the sensor hint instead of restarting.
     */
    public boolean sensorAbnormal;
    /**
     * Extra taken from the sensor exception broadcast. applySensorHint maps "sensor_invalid" to
     * state 2 and any other non-empty value to state 1.
     */
    public String broadcastStatus;

    public ObservableField<String> updateTime = new ObservableField<>("-.-");


    /**
     * Field initializers run after super(application) has finished, so getTypedApplication is
     * already usable here.
     */
    public MutableLiveData<String> reconnectTip = new MutableLiveData<>(getTypedApplication().getString(StringResources3.elderly_sensor_reconnect));
    public MutableLiveData<String> connectingTip = new MutableLiveData<>(getTypedApplication().getString(StringResources3.elderly_sensor_connecting));
    public MutableLiveData<String> extraTip = new MutableLiveData<>();

    public LiveEvent<DeviceEntity> deviceLive = new LiveEvent<>();
    public LiveEvent<Integer> trendLive = new LiveEvent<>();
    public LiveEvent<Void> refreshTrigger = new LiveEvent<>();
    public LiveEvent<Float> highAlarmLive = new LiveEvent<>();
    public LiveEvent<Float> lowAlarmLive = new LiveEvent<>();

    public LiveEvent<Boolean> unitChangedEvent = new LiveEvent<>();
    /**
     * True between onStop and onResume. Handlers that return early on it still record latestEntity
     * where they set it first.
     */
    public boolean inBackground = false;
    public Handler handler;
    /**
     * Posted by scheduleReconnect after a 2 s delay. When it runs it pushes the current device
     * through notifyDevice.
     */
    public Runnable reconnectTask;
    public LiveEvent<Boolean> inRangeEvent = new LiveEvent<>();

    public ObservableField<String> averageText = new ObservableField<>("-.-");
 public MutableLiveData<Boolean> alertActive = new MutableLiveData<>(false);
    public DeviceEntity device;
    public boolean unitChanged = false;
    /**
     * Starts true and is cleared only by onSensorConnected. Until then, refreshOnResume neither
     * restarts the sensor manager nor schedules a reconnect.
     */
    public ObservableField<Boolean> reconnecting = new ObservableField<>(true);
    public SensorManager sensorManager;

    public ElderBsMtViewModel(Application application) {
        super(application);
    }

    /**
     * Leaves averageText unchanged when there are no readings or none pass GlucoseLevelHelper.filter. stats[2]
     * is taken as a fraction and shown as a percentage with one decimal, e.g. 0.734 gives "73.4%".
     */
    private void computeAverage(List<BloodGlucoseEntity> entities) {
        if (CollectionUtils.isEmpty(entities)) return;
        List<BloodGlucoseEntity> sample = GlucoseLevelHelper.filter(entities);
        if (CollectionUtils.isEmpty(sample)) return;
        // GlucoseStats.rangeRatios works on a primitive array, so the filtered readings are copied
        // into one first.
        float[] values = new float[sample.size()];
        for (int i = 0; i < sample.size(); i++)
            values[i] = sample.get(i).getGlucoseValue();

        float[] stats = new float[5];
        // Both arrays are filled by rangeRatios. Only stats[2] is read here.
        long[] timeStats = new long[5];
        GlucoseStats.rangeRatios(values, stats, timeStats);
        float percent = stats[2] * 100;
        String rawRate = MathUtils.round(percent, 1) + "%";
        averageText.set(rawRate);
    }

    @Override
    public void onConnecting() {
        // The message comes through the base class's showMessage. onConnected later replaces it
        // through showError.
        showMessage(getTypedApplication().getString(StringResources3.common_ble_connecting));
    }

    /**
     * Builds a pool of at most three simultaneous streams and preloads ten alarm voices under keys
     * 0 to 9. SoundPool loads asynchronously, so a play call made right after this may not sound
     * yet.
     */
    public final void initSound() {
        soundIds = new HashMap<>();
        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setMaxStreams(3);
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        // The legacy system stream type makes the alarm volume follow the device's system volume.
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
        builder.setAudioAttributes(attrBuilder.build());
        soundPool = builder.build();
        soundIds.put(0, soundPool.load(getTypedApplication(), RawRes.alarm_voice0, 1));
        soundIds.put(1, soundPool.load(getTypedApplication(), RawRes.alarm_voice1, 1));
        soundIds.put(2, soundPool.load(getTypedApplication(), RawRes.alarm_voice2, 1));
        soundIds.put(3, soundPool.load(getTypedApplication(), RawRes.alarm_voice3, 1));
        soundIds.put(4, soundPool.load(getTypedApplication(), RawRes.alarm_voice4, 1));
        soundIds.put(5, soundPool.load(getTypedApplication(), RawRes.alarm_voice5, 1));
        soundIds.put(6, soundPool.load(getTypedApplication(), RawRes.alarm_voice6, 1));
        soundIds.put(7, soundPool.load(getTypedApplication(), RawRes.alarm_voice7, 1));
        soundIds.put(8, soundPool.load(getTypedApplication(), RawRes.alarm_voice8, 1));
        soundIds.put(9, soundPool.load(getTypedApplication(), RawRes.alarm_voice9, 1));
        vibrator = (Vibrator) getTypedApplication().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Saves the alarm time, then acts on the warning style. Style 0 plays the chosen voice, style
     * 1 vibrates for 1000 ms, and any other value does both. streamId keeps the last played stream
     * for stopAlarm.
     */
    public final void playAlarm(long time) {
        ChartConfig.saveLastAlarm(time);
        int mode = ChartConfig.getWarningStyle();
        if (mode == 0) {
            int index = ChartConfig.getVoiceIndex();
            // ChartConfig.getVoiceIndex must return 0 to 9. Any other key has no entry, and
            // unboxing the null id throws.
            streamId = soundPool.play(soundIds.get(index), 0.5f, 0.5f, 0, 0, 1.0f);
        } else {
            if (mode == 1) {
                vibrator.vibrate(1000);
            } else {
                int index = ChartConfig.getVoiceIndex();
                streamId = soundPool.play(soundIds.get(index), 0.5f, 0.5f, 0, 0, 1.0f);
                vibrator.vibrate(1000);
            }
        }
    }

    /**
     * The only writer of deviceLive. It is called by loadDevice and by the delayed reconnectTask,
     * and it does nothing once the sensor is marked abnormal.
     */
    public final void notifyDevice(DeviceEntity entity) {
        if (entity == null) return;
        if (sensorAbnormal) return;
        deviceLive.setValue(entity);
    }

    @Override
    public ElderBsMtModel createModel() {
        return new ElderBsMtModel(this);
    }

    /**
     * Fetches the bound device for the current user and picks a screen. No device shows state 0.
     * Status 2 marks the sensor abnormal and shows state 2, and status 4 does the same with state
     * 1. Any other status shows the connecting panel.
     */
    public void loadDevice() {
        model.requestDevice(ChartConfig.getUserId(), new ResultCallback<DeviceEntity>() {
            @Override
            public void response(DeviceEntity entity) {
                if (entity == null) {
                    showSensorState(0);
                } else {
                    device = entity;
                    deviceName.setValue(entity.getDeviceName());
                    int status = device.getDeviceStatus();

                    if (status == 2) {
                        sensorAbnormal = true;
                        showSensorState(2);
                    } else if (status == 4) {
                        sensorAbnormal = true;
                        showSensorState(1);
                    } else {
                        // With Bluetooth on, the connecting panel gets its default tips and the
                        // device is pushed to observers. With it off, only the panel changes and
                        // deviceLive is not written.
                        if (BleUtils.isBluetoothEnabled()) {
                            connectionText.set(getTypedApplication().getString(StringResources3.common_ble_unconnected));
                            setPageState(3);
                            reconnectTip.setValue(getTypedApplication().getString(StringResources3.elderly_sensor_reconnect));
                            connectingTip.setValue(getTypedApplication().getString(StringResources3.elderly_sensor_connecting));
                            extraTip.setValue("");
                            connectedVisible.setValue(false);
                            notifyDevice(device);
                        } else {
                            setPageState(3);
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns up to six recent out-of-range alarm readings, newest first. The scan runs from the
     * end of the list and stops at the first reading older than one hour, so it assumes the list
     * is ordered oldest to newest. For example, with 10 readings where only the last 3 are under
     * an hour old and 2 of those are outside the limits with status 1, 5 or 6, it returns those 2.
     */
    public final List<BloodGlucoseEntity> filterAlarms(List<BloodGlucoseEntity> entities) {
        List<BloodGlucoseEntity> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(entities)) {
            if (entities.size() > 0) {
                for (int i = entities.size() - 1; i >= 0; i--) {
                    // Age of the reading in milliseconds, measured from now.
                    long myTime = System.currentTimeMillis() - entities.get(i).getProcessedTimeMill();
                    if (myTime < ActionRecordHelper.ONE_HOUR) {
                        // Both comparisons are strict, so a reading exactly at a limit is not
                        // collected.
                        if (entities.get(i).getGlucoseValue() < ChartConfig.getLowerAlarm() || entities.get(i).getGlucoseValue() > ChartConfig.getUpperAlarm()) {
                            if (entities.get(i).getAlarmStatus() == 1
                                    || entities.get(i).getAlarmStatus() == 5
                                    || entities.get(i).getAlarmStatus() == 6) {
                                list.add(entities.get(i));
                            }
                        }
                    } else {
                        break;
                    }

                    // Stops once six readings have been collected, even if more recent readings
                    // remain.
                    if (list.size() >= 6) {
                        break;
                    }
                }
            }
        }

        return list;
    }

    @Override
    public void onHighAlarm(BloodGlucoseEntity entity) {
        latestEntity = entity;
        if (inBackground) return;
        setPageState(5);
        valueColor.setValue(getTypedApplication().getResources().getColor(ColorRes.color_D8000A));
        levelColor.setValue(getTypedApplication().getResources().getColor(ColorRes.color_D8000A));
        hintText.setValue(getTypedApplication().getString(StringResources3.elderly_check_sensor));
        valueText.setValue("--");
        if (entity.getAlarmStatus() == 3) {
            levelText.setValue(getTypedApplication().getString(StringResources3.bsmonitoring_temperature_is_too_high));
        } else {
            levelText.setValue(getTypedApplication().getString(StringResources3.bsmonitoring_temperature_is_too_low));
        }
        trendLive.setValue(entity.getGlucoseTrend());
        valueVisible.setValue(true);
        alertVisible.setValue(true);
        alertActive.setValue(true);
    }

    /**
     * On success with data, stores the profile in ChartConfig and forwards it to the Unicorn
     * customer-service SDK. Failure and error callbacks do nothing.
     */
    public void loadPersonalInfo() {
        model.requestPersonalInfo(false, new HttpCallback<PersonalInfoEntity, Object>() {
            @Override
            public void onSuccess(PersonalInfoEntity data, String message) {
                if (data != null) {
                    ChartConfig.setPersonalInfo(data);
                    updateChatUserInfo(data);
                }
            }

            @Override
            public void onFailure(int code, String subMessage, Object data) {

            }

            @Override
            public void onError(String reason) {

            }
        });
    }

    @Override
    public void onExtremelyHighAlarm(BloodGlucoseEntity entity) {
        latestEntity = entity;
        if (inBackground) return;
        setPageState(5);
        requestAverage();
        trendLive.setValue(entity.getGlucoseTrend());
        alertVisible.setValue(true);
        valueVisible.setValue(true);
        valueText.setValue("--");
        valueColor.setValue(getTypedApplication().getResources().getColor(ColorRes.color_F36D00));
        levelColor.setValue(getTypedApplication().getResources().getColor(ColorRes.color_F36D00));
        levelText.setValue(getTypedApplication().getString(StringResources3.elderly_bs_extremely_high));
        hintText.setValue("");
        alertActive.setValue(true);
    }

    // Remaining lifetime of a 14-day sensor, from its minute index
    public final String formatElapsed(int index) {
        // 14 × 24 × 60 = 20160 minutes. The index is subtracted to get the minutes left.
        int total = (14 * 24 * 60) - index;
        // From 0 to 60 minutes the result is in minutes, so index 20120 gives 40 followed by the
        // minute suffix.
        if (total >= 0 && total <= 60) {
            return new StringBuilder()
                    .append(total)
                    .append("分")
                    .toString();
        }
        String result;
        // Integer division truncates toward zero. An index slightly above 20160, such as 20200,
        // gives total −40, day 0 and hour 0, so "0" with the hour suffix.
        int day = total / (24 * 60);
        if (day == 0) {
            // Under a day, whole hours are truncated: total 1160 gives 19 hours.
            int hour = total / 60;
            result = new StringBuilder()
                    .append(hour)
                    .append("时")
                    .toString();
        } else if (total % (24 * 60) == 0) {
            result = new StringBuilder()
                    .append(day)
                    .append("天")
                    .toString();
        } else {
            // A partial day rounds up: total 5160 is 3 days plus 840 minutes, shown as 4.
            ++day;
            result = new StringBuilder()
                    .append(day)
                    .append("天")
                    .toString();
        }

        return result;
    }

    public void requestAverage() {
        // GlucoseLevelHelper.loadRecent supplies the readings, and computeAverage updates
        // averageText once they arrive.
        GlucoseLevelHelper.loadRecent(this::computeAverage);
    }

    @Override
    public void onExtremelyLowAlarm(BloodGlucoseEntity entity) {
        latestEntity = entity;
        if (inBackground) return;
        setPageState(5);
        requestAverage();
        trendLive.setValue(entity.getGlucoseTrend());
        alertVisible.setValue(true);
        valueVisible.setValue(true);
        valueText.setValue("--");
        valueColor.setValue(getTypedApplication().getResources().getColor(ColorRes.color_D8000A));
        levelColor.setValue(getTypedApplication().getResources().getColor(ColorRes.color_D8000A));
        levelText.setValue(getTypedApplication().getString(StringResources3.elderly_bs_extremely_low));
        hintText.setValue("");
        alertActive.setValue(true);
    }

    /**
     * The connect button's branch depends on the text showSensorState last wrote into actionText,
     * its only writer. The connect-now text opens the scan page. Any other text opens it with
     * bind_new_device set, logging a different analytics event when the subtitle is the
     * invalid-sensor text. The expand icon opens the extended chart with the current window and
     * readings.
     */
    public void onClick(View view) {
        if (view.getId() == IdRes.tv_click_con_new_sr) {
            if (actionText.getValue().equals(getTypedApplication().getString(StringResources3.elderly_connect_now))) {
                MobclickAgent.onEvent(getTypedApplication(), EventLabelTable.labels[61][0], EventLabelTable.labels[61][1]);
                ARouter.getInstance()
                        .build("/scan/main")
                        .navigation();
            } else {
                if (getTypedApplication().getString(StringResources3.elderly_sensor_invalid).equals(subtitleText.getValue())) {
                    MobclickAgent.onEvent(getTypedApplication(), EventLabelTable.labels[62][0], EventLabelTable.labels[62][1]);
                } else {
                    MobclickAgent.onEvent(getTypedApplication(), EventLabelTable.labels[63][0], EventLabelTable.labels[63][1]);
                }
                ARouter.getInstance()
                        .build("/scan/main")
                        .withBoolean("bind_new_device", true)
                        .navigation();
            }
        } else if (view.getId() == IdRes.iv_extend) {
            MobclickAgent.onEvent(getTypedApplication(), EventLabelTable.labels[66][0], EventLabelTable.labels[66][1]);
            ARouter.getInstance()
                    .build("/elderly/chart/extend")
                    .withInt("hour", windowHours)
                    .withParcelableArrayList("bsDataList", recentEntities)
                    .navigation();
        }
    }

    @Override
    public void onReceivedEntity(BloodGlucoseEntity entity) {
        recordIndex(entity);

        // While in the background, the reading does not change the displayed text.
        if (inBackground) return;

        updateGlucoseText(entity);
    }

    /**
     * Runs on every resume. It applies a pending unit change, reloads the history window without a
     * loading dialog, and then restarts the sensor, re-shows the abnormal hint or schedules a
     * reconnect, depending on the sensor state.
     */
    public final void refreshOnResume() {
        if (unitChanged) {
            unitChanged = false;

            if (latestEntity != null) {
                // Only a latest reading with status 1 and a non-zero value is rewritten. Otherwise
                // valueText keeps its old text until the next reading arrives.
                if (latestEntity.getAlarmStatus() == 1 &&
                        latestEntity.getGlucoseValue() != 0.0F) {
                    float latestValue = latestEntity.getGlucoseValue();
                    boolean isMmolUnit = BsDataUtils.getInstance().isMmolUnit(ChartConfig.getUserId());
                    if (isMmolUnit) {
                        valueText.setValue(latestValue + "");
                    } else {
                        // Converts mmol/L to mg/dL and rounds to one decimal: 5.5 × 18.016 =
                        // 99.088, formatted "99.1". Locale.US keeps the decimal point so
                        // Float.parseFloat accepts the string.
                        float mgdlValue = Float.parseFloat(String.format(Locale.US, "%.1f", latestValue * 18.016F));
                        valueText.setValue(mgdlValue + "");
                    }
                }
            }

            // Fired after valueText is updated, so observers see the new unit and value together.
            unitChangedEvent.setValue(true);
        }

        loadHistory(windowHours, false);

        boolean isSensorInit = BleServiceManager.getInstance().isReady();

        if (sensorAbnormal) {
            applySensorHint();
        }

        // Restarts sensor reading only when a device is known, the service is ready, alarms are
        // not muted and no reconnect is pending.
        if (!sensorAbnormal && isSensorInit && !ChartConfig.muted && !reconnecting.get()) {
            if (device != null) {
                dismissDialog();
                sensorManager.start();
            }
        }

        // When the service is not ready, a reconnect is queued instead, with the same device and
        // reconnecting conditions.
        if (!sensorAbnormal && !isSensorInit && !reconnecting.get()) {
            if (device != null) {
                scheduleReconnect();
            }
        }
    }

    public void recordIndex(BloodGlucoseEntity entity) {
        int index = entity.getIndex() % 5;

    }

    /**
     * Sends the user's id and a JSON array of profile fields to the Unicorn SDK. The email is
     * always passed as an empty string.
     */
    public final void updateChatUserInfo(PersonalInfoEntity data) {
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = data.getId();
        JSONArray array = buildUserInfoFields(data.getNickName(), data.getPhone(), "", data.getAvatar());
        String json = array.toJSONString();
        userInfo.data = json;
        Unicorn.setUserInfo(userInfo);
    }

    @Override
    public void onGlucoseAlarm(BloodGlucoseEntity entity) {
        boolean isSilent = ChartConfig.muted;
        int status = entity.getAlarmStatus();
        float glucose = entity.getGlucoseValue();
        int index = entity.getIndex();
        float high = ChartConfig.getUpperAlarm();
        float low = ChartConfig.getLowerAlarm();

        if (index < 60) return;

        if (index % 5 != 0) return;

        if (!(status == 1
                || status == 5
                || status == 6)) {
            return;
        }

        boolean canAlarm = false;
        long savedTime = ChartConfig.getLastVibrateTime();
        int interval = ChartConfig.getSnoozeInterval();
        long currentTime = entity.getProcessedTimeMill();
        if (!isSilent) {
            // With a 30-minute interval and a last vibrate time of 10:00, a reading at 10:20 is 20
            // minutes later and plays nothing. The interval product is int arithmetic, so it would
            // overflow above 35791 minutes.
            if (currentTime - savedTime >= interval * 60 * 1000) {
                if (currentTime - lastAlarmTime > 60 * 1000) {
                    canAlarm = true;
                }
            }
        }

        // Updated even when no alarm plays, so any two gated readings less than a minute apart
        // suppress the second one's sound.
        lastAlarmTime = currentTime;
        boolean alarmEnable = ChartConfig.isEnabled();
        // A limit of 0 disables its check. The glucose value is still forwarded to BleManager
        // unless muted, even when the snooze blocks the sound.
        if (high != 0 && glucose > high && alarmEnable) {
            if (!isSilent) {
                BleManager.getInstance().sendAlarm(glucose);
            }

            if (canAlarm) {
                playAlarm(currentTime);
                highAlarmLive.setValue(glucose);
            }

            // The count rises on every crossing, including snoozed ones, and is saved at once.
            alarmCount++;
            ChartConfig.setWarningCount(alarmCount);
        }

        if (low != 0 && glucose < low && alarmEnable) {
            if (!isSilent) {
                BleManager.getInstance().sendAlarm(glucose);
            }

            if (canAlarm) {
                playAlarm(currentTime);
                lowAlarmLive.setValue(glucose);
            }

            alarmCount++;
            ChartConfig.setWarningCount(alarmCount);
        }

        // The inclusive range means a value exactly at a limit counts as in range.
        if (glucose >= low && glucose <= high) {
            inRangeEvent.setValue(true);
        }
    }

    /**
     * Switches to the sensor-state panel and fills its three texts. State 0 asks the user to
     * connect, state 1 reports an abnormal sensor and state 2 an invalid one. Any other value only
     * switches the panel.
     */
    public final void showSensorState(int state) {
        setPageState(1);

        if (state == 0) {
            titleText.setValue(getTypedApplication().getString(StringResources3.elderly_connect_sensor));
            subtitleText.setValue(getTypedApplication().getString(StringResources3.elderly_sensor_no_connect));
            actionText.setValue(getTypedApplication().getString(StringResources3.elderly_connect_now));
        } else {
            if (state == 1) {
                titleText.setValue(getTypedApplication().getString(StringResources3.elderly_change_sensor));
                subtitleText.setValue(getTypedApplication().getString(StringResources3.elderly_sensor_abnormal));
                actionText.setValue(getTypedApplication().getString(StringResources3.elderly_change_sensor_now));
            } else {
                if (state == 2) {
                    titleText.setValue(getTypedApplication().getString(StringResources3.elderly_change_sensor));
                    subtitleText.setValue(getTypedApplication().getString(StringResources3.elderly_sensor_invalid));
                    actionText.setValue(getTypedApplication().getString(StringResources3.elderly_change_sensor_now));
                }
            }
        }
    }

    /**
     * Does nothing without a bound device. Clearing reconnecting afterwards lets refreshOnResume
     * restart or reschedule on later resumes.
     */
    public final void onSensorConnected() {
        if (device == null) return;
        sensorManager.setAutoReconnect(true);
        refreshTrigger.call();
        deviceName.setValue(device.getDeviceName());
        connectionText.set(getTypedApplication().getString(StringResources3.common_ble_connected));
        sensorManager.start();
        reconnecting.set(false);
    }

    @Override
    public void onNewGlucose(BloodGlucoseEntity entity) {
        if (inBackground) return;
        String format = getTypedApplication().getString(StringResources3.elderly_bs_update_time,
                DateFormatUtils.format(entity.getProcessedTimeMill(), "MM-dd HH:mm"));
        updateTime.set(format);
        long timeRange = windowHours * 60 * 60 * 1000L;
        long currentTime = System.currentTimeMillis();
        if (currentTime - entity.getProcessedTimeMill() > timeRange) return;
        if (CollectionUtils.isEmpty(recentEntities)) {
            loadHistory(windowHours, false);
        } else {
            if (recentEntities.size() > 0) {
                BloodGlucoseEntity lastEntity = recentEntities.get(recentEntities.size() - 1);
                // A reading whose index or timestamp matches the last entry is treated as a
                // duplicate and skipped.
                if (entity.getIndex() != lastEntity.getIndex() &&
                        entity.getProcessedTimeMill() != lastEntity.getProcessedTimeMill()) {
                    recentEntities.add(entity);
                    // recentEntities is published as the same instance each time rather than as a
                    // copy.
                    historyList.setValue(recentEntities);
                    alarmList.setValue(filterAlarms(recentEntities));
                }
            } else {
                recentEntities.add(entity);
                historyList.setValue(recentEntities);
                alarmList.setValue(filterAlarms(recentEntities));
            }
        }

        latestEntityLive.setValue(entity);
    }

    /**
     * Shows the connecting panel and queues a single delayed notifyDevice. Removing the pending
     * task first means repeated calls within 2 s collapse into one run.
     */
    public final void scheduleReconnect() {
        dismissDialog();
        if (device == null) return;
        if (sensorAbnormal) return;
        setPageState(3);
        reconnectTip.setValue(getTypedApplication().getString(StringResources3.elderly_sensor_reconnect));
        connectingTip.setValue(getTypedApplication().getString(StringResources3.elderly_sensor_connecting));
        extraTip.setValue("");
        handler.removeCallbacks(reconnectTask);
        handler.postDelayed(reconnectTask, 2000);
    }

    @Override
    public void onSensorPaused() {
        if (inBackground) return;
        setPageState(3);
        reconnectTip.setValue(getTypedApplication().getString(StringResources3.elderly_sensor_abnormal_and_try_recover));
        connectingTip.setValue(getTypedApplication().getString(StringResources3.elderly_about_3_hour));
        extraTip.setValue("");
    }

    public void updateGlucoseText(BloodGlucoseEntity entity) {
        // Shows the raw float text, for example "5.6", unlike onNormalGlucose, which uses
        // GlucoseFormat.
        glucoseText.set(entity.getGlucoseValue() + "");
        timeAgoText.set(formatElapsed(entity.getIndex()));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initSound();
        alarmCount = ChartConfig.getWarningCount();
        unitText.set("mmol/L");
        sensorManager = new SensorManager(this);
        BleServiceManager.getInstance().addListener(this);
        BleServiceManager.getInstance().setCallback(this);
        loadPersonalInfo();
        LocalBroadcast.getInstance(getTypedApplication()).register("bs_unit_is_change",
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // Only marks the change. The value is reformatted at the next
                        // refreshOnResume.
                        unitChanged = true;
                    }
                });

        LocalBroadcast.getInstance(getTypedApplication()).register("sensor_exception_and_invalid_broad_cast",
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // The status is kept so refreshOnResume can re-apply it. The hint is shown
                        // now only in the foreground.
                        broadcastStatus = intent.getStringExtra("String");
                        sensorAbnormal = true;
                        if (!inBackground) {
                            applySensorHint();
                        }
                    }
                });

        reconnectTask = new Runnable() {
            @Override
            public void run() {
                notifyDevice(device);
            }
        };

        // The no-argument Handler binds to the Looper of the thread that runs onCreate.
        handler = new Handler();
    }

    public final void applySensorHint() {
        // A null or empty status leaves the current panel unchanged.
        if (CollectionUtils.isNotEmpty(broadcastStatus)) {
            if (broadcastStatus.equals("sensor_invalid")) {
                showSensorState(2);
            } else {
                showSensorState(1);
            }
        }
    }

    @Override
    public void onDestroy() {
        BleServiceManager.getInstance().removeListener(this);
        BleServiceManager.getInstance().removeCallback(this);
        LocalBroadcast.getInstance(getTypedApplication()).unregister("bs_unit_is_change");
        BleManager.getInstance().release();
        LocalBroadcast.getInstance(getTypedApplication()).unregister("sensor_exception_and_invalid_broad_cast");
        soundPool.release();
        if (vibrator != null) vibrator.cancel();
        handler.removeCallbacks(reconnectTask);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        inBackground = false;
        // inBackground is cleared before refreshing, so the handlers called from refreshOnResume
        // update the UI.
        refreshOnResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        inBackground = true;
    }

    public void stopAlarm() {
        // Stops only the stream from the most recent playAlarm call.
        soundPool.stop(streamId);
    }

    @Override public void onConnected() {
        // Shows the connected text through showError, then runs the shared connection setup.
        showError(getTypedApplication().getString(StringResources3.common_ble_connected));
        onSensorConnected();
    }

    @Override
    public void onIndexChanged(BloodGlucoseEntity entity) {
        recordIndex(entity);
    }

    // 1: sensor state page, 3: connecting page, 5: glucose page
    public final void setPageState(int state) {
        reconnectVisible.setValue(state == 1);
        normalVisible.setValue(state == 5);
        abnormalVisible.setValue(state == 3);
    }

    @Override
    public void onNormalGlucose(BloodGlucoseEntity entity) {
        latestEntity = entity;
        if (inBackground) return;
        setPageState(5);
        requestAverage();
        float glucose = entity.getGlucoseValue();
        trendLive.setValue(entity.getGlucoseTrend());
        alertVisible.setValue(true);
        valueVisible.setValue(true);
        String level = GlucoseLevelHelper.getLevelText(getTypedApplication(), glucose);
        if (getTypedApplication().getString(StringResources3.bsmonitoring_high).equals(level)
                || getTypedApplication().getString(StringResources3.bsmonitoring_Extremely_high).equals(level)) {
            valueColor.setValue(getTypedApplication().getResources().getColor(ColorRes.color_F36D00));
            levelColor.setValue(getTypedApplication().getResources().getColor(ColorRes.color_F36D00));
            if (getTypedApplication().getString(StringResources3.bsmonitoring_high).equals(level)) {
                levelText.setValue(getTypedApplication().getString(StringResources3.elderly_blood_glucose_high));
            } else {
                levelText.setValue(getTypedApplication().getString(StringResources3.elderly_bs_extremely_high));
            }
            alertActive.setValue(true);
        } else if (getTypedApplication().getString(StringResources3.bsmonitoring_low).equals(level)
                || getTypedApplication().getString(StringResources3.bsmonitoring_Extremely_low).equals(level)) {
            valueColor.setValue(getTypedApplication().getResources().getColor(ColorRes.color_D8000A));
            levelColor.setValue(getTypedApplication().getResources().getColor(ColorRes.color_D8000A));
            if (getTypedApplication().getString(StringResources3.bsmonitoring_low).equals(level)) {
                levelText.setValue(getTypedApplication().getString(StringResources3.elderly_blood_glucose_level));
            } else {
                levelText.setValue(getTypedApplication().getString(StringResources3.elderly_bs_extremely_low));
            }
            alertActive.setValue(true);
        } else {
            valueColor.setValue(getTypedApplication().getResources().getColor(ColorRes.color_19A1A0));
            levelColor.setValue(getTypedApplication().getResources().getColor(ColorRes.color_19A1A0));
            levelText.setValue("");
            alertActive.setValue(false);
        }
        // GlucoseFormat produces the displayed value, unlike the raw float used in
        // refreshOnResume.
        valueText.setValue("" + GlucoseFormat.format(glucose));
    }

    /**
     * Queries the readings for this user and device from the start of the window up to the next
     * whole hour. windowHours and hoursData change even if no device is bound and the method
     * returns early.
     */
    public void loadHistory(int hours, final boolean show) {
        windowHours = hours;
        hoursData.set(hours);
        final long now = System.currentTimeMillis();
        // Rounds up to the next hour boundary. At 10:25 the end is 11:00, and exactly on the hour
        // it moves a full hour ahead.
        long endTime = now + 60 * 60 * 1000 - now % (60 * 60 * 1000);
        // The long literal makes the product long. With 12 hours and an end of 11:00, the start is
        // 23:00 the day before.
        long startTime = endTime - hours * 60 * 60 * 1000L;
        DeviceEntity deviceEntity = DeviceManager.getInstance().getDeviceEntity();

        if (deviceEntity == null) return;

        final String deviceDisplayName = deviceEntity.getDeviceName();

        if (CollectionUtils.isEmpty(deviceDisplayName)) return;

        String userId = ChartConfig.getUserId();

        if (show) showMessage(getTypedApplication().getString(StringResources3.common_loading));

        AsyncExecutor.execute(AppDatabase.getInstance().getBloodGlucoseEntityDao()
                        .getPeriodBloodGlucose(userId, deviceDisplayName, startTime, endTime),
                new ResultCallback<List<BloodGlucoseEntity>>() {
                    @Override
                    public void response(List<BloodGlucoseEntity> entities) {
                        // The dialog was shown only when show was true, so it is dismissed only in
                        // that case.
                        if (show) dismissDialog();
                        // recentEntities is replaced in place because it is the list handed to the
                        // extended chart and appended to by onNewGlucose.
                        recentEntities.clear();
                        recentEntities.addAll(entities);
                        historyList.setValue(entities);
                        alarmList.setValue(filterAlarms(entities));
                    }
                });
    }

    /**
     * Builds the four profile fields for the Unicorn SDK. Index −1 and null label and href make
     * buildField write only key and value.
     */
    public final JSONArray buildUserInfoFields(String realName, String phone,
                                               String email, String avatarUrl) {
        JSONArray fields = new JSONArray();
        fields.add(buildField("real_name", realName, false, -1, null, null));
        fields.add(buildField("mobile_phone", phone, false, -1, null, null));
        fields.add(buildField("email", email, false, -1, null, null));
        fields.add(buildField("avatar", avatarUrl, false, -1, null, null));
        return fields;
    }

    /**
     * A disconnect queues a reconnect and also fires inRangeEvent.
     */
    @Override public void onDisconnected(boolean fromPage) {
        scheduleReconnect();
        inRangeEvent.setValue(true);
    }

    /**
     * Always writes key and value. hidden, index, label and href are added only when set: hidden
     * true, index ≥ 0, and non-empty label and href.
     */
    public final JSONObject buildField(String key, Object value, boolean hidden,
                                       int index, String label, String href) {
        JSONObject object = new JSONObject();
        object.put("key", key);
        object.put("value", value);

        if (hidden) object.put("hidden", true);
        if (index >= 0) object.put("index", index);
        if (!TextUtils.isEmpty(label)) object.put("label", label);
        if (!TextUtils.isEmpty(href)) object.put("href", href);

        return object;
    }

    @Override public void onHistoryRecord(BloodGlucoseEntity data) {
    }

    @Override public void onForwardGlucose(BloodGlucoseEntity entity) {
        // Stored through sensorManager even while in the background.
        sensorManager.saveRecord(entity);
    }

    /**
     * Shows the sync panel with the reported speed followed by "%".
     */
    @Override public void onSyncProgress(int total, int index, String speed, BloodGlucoseEntity result) {
        if (inBackground) return;
        setPageState(3);
        reconnectTip.setValue(getTypedApplication().getString(StringResources3.elderly_in_data_synchronization_one_moment_please));
        connectingTip.setValue(speed);
        extraTip.setValue("%");
    }

    /**
     * Shows the sensor-initialisation tip with fixed labels on the connecting panel.
     */
    @Override public void onWarmupProgress(int minutes) {
        if (inBackground) return;
        setPageState(3);
        reconnectTip.setValue(getTypedApplication().getString(StringResources3.elderly_sensor_init));
        connectingTip.setValue("约60");
        extraTip.setValue("分钟");
    }


}
