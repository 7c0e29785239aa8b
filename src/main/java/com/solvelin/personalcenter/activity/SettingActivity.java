/*
 * Settings screen whose rows all report to ClickHandler, which init sets on the binding. Most rows
 * open another screen by ARouter route; the unit row opens a wheel picker, and elderly mode and
 * log out ask for confirmation first. The update check runs in the view model, and its answer
 * comes back through the appUpdate LiveData observed in afterInit. The alarm sound picker is
 * opened for request 100, and its answer is stored in ChartConfig. A new unit is stored in
 * BsDataUtils and announced with the local broadcast "bs_unit_is_change".
 */
package com.solvelin.personalcenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.common.entity.personalcenter.AppUpdateEntity;
import com.solvelin.common.view.popup.CustomWheelSelectPopup;
import com.solvelin.personalcenter.viewmodel.SettingViewModel;

import java.util.Arrays;
import java.util.List;

import unnamed.BR;
import unnamed.BsDataUtils;
import unnamed.ChartConfig;
import unnamed.LayoutIds2;
import unnamed.LocalBroadcast;
import unnamed.R;
import unnamed.SettingActivityBinding;
import unnamed.StringResources4;

/**
 * Settings: profile, glucose unit, glucose parameters and alarms, alarm sound, elderly mode, my
 * devices, update check, about, customer service and log out.
 */
@Route(path = "/personal/center/setting")
public class SettingActivity extends BaseActivity<SettingActivityBinding, SettingViewModel> {

    /**
     * The picker returns a position into this list, so position 0 is "mmol/L" and position 1 is
     * "mg/dL"; setUnit compares against the literal "mmol/L", so the first entry must match it
     * exactly.
     */
    private static final List<String> UNITS = Arrays.asList("mmol/L", "mg/dL");

    /** Receives the clicks of the fourteen rows. */
    public class ClickHandler {
        public void onItemClick(View view) {
            int id = view.getId();
            if (id == R.id.rl_data_edit) {
                ARouter.getInstance().build("/personal/center/data/edit").navigation(SettingActivity.this);
            } else if (id == R.id.rl_bs_unit) {
                // The wheel reports an index: choosing position 1 calls setUnit("mg/dL").
                new XPopup.Builder(SettingActivity.this).asCustom(new CustomWheelSelectPopup(SettingActivity.this, UNITS,
                        position -> setUnit(UNITS.get(position)))).show();
            } else if (id == R.id.rl_bs_param) {
                ARouter.getInstance().build("/personal/center/bs/param").navigation(SettingActivity.this);
            } else if (id == R.id.rl_alarm_voice) {
                // The stored voice and style indexes are passed so the picker opens on the current
                // choices; request code 100 must match the one checked in onActivityResult.
                ARouter.getInstance().build("/personal/center/alarm/voice/setting")
                        .withInt("alarmVoiceIndex", ChartConfig.getVoiceIndex())
                        .withInt("alarmStyleIndex", ChartConfig.getWarningStyle())
                        .navigation(SettingActivity.this, 100);
            } else if (id == R.id.rl_elderly) {
                // Only the confirm button runs switchToElderly; the cancel listener is null, so
                // cancelling just closes the dialog.
                new XPopup.Builder(SettingActivity.this).asConfirm(getString(StringResources4.personalcenter_elderly), "",
                        () -> switchToElderly(), null).show();
            } else if (id == R.id.rl_my_device) {
                ARouter.getInstance().build("/personal/center/my/device").navigation(SettingActivity.this);
            } else if (id == R.id.rl_version_update) {
                // Nothing is returned here; the answer arrives later through appUpdate and is
                // handled by onAppUpdate.
                viewModel.checkAppUpdate(AppUtils.getAppVersionCode());
            } else if (id == R.id.rl_custom_service) {
                viewModel.callCustomerService(SettingActivity.this);
            } else if (id == R.id.tv_logout) {
                new XPopup.Builder(SettingActivity.this).asConfirm(getString(StringResources4.personalcenter_is_exit_login), "",
                        () -> ChartConfig.logout(SettingActivity.this), null).show();
            } else {
                // Any row whose id matches none of the branches above ends here.
                ToastUtils.showShort(getString(StringResources4.personalcenter_features_no_open));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds2.personalcenter_activity_setting;
    }

    @Override
    public int getBindingVariableId() {
        return BR.settingViewModel;
    }

    @Override
    public void init() {
        super.init();
        // The layout's row click bindings call into this handler, so without it the rows have no
        // click target.
        binding.setClickHandler(new ClickHandler());
        binding.titleBar.setOnTitleBarClickListener((v, action, extra) -> finish());
        ((TextView) findViewById(R.id.tv_bs_unit)).setText(BsDataUtils.getInstance().getUnit(ChartConfig.getBsUnit()));
        binding.tvAppName.setText(getApplicationInfo().loadLabel(getPackageManager()));
    }

    @Override
    public void afterInit() {
        viewModel.appUpdate.observe(this, this::onAppUpdate);
    }

    /** Stores the alarm sound chosen in the picker (request 100). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the voice index is stored from the result; a missing extra keeps the current value.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            ChartConfig.setVoiceIndex(data.getIntExtra("alarmVoiceIndex", ChartConfig.getVoiceIndex()));
        }
    }

    private void onAppUpdate(AppUpdateEntity update) {
        // An update is offered only when the server's version code is strictly greater; an equal
        // code shows the latest-version toast. Both dialog listeners are null, so the dialog only
        // informs.
        if (update.getVersionCode() > AppUtils.getAppVersionCode()) {
            new XPopup.Builder(this).asConfirm(update.getVersionName(), update.getContent(), null, null).show();
        } else {
            ToastUtils.showShort(getString(StringResources4.personalcenter_already_the_latest_version));
        }
    }

    private void setUnit(String unit) {
        // The second argument is true for "mmol/L" and false for "mg/dL".
        BsDataUtils.getInstance().setUnit(ChartConfig.getBsUnit(), "mmol/L".equals(unit));
        ((TextView) findViewById(R.id.tv_bs_unit)).setText(unit);
        LocalBroadcast.getInstance(this).sendBroadcast("bs_unit_is_change");
    }

    /** Elderly mode shows the elderly tabs: the main screen opens them from now on. */
    private void switchToElderly() {
        ChartConfig.setElderlyMode(true);
        // The elderly flag is stored before every activity is finished and the main route is
        // opened, so it is already in place when that screen starts.
        ActivityUtils.finishAllActivities();
        ARouter.getInstance().build("/launch/main").navigation(this);
    }
}
