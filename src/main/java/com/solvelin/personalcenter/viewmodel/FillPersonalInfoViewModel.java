/*
 * Drives a multi-step onboarding form that collects profile data, condition details and
 * blood-sugar alarm settings, saves them, and then moves on to the guide screen. Observable fields
 * hold the form state. onItemClick turns taps into numeric nextEvent or alarmEvent codes for the
 * screen, while the alarm-style wheel and the threshold inputs are opened from here directly.
 * onCreate must run first, because it seeds the alarm indices, their texts and the vibrator from
 * ChartConfig and the system. On success saveInfo triggers loadPersonalInfo, which calls nextJump;
 * nextJump writes the alarm settings to ChartConfig, opens the guide route and finishes the view.
 */
package com.solvelin.personalcenter.viewmodel;

import com.lxj.xpopup.XPopup;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.login.UserInfoBean;
import com.solvelin.common.entity.personalcenter.DictTypeEntity;
import com.solvelin.common.entity.personalcenter.PersonalInfoEntity;
import com.solvelin.common.view.popup.BsValueInputPop;
import com.solvelin.common.view.popup.CustomWheelSelectPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import unnamed.BsDataUtils;
import unnamed.ArrayResources;
import unnamed.ChartConfig;
import unnamed.ColorResources;
import androidx.core.content.ContextCompat;
import unnamed.DrawableResources;
import unnamed.DrawableResources2;
import unnamed.HttpCallback;
import unnamed.IdRes2;
import unnamed.CollectionUtils;
import unnamed.LiveEvent;
import androidx.databinding.ObservableField;
import unnamed.OnWheelSelectListener;
import unnamed.PersonalCenterModel;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StringResources4;

public class FillPersonalInfoViewModel extends BaseViewModel<PersonalCenterModel> implements OnWheelSelectListener {
    /**
     * 身高
     */
    public ObservableField<String> height = new ObservableField<>("");
    /**
     * 体重
     */
    public ObservableField<String> weight = new ObservableField<>("");
    /**
     * 步骤
     */
    public ObservableField<String> step = new ObservableField<>("");
    /**
     * 生日
     */
    public ObservableField<String> birthday = new ObservableField<>("");
    /**
     * 真实姓名
     */
    public ObservableField<String> nick = new ObservableField<>("");
    /**
     * 下一步
     */
    public LiveEvent<Integer> nextEvent = new LiveEvent<>();
    /**
     * 性别 1：男 2：女
     */
    public ObservableField<String> sex = new ObservableField<>("1");

    /**
     * 患病时长
     */
    public ObservableField<String> diseaseDuration = new ObservableField<>("");

    /**
     * 并发症
     */
    public ObservableField<String> complication = new ObservableField<>();

    /**
     * 治疗方式
     */
    public ObservableField<String> treatmentMode = new ObservableField<>("0");

    /**
     * 警报开关
     */
    public ObservableField<Boolean> hyposeSB = new ObservableField<>(true);

    /**
     * 高血糖阈值
     */
    public ObservableField<String> hyposeST = new ObservableField<>("");

    /**
     * 低血糖阈值
     */
    public ObservableField<String> hypoinsuST = new ObservableField<>("");

    /**
     * 单位
     */
    public ObservableField<String> unit = new ObservableField<>("");


    /**
     * 警报风格 0:铃声，1:震动 2：铃声+震动
     */
    public ObservableField<String> warningStyleText = new ObservableField<>("");

    /**
     * 警报铃声
     */
    public ObservableField<String> alarmSoundText = new ObservableField<>("");

    /**
     * Indices into warningStyles and alarmVoices, read from ChartConfig in onCreate. alarmType is
     * also changed by onWheelSelect. Both are written back to ChartConfig only in nextJump.
     */
    public int alarmType, alarmSound;


    /**
     * 警报风格数据
     */
    public List<String> warningStyles = new ArrayList<>();
    /**
     * 并发症选项
     */
    public LiveEvent<List<DictTypeEntity>> complicationOptions = new LiveEvent<>();

    /**
     * 治疗方案
     */
    public LiveEvent<List<DictTypeEntity>> treatmentOptions = new LiveEvent<>();

    /**
     * 指南显示的位置
     */
    public ObservableField<Integer> guidePage = new ObservableField<>();
    public ObservableField<Integer> guideJump = new ObservableField<>();

    /**
     * 指南完成
     */
    public ObservableField<Boolean> completeGuide = new ObservableField<>(false);
    /**
     * In nextJump, skipGuide decides whether guideJump (the repeat-reminder count) is stored.
     * completeGuide decides whether guidePage (the snooze interval) and its set time are stored.
     */
    public ObservableField<Boolean> skipGuide = new ObservableField<>(false);

    /**
     * Posted by onItemClick: 1 for the ll_bs_warning_voice row, 2 for rl_bs_snooze_interval and 3
     * for rl_bs_repeat_reminder.
     */
    public LiveEvent<Integer> alarmEvent = new LiveEvent<>();
    /**
     * True unless the selected alarm style index is 1; set in onCreate and in onWheelSelect.
     */
    public ObservableField<Boolean> alarmVibrate = new ObservableField<>();

    public FillPersonalInfoViewModel(Application application) {
        super(application);
    }

    @Override
    public PersonalCenterModel createModel() {
        return new PersonalCenterModel(this);
    }

    /**
     * Results for type "complications" go to complicationOptions, and results for every other type
     * go to treatmentOptions. Lists that CollectionUtils.isNotEmpty rejects are not posted, and
     * failures and errors are ignored, so the observer then receives nothing. type must be
     * non-null because type.equals is called on it.
     */
    public void loadDictOptions(String type) {
        model.getDictOptions(type, new HttpCallback<List<DictTypeEntity>, Object>() {
            @Override
            public void onSuccess(List<DictTypeEntity> result, String msg) {
                if (type.equals("complications")) {
                    if (CollectionUtils.isNotEmpty(result)) {
                        //并发症
                        complicationOptions.postValue(result);
                    }
                } else {
                    if (CollectionUtils.isNotEmpty(result)) {
                        //治疗方案
                        treatmentOptions.postValue(result);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String msg, Object data) {

            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Each validation failure shows a toast and returns before anything is stored locally or sent.
     * dr_type is the selected condition index, which is remapped below to the value sent as
     * drType.
     */
    public void saveInfo(int dr_type) {
        String heightStr = height.get();
        String weightStr = weight.get();
        // Height and weight are optional, so only non-empty values are checked. The pattern allows
        // one to three digits without a leading zero plus an optional one- or two-digit fraction:
        // "175.5" passes, while "0.5", "1000" and "175." fail.
        if (CollectionUtils.isNotEmpty(heightStr)) {
            if (!Pattern.matches("^([1-9]\\d{0,2})(\\.\\d{1,2})?$", heightStr)) {
                ToastUtils.showShort("身高不能超过3位整数，2位小数");
                return;
            }
        }
        if (CollectionUtils.isNotEmpty(weightStr)) {
            if (!Pattern.matches("^([1-9]\\d{0,2})(\\.\\d{1,2})?$", weightStr)) {
                ToastUtils.showShort("体重不能超过3位整数，2位小数");
                return;
            }
        }

        PersonalInfoEntity personalInfoEntity = new PersonalInfoEntity();
        // NickName is copied from the stored user info, while the form's nick field fills
        // userName.
        UserInfoBean.UserInfoDTO userInfo = ChartConfig.getInstance().getUserInfo();
        if (userInfo != null) {
            personalInfoEntity.setNickName(userInfo.getNickName());
        }
        personalInfoEntity.setUserName(nick.get());
        personalInfoEntity.setSex(sex.get());
        personalInfoEntity.setBirthday(birthday.get());
        personalInfoEntity.setHeight(heightStr);
        personalInfoEntity.setWeight(weightStr);
        //设置类型
        if (dr_type == 0) {
            personalInfoEntity.setDrType(1);
        } else if (dr_type == 1) {
            personalInfoEntity.setDrType(2);
        } else if (dr_type == 2) {
            personalInfoEntity.setDrType(4);
        } else if (dr_type == 3) {
            personalInfoEntity.setDrType(3);
        } else if (dr_type == 4) {
            personalInfoEntity.setDrType(0);
        } else {
            personalInfoEntity.setDrType(7);
        }
        // Any dr_type below 4, including negative values, attaches the course of disease and the
        // treatment info; 4 and above send neither.
        if (dr_type < 4) {
            personalInfoEntity.setCourseOfDisease(diseaseDuration.get());
            //设置并发症
            PersonalInfoEntity.TreatmentInfoDTO treatmentInfoDTO = new PersonalInfoEntity.TreatmentInfoDTO();
            treatmentInfoDTO.setComplications(complication.get());
            treatmentInfoDTO.setTreatmentMethod(treatmentMode.get());
            personalInfoEntity.setTreatmentInfo(treatmentInfoDTO);
        }
        // Unboxes the Boolean, so hyposeSB must not hold null; it starts as true. With alarms on,
        // both thresholds are required and the upper one may not be below the lower one. For
        // example, upper "10.0" with lower "3.9" passes, upper "3.0" with lower "3.9" is rejected,
        // and equal values are accepted. Float.parseFloat throws on text that is not a number.
        if (hyposeSB.get()) {//打开了警报
            String hyposesString = hyposeST.get();
            String hypoinsuString = hypoinsuST.get();
            if (CollectionUtils.isEmpty(hyposesString)) {
                ToastUtils.showShort(getTypedApplication().getString(StringResources4.personalcenter_alarm_upper_not_empty));
                return;
            }
            if (CollectionUtils.isEmpty(hypoinsuString)) {
                ToastUtils.showShort(getTypedApplication().getString(StringResources4.personalcenter_alarm_lower_not_empty));
                return;
            }
            float hyposesFloat = Float.parseFloat(hyposesString);
            float hypoinsuFloat = Float.parseFloat(hypoinsuString);
            if (hyposesFloat < hypoinsuFloat) {
                ToastUtils.showShort(getTypedApplication().getString(StringResources4.personalcenter_alarm_upper_not_less_than));
                return;
            }

            PersonalInfoEntity.AlarmDTO alarmDTO = new PersonalInfoEntity.AlarmDTO();
            alarmDTO.setLower_l(hypoinsuString);
            alarmDTO.setUpper_l(hyposesString);
            personalInfoEntity.setAlarm(alarmDTO);
        }

        // Written locally before the request is sent, so the switch state is kept even if the save
        // then fails. The earlier returns keep it from being written when an enabled alarm has
        // missing or inverted thresholds.
        ChartConfig.setAlarmEnabled(hyposeSB.get());

        //发送网络请求
        model.savePersonalInfo(personalInfoEntity, new HttpCallback<Object, Object>() {
            @Override
            public void onSuccess(Object result, String msg) {
                //获取个人信息，存入本地
                loadPersonalInfo();
            }

            @Override
            public void onFailure(int statusCode, String msg, Object data) {
                // Failure and error only show the message; the user stays on the form and can
                // submit again.
                ToastUtils.showShort(msg);
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
    /**
     * Obtained in onCreate, used by onWheelSelect for a one-second preview, and cancelled in
     * onDestroy.
     */
    public Vibrator vibrator;

    @Override
    public void onCreate() {
        super.onCreate();
        step.set("1/4");
        unit.set(BsDataUtils.getInstance().getUnit(ChartConfig.getBsUnit()));

        // The order of these three entries defines the style index kept in alarmType: 0, 1 and 2
        // in this order.
        warningStyles.add(getTypedApplication().getString(StringResources4.personalcenter_voice));
        warningStyles.add(getTypedApplication().getString(StringResources4.personalcenter_vibrator));
        warningStyles.add(getTypedApplication().getString(StringResources4.personalcenter_voice_vibrator));

        alarmVoices = getTypedApplication().getResources().getStringArray(ArrayResources.alarm_voice_list);
        // The stored indices are used directly, so they must lie inside warningStyles (0 to 2) and
        // alarmVoices; an index outside them throws on the next two lines.
        alarmType = ChartConfig.getWarningStyle();
        alarmSound = ChartConfig.getVoiceIndex();
        warningStyleText.set(warningStyles.get(alarmType));
        alarmSoundText.set(alarmVoices[alarmSound]);
        alarmVibrate.set(alarmType != 1);


        guidePage.set(ChartConfig.getSnoozeInterval());
        guideJump.set(ChartConfig.getRepeatReminder());
        vibrator = (Vibrator) getTypedApplication().getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public void onDestroy() {
        // Stops any preview vibration still running before the view model goes away.
        if (vibrator != null) {
            vibrator.cancel();
        }
        super.onDestroy();

    }

    /**
     * Caches the fetched profile through ChartConfig.setPersonalInfo when it is non-null, then
     * calls nextJump even for a null result. Failure and error do nothing, so the screen does not
     * advance.
     */
    public final void loadPersonalInfo() {
        model.getPersonalInfo(false, new HttpCallback<PersonalInfoEntity, Object>() {

            @Override
            public void onSuccess(PersonalInfoEntity result, String msg) {
                if (result != null) {
                    //存到本地
                    ChartConfig.setPersonalInfo(result);
                }
                nextJump();
            }

            @Override
            public void onFailure(int statusCode, String msg, Object data) {

            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Persists the alarm style and ringtone indices, then, depending on the flags, the snooze
     * interval with the current time and the repeat count. It then routes to "/launch/guide" and
     * closes this view. It is reached after a successful save and also directly from the tv_jump
     * tap, where the profile is not saved. completeGuide and skipGuide are unboxed, so neither may
     * hold null.
     */
    public final void nextJump() {
        ChartConfig.setWarningStyle(alarmType);
        ChartConfig.setVoiceIndex(alarmSound);
        if (completeGuide.get()) {
            ChartConfig.setSnoozeInterval(guidePage.get());
            ChartConfig.setSnoozeTime(System.currentTimeMillis());
        }
        if (skipGuide.get()) {
            ChartConfig.setRepeatReminder(guideJump.get());
        }
        ARouter.getInstance().build("/launch/guide").navigation();
        finishView();
    }

    /**
     * nextEvent codes: 1 and 2 for the male and female rows, 3 for the birth date, 4 to 6 for the
     * three step buttons, 7 and 8 for the upper and lower threshold rows, and 11 for tv_finish.
     * tv_jump and the alarm-style row are handled here directly instead of posting a code.
     */
    public void onItemClick(View view) {
        if (view.getId() == IdRes2.ll_male) {
            nextEvent.postValue(1);
        } else if (view.getId() == IdRes2.ll_female) {
            nextEvent.postValue(2);
        } else if (view.getId() == IdRes2.tv_birth) {
            nextEvent.postValue(3);
        } else if (view.getId() == IdRes2.tv_next_step1) {
            // Step one may advance only with a non-empty real name and a non-empty birth date.
            String nickStr = nick.get();
            if (CollectionUtils.isEmpty(nickStr)) {
                ToastUtils.showShort("真实姓名不能为空");
                return;
            }
            String birthStr = birthday.get();
            if (CollectionUtils.isEmpty(birthStr)) {
                ToastUtils.showShort("出生日期不能为空");
                return;
            }
            nextEvent.postValue(4);
        } else if (view.getId() == IdRes2.tv_jump) {
            nextJump();
        } else if (view.getId() == IdRes2.tv_next_step2) {
            nextEvent.postValue(5);
        } else if (view.getId() == IdRes2.tv_next_step3) {
            nextEvent.postValue(6);
        } else if (view.getId() == IdRes2.rl_bs_warning_upper) {
            nextEvent.postValue(7);
        } else if (view.getId() == IdRes2.rl_bs_warning_lower) {
            nextEvent.postValue(8);
        } else if (view.getId() == IdRes2.rl_bs_warning_style) {
            showWarningStylePicker(warningStyles);
        } else if (view.getId() == IdRes2.ll_bs_warning_voice) {//警报铃声
            alarmEvent.postValue(1);
        } else if (view.getId() == IdRes2.tv_finish) {
            nextEvent.postValue(11);
        }else if (view.getId()==IdRes2.rl_bs_snooze_interval){
            alarmEvent.postValue(2);
        }else if (view.getId()==IdRes2.rl_bs_repeat_reminder){
            alarmEvent.postValue(3);
        }
    }

    /**
     * 选择女性布局切换
     */
    public void selectFemale(Context mContext, LinearLayout llMale, ImageView ivIconMale, TextView tvMale, LinearLayout llFemale, ImageView ivIconFemale, TextView tvFemale) {
        // Puts the selected look (highlighted background, white icon and text) on the first three
        // views and the unselected gray look on the last three. Here the first icon is the female
        // one and the second icon is the male one.
        llMale.setBackgroundResource(DrawableResources.bg_radius22_00d5b8_solid);
        ivIconMale.setImageResource(DrawableResources2.personalcenter_icon_female_white);
        tvMale.setTextColor(ContextCompat.getColor(mContext, ColorResources.white));
        llFemale.setBackgroundResource(DrawableResources.bg_radius22_f3f3f3_solid);
        ivIconFemale.setImageResource(DrawableResources2.personalcenter_icon_male_gray);
        tvFemale.setTextColor(ContextCompat.getColor(mContext, ColorResources.color_cccccc));
    }

    /**
     * 选择男性布局切换
     */
    public void selectMale(Context mContext, LinearLayout llMale, ImageView ivIconMale, TextView tvMale, LinearLayout llFemale, ImageView ivIconFemale, TextView tvFemale) {
        // Uses the same styling as selectFemale, but the highlighted first icon is the male one
        // and the gray second icon is the female one.
        llMale.setBackgroundResource(DrawableResources.bg_radius22_00d5b8_solid);
        ivIconMale.setImageResource(DrawableResources2.personalcenter_icon_male_white);
        tvMale.setTextColor(ContextCompat.getColor(mContext, ColorResources.white));
        llFemale.setBackgroundResource(DrawableResources.bg_radius22_f3f3f3_solid);
        ivIconFemale.setImageResource(DrawableResources2.personalcenter_icon_female_gray);
        tvFemale.setTextColor(ContextCompat.getColor(mContext, ColorResources.color_cccccc));
    }

    /**
     * 显示滚轮
     */
    public final void showWarningStylePicker(List<String> list) {
        // Anchors the popup to the current top activity rather than to a passed context; the
        // chosen row index comes back through onWheelSelect.
        Activity mActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        CustomWheelSelectPopup customWheelSelectPopup = new CustomWheelSelectPopup(mActivity, list, this::onWheelSelect);
        new XPopup.Builder(mActivity)
                .asCustom(customWheelSelectPopup)
                .show();
    }

    /**
     * page is zero-based, and bars at or below it are highlighted, so page 1 over four bars
     * highlights the first two. On page 0 the back arrow and the previous label are grayed and
     * made unclickable; any later page enables both.
     */
    public void updateProgressBar(Context mContext, List<TextView> mTvProgressBarList, int page, ImageView ivLeftArrow, TextView tvPrevious) {
        //进度条
        for (int i = 0; i < mTvProgressBarList.size(); i++) {
            TextView textView = mTvProgressBarList.get(i);
            if (i <= page) {
                textView.setBackgroundResource(DrawableResources.bg_common_page_progress_select);
            } else {
                textView.setBackgroundResource(DrawableResources.bg_common_page_progress_common);
            }
        }
        if (page == 0) {
            ivLeftArrow.setClickable(false);
            ivLeftArrow.setImageResource(DrawableResources2.personalcenter_arrow_left_gray);
            tvPrevious.setTextColor(ContextCompat.getColor(mContext, ColorResources.color_cccccc));
            tvPrevious.setClickable(false);
        } else {
            ivLeftArrow.setClickable(true);
            ivLeftArrow.setImageResource(DrawableResources2.personalcenter_left_arrow_green);
            tvPrevious.setTextColor(ContextCompat.getColor(mContext, ColorResources.color_00D5B8));
            tvPrevious.setClickable(true);
        }
    }

    @Override
    public void onWheelSelect(int position) {
        // Index 1 also sets alarmVibrate to false and vibrates for 1000 ms as a preview. The
        // choice reaches ChartConfig only when nextJump runs.
        warningStyleText.set(warningStyles.get(position));
        alarmType = position;
        alarmVibrate.set(position != 1);
        if (position == 1) {
            vibrator.vibrate(1000);
        }

    }

    /**
     * Accepts a threshold from 2.2 to 25 inclusive. Type 1 writes the upper threshold and any
     * other type writes the lower one; an out-of-range value only shows a toast and leaves the
     * field unchanged. For example, "1.5" and "25.1" are rejected and "25" is accepted. The check
     * that the upper threshold is not below the lower one happens later, in saveInfo.
     */
    private void validateLimit(int type, String stuff) {
        float value = Float.parseFloat(stuff);
        if (type == 1) {
            if (value > 25) {
                ToastUtils.showShort(getTypedApplication().getString(StringResources4.personalcenter_bs_upper_limit_more_than, "25.0"));
            } else if (value < 2.2f) {
                ToastUtils.showShort(getTypedApplication().getString(StringResources4.personalcenter_bs_upper_limit_lower_than, "2.2"));
            } else {
                hyposeST.set(stuff);
            }
        } else {
            if (value < 2.2f) {
                ToastUtils.showShort(getTypedApplication().getString(StringResources4.personalcenter_bs_lower_limit_lower_than, "2.2"));
            } else if (value > 25) {
                ToastUtils.showShort(getTypedApplication().getString(StringResources4.personalcenter_bs_lower_limit_more_than, "25.0"));
            } else {
                hypoinsuST.set(stuff);
            }
        }
    }

    /**
     * Ringtone names loaded in onCreate; alarmSound indexes into this array.
     */
    public String[] alarmVoices;

    /**
     * The popup is created with the top activity but shown through a builder on mContext. The
     * entered text goes to validateLimit together with the same type.
     */
    public void showValueInput(Context mContext, int type) {
        BsValueInputPop customValueInputPop = new BsValueInputPop(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        customValueInputPop.setListener(stuff -> validateLimit(type, stuff));
        new XPopup.Builder(mContext)
                .asCustom(customValueInputPop)
                .show();
    }
}
