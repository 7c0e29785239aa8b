/*
 * Resolves data-binding objects for the personal center layouts. The static block maps each layout
 * resource id to a local id from 1 to 37. getDataBinder looks that id up, requires the root view
 * to carry a tag, and builds the matching binding class only when the tag equals the expected
 * "layout/<name>_0" string. Layouts absent from the table get null, so another registered mapper
 * can answer for them. The multi-view overload never builds a binding, and getLayoutId and
 * convertBrIdToString return fixed values.
 */
package com.solvelin.personalcenter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddAlarmClockBinding;
import unnamed.AddFollowBinding;
import unnamed.AlarmClockReminderBinding;
import unnamed.AlarmEventsFragmentBinding;
import unnamed.BloodGlucoseAlarmRecordBinding;
import unnamed.BsAlarmVoiceSettingBinding;
import unnamed.BsParamBinding;
import unnamed.ChangeAvatarBinding;
import unnamed.ChangeAvatarFinishBinding;
import unnamed.ClockAlarmBinding;
import unnamed.ConnectSensorFailBinding;
import unnamed.DataEditBinding;
import unnamed.EventsRecordBinding;
import unnamed.FillPersonalInfo1Binding;
import unnamed.FillPersonalInfo2Binding;
import unnamed.FillPersonalInfo3Binding;
import unnamed.FillPersonalInfo4Binding;
import unnamed.FillPersonalInfoBinding;
import unnamed.FollowMeFragmentBinding;
import unnamed.HealthRecordsBinding;
import unnamed.LayoutIds2;
import unnamed.LifeEventsBinding;
import unnamed.LifeEventsNewBinding;
import unnamed.LivingHabitsBinding;
import unnamed.DataBindingHolder;
import unnamed.MyDeviceBinding;
import unnamed.MyDoctorBinding;
import unnamed.MyFollowBinding;
import unnamed.MyFollowFragmentBinding;
import unnamed.MyReportBinding;
import unnamed.MySensorsBinding;
import unnamed.MyWatchBinding;
import unnamed.PersonalCenterBinding;
import unnamed.SettingActivityBinding;
import unnamed.ViewBloodGlucoseDataBinding;
import unnamed.ViewImageBinding;
import unnamed.ViewReportBinding;
import unnamed.WatchItemBinding;

/**
 * Holds no instance fields. Every method reads only the static table and its arguments, so one
 * instance serves any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats only values above 0 as known layouts. A layout given 0 would look unknown and always
   * get null.
   */
  private static final int LAYOUT_PERSONALCENTERACTIVITYADDALARMCLOCK = 1;

  private static final int LAYOUT_PERSONALCENTERACTIVITYADDFOLLOW = 2;

  private static final int LAYOUT_PERSONALCENTERACTIVITYALARMCLOCKREMINDER = 3;

  private static final int LAYOUT_PERSONALCENTERACTIVITYBLOODGLUCOSEALARMRECORD = 4;

  private static final int LAYOUT_PERSONALCENTERACTIVITYBSALARMVOICESETTING = 5;

  private static final int LAYOUT_PERSONALCENTERACTIVITYBSPARAM = 6;

  private static final int LAYOUT_PERSONALCENTERACTIVITYCHANGEAVATAR = 7;

  private static final int LAYOUT_PERSONALCENTERACTIVITYCHANGEAVATARFINISH = 8;

  private static final int LAYOUT_PERSONALCENTERACTIVITYCLOCKALARM = 9;

  private static final int LAYOUT_PERSONALCENTERACTIVITYCONNECTSENSORFAIL = 10;

  private static final int LAYOUT_PERSONALCENTERACTIVITYDATAEDIT = 11;

  private static final int LAYOUT_PERSONALCENTERACTIVITYEVENTSRECORD = 12;

  private static final int LAYOUT_PERSONALCENTERACTIVITYFILLPERSONALINFO = 13;

  private static final int LAYOUT_PERSONALCENTERACTIVITYHEALTHRECORDS = 14;

  private static final int LAYOUT_PERSONALCENTERACTIVITYLIFEEVENTS = 15;

  private static final int LAYOUT_PERSONALCENTERACTIVITYLIFEEVENTSNEW = 16;

  private static final int LAYOUT_PERSONALCENTERACTIVITYLIVINGHABITS = 17;

  /**
   * Layout 18 is built as DataBindingHolder, not a class named after the layout.
   */
  private static final int LAYOUT_PERSONALCENTERACTIVITYMODIFYUSERNAME = 18;

  private static final int LAYOUT_PERSONALCENTERACTIVITYMYDEVICE = 19;

  private static final int LAYOUT_PERSONALCENTERACTIVITYMYDOCTOR = 20;

  private static final int LAYOUT_PERSONALCENTERACTIVITYMYFOLLOW = 21;

  private static final int LAYOUT_PERSONALCENTERACTIVITYMYREPORT = 22;

  private static final int LAYOUT_PERSONALCENTERACTIVITYMYSENSORS = 23;

  private static final int LAYOUT_PERSONALCENTERACTIVITYMYWATCH = 24;

  private static final int LAYOUT_PERSONALCENTERACTIVITYSETTING = 25;

  private static final int LAYOUT_PERSONALCENTERACTIVITYVIEWBLOODGLUCOSEDATA = 26;

  private static final int LAYOUT_PERSONALCENTERACTIVITYVIEWIMAGE = 27;

  private static final int LAYOUT_PERSONALCENTERACTIVITYVIEWREPORT = 28;

  /**
   * Values 29 to 32 are fragment layouts, continuing the same sequence without a gap. Every value
   * must stay unique, because the switch has one case per value and a repeated case label does not
   * compile.
   */
  private static final int LAYOUT_PERSONALCENTERFRAGMENTALARMEVENTS = 29;

  private static final int LAYOUT_PERSONALCENTERFRAGMENTFOLLOWME = 30;

  private static final int LAYOUT_PERSONALCENTERFRAGMENTMY = 31;

  private static final int LAYOUT_PERSONALCENTERFRAGMENTMYFOLLOW = 32;

  /**
   * Item layout 33 and the four view layouts 34 to 37 close the sequence.
   */
  private static final int LAYOUT_PERSONALCENTERITEMWATCH = 33;

  private static final int LAYOUT_PERSONALCENTERVIEWFILLPERSONALINFO1 = 34;

  private static final int LAYOUT_PERSONALCENTERVIEWFILLPERSONALINFO2 = 35;

  private static final int LAYOUT_PERSONALCENTERVIEWFILLPERSONALINFO3 = 36;

  /**
   * The highest local id; it equals the number of entries put into the table.
   */
  private static final int LAYOUT_PERSONALCENTERVIEWFILLPERSONALINFO4 = 37;

  /**
   * Keys are layout resource ids and values are the local ids above. Capacity 37 matches the 37
   * puts below, so the array need not grow while the static block runs.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put pairs one resource id with one local id. If two resource ids were equal, the later
    // put would overwrite the earlier one, and only the later layout's case could be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_add_alarm_clock, LAYOUT_PERSONALCENTERACTIVITYADDALARMCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_add_follow, LAYOUT_PERSONALCENTERACTIVITYADDFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_alarm_clock_reminder, LAYOUT_PERSONALCENTERACTIVITYALARMCLOCKREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_blood_glucose_alarm_record, LAYOUT_PERSONALCENTERACTIVITYBLOODGLUCOSEALARMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_bs_alarm_voice_setting, LAYOUT_PERSONALCENTERACTIVITYBSALARMVOICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_bs_param, LAYOUT_PERSONALCENTERACTIVITYBSPARAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_change_avatar, LAYOUT_PERSONALCENTERACTIVITYCHANGEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_change_avatar_finish, LAYOUT_PERSONALCENTERACTIVITYCHANGEAVATARFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_clock_alarm, LAYOUT_PERSONALCENTERACTIVITYCLOCKALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_connect_sensor_fail, LAYOUT_PERSONALCENTERACTIVITYCONNECTSENSORFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_data_edit, LAYOUT_PERSONALCENTERACTIVITYDATAEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_events_record, LAYOUT_PERSONALCENTERACTIVITYEVENTSRECORD);
    // Entry 13 is the whole fill-personal-info activity. The four numbered view layouts get their
    // own entries, 34 to 37, further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_fill_personal_info, LAYOUT_PERSONALCENTERACTIVITYFILLPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_health_records, LAYOUT_PERSONALCENTERACTIVITYHEALTHRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_life_events, LAYOUT_PERSONALCENTERACTIVITYLIFEEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_life_events_new, LAYOUT_PERSONALCENTERACTIVITYLIFEEVENTSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_living_habits, LAYOUT_PERSONALCENTERACTIVITYLIVINGHABITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_modify_user_name, LAYOUT_PERSONALCENTERACTIVITYMODIFYUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_my_device, LAYOUT_PERSONALCENTERACTIVITYMYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_my_doctor, LAYOUT_PERSONALCENTERACTIVITYMYDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_my_follow, LAYOUT_PERSONALCENTERACTIVITYMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_my_report, LAYOUT_PERSONALCENTERACTIVITYMYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_my_sensors, LAYOUT_PERSONALCENTERACTIVITYMYSENSORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_my_watch, LAYOUT_PERSONALCENTERACTIVITYMYWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_setting, LAYOUT_PERSONALCENTERACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_view_blood_glucose_data, LAYOUT_PERSONALCENTERACTIVITYVIEWBLOODGLUCOSEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_view_image, LAYOUT_PERSONALCENTERACTIVITYVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_activity_view_report, LAYOUT_PERSONALCENTERACTIVITYVIEWREPORT);
    // Fragment layouts are entered the same way as activities; the table does not tell them apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_fragment_alarm_events, LAYOUT_PERSONALCENTERFRAGMENTALARMEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_fragment_follow_me, LAYOUT_PERSONALCENTERFRAGMENTFOLLOWME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_fragment_my, LAYOUT_PERSONALCENTERFRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_fragment_my_follow, LAYOUT_PERSONALCENTERFRAGMENTMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_item_watch, LAYOUT_PERSONALCENTERITEMWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_view_fill_personal_info1, LAYOUT_PERSONALCENTERVIEWFILLPERSONALINFO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_view_fill_personal_info2, LAYOUT_PERSONALCENTERVIEWFILLPERSONALINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_view_fill_personal_info3, LAYOUT_PERSONALCENTERVIEWFILLPERSONALINFO3);
    // Last entry; after this block the table holds 37 pairs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.personalcenter_view_fill_personal_info4, LAYOUT_PERSONALCENTERVIEWFILLPERSONALINFO4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The mappers are the base data-binding adapters, the com.chad.library module and the
    // com.solvelin.base module, returned in this order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solvelin.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: personalcenter_activity_bs_param maps to 6. An id not in the table maps to 0, fails
    // the next test, and the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A known layout whose root view has no tag throws
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string ending in "_0". Any other tag, such as
      // "layout/personalcenter_activity_bs_param_1" under case 6, throws IllegalArgumentException
      // naming the received tag. Every case returns or throws, so none falls through to the next.
      switch(localizedLayoutId) {
        // equals is called on the literal, so a tag that is not a String simply fails the match
        // and reaches the throw.
        case  LAYOUT_PERSONALCENTERACTIVITYADDALARMCLOCK: {
          if ("layout/personalcenter_activity_add_alarm_clock_0".equals(tag)) {
            return new AddAlarmClockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_add_alarm_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERACTIVITYADDFOLLOW: {
          if ("layout/personalcenter_activity_add_follow_0".equals(tag)) {
            return new AddFollowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_add_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERACTIVITYALARMCLOCKREMINDER: {
          if ("layout/personalcenter_activity_alarm_clock_reminder_0".equals(tag)) {
            return new AlarmClockReminderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_alarm_clock_reminder is invalid. Received: " + tag);
        }
        // The expected tag is the resource name with a "layout/" prefix and a "_0" suffix, as in
        // "layout/personalcenter_activity_blood_glucose_alarm_record_0".
        case  LAYOUT_PERSONALCENTERACTIVITYBLOODGLUCOSEALARMRECORD: {
          if ("layout/personalcenter_activity_blood_glucose_alarm_record_0".equals(tag)) {
            return new BloodGlucoseAlarmRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_blood_glucose_alarm_record is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERACTIVITYBSALARMVOICESETTING: {
          if ("layout/personalcenter_activity_bs_alarm_voice_setting_0".equals(tag)) {
            return new BsAlarmVoiceSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_bs_alarm_voice_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERACTIVITYBSPARAM: {
          if ("layout/personalcenter_activity_bs_param_0".equals(tag)) {
            return new BsParamBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_bs_param is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERACTIVITYCHANGEAVATAR: {
          if ("layout/personalcenter_activity_change_avatar_0".equals(tag)) {
            return new ChangeAvatarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_change_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERACTIVITYCHANGEAVATARFINISH: {
          if ("layout/personalcenter_activity_change_avatar_finish_0".equals(tag)) {
            return new ChangeAvatarFinishBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_change_avatar_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERACTIVITYCLOCKALARM: {
          if ("layout/personalcenter_activity_clock_alarm_0".equals(tag)) {
            return new ClockAlarmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_clock_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERACTIVITYCONNECTSENSORFAIL: {
          if ("layout/personalcenter_activity_connect_sensor_fail_0".equals(tag)) {
            return new ConnectSensorFailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_connect_sensor_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERACTIVITYDATAEDIT: {
          if ("layout/personalcenter_activity_data_edit_0".equals(tag)) {
            return new DataEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_data_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERACTIVITYEVENTSRECORD: {
          if ("layout/personalcenter_activity_events_record_0".equals(tag)) {
            return new EventsRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_events_record is invalid. Received: " + tag);
        }
        // Case 13 builds FillPersonalInfoBinding for the whole activity; the numbered view layouts
        // in cases 34 to 37 build their own classes.
        case  LAYOUT_PERSONALCENTERACTIVITYFILLPERSONALINFO: {
          if ("layout/personalcenter_activity_fill_personal_info_0".equals(tag)) {
            return new FillPersonalInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_fill_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERACTIVITYHEALTHRECORDS: {
          if ("layout/personalcenter_activity_health_records_0".equals(tag)) {
            return new HealthRecordsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_health_records is invalid. Received: " + tag);
        }
        // Cases 15 and 16 are separate layouts with separate tags. A view tagged for life_events
        // reaching case 16 throws rather than binding.
        case  LAYOUT_PERSONALCENTERACTIVITYLIFEEVENTS: {
          if ("layout/personalcenter_activity_life_events_0".equals(tag)) {
            return new LifeEventsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_life_events is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERACTIVITYLIFEEVENTSNEW: {
          if ("layout/personalcenter_activity_life_events_new_0".equals(tag)) {
            return new LifeEventsNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_life_events_new is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERACTIVITYLIVINGHABITS: {
          if ("layout/personalcenter_activity_living_habits_0".equals(tag)) {
            return new LivingHabitsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_living_habits is invalid. Received: " + tag);
        }
        // Layout 18's binding is DataBindingHolder. It is built the same way as the others, from
        // component and view.
        case  LAYOUT_PERSONALCENTERACTIVITYMODIFYUSERNAME: {
          if ("layout/personalcenter_activity_modify_user_name_0".equals(tag)) {
            return new DataBindingHolder(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_modify_user_name is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERACTIVITYMYDEVICE: {
          if ("layout/personalcenter_activity_my_device_0".equals(tag)) {
            return new MyDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_my_device is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERACTIVITYMYDOCTOR: {
          if ("layout/personalcenter_activity_my_doctor_0".equals(tag)) {
            return new MyDoctorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_my_doctor is invalid. Received: " + tag);
        }
        // Case 21 is the activity layout and builds MyFollowBinding. The fragment layout in case
        // 32 builds MyFollowFragmentBinding, and their tags differ, so neither accepts the other's
        // view.
        case  LAYOUT_PERSONALCENTERACTIVITYMYFOLLOW: {
          if ("layout/personalcenter_activity_my_follow_0".equals(tag)) {
            return new MyFollowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_my_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERACTIVITYMYREPORT: {
          if ("layout/personalcenter_activity_my_report_0".equals(tag)) {
            return new MyReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_my_report is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERACTIVITYMYSENSORS: {
          if ("layout/personalcenter_activity_my_sensors_0".equals(tag)) {
            return new MySensorsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_my_sensors is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERACTIVITYMYWATCH: {
          if ("layout/personalcenter_activity_my_watch_0".equals(tag)) {
            return new MyWatchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_my_watch is invalid. Received: " + tag);
        }
        // The setting layout builds SettingActivityBinding, a class name that does not follow the
        // layout name.
        case  LAYOUT_PERSONALCENTERACTIVITYSETTING: {
          if ("layout/personalcenter_activity_setting_0".equals(tag)) {
            return new SettingActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERACTIVITYVIEWBLOODGLUCOSEDATA: {
          if ("layout/personalcenter_activity_view_blood_glucose_data_0".equals(tag)) {
            return new ViewBloodGlucoseDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_view_blood_glucose_data is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERACTIVITYVIEWIMAGE: {
          if ("layout/personalcenter_activity_view_image_0".equals(tag)) {
            return new ViewImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_view_image is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERACTIVITYVIEWREPORT: {
          if ("layout/personalcenter_activity_view_report_0".equals(tag)) {
            return new ViewReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_activity_view_report is invalid. Received: " + tag);
        }
        // Fragment cases use the same tag rule as activity cases.
        case  LAYOUT_PERSONALCENTERFRAGMENTALARMEVENTS: {
          if ("layout/personalcenter_fragment_alarm_events_0".equals(tag)) {
            return new AlarmEventsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_fragment_alarm_events is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERFRAGMENTFOLLOWME: {
          if ("layout/personalcenter_fragment_follow_me_0".equals(tag)) {
            return new FollowMeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_fragment_follow_me is invalid. Received: " + tag);
        }
        // personalcenter_fragment_my builds PersonalCenterBinding.
        case  LAYOUT_PERSONALCENTERFRAGMENTMY: {
          if ("layout/personalcenter_fragment_my_0".equals(tag)) {
            return new PersonalCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERFRAGMENTMYFOLLOW: {
          if ("layout/personalcenter_fragment_my_follow_0".equals(tag)) {
            return new MyFollowFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_fragment_my_follow is invalid. Received: " + tag);
        }
        // Item layout 33 builds WatchItemBinding after the same tag check.
        case  LAYOUT_PERSONALCENTERITEMWATCH: {
          if ("layout/personalcenter_item_watch_0".equals(tag)) {
            return new WatchItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_item_watch is invalid. Received: " + tag);
        }
        // Cases 34 to 37 differ only in the digit after "info". The tag must carry that same digit
        // before "_0", or the case throws.
        case  LAYOUT_PERSONALCENTERVIEWFILLPERSONALINFO1: {
          if ("layout/personalcenter_view_fill_personal_info1_0".equals(tag)) {
            return new FillPersonalInfo1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_view_fill_personal_info1 is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERVIEWFILLPERSONALINFO2: {
          if ("layout/personalcenter_view_fill_personal_info2_0".equals(tag)) {
            return new FillPersonalInfo2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_view_fill_personal_info2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERVIEWFILLPERSONALINFO3: {
          if ("layout/personalcenter_view_fill_personal_info3_0".equals(tag)) {
            return new FillPersonalInfo3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_view_fill_personal_info3 is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERVIEWFILLPERSONALINFO4: {
          if ("layout/personalcenter_view_fill_personal_info4_0".equals(tag)) {
            return new FillPersonalInfo4Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for personalcenter_view_fill_personal_info4 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is not in the table: every value the table yields has a case,
    // and every case returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view getDataBinder. Unknown layouts skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. For a known layout, a null tag throws; otherwise the
      // method still returns null, so no binding is built from several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Layout ids are not looked up by tag in this app.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, whatever localId is passed.
    return null;
  }
}
