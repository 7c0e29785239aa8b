/*
 * Holds the state of the diet clock-in screen: the selected time, its formatted text, the meal
 * type and the food text. onCreate reads the breakfast and lunch end times, sets the time to now
 * and picks a default meal from the day's boundaries. saveDiet rebuilds those boundaries, builds a
 * readable summary and passes it to ActionRecordHelper.confirmClockIn with a SaveRecordCallback,
 * which stores the record and later calls uploadRecord to sync it. The millisecond fields are all
 * derived from selectedTime by refreshMealRange and only change when it runs.
 */
package com.solvelin.bsmonitoring.viewmodel;

import unnamed.RecordCallback;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.Device.DeviceManager;
import com.solvelin.common.entity.actionRecord.ActionRecordEntity;
import com.solvelin.common.entity.actionRecord.ActionRecordEnum;
import com.solvelin.common.entity.actionRecord.ActionRecordRepository;

import java.util.Date;
import java.util.List;

import unnamed.ActionRepository;
import unnamed.ChartConfig;
import unnamed.ActionRecordHelper;
import unnamed.CollectionUtils;
import unnamed.HttpCallback;
import androidx.databinding.ObservableField;
import unnamed.StringResources;
import com.blankj.utilcode.util.TimeUtils;

public class DietRecordViewModel extends BaseViewModel<ActionRepository> {
    public String dateText;
    public long selectedTime;
    /**
     * Appended to the selected date and parsed with dateTimeFormat, so these strings must read
     * like HH:mm for the boundaries to come out right.
     */
    public String breakfastEndTime;
    public String lunchEndTime;
    /**
     * Epoch millis for the selected day, rewritten by every refreshMealRange call.
     */
    public long dayStart;
    public long dayEnd;
    public long breakfastEnd;
    public long lunchEnd;
    public ObservableField<String> timeText = new ObservableField<>();
    public ObservableField<String> mealType = new ObservableField<>("");
    public ObservableField<String> foodText = new ObservableField<>("");

    public String dateFormat = "yyyy-MM-dd";
    public String dateTimeFormat = "yyyy-MM-dd HH:mm";

    public DietRecordViewModel (Application application) {
        super(application);
    }

    public static long getSelectedTime(DietRecordViewModel model) {
        return model.selectedTime;
    }

    /**
     * Recomputes the day boundaries first so the summary's time text matches selectedTime. The
     * food line is added only when foodText is not empty; list is passed untouched to the callback
     * and later to uploadRecord.
     */
    public void saveDiet(Context context, List<String> list) {
        refreshMealRange();

        StringBuilder logDetailBuilder = new StringBuilder();
        logDetailBuilder.append(getTypedApplication().getString(StringResources.bsmonitoring_dinner_time))
                .append("：")
                .append(timeText.get())
                .append("\n\n");
        logDetailBuilder.append(getTypedApplication().getString(StringResources.bsmonitoring_dinner_type))
                .append("：")
                .append(mealType.get());

        if (CollectionUtils.isNotEmpty(foodText.get())) {
            logDetailBuilder.append("\n\n");
            logDetailBuilder.append(getTypedApplication().getString(StringResources.bsmonitoring_food_name))
                    .append("：")
                    .append(foodText.get());
        }

        ActionRecordHelper.confirmClockIn(false, logDetailBuilder.toString(), selectedTime, ActionRecordEnum.FOOD.getType(), new SaveRecordCallback(this, context, list));
    }

    /**
     * Only the time and its text change here; mealType stays as it was, so the meal chosen in
     * onCreate is not re-derived for a new time.
     */
    public void setSelectedDate(Date date) {
        selectedTime = date.getTime();
        timeText.set(TimeUtils.millis2String(selectedTime, dateTimeFormat));
    }

    public final void refreshMealRange() {
        timeText.set(TimeUtils.millis2String(selectedTime, dateTimeFormat));
        dateText = TimeUtils.millis2String(selectedTime, dateFormat);
        // Each boundary is rebuilt by formatting the selected day and parsing it back with a fixed
        // clock time, e.g. a selection at 14:15 yields dayStart at 00:00 and dayEnd at 23:59 of
        // the same local day.
        dayStart = TimeUtils.string2Millis(dateText + " 00:00", dateTimeFormat);
        dayEnd = TimeUtils.string2Millis(dateText + " 23:59", dateTimeFormat);
        breakfastEnd = TimeUtils.string2Millis(dateText + " " + breakfastEndTime, dateTimeFormat);
        lunchEnd = TimeUtils.string2Millis(dateText + " " + lunchEndTime, dateTimeFormat);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // These must be read before refreshMealRange, which parses them into breakfastEnd and
        // lunchEnd.
        breakfastEndTime = ChartConfig.getBreakfastEnd();
        lunchEndTime = ChartConfig.getLunchEnd();

        selectedTime = System.currentTimeMillis();
        refreshMealRange();

        // Half-open ranges choose the meal: with a breakfast end of 10:00 and a lunch end of
        // 14:00, 09:59 gives breakfast, 10:00 and 12:30 give lunch, and 14:00 or later gives
        // dinner.
        if (selectedTime >= dayStart && selectedTime < breakfastEnd) {
            mealType.set(getTypedApplication().getString(StringResources.bsmonitoring_breakfast));
        } else if (selectedTime >= breakfastEnd && selectedTime < lunchEnd) {
            mealType.set(getTypedApplication().getString(StringResources.bsmonitoring_lunch));
        } else {
            mealType.set(getTypedApplication().getString(StringResources.bsmonitoring_dinner));
        }
    }

    @Override
    public ActionRepository createModel() {
        return new ActionRepository(this);
    }

    /**
     * On success the entity is marked uploaded (1), stored locally and the view closes. A failure
     * only shows a toast. onError shows the same toast and leaves the view open.
     */
    public void uploadRecord(ActionRecordEntity entity, List<String> list, boolean oneHoursRepeatClockIn) {
        DeviceEntity device = DeviceManager.getInstance().getDeviceEntity();
        // With no current device the upload is sent with a null device id.
        String deviceId = device == null ? null : device.getDeviceId();
        model.uploadActionRecord(entity, deviceId, list, oneHoursRepeatClockIn, new HttpCallback<String, Object>() {
            @Override
            public void onFailure(int status, String message, Object data) {
                ToastUtils.showShort("同步失败");
            }

            @Override
            public void onSuccess(String response, String message) {
                entity.setUploadService(1);
                ActionRecordRepository.getInstance().insert(entity);

                ToastUtils.showShort("同步成功");
                finishView();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort("同步失败");

            }
        });
    }
}
