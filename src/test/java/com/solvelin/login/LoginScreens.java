package com.solvelin.login;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solvelin.common.database.TestDb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;
import unnamed.ServiceLocator;

/**
 * What the login tests share: the backend stand-in, the start from the launcher, and waiting for
 * the screen a route opens.
 */
final class LoginScreens {

    final Application app = RuntimeEnvironment.getApplication();
    final BackendServer server;

    LoginScreens() throws Exception {
        server = BackendServer.start(0);
        ServiceLocator.setBaseUrl(server.baseUrl());
    }

    void close() throws Exception {
        server.stop();
        TestDb.close();
    }

    /** The launcher, as Android starts it, and the login screen it opens. */
    LoginActivity openLoginScreen() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(com.solvelin.launch.LauncherActivity.class, launch).setup();
        return open(LoginActivity.class, awaitRoute("/login/main"));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The class the router resolves this path to. */
    static String routeClass(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        return postcard.getDestination().getName();
    }

    /** Waits until the screen of this route is started, passing over other screens started first. */
    Intent awaitRoute(String path) {
        String target = routeClass(path);
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && target.equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        assertNotNull("no screen started for " + path, found[0]);
        return found[0];
    }

    /** The text of the last toast, also when it shows its own view (as blankj's ToastUtils does). */
    static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : textOf(toast);
    }

    /** The texts of all toasts shown so far. */
    List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(app).getShownToasts()) {
            texts.add(textOf(toast));
        }
        return texts;
    }

    private static String textOf(Toast toast) {
        String text = textIn(toast.getView());
        return text != null || toast != ShadowToast.getLatestToast() ? text : ShadowToast.getTextOfLatestToast();
    }

    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads). */
    static boolean await(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
