/*
 * Collects one exercise entry: begin and end times chosen by the user, a duration in whole minutes
 * derived from them, a motion type and calories. The begin and end setters both recompute the
 * duration, and that step also rejects an end before the begin. save shows a summary and, when the
 * helper calls back, broadcasts a sports entity and closes the view.
 */
package com.solvelin.bsmonitoring.viewmodel;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import android.app.Application;
import android.view.View;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.actionRecord.ActionRecordEntity;
import com.solvelin.common.entity.actionRecord.ActionRecordEnum;

import java.util.Date;
import java.util.List;

import unnamed.ActionRecordHelper;
import unnamed.ActionRepository;
import unnamed.ChartConfig;
import unnamed.RecordCallback;
import unnamed.CollectionUtils;
import unnamed.LocalBroadcast;
import androidx.databinding.ObservableField;
import unnamed.StringResources;

public class MotionRecordViewModel extends BaseViewModel<ActionRepository> {

    //开始时间
    public ObservableField<String> beginTimeText = new ObservableField<>("");
    //结束时间
    public ObservableField<String> endTimeText = new ObservableField<>("");

    /**
     * Display only; the saved entity carries the start and end times, not this text.
     */
    public ObservableField<String> durationText = new ObservableField<>("");
    //运动类型
    public ObservableField<String> motionType = new ObservableField<>("");
    //消耗卡路里
    public ObservableField<String> burnCalories = new ObservableField<>("");

    public long startTime;

    /**
     * Stays 0 unless a caller sets it, is reset to 0 when it falls before the start, and is saved as it stands.
     */
    public long endTime;

    public MotionRecordViewModel(Application application) {
        super(application);
    }

    @Override
    public ActionRepository createModel() {
        return new ActionRepository(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //设置初始时间
        startTime = System.currentTimeMillis();
        beginTimeText.set(TimeUtils.millis2String(startTime, "yyyy-MM-dd HH:mm"));
        durationText.set(String.valueOf(0));
    }

    public void setBeginTime(Date date) {
        startTime = date.getTime();
        beginTimeText.set(TimeUtils.millis2String(startTime, "yyyy-MM-dd HH:mm"));
        // Moving the begin time past an end that is already set clears the end through
        // updateDuration.
        updateDuration();
    }

    public void setEndTime(Date date) {
        endTime = date.getTime();
        endTimeText.set(TimeUtils.millis2String(endTime, "yyyy-MM-dd HH:mm"));
        updateDuration();
    }

    /**
     * The minutes from the begin to the end time, once an end time is set.
     */
    private void updateDuration() {
        // An end before the begin is rejected with a toast and cleared, so the check below is
        // skipped and the duration stays at 0. An unset end (0) is never rejected.
        if (endTime != 0 && endTime < startTime) {
            ToastUtils.showShort(getTypedApplication().getString(StringResources.bsmonitoring_end_time_cannot_be_less_than_begin_time));
            endTime = 0;
            endTimeText.set("");
            durationText.set(String.valueOf(0));
        }
        // Integer division truncates to whole minutes: begin 10:00:00 and end 10:45:30 differ by
        // 2,730,000 ms, which is shown as 45.
        if (endTime != 0) durationText.set(String.valueOf((endTime - startTime) / 60000));
    }

    public void save(View view) {
        String showContent = getTypedApplication().getString(StringResources.bsmonitoring_begin_time) + "：" + beginTimeText.get();
        // The end time line appears only when an end is set, since a rejected end also clears this
        // text.
        if (CollectionUtils.isNotEmpty(endTimeText.get()))
            showContent = showContent + "\n\n" + getTypedApplication().getString(StringResources.bsmonitoring_end_time) + "：" + endTimeText.get();
        if (CollectionUtils.isNotEmpty(motionType.get()))
            showContent = showContent + "\n\n" + getTypedApplication().getString(StringResources.bsmonitoring_motion_type) + "：" + motionType.get();
        if (CollectionUtils.isNotEmpty(burnCalories.get()))
            showContent = showContent + "\n\n" + getTypedApplication().getString(StringResources.bsmonitoring_burn_calories) + "：" + burnCalories.get() + "卡";

        ActionRecordHelper.confirmClockIn(false, showContent, startTime, ActionRecordEnum.SPORTS.getType(), new RecordCallback() {
            @Override
            public void onResult(boolean noRepeatClockIn, List<ActionRecordEntity> unUploadList) {
                ActionRecordEntity entity = new ActionRecordEntity();
                entity.setType(ActionRecordEnum.SPORTS.getType());
                entity.setName(ActionRecordEnum.SPORTS.getName());
                entity.setUserId(ChartConfig.getUserId());
                entity.setStartTime(startTime);
                entity.setEndTime(endTime);
                // Motion type goes to event type and calories go to event consume; no event detail
                // is set.
                entity.setEventType(motionType.get());
                entity.setEventConsume(burnCalories.get());

                if (noRepeatClockIn) entity.setOneHoursRepeatClockIn(1);
                LocalBroadcast.getInstance(view.getContext()).sendBroadcast("clock_in_broad_cast", entity);

                finishView();
            }
        });


    }
}
