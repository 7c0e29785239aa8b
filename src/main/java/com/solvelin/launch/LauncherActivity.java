package com.solvelin.launch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.ChartConfig;

/**
 * The launcher. With no one logged in it opens the login screen, which finishes this screen by
 * its route; with someone logged in it opens the main screen and finishes.
 */
@Route(path = "/launch/launch")
public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ChartConfig.isLoggedIn()) {
            ARouter.getInstance().build("/launch/main").navigation(this);
            finish();
        } else {
            ARouter.getInstance().build("/login/main").navigation(this);
        }
    }
}
