package com.solvelin.personalcenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solvelin.common.entity.login.LoginRequestBean;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubs.server.BackendServer;
import unnamed.AccountApi;
import unnamed.ChartConfig;
import unnamed.ServiceLocator;

/**
 * A user logged in by SMS code on the backend stand-in, as the login screen leaves it: token and
 * user id in ChartConfig, ServiceLocator pointed at the stand-in.
 */
final class LoggedIn {
    final BackendServer server;
    final String userId;

    LoggedIn(String phone) throws Exception {
        server = BackendServer.start(0);
        ServiceLocator.init(RuntimeEnvironment.getApplication(), ChartConfig::getAccessToken);
        ServiceLocator.setBaseUrl(server.baseUrl());
        AccountApi account = ServiceLocator.getInstance().create(AccountApi.class);
        account.fetchToken(phone, "LOGIN").blockingFirst();
        String token = account.login(RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(new LoginRequestBean(1, phone, "", server.smsCode(phone, "LOGIN")))))
                .blockingFirst().getData().getAccess_token();
        userId = account.getUserInfo(token).blockingFirst().getData().getUserId();
        ChartConfig.saveLoginState(token, userId);
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    /** The first visible view under root showing exactly this text, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first visible view of this type under root, or null. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the visible view showing this text in the activity's window (popups included). */
    static void clickText(android.app.Activity activity, String text) {
        TextView view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no visible \"" + text + "\"");
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the view showing this text in the popup shown over the activity. */
    static void clickInPopup(android.app.Activity activity, String text) {
        View popup = find(activity.getWindow().getDecorView(), com.lxj.xpopup.core.BasePopupView.class);
        TextView view = popup == null ? null : findText(popup, text);
        if (view == null) {
            throw new AssertionError("no popup showing \"" + text + "\"");
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lays the window out at phone size, so lists create their rows. */
    static void layout(android.app.Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2400);
        ShadowLooper.idleMainLooper();
    }

    /** The server's copy of the user's profile. */
    com.google.gson.JsonObject profile() {
        return server.personalCenter.profile(userId);
    }
}
