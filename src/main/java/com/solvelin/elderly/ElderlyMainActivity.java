/*
 * Hosts a tabbed main screen in which three radio tabs swap fragments inside one container by
 * route path, and wires Bluetooth state, local broadcasts and push notifications at start-up. init
 * runs in order: Bluetooth state and manager, then tabs, broadcast receivers and notification
 * checks. onResume acts on any stored push detail, and onDestroy unregisters the receivers.
 * currentRoute is static, so the last committed tab tag is shared by every instance in the
 * process.
 */
package com.solvelin.elderly;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.XPopup;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.RadioGroup;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.common.entity.RedDotBean;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

import unnamed.LayoutIds;
import unnamed.BleManager;
import unnamed.ChartConfig;
import unnamed.LocationHelper;
import unnamed.IdRes;
import unnamed.LocalBroadcast;
import unnamed.StringResources3;
import unnamed.ElderlyMainActivityBinding;
import unnamed.ToastHelper;
import unnamed.CollectionUtils;
import unnamed.EventLabelTable;
import com.blankj.utilcode.util.GsonUtils;
import unnamed.BleStateViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import androidx.activity.result.ActivityResultLauncher;

@Route(path = "/elderly/main")
public class ElderlyMainActivity extends BaseActivity<ElderlyMainActivityBinding, BaseViewModel> {

    public static String currentRoute = "";
    public long lastBackPressTime;
    /**
     * Registered as a field initializer, which meets the AndroidX rule that result launchers be
     * registered before the activity reaches STARTED.
     */
    public ActivityResultLauncher<Intent> locationHelper = LocationHelper.registerSettingsLauncher(this);

    @Override
    public int getLayoutId() {
        return LayoutIds.elderly_main_activity;
    }

    @Override
    public void commitFragmentTransaction(String tag) {
        super.commitFragmentTransaction(tag);
        // Records the committed tag so that switchTab can ignore reselection of the same tab.
        currentRoute = tag;
    }

    @Override
    public void init() {
        super.init();

        BleStateViewModel commonModel = (BleStateViewModel) obtainAppViewModel(BleStateViewModel.class);
        commonModel.initBleState();

        setupTabs();

        BleManager.getInstance().init(this);

        registerBroadcasts();

        checkNotifications();
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    public final void registerBroadcasts() {
        // Opens the location prompt through the launcher above each time this broadcast arrives.
        LocalBroadcast.getInstance(this).register("broadcast_bluetooth_open_location_not_open", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LocationHelper.promptEnableLocation(ElderlyMainActivity.this, locationHelper);
            }
        });

        LocalBroadcast.getInstance(this).register("broadcast_elderly_main_tab_red_dot", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The extra holds a JSON RedDotBean, and an empty extra is ignored. Only type 2
                // changes the tab badge: it is hidden when isHide is true and shown as a dot
                // otherwise.
                String result = intent.getStringExtra("result");
                if (CollectionUtils.isNotEmpty(result)) {
                    RedDotBean redDotBean = GsonUtils.fromJson(result, RedDotBean.class);
                    int type = redDotBean.getType();
                    boolean isHide = redDotBean.isHide();
                    if (type == 2) {
                        if (isHide) {
                            binding.tabRedDot.hiddenBadge();
                        } else {
                            binding.tabRedDot.showCirclePointBadge();
                        }
                    }
                }
            }
        });
    }

    public final void setupTabs() {
        switchFragment(IdRes.fr_container, "/elderly/bsm");
        // Checked before the listener is attached, so this initial selection fires neither a tab
        // switch nor a toast.
        binding.rbBsMonitoring.setChecked(true);

        binding.rgTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == IdRes.rb_bs_monitoring) {
                    switchTab("/elderly/bsm");
                    ToastHelper.show(getString(StringResources3.elderly_bs_monitoring));
                } else if (checkedId == IdRes.rb_daily_blood_sugar) {
                    switchTab("/elderly/dbs");
                    ToastHelper.show(getString(StringResources3.elderly_daily_bs));
                } else if (checkedId == IdRes.rb_personal_center) {
                    switchTab("/elderly/psc");
                    ToastHelper.show(getString(StringResources3.elderly_personal_center));
                }
            }
        });
    }

    /**
     * Clearing the stored push detail makes handlePushCode act on each detail only once. An empty
     * path skips navigation but still clears the detail and logs the event.
     */
    public final void navigateAndTrack(String path, String event, String label) {
        if (CollectionUtils.isNotEmpty(path)) {
            ARouter.getInstance().build(path).navigation();
        }
        ChartConfig.setPushDetail("");
        MobclickAgent.onEvent(getApplication(), event, label);
    }

    public final void handlePushCode() throws Exception {
        // getString throws when push_code is absent, or when link is absent for the web code.
        // onResume catches the exception, and the detail then stays stored for the next resume.
        String detail = ChartConfig.getPushDetail();
        if (CollectionUtils.isNotEmpty(detail)) {
            JSONObject jsonObject = new JSONObject(detail);
            String pushCode = jsonObject.getString("push_code");
            if (CollectionUtils.isNotEmpty(pushCode)) {
                if (pushCode.equals("J200001")) {
                    navigateAndTrack("/personal/center/my/follow", EventLabelTable.labels[97][0], EventLabelTable.labels[97][1]);
                } else if (pushCode.equals("J200002")) {
                    navigateAndTrack("", EventLabelTable.labels[98][0], EventLabelTable.labels[98][1]);
                } else if (pushCode.equals("J200003")) {
                    navigateAndTrack("/elderly/report", EventLabelTable.labels[99][0], EventLabelTable.labels[99][1]);
                } else if (pushCode.equals("J200004")) {
                    String link = jsonObject.getString("link");
                    if (CollectionUtils.isEmpty(link)) {
                        // An empty link falls back to a fixed page.
                        link = "https://protocol.vendor.example/operation/app_gjdg/aprActivity/rule.html";
                    }
                    ARouter.getInstance().build("/web/main").withString("url", link).navigation();
                    MobclickAgent.onEvent(getApplication(), EventLabelTable.labels[102][0], EventLabelTable.labels[102][1]);
                    ChartConfig.setPushDetail("");
                    LocalBroadcast.getInstance(this).sendBroadcast("bs_share_red_dot_broadcast_close");
                }
            }
        }
    }

    public final void checkNotifications() {
        // Any JPush result other than 1 counts as notifications being off, and the confirm dialog
        // offers to open the app's notification settings.
        if (JPushInterface.isNotificationEnabled(this) != 1) {
            new XPopup.Builder(this)
                    .asConfirm(getString(StringResources3.common_notify_permission_not_enable),
                            getString(StringResources3.common_nofity_permission_is_enable), getString(StringResources3.common_cancel), getString(StringResources3.common_confirm),
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    JPushInterface.goToAppNotificationSettings(ElderlyMainActivity.this);
                                }
                            }, null, false).show();
        }
        if (JPushInterface.isPushStopped(this)) {
            JPushInterface.resumePush(this);
        }
        // The alias is set only when none is saved, after an 8-second delay on a Handler tied to
        // the calling thread's looper.
        if (CollectionUtils.isEmpty(ChartConfig.getSavedAlias())) {
            new Handler().postDelayed(() -> setPushAlias(), 8000);
        }
    }

    private void setPushAlias() {
        String alias = ChartConfig.getAliasValue();
        // An empty alias value skips the call.
        if (CollectionUtils.isNotEmpty(alias)) {
            JPushInterface.setAlias(this, /*sequence*/10011, alias);
        }
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. A press at t shows the toast and stores t; a second
        // press at t+1500 calls super, while one at t+2500 shows the toast again and restarts the
        // window. lastBackPressTime starts at 0, so the first press always shows the toast.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressTime > 2000) {
            Toast.makeText(this, StringResources3.elderly_exitApp, Toast.LENGTH_SHORT).show();
            lastBackPressTime = currentTime;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters with the same keys used in registerBroadcasts, before super.onDestroy runs.
        LocalBroadcast.getInstance(this).unregister("broadcast_bluetooth_open_location_not_open");
        LocalBroadcast.getInstance(this).unregister("broadcast_elderly_main_tab_red_dot");
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            handlePushCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the tab is already current. Otherwise showFragment receives the outgoing
     * route before the new fragment is switched in and committed, and the commit updates
     * currentRoute.
     */
    public void switchTab(String newTab) {
        if (TextUtils.equals(newTab, currentRoute)) {
            return;
        }
        if (!TextUtils.isEmpty(currentRoute)) {
            showFragment(currentRoute);
        }
        switchFragment(IdRes.fr_container, newTab);
        commitFragmentTransaction(newTab);
    }
}
