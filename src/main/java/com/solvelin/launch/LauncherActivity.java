package com.solvelin.launch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import com.solvelin.common.entity.Device.DeviceManager;

import unnamed.ChartConfig;

/**
 * The launcher. With no one logged in it opens the login screen, which finishes this screen by
 * its route; with someone logged in it loads the user's current sensor, then opens the main screen
 * and finishes.
 */
@Route(path = "/launch/launch")
public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ChartConfig.isLoggedIn()) {
            // The main screen's tabs read the current sensor from DeviceManager, as after a login.
            DeviceManager.getInstance().init(ChartConfig.getUserId(), device -> {
                ARouter.getInstance().build("/launch/main").navigation(this);
                finish();
            });
        } else {
            ARouter.getInstance().build("/login/main").navigation(this);
        }
    }
}
