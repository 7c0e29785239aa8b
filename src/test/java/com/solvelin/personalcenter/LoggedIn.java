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
}
