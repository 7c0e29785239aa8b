/*
 * init first sends the terminal info at most once per application object. It then either hands off
 * to the elderly main screen and finishes, or sets up the standard tabs: the Bluetooth state, the
 * first tab, the red-dot receiver and the radio listener. Tabs are fragments keyed by route
 * strings. Each committed transaction's tag becomes currentRoute, which switchTab and onDestroy
 * read. Back must be pressed twice within two seconds to leave.
 */
package com.solvelin.launch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.common.entity.RedDotBean;

import unnamed.BleStateViewModel;
import unnamed.ChartConfig;
import unnamed.CollectionUtils;
import unnamed.HomeViewModel;
import unnamed.HttpCallback;
import unnamed.LocalBroadcast;
import unnamed.R;
import unnamed.TabsActivityBinding;

/**
 * The main screen after login: the standard tabs (monitoring, daily report, trend charts, personal
 * centre), or the elderly main screen when elderly mode is set.
 */
@Route(path = "/launch/main")
public class MainActivity extends BaseActivity<TabsActivityBinding, BaseViewModel> {
    /**
     * These tab routes double as fragment tags and are compared with currentRoute.
     */
    public static final String TAB_BS_MONITORING = "/bsm/Bsm";
    public static final String TAB_DAILY_BS = "/dbs/Dbs";
    public static final String TAB_DAILY_TREND_CHART = "/dtc/Dtc";
    public static final String TAB_PERSONAL_CENTER = "/psc/Psc";

    /** The app (process) whose start has sent this phone's terminal info: once per start. */
    private static Object terminalInfoSentFor;

    public String currentRoute = "";
    public long lastBackPressTime;

    @Override
    public int getLayoutId() {
        return R.layout.launcher_activity_main;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void init() {
        super.init();
        // The reference comparison on the Application means a new process sends again, while a new
        // activity in the same process does not. The check runs before the elderly branch, so both
        // modes send.
        if (terminalInfoSentFor != getApplication()) {
            terminalInfoSentFor = getApplication();
            // The result is ignored: all three callbacks are empty, and a failure does not reset
            // the marker, so no second upload happens in this process.
            new HomeViewModel(viewModel).uploadTerminalInfo(new HttpCallback<Object, Object>() {
                @Override
                public void onSuccess(Object data, String msg) {
                }

                @Override
                public void onFailure(int code, String msg, Object extra) {
                }

                @Override
                public void onError(String msg) {
                }
            });
        }
        if (ChartConfig.isElderlyMode()) {
            ARouter.getInstance().build("/elderly/main").navigation(this);
            finish();
            // Returning here skips the receiver registration and leaves currentRoute empty, which
            // onDestroy relies on.
            return;
        }
        obtainAppViewModel(BleStateViewModel.class).initBleState();
        switchFragment(R.id.fr_container, TAB_BS_MONITORING);
        // The radio listener is set only later, so this check does not trigger switchTab.
        binding.rbBsMonitoring.setChecked(true);
        // The Trends tab's report dot follows the red-dot messages of type 1 (DailyTrendChartFragment.updateRedDot).
        LocalBroadcast.getInstance(this).register("broadcast_main_tab_red_dot", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String result = intent.getStringExtra("result");
                if (CollectionUtils.isNotEmpty(result)) {
                    RedDotBean redDotBean = GsonUtils.fromJson(result, RedDotBean.class);
                    if (redDotBean.getType() == 1) {
                        if (redDotBean.isHide()) {
                            binding.tabRedDot.hiddenBadge();
                        } else {
                            binding.tabRedDot.showCirclePointBadge();
                        }
                    }
                }
            }
        });
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_bs_monitoring) {
                    switchTab(TAB_BS_MONITORING);
                } else if (checkedId == R.id.rb_daily_blood_sugar) {
                    switchTab(TAB_DAILY_BS);
                } else if (checkedId == R.id.rb_daily_trend_chart) {
                    switchTab(TAB_DAILY_TREND_CHART);
                } else if (checkedId == R.id.rb_personal_center) {
                    switchTab(TAB_PERSONAL_CENTER);
                }
            }
        });
    }

    @Override
    public void commitFragmentTransaction(String tag) {
        super.commitFragmentTransaction(tag);
        // Every committed tag becomes the current tab, so switchTab's early return and its hide
        // step act on it.
        currentRoute = tag;
    }

    /**
     * Hides the shown tab (BaseActivity.showFragment hides) and shows the chosen one.
     */
    public final void switchTab(String route) {
        if (route.equals(currentRoute)) {
            return;
        }
        // This runs first, while currentRoute still names the old tab.
        showFragment(currentRoute);
        switchFragment(R.id.fr_container, route);
    }

    @Override
    public void onDestroy() {
        // Only the standard tabs (a tab was shown) registered the red-dot receiver.
        if (!currentRoute.isEmpty()) {
            LocalBroadcast.getInstance(this).unregister("broadcast_main_tab_red_dot");
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        // For example, presses at 0 ms and 1500 ms leave the app. Presses at 0 ms and 2500 ms only
        // show the toast again and restart the window. Presses exactly 2000 ms apart also leave.
        if (now - lastBackPressTime > 2000) {
            Toast.makeText(this, R.string.launcher_exitApp, Toast.LENGTH_SHORT).show();
            lastBackPressTime = now;
        } else {
            super.onBackPressed();
        }
    }
}
