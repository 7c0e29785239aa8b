/*
 * Runs a WeChat login through the real OpenSDK, with the test playing the WeChat app. setUp
 * installs a package under WeChat's name. The test taps the WeChat button and checks that the
 * request goes to that package. wechatAnswers builds a successful SendAuth response and sends it
 * from a WeChat package context, which yields the intent that starts WXEntryActivity. From there
 * the account has no phone, so the flow routes to the bind-phone screen. The test enters the SMS
 * code the server generated and expects the set-password route with the user logged in. The order
 * matters because each step takes the next started activity off the shared queue.
 */
package com.solvelin.login;

import static com.solvelin.login.LoginScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.solvelin.sisensingcgm.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ChartConfig;

/**
 * WeChat login with the real OpenSDK. The test plays the WeChat app: it is installed, takes the
 * login request, and answers with an authorisation code that the backend stand-in knows.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    /**
     * The package name used both for the installed package and for checking where the login
     * request is sent.
     */
    private static final String WECHAT = "com.tencent.mm";
    private static final String PHONE = "13800000007";

    private LoginScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new LoginScreens();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = WECHAT;
        // Registers the package with the shadow package manager, so both the app and
        // createPackageContext in wechatAnswers can find it.
        shadowOf(screens.app.getPackageManager()).installPackage(wechat);
    }

    @After
    public void tearDown() throws Exception {
        screens.close();
    }

    /** The WeChat app's answer to a login request, as the OpenSDK carries it into the app. */
    private Intent wechatAnswers(String code) throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 is the SDK's success code, so the entry screen gets an authorisation code
        // rather than an error.
        resp.errCode = 0;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle bundle = new Bundle();
        // The response is written into the bundle that the SDK message carries to the app's entry
        // activity.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = screens.app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        // Sending from a context of the WeChat package makes the message look as if WeChat sent
        // it.
        Context wechatApp = screens.app.createPackageContext(WECHAT, 0);
        assertTrue(MMessageActV2.send(wechatApp, args));
        // Taking the started intent off the queue here keeps it out of the later route waits.
        Intent answer = shadowOf(screens.app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        // WeChat marks its messages with the token the SDK's constants name.
        return answer.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
    }

    @Test
    public void aNewWeChatUserBindsAPhone() throws Exception {
        LoginActivity login = screens.openLoginScreen();
        // The agreement box is ticked first, so the button click goes on to send the login
        // request.
        login.binding.agreementCheckBox.setChecked(true);
        login.binding.wechatButton.performClick();
        Intent request = shadowOf(screens.app).getNextStartedActivity();
        assertNotNull("the login request goes to WeChat", request);
        assertEquals(WECHAT, request.getComponent().getPackageName());

        // The code comes from the server for open-7, so the server can match it to an account that
        // has no phone.
        WXEntryActivity entry = open(WXEntryActivity.class, wechatAnswers(screens.server.wechatAuthorize("open-7")));
        // The entry screen only passes the code on and finishes at once.
        assertTrue(entry.isFinishing());

        Intent bind = screens.awaitRoute("/login/bind/phone/main");
        assertEquals("open-7", bind.getStringExtra("openId"));
        BindPhoneActivity bindPhone = open(BindPhoneActivity.class, bind);
        LoginJobsTest.type(bindPhone, unnamed.R.id.et_phone, PHONE);
        bindPhone.findViewById(unnamed.R.id.tv_get_code).performClick();
        // The SMS request is answered off the main looper, so the code is polled from the server
        // before it is typed.
        assertTrue(LoginScreens.await(() -> screens.server.smsCode(PHONE, "WECHAT_REGISTER") != null));
        LoginJobsTest.type(bindPhone, unnamed.R.id.et_code, screens.server.smsCode(PHONE, "WECHAT_REGISTER"));
        bindPhone.findViewById(unnamed.R.id.tv_confirm).performClick();

        // The phone's new account has no password yet.
        screens.awaitRoute("/login/set/pwd");
        // Login state is already saved at this point, before any password is set.
        assertTrue(ChartConfig.isLoggedIn());
    }
}
