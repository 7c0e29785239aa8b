package com.solvelin.bsmonitoring.viewmodel;

import android.app.Application;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.ble.LocalBleService;
import com.solvelin.common.entity.actionRecord.ActionRecordEntity;
import com.solvelin.common.entity.actionRecord.ActionRecordEnum;

import java.util.List;

import unnamed.ActionRepository;
import unnamed.AppSettings;
import unnamed.ChartConfig;
import unnamed.ClockInDialogs;
import unnamed.CollectionUtils;
import unnamed.DateFormatUtils;
import unnamed.LocalBroadcast;
import androidx.databinding.ObservableField;
import unnamed.RecordCallback;
import unnamed.StringResources;

public class FingerBloodRecordViewModel extends BaseViewModel<ActionRepository> {
    public long recordTime;

    public boolean calibrated;
    public ObservableField<String> timeText = new ObservableField<>("");
    public ObservableField<String> valueText = new ObservableField<>("");

    public ObservableField<String> statusText = new ObservableField<>();

    public FingerBloodRecordViewModel(Application application) {
        super(application);
    }

    public void setRecordTime(long time) {
        recordTime = time;
        timeText.set(DateFormatUtils.format(recordTime, "yyyy-MM-dd HH:mm"));
    }

    //判断是不是一个数字
    public final boolean isNumeric(String str){
        try {
            Float.parseFloat(str);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    public void saveRecord(View view) {
        StringBuilder logDetailBuilder = new StringBuilder();
        logDetailBuilder.append(getTypedApplication().getString(StringResources.bsmonitoring_finger_blood_time))
                .append("：")
                .append(timeText.get());

        final String fingerBloodValue = valueText.get();

        // An empty value is allowed. Only a non-empty value that does not parse is rejected.
        if (CollectionUtils.isNotEmpty(fingerBloodValue)) {
            if (!isNumeric(fingerBloodValue)) {
                ToastUtils.showShort(getTypedApplication().getString(StringResources.bsmonitoring_input_correct_finger_blood_value));
                return;
            }
        }

        if (CollectionUtils.isNotEmpty(fingerBloodValue)) {
            logDetailBuilder.append("\n\n");
            logDetailBuilder.append(getTypedApplication().getString(StringResources.bsmonitoring_finger_blood_value))
                    .append("：")
                    .append(fingerBloodValue);
        }

        if (ChartConfig.isCalibrationEnabled()) {
            // Set before the dialog is shown, from the raw input text.
            LocalBleService.fingerBloodValue = Float.parseFloat(fingerBloodValue);
        }

        ClockInDialogs.show(false, logDetailBuilder.toString(), recordTime, ActionRecordEnum.FINGER_BLOOD.getType(), new RecordCallback() {
            @Override
            public void onResult(boolean oneHoursRepeatClockIn, List<ActionRecordEntity> records) {
                final ActionRecordEntity model = new ActionRecordEntity();
                model.setType(ActionRecordEnum.FINGER_BLOOD.getType());
                model.setName(ActionRecordEnum.FINGER_BLOOD.getName());
                model.setUserId(ChartConfig.getUserId());
                model.setStartTime(recordTime);
                if (CollectionUtils.isEmpty(fingerBloodValue)) {
                    model.setEventDetail("");
                } else {
                    // The figure is saved only for a non-empty value. The detail is the float's
                    // text, so "5" is stored as "5.0".
                    final float value = Float.parseFloat(fingerBloodValue);
                    AppSettings.getInstance().saveFigure(ChartConfig.getUserId(), value, recordTime);
                    model.setEventDetail(value + "");
                }

                if (oneHoursRepeatClockIn) {
                    model.setOneHoursRepeatClockIn(1);
                }

                // The event type is always this fixed label, whether or not calibration is
                // enabled.
                model.setEventType("未校准");

                // The record is only broadcast here; this method neither stores nor uploads it.
                LocalBroadcast.getInstance(view.getContext()).sendBroadcast("clock_in_broad_cast", model);
                finishView();
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setRecordTime(System.currentTimeMillis());
    }
}
