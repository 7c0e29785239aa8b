package com.solvelin.base;

import com.solvelin.common.database.AppDatabase;
import unnamed.ServiceLocator;

import android.app.Application;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;

import unnamed.ChartConfig;

/**
 * The app's Application. It is also the owner of the app-wide view models, which screens get
 * through obtainAppViewModel, and it sets up what the screens expect at start.
 */
public class BaseApplication extends Application implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private static boolean routerStarted;
    private final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        ChartConfig.init(this);
        if (routerStarted) {
            // A process creates one Application; only a test host creates one after another in
            // the same process. ARouter, started with the first, would keep sending navigation
            // without a context to it, so it is stopped (ARouter allows that in debug mode only)
            // and started again with this one.
            ARouter.openDebug();
            ARouter.getInstance().destroy();
        }
        RouteTable.register();
        ARouter.init(this);
        routerStarted = true;
        AppDatabase.getInstance(this);
        ServiceLocator.init(this, ChartConfig::getAccessToken);
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /**
     * Builds the view models, which take the Application in their constructor.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(this);
    }
}
