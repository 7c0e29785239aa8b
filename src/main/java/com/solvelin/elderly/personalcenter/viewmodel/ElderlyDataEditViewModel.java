/*
 * Backs an elderly user's profile edit screen. It loads the profile into observable fields for
 * data binding and opens wheel, date and text-input popups on taps. Each picked value is written
 * into both the bound field and the shared personalInfo entity, and the profile is saved after
 * each change. loadPersonalInfo must run before editing, because every callback writes into
 * personalInfo, which it assigns (as an empty entity if the request fails). popupType and
 * datePickerType are set in handleClick just before a picker opens and are read by the shared
 * callbacks to route the result.
 */
package com.solvelin.elderly.personalcenter.viewmodel;

import com.lxj.xpopup.XPopup;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.personalcenter.DictTypeEntity;
import com.solvelin.common.entity.personalcenter.PersonalInfoEntity;
import com.solvelin.common.entity.personalcenter.PersonalInfoEntity.TreatmentInfoDTO;
import com.solvelin.common.view.popup.BfzOrZlfsPopup;
import com.solvelin.common.view.popup.CustomWheelSelectPopup;
import com.solvelin.elderly.view.InputPopupView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import unnamed.ArrayResourceIds;
import unnamed.CollectionUtils;
import unnamed.ChartConfig;
import unnamed.DateFormatUtils;
import unnamed.ElderlyModel;
import unnamed.EventLabelTable;
import unnamed.HttpCallback;
import unnamed.IdRes;
import unnamed.LiveEvent;
import unnamed.LocalBroadcast;
import androidx.databinding.ObservableField;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import unnamed.OnWheelSelectListener;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StringResources3;
import unnamed.TimeUtils;

public class ElderlyDataEditViewModel extends BaseViewModel<ElderlyModel>
    implements OnWheelSelectListener,
        OnTimeSelectListener,
        BfzOrZlfsPopup.OnConfirmListener {

  /**
   * Display values bound to the layout; each starts empty, so saveProfile's emptiness checks fail
   * until a value is loaded or entered.
   */
  public ObservableField<String> avatar = new ObservableField<>("");
  public ObservableField<String> userName = new ObservableField<>("");
  public ObservableField<String> nickName = new ObservableField<>("");
  public ObservableField<String> sex = new ObservableField<>("");
  public ObservableField<String> birthday = new ObservableField<>("");
  public ObservableField<String> height = new ObservableField<>("");
  public ObservableField<String> weight = new ObservableField<>("");
  public ObservableField<String> tnbType = new ObservableField<>("");
  public ObservableField<String> courseOfDisease = new ObservableField<>("");
  public ObservableField<String> treatmentMethod = new ObservableField<>("");
  public ObservableField<String> complications = new ObservableField<>("");
  /**
   * Published after a load and after a diabetes-type pick, so observers see the updated entity.
   */
  public LiveEvent<PersonalInfoEntity> personalInfoLiveData = new LiveEvent<>();
  /**
   * Filled in onCreate with male first and female second; onWheelSelect relies on this order to
   * map position 0 to sex code "1".
   */
  public List<String> sexOptions = new ArrayList<>();
  /**
   * Shared entity that every picker callback edits and that saveProfile sends; it stays null until
   * a loadPersonalInfo callback assigns it.
   */
  public PersonalInfoEntity personalInfo;
  /**
   * A value of 1 routes onWheelSelect to sex and 2 routes it to diabetes type.
   */
  public int popupType = 0;
  /**
   * A value of 1 routes onTimeSelect to birthday and 2 routes it to course of disease.
   */
  public int datePickerType = 0;
  /**
   * Labels from the common_tnb_type array; their indices are tied to the drType mapping in
   * loadPersonalInfo and onWheelSelect.
   */
  public List<String> tnbTypes;
  /**
   * Dictionary entries that updateDictLabels uses to translate stored codes; loadDictOptions
   * appends to them and nothing here clears them.
   */
  public List<DictTypeEntity> complicationsOptions = new ArrayList<>();
  public List<DictTypeEntity> treatmentMethodOptions = new ArrayList<>();
  /**
   * Top activity captured in onCreate; it is used only as the host for the birthday date picker.
   */
  public Context context;
  /**
   * Guards loadDictsOnce so that repeated profile loads do not append the dictionary lists twice.
   */
  public boolean firstLoad = true;

  public ElderlyDataEditViewModel(Application application) {
    super(application);
  }

  @Override
  public ElderlyModel createModel() {
    return new ElderlyModel(this);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    context = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    sexOptions.add(getTypedApplication().getString(StringResources3.elderly_personal_male));
    sexOptions.add(getTypedApplication().getString(StringResources3.elderly_personal_female));
    // Arrays.asList returns a fixed-size list backed by the resource array; it is only read here.
    tnbTypes =
        Arrays.asList(
            getTypedApplication().getResources().getStringArray(ArrayResourceIds.common_tnb_type));
  }

  /**
   * Requests both dictionaries once. It is called from a successful profile load, so personalInfo
   * is already set when the dictionary callbacks read it.
   */
  public final void loadDictsOnce() {
    if (firstLoad) {
      loadDictOptions("complications");
      loadDictOptions("treatment_method");
      // Cleared right after the requests are issued rather than on their success, so a failed
      // dictionary load is not retried by later profile loads.
      firstLoad = false;
    }
  }

  /**
   * Fetches one dictionary by type name, and any type other than "complications" is treated as
   * treatment method. On success it stores the entries and then converts the profile's stored
   * codes to labels, using 1 for complications and 2 for treatment method. Empty results and
   * failures leave both the lists and the labels unchanged.
   */
  public void loadDictOptions(String type) {
    model.fetchDictList(
        type,
        new HttpCallback<List<DictTypeEntity>, Object>() {
          @Override
          public void onSuccess(List<DictTypeEntity> entities, String msg) {
            TreatmentInfoDTO treatmentInfo = personalInfo.getTreatmentInfo();
            if (type.equals("complications")) {
              if (CollectionUtils.isNotEmptyList(entities)) {
                complicationsOptions.addAll(entities);
                if (CollectionUtils.isNotNull(treatmentInfo)) {
                  String complication = treatmentInfo.getComplications();
                  updateDictLabels(1, complication);
                }
              }
            } else {
              if (CollectionUtils.isNotEmptyList(entities)) {
                treatmentMethodOptions.addAll(entities);
                if (CollectionUtils.isNotNull(treatmentInfo)) {
                  String treatmentMethod2 = treatmentInfo.getTreatmentMethod();
                  updateDictLabels(2, treatmentMethod2);
                }
              }
            }
          }

          @Override
          public void onFailure(int code, String msg, Object data) {}

          @Override
          public void onError(String msg) {}
        });
  }

  /**
   * Fetches the profile and copies each non-empty value into its bound field, so an empty server
   * value keeps whatever the field already shows.
   */
  public void loadPersonalInfo() {
    if (CollectionUtils.isNull(model)) {
      return;
    }

    model.fetchPersonalInfo(
        true,
        new HttpCallback<PersonalInfoEntity, Object>() {
          @Override
          public void onSuccess(PersonalInfoEntity entity, String msg) {
            // A successful but empty response still gives personalInfo an entity, so later edits
            // have somewhere to write; no fields or dictionaries are loaded in that case.
            if (entity == null) {
              personalInfo = new PersonalInfoEntity();
            } else {
              personalInfoLiveData.setValue(entity);
              ChartConfig.setPersonalInfo(entity);
              personalInfo = entity;
              String avatar2 = entity.getAvatar();
              if (CollectionUtils.isNotEmpty(avatar2)) {
                avatar.set(avatar2);
              }
              String nickName2 = personalInfo.getNickName();
              if (CollectionUtils.isNotEmpty(nickName2)) {
                nickName.set(nickName2);
              }
              String userName2 = personalInfo.getUserName();
              if (CollectionUtils.isNotEmpty(userName2)) {
                userName.set(userName2);
              }
              // Sex arrives as code "1" or "2"; any other code leaves the field as it was.
              String genders = personalInfo.getSex();
              if (CollectionUtils.isNotEmpty(genders)) {
                if (genders.equals("1")) {
                  sex.set("男");
                } else if (genders.equals("2")) {
                  sex.set("女");
                }
              }
              String birth = personalInfo.getBirthday();
              if (CollectionUtils.isNotEmpty(birth)) {
                birthday.set(birth);
              }
              String height2 = personalInfo.getHeight();
              if (CollectionUtils.isNotEmpty(height2)) {
                height.set(height2);
              }
              String mWeight = personalInfo.getWeight();
              if (CollectionUtils.isNotEmpty(mWeight)) {
                weight.set(mWeight);
              }
              // Maps drType to the index in common_tnb_type: 0→4, 1 or 5→0, 2 or 6→1, 3→3, 4→2,
              // 7→5. Other values leave tnbType unchanged. onWheelSelect applies the reverse
              // mapping.
              int drType = personalInfo.getDrType() == null ? -1 : personalInfo.getDrType();
              if (drType == 0) {
                tnbType.set(tnbTypes.get(4));
              } else if (drType == 1 || drType == 5) {
                tnbType.set(tnbTypes.get(0));
              } else if (drType == 2 || drType == 6) {
                tnbType.set(tnbTypes.get(1));
              } else if (drType == 3) {
                tnbType.set(tnbTypes.get(3));
              } else if (drType == 4) {
                tnbType.set(tnbTypes.get(2));
              } else if (drType == 7) {
                tnbType.set(tnbTypes.get(5));
              }
              String courseOfDiseases = personalInfo.getCourseOfDisease();
              if (CollectionUtils.isNotEmpty(courseOfDiseases)) {
                courseOfDisease.set(courseOfDiseases);
              }

              // Runs last so that the dictionary callbacks see the new personalInfo.
              loadDictsOnce();
            }
          }

          @Override
          public void onFailure(int code, String msg, Object data) {
            // On failure an earlier loaded entity is kept; an empty one is created only if nothing
            // was loaded yet.
            if (personalInfo == null) {
              personalInfo = new PersonalInfoEntity();
            }
          }

          @Override
          public void onError(String msg) {
            if (personalInfo == null) {
              personalInfo = new PersonalInfoEntity();
            }
          }
        });
  }

  /**
   * Dispatches taps by view id. Most branches first log an analytics event with the label pair at
   * a fixed row of EventLabelTable.
   */
  public void handleClick(View view) {
    int id = view.getId();
    if (id == IdRes.rl_head) {
      MobclickAgent.onEvent(
          getTypedApplication(),
          EventLabelTable.labels[81][0],
          EventLabelTable.labels[81][1]);
      // 跳转修改头像
      ARouter.getInstance()
          .build("/personal/center/change/avatar")
          .withString("avatar_url", avatar.get())
          .navigation();
    } else if (id == IdRes.rl_sex) {
      MobclickAgent.onEvent(
          getTypedApplication(),
          EventLabelTable.labels[84][0],
          EventLabelTable.labels[84][1]);
      // popupType tells onWheelSelect which field the shared wheel popup is editing, so it must
      // be set before the popup is shown.
      popupType = 1;
      showWheelPicker(sexOptions);
    } else if (id == IdRes.rl_birth) {
      MobclickAgent.onEvent(
          getTypedApplication(),
          EventLabelTable.labels[85][0],
          EventLabelTable.labels[85][1]);
      // Set before the picker is shown so that onTimeSelect writes the chosen date to birthday.
      datePickerType = 1;
      showBirthdayPicker();
    } else if (id == IdRes.rl_tnb_type) {
      MobclickAgent.onEvent(
          getTypedApplication(),
          EventLabelTable.labels[88][0],
          EventLabelTable.labels[88][1]);
      popupType = 2;
      showWheelPicker(tnbTypes);
    } else if (id == IdRes.iv_back) {
      finishView();
    } else if (id == IdRes.tv_finish) {
      saveProfile();
    } else if (id == IdRes.edt_userName) {
      // 姓名
      MobclickAgent.onEvent(
          getTypedApplication(),
          EventLabelTable.labels[82][0],
          EventLabelTable.labels[82][1]);
      // The title string doubles as the key that saveInputValue matches on. The second argument is
      // 0 for name and nickname and 1 for height and weight.
      showInputPopup(getTypedApplication().getString(StringResources3.elderly_personalcenter_username), 0);
    } else if (id == IdRes.edt_nickName) {
      // 昵称
      MobclickAgent.onEvent(
          getTypedApplication(),
          EventLabelTable.labels[83][0],
          EventLabelTable.labels[83][1]);
      showInputPopup(getTypedApplication().getString(StringResources3.elderly_personalcenter_nickname), 0);
    } else if (id == IdRes.edt_height) {
      // 身高
      MobclickAgent.onEvent(
          getTypedApplication(),
          EventLabelTable.labels[86][0],
          EventLabelTable.labels[86][1]);
      showInputPopup(getTypedApplication().getString(StringResources3.elderly_personalcenter_height), 1);
    } else if (id == IdRes.tv_weight) {
      // 体重
      MobclickAgent.onEvent(
          getTypedApplication(),
          EventLabelTable.labels[87][0],
          EventLabelTable.labels[87][1]);
      showInputPopup(getTypedApplication().getString(StringResources3.elderly_personalcenter_weight), 1);
    }
  }

  /** 把逗号分隔的字典值转换成对应的标签 */
  public final void updateDictLabels(int type, String values) {
    // Example: for values "2,5", with options whose dictValue 2 and 5 carry labels A and B, the
    // builder produces "A,B," and the field is set to "A,B". Codes with no matching option are
    // skipped, and if none match the bound field is left unchanged. Type 1 targets complications
    // and any other type targets treatment method.
    if (CollectionUtils.isNotEmpty(values)) {
      String[] split = values.split(",");
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < split.length; i++) {
        List<DictTypeEntity> options;
        if (type == 1) {
          options = complicationsOptions;
        } else {
          options = treatmentMethodOptions;
        }
        if (CollectionUtils.isNotEmptyList(options)) {
          for (DictTypeEntity option : options) {
            if (split[i].equals(option.getDictValue())) {
              sb.append(option.getDictLabel());
              sb.append(",");
              break;
            }
          }
        }
      }
      String result = sb.toString();
      if (CollectionUtils.isNotEmpty(result)) {
        if (type == 1) {
          // The substring drops the trailing comma added after the last label.
          complications.set(result.substring(0, result.length() - 1));
        } else {
          treatmentMethod.set(result.substring(0, result.length() - 1));
        }
      }
    }
  }

  /** 日期选择器 */
  public final void showBirthdayPicker() {
    // The result arrives in onTimeSelect, so datePickerType must already be set.
    TimeUtils.showDatePicker(context, this);
  }

  /** 选择患糖类型 选择男或女 */
  public final void showWheelPicker(List<String> dictType) {
    // The selection comes back through onWheelSelect, which decides the field from popupType.
    Activity act = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    CustomWheelSelectPopup contentView =
        new CustomWheelSelectPopup(act, dictType, this::onWheelSelect);
    new XPopup.Builder(act).asCustom(contentView).show();
  }

  /** 信息一次编辑 */
  public final void showInputPopup(String type, int numType) {
    Activity act = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    InputPopupView inputPopupView = new InputPopupView(act);
    inputPopupView.setTitle(type);
    inputPopupView.setInputType(numType);
    inputPopupView.setonConfirmListener(
        val -> {
          // Passes the title back so that saveInputValue can tell which field was edited.
          saveInputValue(type, val);
        });
    new XPopup.Builder(act).asCustom(inputPopupView).show();
  }

  private void saveInputValue(String type, String val) {
    // Matches the popup title against the same string resources used in handleClick; a title that
    // matches none of them changes nothing but still triggers a save.
    if (type.equals(getTypedApplication().getString(StringResources3.elderly_personalcenter_username))) {
      userName.set(val);
      personalInfo.setUserName(userName.get());
    } else if (type.equals(getTypedApplication().getString(StringResources3.elderly_personalcenter_nickname))) {
      nickName.set(val);
      personalInfo.setNickName(nickName.get());
    } else if (type.equals(getTypedApplication().getString(StringResources3.elderly_personalcenter_height))) {
      height.set(val);
      personalInfo.setHeight(height.get());
    } else if (type.equals(getTypedApplication().getString(StringResources3.elderly_personalcenter_weight))) {
      weight.set(val);
      personalInfo.setWeight(weight.get());
    }
    // Because a save follows every edit, the value is persisted only when every required field
    // passes saveProfile's checks; otherwise a toast is shown and the edit stays local.
    saveProfile();
  }

  public final void saveProfile() {
    // The checks run in order and stop at the first failure, each with its own toast: required
    // fields come first, then the format of height and weight.
    if (CollectionUtils.isEmpty(userName.get())) {
      ToastUtils.showShort("姓名不能为空");
      return;
    } else if (CollectionUtils.isEmpty(nickName.get())) {
      ToastUtils.showShort("昵称不能为空");
      return;
    } else if (CollectionUtils.isEmpty(sex.get())) {
      ToastUtils.showShort("性别不能为空");
      return;
    } else if (CollectionUtils.isEmpty(birthday.get())) {
      ToastUtils.showShort("出生年月不能为空");
      return;
    } else if (CollectionUtils.isEmpty(height.get())) {
      ToastUtils.showShort("身高不能为空");
      return;
    } else if (CollectionUtils.isEmpty(weight.get())) {
      ToastUtils.showShort("体重不能为空");
      return;
    } else if (!Pattern.matches("^([1-9]\\d{0,2})(\\.\\d{1,2})?$", height.get())) {
      ToastUtils.showShort("身高不能超过3位整数，2位小数");
      return;
    } else if (!Pattern.matches("^([1-9]\\d{0,2})(\\.\\d{1,2})?$", weight.get())) {
      ToastUtils.showShort("体重不能超过3位整数，2位小数");
      return;
    } else {
      personalInfo.setHeight(height.get());
      personalInfo.setWeight(weight.get());
      personalInfo.setNickName(nickName.get());
      personalInfo.setUserName(userName.get());
      // drType is read once before either rewrite, so codes 5 and 6 are stored as 1 and 2, which
      // loadPersonalInfo already shows with the same labels.
      int drType = personalInfo.getDrType() == null ? -1 : personalInfo.getDrType();
      if (drType == 5) {
        personalInfo.setDrType(1);
      }

      if (drType == 6) {
        personalInfo.setDrType(2);
      }

      model.saveInfo(
          personalInfo,
          new HttpCallback<Object, Object>() {
            @Override
            public void onSuccess(Object entity, String msg) {
              // Caches the saved entity and sends two local broadcasts so that other screens can
              // refresh; the server message is shown as the toast.
              ChartConfig.setPersonalInfo(personalInfo);
              // 通知度量衡修改
              Activity act = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
              LocalBroadcast.getInstance(act).sendBroadcast("bs_unit_is_change");
              LocalBroadcast.getInstance(act).sendBroadcast("broadcast_personal_info_change");
              ToastUtils.showShort(msg);
            }

            @Override
            public void onFailure(int code, String msg, Object data) {
              ToastUtils.showShort(msg);
            }

            @Override
            public void onError(String msg) {
              ToastUtils.showShort(msg);
            }
          });
    }
  }

  /**
   * Called by the wheel popup with the chosen index; popupType values other than 1 and 2 ignore
   * the pick.
   */
  @Override
  public void onWheelSelect(int position) {
    if (popupType == 1) {
      // Position 0 is male, following the sexOptions order, and is stored as code "1"; any other
      // position stores "2".
      sex.set(sexOptions.get(position));
      if (position == 0) {
        // 男
        personalInfo.setSex("1");
      } else {
        personalInfo.setSex("2");
      }
      saveProfile();
    } else if (popupType == 2) {
      tnbType.set(tnbTypes.get(position));
      // Reverses the mapping in loadPersonalInfo: positions 0 to 4 give drType 1, 2, 4, 3 and 0,
      // and position 5 gives 7.
      if (position == 0) {
        personalInfo.setDrType(1);
      } else if (position == 1) {
        personalInfo.setDrType(2);
      } else if (position == 2) {
        personalInfo.setDrType(4);
      } else if (position == 3) {
        personalInfo.setDrType(3);
      } else if (position == 4) {
        personalInfo.setDrType(0);
      } else {
        personalInfo.setDrType(7);
      }
      // Published before saving, so observers see the new type even if validation then stops the
      // save.
      personalInfoLiveData.setValue(personalInfo);
      saveProfile();
    }
  }

  @Override
  public void onTimeSelect(Date date, View v) {
    if (datePickerType == 1) {
      // Both date fields use the yyyy-MM-dd format, for example 1950-03-08.
      String value = DateFormatUtils.format(date, "yyyy-MM-dd");
      birthday.set(DateFormatUtils.format(date, "yyyy-MM-dd"));
      personalInfo.setBirthday(value);
      saveProfile();
    } else if (datePickerType == 2) {
      String course = DateFormatUtils.format(date, "yyyy-MM-dd");
      courseOfDisease.set(course);
      personalInfo.setCourseOfDisease(course);
      saveProfile();
    }
  }

  /**
   * Receives comma-separated dictionary codes from the multi-select popup, where type 1 is
   * complications and any other type is treatment method. Labels are updated from the loaded
   * options before the codes are stored.
   */
  @Override
  public void onConfirm(int type, String value) {
    this.updateDictLabels(type, value);
    TreatmentInfoDTO treatmentInfo = personalInfo.getTreatmentInfo();
    // Creates treatment info when the profile has none, so the first selection can be stored.
    if (treatmentInfo == null) {
      treatmentInfo = new TreatmentInfoDTO();
    }

    if (type == 1) {
      treatmentInfo.setComplications(value);
    } else {
      treatmentInfo.setTreatmentMethod(value);
    }
    personalInfo.setTreatmentInfo(treatmentInfo);
    this.saveProfile();
  }
}
