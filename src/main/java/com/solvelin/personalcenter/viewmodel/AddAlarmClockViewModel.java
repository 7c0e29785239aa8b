/*
 * Backs the add-alarm screen: onCreate fills the option lists, onClick opens a picker or popup for
 * the tapped row and writes the choice into the bound text fields, and saveAlarm checks those
 * fields, turns them into a ClockEntity, saves it through the model and schedules it. The text
 * fields are the form state, so saveAlarm reads back exactly what the pickers wrote.
 * frequencyIndex and selectedDays carry the frequency choice beyond its display text. onCreate
 * must run before onClick, because the popups use appContext and the option lists it sets up.
 */
package com.solvelin.personalcenter.viewmodel;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.XPopup;
import android.app.Application;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.clcok.ClockEntity;
import com.solvelin.common.entity.clcok.FrequencyCustomBean;
import com.solvelin.common.view.popup.CustomWheelSelectPopup;
import com.solvelin.common.view.popup.FrequencyCustomPop;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AlarmScheduler;
import unnamed.ChartConfig;
import unnamed.CollectionUtils;
import unnamed.IdResources;
import unnamed.LiveEvent;
import androidx.databinding.ObservableField;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import unnamed.OnWheelSelectListener;
import unnamed.PersonalCenterModel;
import unnamed.StringResources;
import unnamed.TimeUtils;

public class AddAlarmClockViewModel extends BaseViewModel<PersonalCenterModel> {
    /**
     * Each display field is checked by saveAlarm, which rejects it while it is empty or equals the
     * please-select resource string.
     */
    public ObservableField<String> timeText = new ObservableField("请选择");
    public ObservableField<String> eventText = new ObservableField("请选择");
    public ObservableField<String> frequencyText = new ObservableField("请选择");
    public ObservableField<String> reminderStyleText = new ObservableField("请选择");
    public LiveEvent<Integer> resultEvent = new LiveEvent<>();

    /**
     * Row options built in onCreate; in eventOptions and frequencyOptions the last entry is the
     * custom choice, which opens a further popup.
     */
    public List<String> eventOptions = new ArrayList<>();
    public List<String> frequencyOptions = new ArrayList<>();
    /**
     * Seven day toggles for the custom frequency, numbered 1 for 周一 through 7 for 周日; their select
     * flags are cleared each time the frequency row is opened.
     */
    public List<FrequencyCustomBean> weekdayBeans = new ArrayList<>();
    public List<String> reminderStyleOptions = new ArrayList<>();

    public Context appContext;
    /**
     * Frequency row position: 0 once, 1 every day, 2 custom. It is saved as the frequency only
     * when selectedDays is empty.
     */
    public int frequencyIndex;
    /**
     * 1-based weekday numbers picked in the custom-frequency popup, e.g. [1, 3] for Monday and
     * Wednesday.
     */
    public List<Integer> selectedDays=new ArrayList<>();

    public AddAlarmClockViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The popups and pickers need an activity, not the application.
        appContext = ActivityUtils.getTopActivity();

        eventOptions.add("用餐打卡");
        eventOptions.add("运动打卡");
        eventOptions.add("服药打卡");
        eventOptions.add("注射胰岛素打卡");
        eventOptions.add("睡眠打卡");
        // The custom entry must stay last, because the event listener treats the last index as the
        // custom choice.
        eventOptions.add(appContext.getString(StringResources.personalcenter_custom));

        frequencyOptions.add(appContext.getString(StringResources.personalcenter_once));
        frequencyOptions.add(appContext.getString(StringResources.personalcenter_everyday));
        frequencyOptions.add(appContext.getString(StringResources.personalcenter_custom));

        // Builds the day beans Monday first, so each bean's index equals its list position plus
        // one, the same numbering the custom popup's confirm uses.
        for (int i = 0; i < 7; i++) {
            FrequencyCustomBean bean = new FrequencyCustomBean();
            bean.setIndex(i+1);
            bean.setSelect(false);
            if (i == 0) {
                bean.setText("周一");
            } else if (i == 1) {
                bean.setText("周二");
            } else if (i == 2) {
                bean.setText("周三");
            } else if (i == 3) {
                bean.setText("周四");
            } else if (i == 4) {
                bean.setText("周五");
            } else if (i == 5) {
                bean.setText("周六");
            } else {
                bean.setText("周日");
            }
            weekdayBeans.add(bean);

        }

        reminderStyleOptions.add(appContext.getString(StringResources.personalcenter_voice));
        reminderStyleOptions.add(appContext.getString(StringResources.personalcenter_vibrator));
    }

    /**
     * Dispatches on the tapped row's id; each branch only opens a picker, and the fields change
     * later, inside the listeners.
     */
    public void onClick(View view) {
        if (view.getId() == IdResources.rl_time) {
            // Only the fourth and fifth flags are on; the chosen Date is formatted as HH:mm, so
            // 7:05 becomes "07:05".
            boolean[] type = new boolean[]{false, false, false, true, true, false};
            TimeUtils.showTimePicker(appContext, type, new OnTimeSelectListener() {

                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调

                    String dateStr = new SimpleDateFormat("HH:mm").format(date);
                    timeText.set(dateStr);
                }
            });
        } else if (view.getId() == IdResources.rl_event) {
            //提醒事件
            CustomWheelSelectPopup popup = new CustomWheelSelectPopup(appContext, eventOptions, new OnWheelSelectListener() {
                @Override
                public void onWheelSelect(int index) {
                    // The last event option is the custom one: it opens an input dialog and stores
                    // the confirmed text instead of an option label.
                    if (index == eventOptions.size() - 1) {
                        XPopup.Builder popupBuilder = new XPopup.Builder(appContext);
                        popupBuilder.asInputConfirm("", "", new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String eventName) {
                                eventText.set(eventName);
                            }
                        }).show();
                    } else {
                        eventText.set(eventOptions.get(index));
                    }
                }
            });
            XPopup.Builder popupBuilder = new XPopup.Builder(appContext);
            popupBuilder.asCustom(popup).show();
        } else if (view.getId() == IdResources.rl_frequency) {

            // Clears the day toggles so the custom popup starts with no day ticked, whatever an
            // earlier custom choice was.
            for (int i=0;i<weekdayBeans.size();i++){
                weekdayBeans.get(i).setSelect(false);
            }

            //提醒频率
            CustomWheelSelectPopup popup = new CustomWheelSelectPopup(appContext, frequencyOptions, new OnWheelSelectListener() {
                @Override
                public void onWheelSelect(int index) {
                    if (index == frequencyOptions.size() - 1) {
                        FrequencyCustomPop frequencyCustomPop = new FrequencyCustomPop(appContext, weekdayBeans, new FrequencyCustomPop.OnFrequencyConfirmListener() {
                            @Override
                            public void onConfirm(List<FrequencyCustomBean> days) {
                                // Rebuilds selectedDays from list positions: with Monday and
                                // Wednesday ticked it becomes [1, 3], and daysText holds the two
                                // week texts, each followed by a comma.
                                selectedDays.clear();

                                StringBuffer daysText=new StringBuffer();
                                for (int i=0;i<days.size();i++){
                                    if (days.get(i).isSelect()){
                                        selectedDays.add(i+1);
                                        daysText.append(TimeUtils.getWeekText(i+1)+",");
                                    }
                                }

                                // With no day ticked the frequency text goes back to
                                // please-select, which saveAlarm rejects. Otherwise the trailing
                                // comma is cut off and frequencyIndex is set to 2, the custom
                                // position.
                                if(CollectionUtils.isEmpty(selectedDays)){
                                    frequencyText.set(getTypedApplication().getString(StringResources.personalcenter_please_select));
                                }else {
                                    frequencyIndex=2;
                                    frequencyText.set(daysText.substring(0,daysText.length()-1));
                                }

                            }
                        });
                        XPopup.Builder popupBuilder = new XPopup.Builder(appContext);
                        popupBuilder.asCustom(frequencyCustomPop).show();

                    } else {
                        // For once or every day, the row position itself becomes frequencyIndex.
                        frequencyText.set(frequencyOptions.get(index));
                        frequencyIndex = index;
                        // days picked earlier for a custom frequency no longer apply
                        selectedDays.clear();
                    }
                }
            });
            XPopup.Builder popupBuilder = new XPopup.Builder(appContext);
            popupBuilder.asCustom(popup).show();

        } else if (view.getId() == IdResources.rl_reminder_style) {
            //提醒方式
            CustomWheelSelectPopup popup = new CustomWheelSelectPopup(appContext, reminderStyleOptions, new OnWheelSelectListener() {
                @Override
                public void onWheelSelect(int index) {
                    reminderStyleText.set(reminderStyleOptions.get(index));
                }
            });
            XPopup.Builder popupBuilder = new XPopup.Builder(appContext);
            popupBuilder.asCustom(popup).show();

        }
    }

    /**
     * Checks the four fields in screen order and stops at the first one that is empty or still
     * shows the please-select text, showing that field's toast.
     */
    public void saveAlarm() {
        if (CollectionUtils.isEmpty(timeText.get())
                || timeText.get().equals(getTypedApplication().getString(StringResources.personalcenter_please_select))) {
            ToastUtils.showShort(getTypedApplication().getString(StringResources.personalcenter_time_not_empty));
            return;
        }
        if (CollectionUtils.isEmpty(eventText.get())
                || eventText.get().equals(getTypedApplication().getString(StringResources.personalcenter_please_select))) {
            ToastUtils.showShort(getTypedApplication().getString(StringResources.personalcenter_event_not_empty));
            return;
        }
        if (CollectionUtils.isEmpty(frequencyText.get())
                || frequencyText.get().equals(getTypedApplication().getString(StringResources.personalcenter_please_select))) {
            ToastUtils.showShort(getTypedApplication().getString(StringResources.personalcenter_frequency_not_empty));
            return;
        }
        if (CollectionUtils.isEmpty(reminderStyleText.get())
                || reminderStyleText.get().equals(getTypedApplication().getString(StringResources.personalcenter_please_select))) {
            ToastUtils.showShort(getTypedApplication().getString(StringResources.personalcenter_reminder_style_not_empty));
            return;
        }

        // Every saved clock starts out activated and is tagged with the current user id from
        // ChartConfig.
        ClockEntity clockEntity = new ClockEntity();
        clockEntity.setUserId(ChartConfig.getUserId());
        clockEntity.setActivated(true);
        clockEntity.setName(eventText.get());
        clockEntity.setTime(timeText.get());

        // The stored frequency is either the index as text, e.g. "1" for every day, or the JSON of
        // the day list, e.g. "[1,3]".
        if (CollectionUtils.isEmpty(selectedDays)){
            clockEntity.setFrequency(String.valueOf(frequencyIndex));
        }else {
            clockEntity.setFrequency(GsonUtils.toJson(selectedDays));
        }


        // The style is mapped by its display text: the voice option gives 1, and any other text,
        // the vibrator option here, gives 2.
        if (reminderStyleText.get().equals(appContext.getString(StringResources.personalcenter_voice))) {
            clockEntity.setNotifyStyle(1);
        } else {
            clockEntity.setNotifyStyle(2);
        }
        // The clock is saved through the model before AlarmScheduler registers it; resultEvent
        // then posts 1 so the screen can react to the finished save.
        model.saveClock(clockEntity);

        AlarmScheduler.schedule(appContext,clockEntity);

        ToastUtils.showShort(getTypedApplication().getString(StringResources.personalcenter_clock_set_success));

        resultEvent.setValue(1);

    }

    @Override
    public PersonalCenterModel createModel() {
        return new PersonalCenterModel(this);
    }
}
