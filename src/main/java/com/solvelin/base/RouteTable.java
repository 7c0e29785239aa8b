/*
 * Registers the app's routes with ARouter by hand. register turns ROUTES into RouteMeta entries
 * grouped by each path's first segment, loading each class by name and typing it as an activity or
 * a fragment. It then hands each group, after ARouter's own group, to LogisticsCenter. It keeps no
 * state of its own, so every call rebuilds the groups from ROUTES, and BaseApplication.onCreate
 * calls it right before ARouter.init. A route whose class can't be loaded is dropped silently,
 * while a group that LogisticsCenter rejects stops the whole registration with an
 * IllegalStateException.
 */
package com.solvelin.base;

import android.app.Activity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every @Route path of the app with its class. ARouter normally loads these from classes that its
 * annotation processor generates; the app registers them itself, one group per first path
 * segment, together with ARouter's own group (its interceptor and autowired services), before
 * ARouter.init, which looks them up. A class that is not in the build is skipped.
 */
public final class RouteTable {
    /**
     * Each entry is {path, fully qualified class name}. A path must start with '/' and contain a
     * second '/', because register cuts the group out between them: "/scan" alone would make
     * substring throw. A path repeated inside one group keeps only its last class. The group comes
     * from the path and not the class's package, so "/bsm/message/center" sits in group "bsm" even
     * though its class is under personalcenter.
     */
    public static final String[][] ROUTES = {
            {"/launch/launch", "com.solvelin.launch.LauncherActivity"},
            {"/launch/main", "com.solvelin.launch.MainActivity"},
            {"/login/main", "com.solvelin.login.LoginActivity"},
            {"/login/set/pwd", "com.solvelin.login.SetPasswordActivity"},
            {"/elderly/main", "com.solvelin.elderly.ElderlyMainActivity"},
            {"/elderly/bsm", "unnamed.BsMonitoringFragment2"},
            {"/elderly/dbs", "unnamed.DailyBsFragment"},
            {"/elderly/psc", "unnamed.ElderlyPersonalFragment"},
            {"/elderly/report", "com.solvelin.elderly.personalcenter.activity.ElderlyReportActivity"},
            {"/elderly/chart/extend", "com.solvelin.elderly.bsmonitoring.ElderlyChartExtendActivity"},
            {"/web/main", "com.solvelin.common.web.WebActivity"},
            {"/bsm/Bsm", "unnamed.BsMonitoringFragment"},
            {"/dbs/Dbs", "unnamed.DailyBsFragment2"},
            {"/dtc/Dtc", "unnamed.DailyTrendChartFragment"},
            // behaviour record screens (uistubs)
            {"/bsm/diet/record", "com.solvelin.bsmonitoring.activity.DietRecordActivity"},
            {"/bsm/motion/record", "com.solvelin.bsmonitoring.activity.MotionRecordActivity"},
            {"/bsm/medication/record", "com.solvelin.bsmonitoring.activity.MedicationRecordActivity"},
            {"/bsm/insulin/record", "com.solvelin.bsmonitoring.activity.InsulinRecordActivity"},
            {"/bsm/sleep/record", "com.solvelin.bsmonitoring.activity.SleepRecordActivity"},
            {"/bsm/finger/blood/record", "com.solvelin.bsmonitoring.activity.FingerBloodRecordActivity"},
            {"/bsm/health/status/record", "com.solvelin.bsmonitoring.activity.HealthStatusRecordActivity"},
            {"/bsm/md/and/insulin", "com.solvelin.bsmonitoring.activity.MdAndInsulinActivity"},
            {"/bsm/drug/selection", "com.solvelin.bsmonitoring.activity.DrugSelectionActivity"},
            {"/bsm/drug/search", "com.solvelin.bsmonitoring.activity.DrugSearchActivity"},
            {"/bsm/medicine", "com.solvelin.bsmonitoring.activity.MedicineActivity"},
            // end of behaviour record screens
            // personal centre (1)
            {"/psc/Psc", "com.solvelin.personalcenter.fragment.PersonalCenterFragment"},
            {"/personal/center/data/edit", "com.solvelin.personalcenter.activity.PersonalDataEditActivity"},
            {"/personal/center/change/avatar", "com.solvelin.personalcenter.activity.ChangeAvatarActivity"},
            {"/personal/center/change/avatar/finish", "com.solvelin.personalcenter.activity.ChangeAvatarFinishActivity"},
            {"/personal/center/bs/param", "com.solvelin.personalcenter.activity.BsParamActivity"},
            {"/personal/center/alarm/voice/setting", "com.solvelin.personalcenter.activity.BsAlarmVoiceSettingActivity"},
            {"/personal/center/setting", "com.solvelin.personalcenter.activity.SettingActivity"},
            {"/bsm/message/center", "com.solvelin.bsmonitoring.activity.MessageCenterActivity"},
            {"/bsm/chart/extend", "com.solvelin.bsmonitoring.activity.ChartExtendActivity"},
            {"/personal/center/fill/personal/info", "com.solvelin.personalcenter.activity.FillPersonalInfoActivity"},
            {"/personal/center/life/events", "com.solvelin.personalcenter.activity.LifeEventsActivity"},
            {"/personal/center/life/events/new", "com.solvelin.personalcenter.activity.LifeEventsNewActivity"},
            {"/personal/center/living/habits", "com.solvelin.personalcenter.activity.LivingHabitsActivity"},
            {"/personal/center/my/device", "com.solvelin.personalcenter.activity.MyDeviceActivity"},
            // ---- personal centre (lib1) ----
            {"/personal/center/alarm/clock/reminder", "com.solvelin.personalcenter.activity.AlarmClockReminderActivity"},
            {"/personal/center/add/alarm/clock", "com.solvelin.personalcenter.activity.AddAlarmClockActivity"},
            {"/personal/center/view/blood/glucose/data", "com.solvelin.personalcenter.activity.ViewBloodGlucoseDataActivity"},
            {"/personal/center/events/record", "com.solvelin.personalcenter.activity.EventsRecordActivity"},
            {"/personal/center/view/image", "com.solvelin.personalcenter.activity.ViewImageActivity"},
            {"/personal/center/my/doctor", "com.solvelin.personalcenter.activity.MyDoctorActivity"},
            {"/personal/center/my/follow", "com.solvelin.personalcenter.activity.MyFollowActivity"},
            {"/personal/center/add/follow", "com.solvelin.personalcenter.activity.AddFollowActivity"},
            {"/personal/center/my/report", "com.solvelin.personalcenter.activity.MyReportActivity"},
            {"/personal/center/view/report", "com.solvelin.personalcenter.activity.ViewReportActivity"},
            {"/personal/center/bs/alarm/record", "com.solvelin.personalcenter.activity.BloodGlucoseAlarmRecordActivity"},
            {"/personal/center/my/sensors", "com.solvelin.personalcenter.activity.MySensorsActivity"},
            {"/personal/center/my/watch", "com.solvelin.personalcenter.activity.MyWatchActivity"},
            {"/personal/center/health/records", "com.solvelin.personalcenter.activity.HealthRecordsActivity"},
            // ---- end personal centre (lib1) ----
            {"/scan/main", "com.solvelin.scan.ScanActivity"},
            {"/launch/guide", "com.solvelin.launch.GuideActivity"},
            {"/personal/center/sensor/connect/fail", "com.solvelin.personalcenter.activity.ConnectSensorFailActivity"},
            // Login screens reached from the login screen and the WeChat login.
            {"/login/register/main", "com.solvelin.login.RegisterActivity"},
            {"/login/modify/password/main", "com.solvelin.login.ModifyPasswordActivity"},
            {"/login/bind/phone/main", "com.solvelin.login.BindPhoneActivity"},
    };

    /**
     * Builds all groups in memory first and only then hands them over, so a skipped class never
     * leaves an empty group behind. An app group is added only if at least one of its classes
     * loads.
     */
    public static void register() {
        // Added first and whatever happens to ROUTES, so ARouter's own group is registered even
        // when every app route is skipped.
        addGroup("arouter", new ARouter$$Group$$arouter());
        // Keyed by group name; the LinkedHashMap keeps groups, and routes inside them, in the
        // order of their first appearance in ROUTES.
        Map<String, Map<String, RouteMeta>> groups = new LinkedHashMap<>();
        for (String[] route : ROUTES) {
            Class<?> destination;
            try {
                // The one-argument Class.forName also initializes the class, so a destination's
                // static initializer runs here during application start.
                destination = Class.forName(route[1]);
            } catch (ClassNotFoundException | LinkageError e) {
                // ExceptionInInitializerError and NoClassDefFoundError are LinkageErrors, so a
                // class that fails to initialize is dropped just like an absent one, with nothing
                // logged. Navigating to its path later finds no route.
                continue;
            }
            // Text between the leading '/' and the next '/'. For example,
            // "/personal/center/my/device" has its second '/' at index 9, so substring(1, 9) gives
            // "personal", and "/bsm/Bsm" gives "bsm".
            String group = route[0].substring(1, route[0].indexOf('/', 1));
            // Anything that is not an Activity, whatever its real type, is recorded as FRAGMENT.
            RouteType type = Activity.class.isAssignableFrom(destination) ? RouteType.ACTIVITY : RouteType.FRAGMENT;
            Map<String, RouteMeta> atlas = groups.get(group);
            if (atlas == null) {
                atlas = new LinkedHashMap<>();
                groups.put(group, atlas);
            }
            // Priority -1 and extra Integer.MIN_VALUE are passed, and no parameter-type map is
            // given. A later entry with the same path replaces the earlier one in the atlas.
            atlas.put(route[0], RouteMeta.build(type, destination, route[0], group, -1, Integer.MIN_VALUE));
        }
        // The entry is final so the anonymous group can capture this iteration's entry. loadInto
        // copies that group's whole atlas into the map ARouter passes, and putAll overwrites any
        // path already there.
        for (final Map.Entry<String, Map<String, RouteMeta>> group : groups.entrySet()) {
            addGroup(group.getKey(), new IRouteGroup() {
                @Override
                public void loadInto(Map<String, RouteMeta> target) {
                    target.putAll(group.getValue());
                }
            });
        }
    }

    /**
     * Turns the reflective checked exceptions of addRouteGroupDynamic into an unchecked one that
     * names the group. Groups after the failing one are then not added, and the exception
     * propagates out of register.
     */
    private static void addGroup(String name, IRouteGroup group) {
        try {
            LogisticsCenter.addRouteGroupDynamic(name, group);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("route group " + name, e);
        }
    }
}
