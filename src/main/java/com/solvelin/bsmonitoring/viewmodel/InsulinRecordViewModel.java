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
 * Form state for one insulin entry. The bound strings feed the confirmation dialog, and startTime
 * is the time that gets saved.
 */
public class InsulinRecordViewModel extends BaseViewModel<ActionRepository> {

    //注射时间
    public ObservableField<String> injectionTime = new ObservableField<>("");
    //胰岛素时间段
    public ObservableField<String> timeSlot = new ObservableField<>("");
    //胰岛素名称
    public ObservableField<String> insulinName = new ObservableField<>("");
    //胰岛素剂量
    public ObservableField<String> insulinDose = new ObservableField<>("");

    /**
     * Epoch milliseconds written to the record. injectionTime is only its display text.
     */
    public long startTime;

    public String dateFormat = "yyyy-MM-dd HH:mm";

    public InsulinRecordViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String today = DateFormatUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        injectionTime.set(today);
        //设置初始时间
        startTime = System.currentTimeMillis();
        // The shown text is derived from startTime, so the dialog shows the same minute that is
        // saved. Seconds are kept in startTime but not shown.
        injectionTime.set(DateFormatUtils.formatTime(startTime, dateFormat));
    }

    public void save(View view) {
        // The injection time line always appears. Slot, name and dose lines are added only when
        // non-empty, each after a blank line.
        String showContent = getTypedApplication().getString(StringResources.bsmonitoring_injection_time) + "：" + injectionTime.get();
        if (CollectionUtils.isNotEmpty(timeSlot.get()))
            showContent = showContent + "\n\n" + getTypedApplication().getString(StringResources.bsmonitoring_injection_time_slot) + "：" + timeSlot.get();
        if (CollectionUtils.isNotEmpty(insulinName.get()))
            showContent = showContent + "\n\n" + getTypedApplication().getString(StringResources.bsmonitoring_insulin_name) + "：" + insulinName.get();
        if (CollectionUtils.isNotEmpty(insulinDose.get()))
            showContent = showContent + "\n\n" + getTypedApplication().getString(StringResources.bsmonitoring_insulin_dose) + "：" + insulinDose.get();
        // The record is built only in the callback that runs after the confirmation step.
        ActionRecordHelper.confirmClockIn(false, showContent, startTime, ActionRecordEnum.INSULIN.getType(), new ClockInCallback() {
            @Override
            public void onResult(boolean noRepeatClockIn, List<ActionRecordEntity> unUploadList) {
                ActionRecordEntity entity = new ActionRecordEntity();
                entity.setType(ActionRecordEnum.INSULIN.getType());
                entity.setName(ActionRecordEnum.INSULIN.getName());
                entity.setUserId(ChartConfig.getUserId());
                entity.setStartTime(startTime);
                entity.setEventDetail(insulinName.get());
                entity.setEventType(timeSlot.get());
                entity.setEventConsume(insulinDose.get());

                // The repeat flag is set to 1 only when the callback reports noRepeatClockIn.
                // Otherwise it keeps the entity default.
                if (noRepeatClockIn) entity.setOneHoursRepeatClockIn(1);
                // The entity is not stored here. It is handed to receivers of
                // "clock_in_broad_cast", then the screen closes.
                LocalBroadcast.getInstance(view.getContext()).sendBroadcast("clock_in_broad_cast", entity);

                finishView();
            }
        });

    }
}
