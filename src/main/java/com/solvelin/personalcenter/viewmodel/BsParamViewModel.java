/*
 * Backs the blood-glucose settings screen. onCreate loads the unit, target range, alarm limits,
 * alert style, voice, snooze and repeat settings from ChartConfig and BsDataUtils into observable
 * fields for the layout. Clicks open a wheel picker or a value-input popup, and their callbacks
 * (onWheelSelect, applyLimit) update both the float fields and their display text. A unit change
 * converts the alarm limits between mmol/L and mg/dL by the factor 18.016. saveAlarm checks the
 * limits, writes them in mmol/L into personalInfo and calls saveParams, which uploads personalInfo
 * and applies the local settings only after the server accepts it.
 */
package com.solvelin.personalcenter.viewmodel;

import com.lxj.xpopup.XPopup;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.personalcenter.PersonalInfoEntity;
import com.solvelin.common.view.popup.BsValueInputPop;
import com.solvelin.common.view.popup.CustomWheelSelectPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ArrayRes;
import unnamed.BsDataUtils;
import unnamed.ChartConfig;
import unnamed.CollectionUtils;
import unnamed.GlucoseFormat;
import unnamed.HttpCallback;
import unnamed.IdRes2;
import unnamed.LiveEvent;
import unnamed.LocalBroadcast;
import androidx.databinding.ObservableField;
import unnamed.OnWheelSelectListener;
import unnamed.PersonalCenterModel;
import unnamed.StringResources4;

public class BsParamViewModel extends BaseViewModel<PersonalCenterModel>
        implements OnWheelSelectListener {

    /**
     * Tells onWheelSelect which list the shared wheel picker is showing: 1 for unitList, 2 for
     * styleList. It must be set before showUnitPicker opens the popup.
     */
    public int pickerType;
    //单位
    public ObservableField<String> unit = new ObservableField<>();
    //上限值
    public ObservableField<String> warningUpperText = new ObservableField<>("0");
    //下限值
    public ObservableField<String> warningLowerText = new ObservableField<>("0");
    //扫描预警
    public ObservableField<Boolean> alarmEnabled = new ObservableField<>(true);
    /**
     * Alarm limits as shown: rounded to one decimal by refreshDisplay, or the raw typed text from
     * applyLimit.
     */
    public ObservableField<String> upperAlarmText = new ObservableField<>("0");
    public ObservableField<String> lowerAlarmText = new ObservableField<>("0");
    //提供语音或震动
    public ObservableField<String> styleText = new ObservableField<>();
    //语音播报内容
    public ObservableField<String> voiceText = new ObservableField<>();
    public List<String> unitList = new ArrayList<>();
    public List<String> styleList = new ArrayList<>();
    /**
     * Posts true only when at least one alarm limit is nonzero and ChartConfig.isEnabled() returns
     * true.
     */
    public LiveEvent<Boolean> saveEnabled = new LiveEvent<>();
    public float warningUpper;
    public float warningLower;
    /**
     * Alarm limits in the unit currently shown. They are loaded as mmol/L, since refreshDisplay
     * multiplies them on first load only when the unit is mg/dL.
     */
    public float upperAlarm;
    public float lowerAlarm;
    /**
     * Unit of the current upperAlarm and lowerAlarm values. refreshDisplay compares against it to
     * decide whether to convert them.
     */
    public String lastUnit;
    /**
     * Index into styleList: 0 voice, 1 vibration, 2 voice plus vibration, following the order in
     * which onCreate adds the strings.
     */
    public int warningStyle;
    public int voiceIndex;
    public String[] voiceList;

    //休眠间隔
    public ObservableField<Integer> snoozeInterval = new ObservableField<>();
    //重复提醒
    public ObservableField<Integer> repeatReminder = new ObservableField<>();
    /**
     * Posts 1 for the voice entry, 2 for the snooze interval and 3 for the repeat reminder.
     * Whoever observes this event handles each option.
     */
    public LiveEvent<Integer> optionEvent = new LiveEvent<>();
    public ObservableField<Boolean> voiceEnabled = new ObservableField<>();
    /**
     * These flags decide whether saveParams writes snoozeInterval and repeatReminder to
     * ChartConfig. Both start false.
     */
    public ObservableField<Boolean> snoozeChanged = new ObservableField<>(false);
    public ObservableField<Boolean> repeatChanged = new ObservableField<>(false);
    public String originalUnit;
    public Vibrator vibrator;
    /**
     * Unit in effect when the screen opened. After a successful save, a different current unit
     * triggers the bs_unit_is_change broadcast.
     */
    public String savedUnit;
    public PersonalInfoEntity personalInfo;

    public BsParamViewModel(Application application) {
        super(application);
    }

    /**
     * Static accessor to savedUnit, used from the anonymous callback in saveParams.
     */
    public static String getSavedUnit(BsParamViewModel bsParamViewModel) {
        return bsParamViewModel.savedUnit;
    }

    @Override
    public PersonalCenterModel createModel() {
        return new PersonalCenterModel(this);
    }

    /**
     * Dispatches taps by view id. pickerType is set before the shared wheel picker opens so that
     * onWheelSelect routes the chosen position to the right list. The two range rows return
     * without any action.
     */
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == IdRes2.rl_bs_unit) {
            pickerType = 1;
            showUnitPicker(unitList);
        } else if (viewId == IdRes2.rl_bs_range_upper || viewId == IdRes2.rl_bs_lower_limit) {
            return;
        } else if (viewId == IdRes2.rl_bs_warning_upper) {
            showLimitInput(1);
        } else if (viewId == IdRes2.rl_bs_warning_lower) {
            showLimitInput(2);
        } else if (viewId == IdRes2.rl_bs_warning_style) {
            pickerType = 2;
            showUnitPicker(styleList);
        } else if (viewId == IdRes2.ll_bs_warning_voice) {
            optionEvent.postValue(1);
        } else if (viewId == IdRes2.rl_bs_snooze_interval) {
            optionEvent.postValue(2);
        } else if (viewId == IdRes2.rl_bs_repeat_reminder) {
            optionEvent.postValue(3);
        }
    }

    /**
     * 刷新基本显示数据
     */
    public final void refreshDisplay(boolean isMmol, boolean isInit) {
        // The target limits are only reformatted through GlucoseFormat.convert with the unit flag.
        // The alarm limits below are instead converted in place.
        if (CollectionUtils.isValid(warningUpper)) {
            warningUpperText.set("" + GlucoseFormat.convert(warningUpper, isMmol));
        }
        if (CollectionUtils.isValid(warningLower)) {
            warningLowerText.set("" + GlucoseFormat.convert(warningLower, isMmol));
        }
        // On first load the alarm limits arrive in mmol/L, so only an mg/dL display needs
        // conversion. For example, 10.0 becomes 180.16 and shows as 180.2.
        if (isInit) {
            if (!isMmol) {
                upperAlarm = upperAlarm * 18.016F;
                lowerAlarm = lowerAlarm * 18.016F;
            }
        } else {
            // Converts only when the unit differs from the one last shown, so picking the same
            // unit again leaves the values unchanged. onWheelSelect updates lastUnit after this
            // call, so the comparison is against the previous unit.
            if (!CollectionUtils.isNotEmpty(lastUnit) || !lastUnit.equals(unit.get())) {
                if (isMmol) {
                    upperAlarm = upperAlarm / 18.016F;
                } else {
                    upperAlarm = upperAlarm * 18.016F;
                }
            }
            if (!CollectionUtils.isNotEmpty(lastUnit) || !lastUnit.equals(unit.get())) {
                if (isMmol) {
                    lowerAlarm = lowerAlarm / 18.016F;
                } else {
                    lowerAlarm = lowerAlarm * 18.016F;
                }
            }
        }
        // Locale.US keeps a dot as the decimal separator so Float.parseFloat can read the string
        // back. The rounding affects only the text: the fields keep full precision, so switching
        // back to mmol/L gives 180.16 / 18.016 = 10.0.
        upperAlarmText.set("" + Float.parseFloat(String.format(Locale.US, "%.1f", upperAlarm)));
        lowerAlarmText.set("" + Float.parseFloat(String.format(Locale.US, "%.1f", lowerAlarm)));
        if ((upperAlarm != 0 || lowerAlarm != 0) && ChartConfig.isEnabled()) {
            saveEnabled.postValue(true);
        } else {
            saveEnabled.postValue(false);
        }
    }

    /**
     * 显示滚轮选择弹框
     */
    public final void showUnitPicker(List<String> dataList) {
        // XPopup needs an Activity and this view model holds only the Application, so the popup
        // attaches to the current top activity.
        Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        CustomWheelSelectPopup bsUnitPop = new CustomWheelSelectPopup(activity, dataList, this::onWheelSelect
                );
        new XPopup.Builder(activity).asCustom(bsUnitPop).show();
    }

    /**
     * 显示输入预警值弹框
     */
    public final void showLimitInput(int type) {
        BsValueInputPop inputPop = new BsValueInputPop(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        // A type of 1 targets the upper alarm and any other value the lower one. The popup's input
        // is passed straight to applyLimit.
        inputPop.setListener(input -> applyLimit(type, input));
        new XPopup.Builder(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).asCustom(inputPop).show();
    }

    /**
     * 保存设置
     */
    public void saveParams() {
        // A null drType becomes -1 and is left unchanged. 5 is rewritten to 1 and 6 to 2 on
        // personalInfo before the upload, so the rewrite stays on the object even if the request
        // fails.
        int drType = personalInfo.getDrType() == null ? -1 : personalInfo.getDrType();
        if (drType == 5) {
            personalInfo.setDrType(1);
        }
        if (drType == 6) {
            personalInfo.setDrType(2);
        }
        model.savePersonalInfo(personalInfo, new HttpCallback<Object, Object>() {
            @Override
            public void onSuccess(Object data, String desc) {
                // Local settings are written only after the server accepts the profile. On failure
                // or error, a toast shows and the screen stays open.
                if (unit.get().equals("mmol/L")) {
                    BsDataUtils.getInstance().setUnit(ChartConfig.getBsUnit(), true);
                } else {
                    BsDataUtils.getInstance().setUnit(ChartConfig.getBsUnit(), false);
                }
                ChartConfig.setWarningStyle(warningStyle);
                ChartConfig.setVoiceIndex(voiceIndex);
                // The snooze time is reset to now only when the interval itself was changed.
                if (snoozeChanged.get()) {
                    ChartConfig.setSnoozeInterval(snoozeInterval.get());
                    //记录重设的时间
                    ChartConfig.setSnoozeTime(System.currentTimeMillis());
                }
                if (repeatChanged.get()) {
                    ChartConfig.setRepeatReminder(repeatReminder.get());
                }
                LocalBroadcast.getInstance(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).sendBroadcast("broadcast_personal_info_change");
                // Compares with the unit captured in onCreate, so switching units and back again
                // before saving sends no unit-change broadcast.
                if (!unit.get().equals(BsParamViewModel.getSavedUnit(BsParamViewModel.this))) {
                    LocalBroadcast.getInstance(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).sendBroadcast("bs_unit_is_change");
                }
                ChartConfig.setAlarmEnabled(alarmEnabled.get());
                finishView();
            }

            @Override
            public void onFailure(int code, String desc, Object data) {
                ToastUtils.showShort(desc);
            }

            @Override
            public void onError(String err) {
                ToastUtils.showShort(err);
            }
        });
    }

    @Override
    public void onWheelSelect(int position) {
        if (pickerType == 1) {
            String selectUnit = unitList.get(position);
            unit.set(selectUnit);
            refreshDisplay(selectUnit.equals("mmol/L"), false);
            lastUnit = selectUnit;
        } else if (pickerType == 2) {
            styleText.set(styleList.get(position));
            warningStyle = position;
            // Position 1 is the vibration-only entry. It disables the voice option and plays a
            // one-second vibration as a preview.
            voiceEnabled.set(position != 1);
            if (position == 1) {
                vibrator.vibrate(1000);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Order matters: unit and lastUnit must be set, and the limits read, before refreshDisplay
        // converts them.
        originalUnit = ChartConfig.getBsUnit();
        savedUnit = BsDataUtils.getInstance().getUnit(originalUnit);
        unitList.add("mmol/L");
        unitList.add("mg/dL");
        unit.set(savedUnit);
        lastUnit = savedUnit;
        personalInfo = ChartConfig.getPersonalInfo();
        // Without stored profile data an empty entity is used, so saveParams and saveAlarm always
        // have an object to modify.
        if (personalInfo == null) {
            personalInfo = new PersonalInfoEntity();
        }
        warningUpper = ChartConfig.getTargetHigh();
        warningLower = ChartConfig.getTargetLow();
        upperAlarm = ChartConfig.getUpperAlarm();
        lowerAlarm = ChartConfig.getLowerAlarm();
        // With isInit true, the loaded mmol/L alarm limits are converted only when the saved unit
        // is mg/dL, and lastUnit is not consulted.
        refreshDisplay(savedUnit.equals("mmol/L"), true);
        styleList.add(getTypedApplication().getString(StringResources4.personalcenter_voice));
        styleList.add(getTypedApplication().getString(StringResources4.personalcenter_vibrator));
        styleList.add(getTypedApplication().getString(StringResources4.personalcenter_voice_vibrator));
        voiceList = getTypedApplication()
                .getResources().getStringArray(ArrayRes.alarm_voice_list);
        warningStyle = ChartConfig.getWarningStyle();
        voiceIndex = ChartConfig.getVoiceIndex();
        // warningStyle and voiceIndex from ChartConfig index directly into styleList and
        // voiceList, so they must lie within those lists' sizes.
        styleText.set(styleList.get(warningStyle));
        voiceText.set(voiceList[voiceIndex]);
        voiceEnabled.set(warningStyle != 1);
        snoozeInterval.set(ChartConfig.getSnoozeInterval());
        repeatReminder.set(ChartConfig.getRepeatReminder());
        // onWheelSelect uses this vibrator for the vibration preview.
        vibrator = (Vibrator) getTypedApplication().getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public void onDestroy() {
        // Stops a preview vibration that may still be running when the screen is destroyed.
        if (vibrator != null) {
            vibrator.cancel();
        }
        super.onDestroy();
    }

    /**
     * 提交阈值
     */
    private void applyLimit(int type, String input) {
        // Empty input is ignored, leaving the previous value in place.
        if (CollectionUtils.isEmpty(input)) {
            return;
        }
        // The bounds 2.2 and 25.0 pass through GlucoseFormat.convert with the current unit flag,
        // so each check and its toast use the same converted bound.
        boolean isMmol = "mmol/L".equals(unit.get());
        float parseFloat = Float.parseFloat(input);
        // Each limit is checked here only against the fixed bounds. The rule that the upper limit
        // may not be below the lower is enforced later in saveAlarm.
        if (type == 1) {
            if (parseFloat > GlucoseFormat.convert(25.0f, isMmol)) {
                ToastUtils.showShort(getTypedApplication()
                        .getString(StringResources4.personalcenter_bs_upper_limit_more_than, "" + GlucoseFormat.convert(25.0f, isMmol)));
                return;
            } else if (parseFloat < GlucoseFormat.convert(2.2f, isMmol)) {
                ToastUtils.showShort(getTypedApplication()
                        .getString(StringResources4.personalcenter_bs_upper_limit_lower_than, "" + GlucoseFormat.convert(2.2f, isMmol)));
                return;
            }
            // The value is kept in the displayed unit, and its text is the input exactly as typed,
            // not rounded like the output of refreshDisplay.
            upperAlarm = Float.parseFloat(input);
            upperAlarmText.set(input);
        } else {
            if (parseFloat < GlucoseFormat.convert(2.2f, isMmol)) {
                ToastUtils.showShort(getTypedApplication()
                        .getString(StringResources4.personalcenter_bs_lower_limit_lower_than, "" + GlucoseFormat.convert(2.2f, isMmol)));
                return;
            } else if (parseFloat > GlucoseFormat.convert(25.0f, isMmol)) {
                ToastUtils.showShort(getTypedApplication()
                        .getString(StringResources4.personalcenter_bs_lower_limit_more_than, "" + GlucoseFormat.convert(25.0f, isMmol)));
                return;
            }
            lowerAlarm = Float.parseFloat(input);
            lowerAlarmText.set(input);
        }
    }

    /**
     * 保存扫描预警设置
     */
    public void saveAlarm() {
        // A missing alarm object is replaced by a new one, which is attached to personalInfo only
        // when the alarm is enabled.
        PersonalInfoEntity.AlarmDTO alarmDTO = personalInfo.getAlarm();
        if (alarmDTO == null) {
            alarmDTO = new PersonalInfoEntity.AlarmDTO();
        }
        // With the alarm disabled, the checks are skipped and personalInfo keeps its previous
        // alarm before saveParams runs.
        if (alarmEnabled.get()) {
            String upper = upperAlarmText.get();
            String lower = lowerAlarmText.get();
            if (CollectionUtils.isEmpty(upper)) {
                ToastUtils.showShort(getTypedApplication().getString(StringResources4.personalcenter_alarm_upper_not_empty));
                return;
            }
            if (CollectionUtils.isEmpty(lower)) {
                ToastUtils.showShort(getTypedApplication().getString(StringResources4.personalcenter_alarm_lower_not_empty));
                return;
            }
            // Equal limits pass; only an upper limit below the lower one is rejected.
            if (upperAlarm < lowerAlarm) {
                ToastUtils.showShort(getTypedApplication().getString(StringResources4.personalcenter_alarm_upper_not_less_than));
                return;
            }
            // Limits are stored in mmol/L. In mg/dL, 180.2 becomes 180.2 / 18.016, about 10.002,
            // saved as a float string.
            if (unit.get().equals("mmol/L")) {
                alarmDTO.setUpper_l(upperAlarm + "");
                alarmDTO.setLower_l(lowerAlarm + "");
            } else {
                alarmDTO.setUpper_l(upperAlarm / 18.016f + "");
                alarmDTO.setLower_l(lowerAlarm / 18.016f + "");
            }
            personalInfo.setAlarm(alarmDTO);
        }
        saveParams();
    }
}
