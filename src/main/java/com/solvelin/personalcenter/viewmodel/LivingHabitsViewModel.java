/*
 * Edits daily meal, sleep and wake-up times on top of the personal profile cached by ChartConfig.
 * onCreate copies the stored times into bound fields and fills gaps with fixed defaults. The
 * screen reports row taps as click codes and edits the fields. saveHabits then writes the fields
 * back into the same profile object and sends the whole profile to the server. onCreate must run
 * before saveHabits, because personalInfo is only set there.
 */
package com.solvelin.personalcenter.viewmodel;

import android.app.Application;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.personalcenter.PersonalInfoEntity;

import unnamed.ChartConfig;
import unnamed.CollectionUtils;
import unnamed.HttpCallback;
import unnamed.IdRes2;
import unnamed.LiveEvent;
import unnamed.LocalBroadcast;
import androidx.databinding.ObservableField;
import unnamed.PersonalCenterModel;

public class LivingHabitsViewModel extends BaseViewModel<PersonalCenterModel> {

    public ObservableField<String> breakfastTime=new ObservableField<>("");
    public ObservableField<String> lunchTime=new ObservableField<>("");
    public ObservableField<String> dinnerTime=new ObservableField<>("");
    public ObservableField<String> sleepTime=new ObservableField<>("");
    public ObservableField<String> wakeUpTime=new ObservableField<>("");

    /**
     * Codes 1 to 6 stand for the breakfast, lunch, dinner, bed, get-up and alarm-reminder rows, in
     * that order, as posted by onItemClick.
     */
    public LiveEvent<Integer> clickEvent=new LiveEvent<>();

    /*默认早餐时间*/
    public String defaultBreakfastTime="08:00";
    /*默认中餐时间*/
    public String defaultLunchTime="12:00";
    /*默认晚餐时间*/
    public String defaultDinnerTime="18:00";
    /*默认就寝时间*/
    public String defaultSleepTime="23:00";
    /*默认起床时间*/
    public String defaultWakeUpTime="07:00";
    /*个人信息*/
    public PersonalInfoEntity personalInfo;
    public LivingHabitsViewModel(Application application) {
        super(application);
    }

    @Override
    public PersonalCenterModel createModel() {
        return new PersonalCenterModel(this);
    }

    /**
     * The back icon finishes the view directly instead of posting a code; ids not listed here are
     * ignored.
     */
    public void onItemClick(View view) {
        if (view.getId()==IdRes2.rl_breakfast_time){
            clickEvent.postValue(1);
        }else if (view.getId()==IdRes2.rl_lunch_time){
            clickEvent.postValue(2);
        }else if (view.getId()==IdRes2.rl_dinner_time){
            clickEvent.postValue(3);
        }else if (view.getId()==IdRes2.rl_bed_time){
            clickEvent.postValue(4);
        }else if (view.getId()==IdRes2.rl_get_up_time){
            clickEvent.postValue(5);
        }else if (view.getId()==IdRes2.rl_alarm_reminder){
            clickEvent.postValue(6);
        }else if (view.getId()==IdRes2.iv_back){
            finishView();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Defaults apply only when the meals or work-rest block exists but a time inside it is
        // empty; a missing block leaves its fields as empty strings. With no stored profile at
        // all, every field stays empty and a blank entity is created so that saveHabits has an
        // object to fill. For example, a stored breakfast time of "07:30" with an empty lunch time
        // gives "07:30" and "12:00".
        personalInfo=ChartConfig.getPersonalInfo();
        if (CollectionUtils.isNotNull(personalInfo)){
            PersonalInfoEntity.MealsInfoDTO mealsInfoDTO=personalInfo.getMealsInfo();
            if (CollectionUtils.isNotNull(mealsInfoDTO)){
                String breakfastTimeStr=mealsInfoDTO.getBreakfastTime();
                String lunchTimeStr=mealsInfoDTO.getLunchTime();
                String dinnerTimeStr=mealsInfoDTO.getDinnerTime();
                if (CollectionUtils.isNotEmpty(breakfastTimeStr)){
                    breakfastTime.set(breakfastTimeStr);
                }else{
                    breakfastTime.set(defaultBreakfastTime);
                }

                if (CollectionUtils.isNotEmpty(lunchTimeStr)){
                    lunchTime.set(lunchTimeStr);
                }else{
                    lunchTime.set(defaultLunchTime);
                }
                if (CollectionUtils.isNotEmpty(dinnerTimeStr)){
                    dinnerTime.set(dinnerTimeStr);
                }else{
                    dinnerTime.set(defaultDinnerTime);
                }
            }

            PersonalInfoEntity.WorkRestInfoDTO workRestInfoDTO=personalInfo.getWorkRestInfo();
            if (CollectionUtils.isNotNull(workRestInfoDTO)){
                String wakeUpTimeStr=workRestInfoDTO.getWakeUpTime();
                String sleepTimeStr=workRestInfoDTO.getSleepTime();
                if (CollectionUtils.isNotEmpty(wakeUpTimeStr)){
                    wakeUpTime.set(wakeUpTimeStr);
                }else{
                    wakeUpTime.set(defaultWakeUpTime);
                }

                if (CollectionUtils.isNotEmpty(sleepTimeStr)){
                    sleepTime.set(sleepTimeStr);
                }else{
                    sleepTime.set(defaultSleepTime);
                }
            }
        }else{
            personalInfo=new PersonalInfoEntity();
        }
    }


    /**
     * Reuses the profile's existing meal and work-rest blocks, or creates them when absent, then
     * overwrites their times with the current field values, which may be empty strings. Apart from
     * drType, the rest of the loaded profile is sent unchanged.
     */
    public void saveHabits(){
        //用餐信息
        PersonalInfoEntity.MealsInfoDTO mealsInfoDTO=personalInfo.getMealsInfo();
       if (CollectionUtils.isNull(mealsInfoDTO)){
           mealsInfoDTO=new PersonalInfoEntity.MealsInfoDTO();
       }
       mealsInfoDTO.setBreakfastTime(breakfastTime.get());
       mealsInfoDTO.setLunchTime(lunchTime.get());
       mealsInfoDTO.setDinnerTime(dinnerTime.get());
        personalInfo.setMealsInfo(mealsInfoDTO);
        //休息时间
        PersonalInfoEntity.WorkRestInfoDTO workRestInfoDTO=personalInfo.getWorkRestInfo();
        if (CollectionUtils.isNull(workRestInfoDTO)){
           workRestInfoDTO=new PersonalInfoEntity.WorkRestInfoDTO();
        }
        workRestInfoDTO.setWakeUpTime(wakeUpTime.get());
        workRestInfoDTO.setSleepTime(sleepTime.get());
        personalInfo.setWorkRestInfo(workRestInfoDTO);
        // A null drType is read as -1 and stays untouched; 5 becomes 1 and 6 becomes 2 before
        // sending, and every other value passes through unchanged.
        int drType=personalInfo.getDrType() == null ? -1 : personalInfo.getDrType();
        if (drType==5){
            personalInfo.setDrType(1);
        }
        if (drType==6){
            personalInfo.setDrType(2);
        }

        // On success, a local broadcast named "broadcast_personal_info_change" is sent through the
        // top activity and the server message is shown. Failure and error only show their message.
        model.savePersonalInfo(personalInfo, new HttpCallback<Object, Object>() {
            @Override
            public void onSuccess(Object result, String msg) {
                LocalBroadcast.getInstance(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).sendBroadcast("broadcast_personal_info_change");
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFailure(int statusCode, String msg, Object data) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

}
