/*
 * Backs the profile edit screen. loadPersonalInfo fetches the user's profile, keeps the entity in
 * personalInfo and copies its fields into the observable strings the layout binds to, then starts
 * loadDictionaries for the complication and treatment-method option lists. handleClick routes taps
 * to pickers and popups, and this class is the listener for the wheel, date and multi-select
 * popups. Because of that, the shared fields listPickerType and datePickerType tell each callback
 * which field a selection belongs to. Every selection updates both the display string and
 * personalInfo, and saveProfile copies the text fields in and sends the entity to the model.
 */
package com.solvelin.personalcenter.viewmodel;

import com.lxj.xpopup.XPopup;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.personalcenter.DictTypeEntity;
import com.solvelin.common.entity.personalcenter.PersonalInfoEntity;
import com.solvelin.common.view.popup.BfzOrZlfsPopup;
import com.solvelin.common.view.popup.CustomWheelSelectPopup;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import unnamed.ChartConfig;
import unnamed.LocalBroadcast;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import unnamed.IdRes2;
import unnamed.StringResources4;
import unnamed.TimeUtils;
import unnamed.StringArrayResources;
import unnamed.DateFormatUtils;
import unnamed.EventLabelTable;
import unnamed.PersonalCenterModel;
import androidx.databinding.ObservableField;
import unnamed.OnWheelSelectListener;
import unnamed.HttpCallback;
import unnamed.LiveEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.CollectionUtils;

public class DataEditViewModel extends BaseViewModel<PersonalCenterModel> implements OnWheelSelectListener, OnTimeSelectListener, BfzOrZlfsPopup.OnConfirmListener {

    /**
     * Display strings bound to the layout; loadPersonalInfo sets each one only when the server
     * value is non-empty, so a blank server field leaves the earlier text in place.
     */
    public ObservableField<String> avatar = new ObservableField<>("");
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> nickName = new ObservableField<>("");
    public ObservableField<String> sex = new ObservableField<>("");
    public ObservableField<String> birthday = new ObservableField<>("");
    public ObservableField<String> height = new ObservableField<>("");
    public ObservableField<String> weight = new ObservableField<>("");
    /**
     * Holds the text taken from tnbTypes, not the numeric drType; loadPersonalInfo maps code to
     * text and onWheelSelect maps text back to code.
     */
    public ObservableField<String> tnbTypeLabel = new ObservableField<>("");
    public ObservableField<String> courseOfDisease = new ObservableField<>("");
    public ObservableField<String> treatmentMethodLabel = new ObservableField<>("");
    /**
     * Comma-joined dictionary labels built by updateLabels from the stored comma-separated
     * dictionary values.
     */
    public ObservableField<String> complicationsLabel = new ObservableField<>("");
    /**
     * Emitted with the loaded entity after a successful load and again after a new entry is picked
     * from tnbTypes.
     */
    public LiveEvent<PersonalInfoEntity> personalInfoLive = new LiveEvent<>();
    /**
     * Taken from the top activity in onCreate and reused by the date pickers and the
     * treatment-method popup, while the other popups look up the top activity at click time.
     */
    public Context context;
    /**
     * The one entity every picker callback edits in place and saveProfile sends; it is null until
     * loadPersonalInfo gets a response, and after any response it is non-null.
     */
    public PersonalInfoEntity personalInfo;
    public List<String> sexOptions = new ArrayList<>();
    public List<String> tnbTypes;
    /**
     * Tells onWheelSelect which list the shared wheel picker shows: 1 means sexOptions, 2 means
     * tnbTypes. It must be set before the picker opens.
     */
    public int listPickerType = 0;
    /**
     * Tells onTimeSelect which field a picked date goes to: 1 for birthday, 2 for courseOfDisease;
     * handleClick sets it before opening the picker.
     */
    public int datePickerType = 0;
    public List<DictTypeEntity> complicationsOptions = new ArrayList<>(); //合并症选项
    public List<DictTypeEntity> treatmentMethodOptions = new ArrayList<>(); //治疗方式选项
    /**
     * Guards loadDictionaries so the options are fetched once they have loaded. A failed fetch sets
     * it again so a later call retries.
     */
    public boolean dictLoadPending = true;

    public DataEditViewModel(Application application) {
        super(application);
    }
    @Override
    public PersonalCenterModel createModel() {
        return new PersonalCenterModel(this);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Captured once here, so the date pickers and treatment-method popup keep using whichever
        // activity was on top at creation.
        context = ActivityUtils.getTopActivity();
        // Order matters: onWheelSelect turns position 0 into sex "1" and any other position into
        // "2".
        sexOptions.add(getTypedApplication().getString(StringResources4.personalcenter_male));
        sexOptions.add(getTypedApplication().getString(StringResources4.personalcenter_female));
        // Arrays.asList gives a fixed-size list; the drType mappings read indices 0 to 5, so the
        // array needs at least six entries.
        String[] typeArray = getTypedApplication().getResources().getStringArray(StringArrayResources.common_tnb_type);
        tnbTypes = Arrays.asList(typeArray);
    }

    /**
     * The flag is cleared right after both requests start, so repeated calls make no new requests
     * while they are in flight; only a failure callback sets it back.
     */
    public final void loadDictionaries() {
        if (dictLoadPending) {
            loadDictionary("complications"); //合并症
            loadDictionary("treatment_method"); //治疗方式
            dictLoadPending = false;
        }
    }

    /**
     * On success, replaces the matching options list only when the response has elements, then
     * re-renders the label from the treatment info stored in personalInfo. Any dictType other than
     * "complications" takes the treatment-method branch.
     */
    public void loadDictionary(final String dictType) {
        model.getDictOptions(dictType, new HttpCallback<List<DictTypeEntity>, Object>() {
            @Override
            public void onSuccess(List<DictTypeEntity> t, String msg) {
                // Relies on personalInfo already being assigned; loadPersonalInfo sets it before
                // it calls loadDictionaries.
                PersonalInfoEntity.TreatmentInfoDTO treatmentInfo = personalInfo.getTreatmentInfo();
                if (dictType.equals("complications")) { //合并症
                    if (CollectionUtils.hasElements(t)) {
                        complicationsOptions.clear();
                        complicationsOptions.addAll(t);
                        if (CollectionUtils.isNotNull(treatmentInfo)) {
                            String complications = treatmentInfo.getComplications();
                            // Type 1 makes updateLabels search complicationsOptions; type 2 makes
                            // it search treatmentMethodOptions.
                            updateLabels(1, complications);
                        }
                    }
                } else { //治疗方式
                    if (CollectionUtils.hasElements(t)) {
                        treatmentMethodOptions.clear();
                        treatmentMethodOptions.addAll(t);
                        if (CollectionUtils.isNotNull(treatmentInfo)) {
                            String treatmentMethod = treatmentInfo.getTreatmentMethod();
                            updateLabels(2, treatmentMethod);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorType, String msg, Object errorEnum) {
                // Re-arming the flag lets the next loadDictionaries call, for example when a popup
                // opens, request again.
                dictLoadPending = true;
                ToastUtils.showShort(msg);
            }

            @Override
            public void onError(String msg) {
                dictLoadPending = true;
                ToastUtils.showShort(msg);
            }
        });
    }
    public void loadPersonalInfo() {
        // 获取个人信息
        if (CollectionUtils.isNull(model)) {
            return;
        }
        model.getPersonalInfo(true, new HttpCallback<PersonalInfoEntity, Object>() {
            @Override
            public void onSuccess(PersonalInfoEntity t, String msg) {
                // A null body still yields an empty entity so later setters have a target, but no
                // fields are shown and the dictionaries are not loaded.
                if (t == null) {
                    personalInfo = new PersonalInfoEntity();
                } else {
                    personalInfoLive.setValue(t);
                    ChartConfig.setPersonalInfo(t);
                    personalInfo = t;

                    // 头像
                    String avatarUrl = t.getAvatar();
                    if (CollectionUtils.isNotEmpty(avatarUrl))
                        avatar.set(avatarUrl);
                    // 昵称、用户名
                    String nick = personalInfo.getNickName();
                    if (CollectionUtils.isNotEmpty(nick))
                        nickName.set(nick);
                    String userNameStr = personalInfo.getUserName();
                    if (CollectionUtils.isNotEmpty(userNameStr))
                        userName.set(userNameStr);

                    // 性别
                    String sexStr = personalInfo.getSex();
                    // Only codes "1" and "2" produce text, matching onWheelSelect, which stores
                    // "1" for position 0 and "2" otherwise; any other code leaves sex unchanged.
                    if (CollectionUtils.isNotEmpty(sexStr)) {
                        if (sexStr.equals("1"))
                            sex.set("\u7537");
                        else if (sexStr.equals("2"))
                            sex.set("\u5973");

                    }

                    // 出生日期
                    String birthdayStr = personalInfo.getBirthday();
                    if (CollectionUtils.isNotEmpty(birthdayStr))
                        birthday.set(birthdayStr);
                    // 身高
                    String heightStr = personalInfo.getHeight();
                    if (CollectionUtils.isNotEmpty(heightStr))
                        height.set(heightStr);
                    // 体重
                    String weightStr = personalInfo.getWeight();
                    if (CollectionUtils.isNotEmpty(weightStr))
                        weight.set(weightStr);
                    // 糖尿病类型
                    int drTypeInt = personalInfo.getDrType() == null ? -1 : personalInfo.getDrType();
                    if (drTypeInt == 0)
                        tnbTypeLabel.set(tnbTypes.get(4));
                    else if (drTypeInt == 3)
                        tnbTypeLabel.set(tnbTypes.get(3));
                    else if (drTypeInt == 1 || drTypeInt == 5)
                        tnbTypeLabel.set(tnbTypes.get(0));
                    else if (drTypeInt == 2 || drTypeInt == 6)
                        tnbTypeLabel.set(tnbTypes.get(1));
                    else if (drTypeInt == 4)
                        tnbTypeLabel.set(tnbTypes.get(2));
                    else if (drTypeInt == 7)
                        tnbTypeLabel.set(tnbTypes.get(5));
                    // 病程
                    String courseOfDiseaseStr = personalInfo.getCourseOfDisease();
                    if (CollectionUtils.isNotEmpty(courseOfDiseaseStr))
                        courseOfDisease.set(courseOfDiseaseStr);
                    // Loaded only after personalInfo is set, so loadDictionary can resolve the
                    // stored treatment values into labels.
                    loadDictionaries();
                }
            }

            @Override
            public void onFailure(int errorType, String msg, Object errorEnum) {
                // A failed refresh keeps any entity already loaded and only creates an empty one
                // if none exists.
                if (personalInfo == null) {
                    personalInfo = new PersonalInfoEntity();
                }
                ToastUtils.showShort(msg);
            }

            @Override
            public void onError(String msg) {
                if (personalInfo == null) {
                    personalInfo = new PersonalInfoEntity();
                }
                ToastUtils.showShort(msg);
            }
        });
    }

    public void handleClick(View view) {
        int id = view.getId();
        if (id == IdRes2.rl_head) { //头像
            ARouter.getInstance().build("/personal/center/change/avatar")
                    .withString("avatar_url", avatar.get())
                    .navigation();
        } else if (id == IdRes2.rl_sex) {
            // The type must be set before the popup opens because onWheelSelect reads it to pick
            // the list and the field.
            listPickerType = 1;
            showWheelPicker(sexOptions); //性别
        } else if (id == IdRes2.rl_birth) {
            datePickerType = 1;
            showBirthdayPicker(); //出生日期
        } else if (id == IdRes2.rl_tnb_type) {
            listPickerType = 2;
            showWheelPicker(tnbTypes); //TNB类型
        } else if (id == IdRes2.rl_bc) {
            datePickerType = 2;
            showCourseDatePicker(); //病程
        } else if (id == IdRes2.cst_bfz) { //并发症
            // The popup receives the same list objects that loadDictionary fills in place with
            // clear and addAll.
            loadDictionaries();
            Activity activity = ActivityUtils.getTopActivity();
            // Type 1 marks complications and type 2 treatment method; the popup reports back
            // through onConfirm with that same type.
            BfzOrZlfsPopup popup = new BfzOrZlfsPopup(activity, 1, this, complicationsOptions);
            new XPopup.Builder(activity).asCustom(popup).show();
        } else if (id == IdRes2.cst_zlfs) { //治疗方式
            loadDictionaries();
            BfzOrZlfsPopup popup = new BfzOrZlfsPopup(context, 2, this, treatmentMethodOptions);
            new XPopup.Builder(context).asCustom(popup).show();
        } else if (id == IdRes2.rl_live_habits) {
            ARouter.getInstance()
                    .build("/personal/center/living/habits")
                    .navigation();
            MobclickAgent.onEvent(getTypedApplication(), EventLabelTable.labels[44][0], EventLabelTable.labels[44][1]);
        } else if (id == IdRes2.iv_back) {
            finishView();
        } else if (id == IdRes2.tv_finish) {
            // saveProfile returns early when the nickname is empty, yet the analytics event below
            // is still logged.
            saveProfile();
            MobclickAgent.onEvent(getTypedApplication(), EventLabelTable.labels[42][0], EventLabelTable.labels[42][1]);
        }
    }


    @Override
    public void onTimeSelect(Date date, View v) {
        if (datePickerType == 1) {
            // Both branches store the date as yyyy-MM-dd text, in the display field and in
            // personalInfo.
            String birthdayTime = DateFormatUtils.format(date, "yyyy-MM-dd");
            birthday.set(DateFormatUtils.format(date, "yyyy-MM-dd"));
            personalInfo.setBirthday(birthdayTime);
        } else if (datePickerType == 2) { //病程
            String ban = DateFormatUtils.format(date, "yyyy-MM-dd");
            courseOfDisease.set(ban);
            personalInfo.setCourseOfDisease(ban);
        }
    }

    @Override
    public void onWheelSelect(int position) {
        if (listPickerType == 1) {
            // Relies on sexOptions keeping the order set in onCreate, so the shown text and the
            // stored code agree.
            sex.set(sexOptions.get(position));
            if (position == 0)
                personalInfo.setSex("1");
            else
                personalInfo.setSex("2");
        } else if (listPickerType == 2) { //TNB类型
            tnbTypeLabel.set(tnbTypes.get(position));
            // Position to drType: 0 to 1, 1 to 2, 2 to 4, 3 to 3, 4 to 0, and any other position
            // to 7; for example, position 5 stores 7, which loadPersonalInfo shows as
            // tnbTypes.get(5) again.
            if (position == 0)
                personalInfo.setDrType(1);
            else if (position == 1)
                personalInfo.setDrType(2);
            else if (position == 2)
                personalInfo.setDrType(4);
            else if (position == 3)
                personalInfo.setDrType(3);
            else if (position == 4)
                personalInfo.setDrType(0);
            else
                personalInfo.setDrType(7);
            // Only this branch emits the entity; a sex change is not published.
            personalInfoLive.setValue(personalInfo);
        }
    }

    @Override
    public void onConfirm(int type, String value) {
        // The label is rebuilt from whatever options are loaded now; values with no matching
        // option are dropped from the text but still stored below.
        updateLabels(type, value);
        PersonalInfoEntity.TreatmentInfoDTO treatmentInfo = personalInfo.getTreatmentInfo();
        // The entity may have no treatment info yet, so a new one is created and attached; type 1
        // writes complications and any other type writes the treatment method.
        if (treatmentInfo == null) {
            treatmentInfo = new PersonalInfoEntity.TreatmentInfoDTO();
        }
        if (type == 1) {
            treatmentInfo.setComplications(value);
        } else {
            treatmentInfo.setTreatmentMethod(value);
        }
        personalInfo.setTreatmentInfo(treatmentInfo);
    }

    // 将逗号分隔的字典值转换为对应的显示文字
    public final void updateLabels(int type, String value) {
        if (CollectionUtils.isNotEmpty(value)) {
            String[] strings = value.split(",");
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < strings.length; i++) {
                List<DictTypeEntity> list;
                if (type == 1) {
                    list = complicationsOptions;
                } else {
                    list = treatmentMethodOptions;
                }
                if (CollectionUtils.hasElements(list)) {
                    for (DictTypeEntity dict : list) {
                        if (strings[i].equals(dict.getDictValue())) {
                            sb.append(dict.getDictLabel());
                            sb.append(",");
                            break;
                        }
                    }
                }
            }
            String labels = sb.toString();
            if (CollectionUtils.isNotEmpty(labels)) {
                if (type == 1) {
                    // Drops the trailing comma that the loop appends after every matched label.
                    complicationsLabel.set(labels.substring(0, labels.length() - 1));
                } else {
                    treatmentMethodLabel.set(labels.substring(0, labels.length() - 1));
                }
            }
        }
    }

    public final void showBirthdayPicker() {
        // Passes this as the listener, so the picked date arrives in onTimeSelect and is routed by
        // datePickerType.
        TimeUtils.showDatePicker(context, this);
    }

    public final void showWheelPicker(List<String> list) {
        Activity activity = ActivityUtils.getTopActivity();
        // The popup reports the chosen index to onWheelSelect, which reads listPickerType to
        // decide which list the index refers to.
        CustomWheelSelectPopup popup = new CustomWheelSelectPopup(activity, list, this::onWheelSelect);
        new XPopup.Builder(activity).asCustom(popup).show();
    }
    public final void saveProfile() {
        String nameStr = nickName.get();
        // Saving stops on an empty nickname before anything is copied into personalInfo.
        if (CollectionUtils.isEmpty(nameStr)) {
            ToastUtils.showShort("\u6635\u79f0\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        // Only the text fields are copied here; the pickers have already written their values into
        // personalInfo.
        personalInfo.setHeight(height.get());
        personalInfo.setWeight(weight.get());
        personalInfo.setNickName(nickName.get());
        personalInfo.setUserName(userName.get());

        model.savePersonalInfo(personalInfo, new HttpCallback<Object, Object>() {
            @Override
            public void onSuccess(Object t, String msg) {
                // After the server accepts the save, ChartConfig gets the edited entity and two
                // named local broadcasts announce the change.
                ChartConfig.setPersonalInfo(personalInfo);
                Activity activity = ActivityUtils.getTopActivity();
                LocalBroadcast.getInstance(activity).sendBroadcast("bs_unit_is_change");
                LocalBroadcast.getInstance(activity).sendBroadcast("broadcast_personal_info_change");
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFailure(int errorType, String msg, Object errorEnum) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 显示病程选择器
     */
    public final void showCourseDatePicker() {
        TimeUtils.showDateTimePicker(context, new boolean[]{true, true, true, false, false, false}, this);
    }
}
