package com.solvelin.bsmonitoring.viewmodel;

import android.app.Application;
import android.view.View;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.actionRecord.ActionRecordEntity;
import com.solvelin.common.entity.actionRecord.ActionRecordEnum;

import java.util.List;

import unnamed.ActionRecordHelper;
import unnamed.ActionRepository;
import unnamed.ChartConfig;
import unnamed.ClockInCallback;
import unnamed.CollectionUtils;
import unnamed.DateFormatUtils;
import unnamed.LocalBroadcast;
import androidx.databinding.ObservableField;
import unnamed.StringResources;

/**
 * Form state for one oral medication entry. The bound strings feed the confirmation dialog, and
 * startTime is saved.
 */
public class MedicationRecordViewModel extends BaseViewModel<ActionRepository> {

    public ObservableField<String> medicationTimeText = new ObservableField<>("");
    //时间段
    public ObservableField<String> timeSlot = new ObservableField<>("");
    //药物名称
    public ObservableField<String> drugName = new ObservableField<>("");
    //药物剂量
    public ObservableField<String> doseText = new ObservableField<>("");

    /**
     * Epoch milliseconds written to the record. medicationTimeText is only its display text.
     */
    public long startTime;

    public MedicationRecordViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String today = DateFormatUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        medicationTimeText.set(today);

        //设置初始时间
        startTime = System.currentTimeMillis();
        // The display text comes from startTime, so the dialog shows the saved minute.
        medicationTimeText.set(DateFormatUtils.formatTime(startTime, "yyyy-MM-dd HH:mm"));
    }

    public void save(View view) {
        // The time line always appears. Slot, name and dose lines are added only when non-empty,
        // each after a blank line.
        String showContent = getTypedApplication().getString(StringResources.bsmonitoring_medication_time) + "：" + medicationTimeText.get();
        if (CollectionUtils.isNotEmpty(timeSlot.get()))
            showContent = showContent + "\n\n" + getTypedApplication().getString(StringResources.bsmonitoring_medication_time_slot) + "：" + timeSlot.get();
        if (CollectionUtils.isNotEmpty(drugName.get()))
            showContent = showContent + "\n\n" + getTypedApplication().getString(StringResources.bsmonitoring_name_of_oral_drug) + "：" + drugName.get();
        if (CollectionUtils.isNotEmpty(doseText.get()))
            showContent = showContent + "\n\n" + getTypedApplication().getString(StringResources.bsmonitoring_select_medication_dose) + "：" + doseText.get();

        // The record is built only after the confirmation step calls back.
        ActionRecordHelper.confirmClockIn(false, showContent, startTime, ActionRecordEnum.MEDICATIONS.getType(), new ClockInCallback() {
            @Override
            public void onResult(boolean noRepeatClockIn, List<ActionRecordEntity> unUploadList) {
                ActionRecordEntity entity = new ActionRecordEntity();
                entity.setType(ActionRecordEnum.MEDICATIONS.getType());
                entity.setName(ActionRecordEnum.MEDICATIONS.getName());
                entity.setUserId(ChartConfig.getUserId());
                entity.setStartTime(startTime);
                entity.setEventType(timeSlot.get());
                entity.setEventDetail(drugName.get());
                entity.setEventConsume(doseText.get());

                // The repeat flag is set to 1 only when noRepeatClockIn is true.
                if (noRepeatClockIn) entity.setOneHoursRepeatClockIn(1);
                // Not stored here. The entity goes to "clock_in_broad_cast" receivers, then the
                // screen closes.
                LocalBroadcast.getInstance(view.getContext()).sendBroadcast("clock_in_broad_cast", entity);

                finishView();
            }
        });
    }
}
