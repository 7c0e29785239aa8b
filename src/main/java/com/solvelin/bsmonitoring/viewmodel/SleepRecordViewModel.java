/*
 * Lets a user pick a sleep time and an optional get-up time, checks stored sleep records around
 * that time, then confirms and broadcasts a new sleep record before closing the view. setSleepTime
 * and onCreate set sleepTime together with the three day strings that queryRecordsForDay uses to
 * build its time ranges. queryRecordsForDay asks the repository for sleep records, and
 * ClockInQueryCallback sorts the result into cases before calling confirmClockIn. The shared field
 * actionRecord carries a record found for the same night from the callback to confirmClockIn,
 * which deletes it when the user confirms.
 */
package com.solvelin.bsmonitoring.viewmodel;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.XPopup;
import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.actionRecord.ActionRecordEntity;
import com.solvelin.common.entity.actionRecord.ActionRecordEnum;
import com.solvelin.common.entity.actionRecord.ActionRecordRepository;

import java.util.Date;
import java.util.List;

import unnamed.ActionRecordHelper;
import unnamed.ActionRepository;
import unnamed.ChartConfig;
import unnamed.CollectionUtils;
import unnamed.LocalBroadcast;
import androidx.databinding.ObservableField;
import unnamed.ResultCallback;
import unnamed.StringResources;
import com.blankj.utilcode.util.TimeUtils;

public class SleepRecordViewModel extends BaseViewModel<ActionRepository> {

    public ObservableField<String> sleepTimeText = new ObservableField<>("");
    /**
     * Sleep time in epoch milliseconds; it is the reference for the night window, the one-hour
     * check and the get-up limits.
     */
    public long sleepTime;
    public ObservableField<String> getUpTimeText = new ObservableField<>("");
    /**
     * Get-up time in epoch milliseconds; it stays 0 until setGetUpTime accepts a value and is
     * written as the record's end time as it stands.
     */
    public long getUpTime;
    public ObservableField<String> hintText = new ObservableField<>("");
    public String dateTimeFormat = "yyyy-MM-dd HH:mm";
    public String dateFormat = "yyyy-MM-dd";
    /**
     * Day strings in dateFormat for the sleep day and the days either side; queryRecordsForDay
     * appends clock times to them before parsing.
     */
    public String today;
    public String yesterday;
    public String tomorrow;
    /**
     * Record already stored for the same night, set by ClockInQueryCallback; it lives only from
     * one query to its dialog, since a new query or a cancel clears it.
     */
    public ActionRecordEntity actionRecord = null;


    public SleepRecordViewModel(Application application) {
        super(application);
    }

    @Override
    public ActionRepository createModel() {
        return new ActionRepository(this);
    }

    public final void queryRecordsForDay(View view) {
        // Only the hour decides the night: a sleep time at 02:30 gives hour 2 and belongs to the
        // night that began the evening before, while 22:15 gives hour 22 and the night starting
        // that evening.
        String sleepHour = TimeUtils.millis2String(sleepTime, "HH:mm");
        String hour = sleepHour.split(":")[0];
        int sleepHourInt = Integer.parseInt(hour);
        long startTime;
        long endTime;
        long queryStartTime;
        long queryEndTime;

        // Hours 0 to 6 use the window from 20:00 yesterday to 06:00 today, and hours 7 to 23 use
        // 20:00 today to 06:00 tomorrow. The query spans both full days, so records just outside
        // the window still come back for the one-hour check.
        if (sleepHourInt >= 0 && sleepHourInt <= 6) {
            //0点-6点
            startTime = TimeUtils.string2Millis(yesterday + " 20:00:00", "yyyy-MM-dd HH:mm:ss");
            endTime = TimeUtils.string2Millis(today + " 06:00:00", "yyyy-MM-dd HH:mm:ss");
            queryStartTime = TimeUtils.string2Millis(yesterday + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
            queryEndTime = TimeUtils.string2Millis(today + " 23:59:59", "yyyy-MM-dd HH:mm:ss");
        } else {
            //7点-23点
            startTime = TimeUtils.string2Millis(today + " 20:00:00", "yyyy-MM-dd HH:mm:ss");
            endTime = TimeUtils.string2Millis(tomorrow + " 06:00:00", "yyyy-MM-dd HH:mm:ss");
            queryStartTime = TimeUtils.string2Millis(today + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
            queryEndTime = TimeUtils.string2Millis(tomorrow + " 23:59:59", "yyyy-MM-dd HH:mm:ss");
        }

        // The callback gets the night window, not the wider query range, for its same-night test.
        model.getActionRecordsByType(queryStartTime, queryEndTime, ActionRecordEnum.SLEEP.getType(), new ClockInQueryCallback(view, startTime, endTime));

    }

    /**
     * Nothing is saved until the popup is confirmed; recordOneHourRepeatClock marks the new record
     * when another one lies within an hour of sleepTime.
     */
    public void confirmClockIn(View view, boolean recordOneHourRepeatClock) {
        Activity topActivity = ActivityUtils.getTopActivity();
        String message = getTypedApplication().getString(StringResources.bsmonitoring_sleep_time) + "：" + sleepTimeText.get();
        if (CollectionUtils.isNotEmpty(getUpTimeText.get())) {
            message += "\n\n" + getTypedApplication().getString(StringResources.bsmonitoring_get_up_time) + "：" + getUpTimeText.get();
        }
        XPopup.Builder builder = new XPopup.Builder(topActivity);
        builder.asConfirm("", message, null, null, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                ActionRecordEntity record = new ActionRecordEntity();
                record.setType(ActionRecordEnum.SLEEP.getType());
                record.setName(ActionRecordEnum.SLEEP.getName());
                record.setUserId(ChartConfig.getUserId());
                record.setStartTime(sleepTime);
                record.setEndTime(getUpTime);
                if (recordOneHourRepeatClock) {
                    record.setOneHoursRepeatClockIn(1);
                }
                //删除其他的数据
                if (actionRecord != null) {
                    // Deleting here makes a confirmed re-clock replace the earlier record for the
                    // night, and clearing the field stops a second deletion.
                    ActionRecordRepository.getInstance().delete(actionRecord);
                    actionRecord = null;
                }
                // Confirming broadcasts the record and closes the view. Receivers must listen
                // on this same action string.
                LocalBroadcast.getInstance(view.getContext()).sendBroadcast("clock_in_broad_cast", record);
                finishView();
            }
        }, null, true).show();
    }

    public void onSleepClick(View view) {
        queryRecordsForDay(view);
    }

    /**
     * The day strings must be rebuilt whenever sleepTime changes, because queryRecordsForDay reads
     * them. They are the calendar days before and after the sleep day.
     */
    public void setSleepTime(Date date) {
        sleepTime = date.getTime();
        String text = TimeUtils.millis2String(sleepTime, dateTimeFormat);
        sleepTimeText.set(text);
        today = TimeUtils.millis2String(sleepTime, dateFormat);
        // Both neighbours are one day from sleepTime, so a sleep time at 23:50 gives today as that
        // date, with yesterday and tomorrow on either side.
        long timestamp = unnamed.TimeUtils.daysBefore(sleepTime, 1).getTime();

        yesterday = TimeUtils.millis2String(timestamp, dateFormat);
        long tomorrowTimeStamp = unnamed.TimeUtils.daysAfter(sleepTime, 1).getTime();
        tomorrow = TimeUtils.millis2String(tomorrowTimeStamp, dateFormat);
    }

    public void setGetUpTime(Date date) {
        long time = date.getTime();
        // Checked against sleepTime as it is now; a rejected time only shows a toast and leaves
        // getUpTime and its text unchanged.
        if (time - sleepTime < 0) {
            ToastUtils.showShort(getTypedApplication().getString(StringResources.bsmonitoring_getup_time_not_less_than_sleep_time));
        } else if (time - sleepTime > 48 * 60 * 60 * 1000) {
            ToastUtils.showShort(getTypedApplication().getString(StringResources.bsmonitoring_getup_time_more_than_sleep_time_two_days));
        } else {
            getUpTime = time;
            String text = TimeUtils.millis2String(getUpTime, dateTimeFormat);
            getUpTimeText.set(text);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Same steps as setSleepTime, so a fresh view can query at once with now as sleep time.
        sleepTime = System.currentTimeMillis();//睡觉时间
        String text = TimeUtils.millis2String(sleepTime, dateTimeFormat);
        sleepTimeText.set(text);
        today = TimeUtils.millis2String(sleepTime, dateFormat);
        long timestamp = unnamed.TimeUtils.daysBefore(sleepTime, 1).getTime();
        yesterday = TimeUtils.millis2String(timestamp, dateFormat);
        long tomorrowTimeStamp = unnamed.TimeUtils.daysAfter(sleepTime, 1).getTime();
        tomorrow = TimeUtils.millis2String(tomorrowTimeStamp, dateFormat);

    }

    /**
     * An empty result goes straight to the confirm popup; a record starting inside the night
     * window triggers an overwrite warning; otherwise a record within an hour of sleepTime sets
     * the repeat flag.
     */
    private class ClockInQueryCallback implements ResultCallback<List<ActionRecordEntity>> {
        private final long startMillis;
        private final long endMillis;
        private final View view;

        ClockInQueryCallback(View view, long startMillis, long endMillis) {
            this.view = view;
            this.startMillis = startMillis;
            this.endMillis = endMillis;
        }

        @Override
        public void response(List<ActionRecordEntity> records) {
            // Cleared first so a record left over from an earlier query cannot be deleted by this
            // clock-in.
            actionRecord = null;
            if (CollectionUtils.isEmpty(records)) {
                confirmClockIn(view, false);
            } else {
                boolean alreadyClockIn = false;
                boolean repeatClockIn = false;

                // The loop stops at the first record inside the window; the repeat flag it may
                // have set is then ignored.
                for (int index = 0; index < records.size(); index++) {
                    ActionRecordEntity record = records.get(index);
                    long recordTime = record.getStartTime();
                    if (recordTime >= startMillis && recordTime <= endMillis) {
                        alreadyClockIn = true;
                        actionRecord = record;
                        break;
                    } else {
                        //前后一小时内也有数据
                        if (Math.abs(recordTime - sleepTime) <= ActionRecordHelper.ONE_HOUR) {
                            repeatClockIn = true;
                        }
                    }
                }

                if (alreadyClockIn) {
                    // The message warns that clocking in again overwrites the earlier record; on
                    // confirm actionRecord is still set, so confirmClockIn deletes it, while
                    // cancel clears it so nothing is removed.
                    XPopup.Builder builder = new XPopup.Builder(ActivityUtils.getTopActivity());
                    builder.asConfirm("", "已经打过卡了，如果再次打卡会覆盖，是否确认打卡",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    confirmClockIn(view, false);
                                }
                            },
                            new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    actionRecord = null;
                                }
                            }).show();
                } else {
                    if (repeatClockIn) {
                        confirmClockIn(view, true);
                    } else {
                        confirmClockIn(view, false);
                    }
                }
            }
        }
    }
}
