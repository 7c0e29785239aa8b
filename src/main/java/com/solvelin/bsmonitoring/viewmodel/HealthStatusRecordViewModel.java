package com.solvelin.bsmonitoring.viewmodel;

import android.app.Application;
import android.view.View;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.actionRecord.ActionRecordEntity;
import com.solvelin.common.entity.actionRecord.ActionRecordEnum;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.ActionRepository;
import unnamed.ChartConfig;
import unnamed.ClockInDialogs;
import unnamed.CollectionUtils;
import unnamed.DateFormatUtils;
import unnamed.LocalBroadcast;
import androidx.databinding.ObservableField;
import unnamed.RecordCallback;
import unnamed.StringResources;

public class HealthStatusRecordViewModel extends BaseViewModel<ActionRepository> {
    public long recordTime;
    public ObservableField<String> timeText = new ObservableField<>();
    public String statusText;

    /**
     * Uses the default locale and time zone, with the same pattern onCreate uses through
     * DateFormatUtils. SimpleDateFormat is not thread-safe, so use this instance from one thread.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public HealthStatusRecordViewModel(Application application) {
        super(application);
    }

    /**
     * Static accessor, used from the dialog callback.
     */
    public static long getRecordTime(HealthStatusRecordViewModel model) {
        return model.recordTime;
    }

    public void setTime(Date date) {
        recordTime = date.getTime();
        timeText.set(timeFormat.format(date));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        recordTime = System.currentTimeMillis();
        timeText.set(DateFormatUtils.format(recordTime, "yyyy-MM-dd HH:mm"));
    }

    public void saveRecord(View view) {
        StringBuilder logDetailBuilder = new StringBuilder();
        logDetailBuilder.append(getTypedApplication().getString(StringResources.bsmonitoring_record_time))
                .append("：")
                .append(timeText.get());

        // The status line is added only when statusText is non-empty. The record stores statusText
        // as it is, even when it is null or empty.
        if (CollectionUtils.isNotEmpty(statusText)) {
            logDetailBuilder.append("\n\n");
            logDetailBuilder.append(getTypedApplication().getString(StringResources.bsmonitoring_today_status))
                    .append("：")
                    .append(statusText);
        }

        ClockInDialogs.show(false, logDetailBuilder.toString(), recordTime, ActionRecordEnum.PHYSICAL_STATE.getType(), new RecordCallback() {
            @Override
            public void onResult(boolean oneHoursRepeatClockIn, List<ActionRecordEntity> records) {
                final ActionRecordEntity model = new ActionRecordEntity();
                model.setType(ActionRecordEnum.PHYSICAL_STATE.getType());
                model.setName(ActionRecordEnum.PHYSICAL_STATE.getName());
                model.setUserId(ChartConfig.getUserId());
                model.setStartTime(getRecordTime(HealthStatusRecordViewModel.this));
                model.setEventDetail(statusText);
                if (oneHoursRepeatClockIn) {
                    model.setOneHoursRepeatClockIn(1);
                }
                // Only broadcast; nothing here stores or uploads the record.
                LocalBroadcast.getInstance(view.getContext()).sendBroadcast("clock_in_broad_cast", model);
                finishView();
            }
        });
    }

    @Override
    public ActionRepository createModel() {
        return new ActionRepository(this);
    }
}
