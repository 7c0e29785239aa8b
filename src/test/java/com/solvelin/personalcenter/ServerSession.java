package com.solvelin.personalcenter;

import com.google.gson.Gson;
import com.solvelin.common.entity.login.LoginRequestBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.BackendServer;
import unnamed.AccountApi;
import unnamed.ChartConfig;
import unnamed.ServiceLocator;

/** Test helper: the server stand-in, accounts logged in by SMS code, and waiting on the main looper. */
final class ServerSession {
    final BackendServer server;

    ServerSession() throws IOException {
        server = BackendServer.start(0);
        ServiceLocator.init(RuntimeEnvironment.getApplication(), ChartConfig::getAccessToken);
        ServiceLocator.setBaseUrl(server.baseUrl());
    }

    /** Logs this phone in (registering it on first use) and makes it the app's user; answers the token. */
    String login(String phone) {
        AccountApi account = ServiceLocator.getInstance().create(AccountApi.class);
        account.fetchToken(phone, "LOGIN").blockingFirst();
        String token = account.login(RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(new LoginRequestBean(1, phone, "", server.smsCode(phone, "LOGIN")))))
                .blockingFirst().getData().getAccess_token();
        String userId = account.getUserInfo(token).blockingFirst().getData().getUserId();
        ChartConfig.saveLoginState(token, userId);
        return token;
    }

    /** Posts a multipart form to the server as this token's user (what another part of the app sends). */
    String postForm(String token, String path, Map<String, Object> form) throws IOException {
        Request request = new Request.Builder().url(server.baseUrl() + path).header("token", token)
                .post(ServiceLocator.toMultipartBody(form)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    void stop() {
        server.stop();
    }
}
