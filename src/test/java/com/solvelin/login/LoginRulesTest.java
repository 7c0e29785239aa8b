/*
 * Checks the login rules through LoginViewModel, SetPasswordViewModel and LoginActivity, each test
 * against its own backend server. A refused phone number gets no SMS code from the server, and a
 * seven-character password starts no login. A 703 answer puts the server's message on screen. A
 * WeChat answer for an account without a phone routes to the bind-phone screen. Of 500 and 401,
 * only 401 clears the saved login. setUp builds a fresh LoginScreens, which points the app at the
 * new server's address, and tearDown stops that server and closes the test database.
 */
package com.solvelin.login;

import static com.solvelin.login.LoginScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solvelin.login.viewmodel.LoginViewModel;
import com.solvelin.login.viewmodel.SetPasswordViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ChartConfig;
import unnamed.IdResourceIds;

/**
 * The rules the login jobs rest on: the phone and password checks, and the server codes 703
 * (failed login), 202015 (WeChat account without a phone) and 401 (expired login).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {

    private static final String PHONE = "13800000003";

    private LoginScreens screens;
    private LoginViewModel login;

    @Before
    public void setUp() throws Exception {
        screens = new LoginScreens();
        // Created after LoginScreens, whose constructor has already set the base URL to this
        // test's server.
        login = new LoginViewModel(screens.app);
    }

    @After
    public void tearDown() throws Exception {
        screens.close();
    }

    @Test
    public void phoneCheckRefusesEmptyShortAndUnknownNumbersBeforeAnyCodeIsSent() {
        // The phone is never set here, so the event must stay unset rather than carry false.
        login.requestLoginCode();
        assertNull("an empty phone is refused without a word", login.phoneInvalidEvent.getValue());

        // Ten digits with surrounding spaces: here the refusal comes as the event with FALSE.
        login.phone.set(" 1380000000 ");
        login.requestLoginCode();
        assertEquals(Boolean.FALSE, login.phoneInvalidEvent.getValue());

        // An eleven-digit number that is still refused shows a toast instead of the event.
        login.phone.set("12345678901");
        login.requestLoginCode();
        assertEquals("This phone number does not exist", LoginScreens.latestToast());

        // Idling first lets any queued work run, so an SMS request that was wrongly sent would
        // have reached the server before these checks.
        ShadowLooper.idleMainLooper();
        for (String phone : new String[]{" 1380000000 ", "12345678901"}) {
            assertNull(screens.server.smsCode(phone, "LOGIN"));
        }
    }

    @Test
    public void passwordLoginNeedsEightCharactersAndAWrongOneIs703() {
        screens.server.addAccount(PHONE, "secret123");
        login.phone.set(PHONE);
        // The agreement is ticked, so the two attempts below differ only in the password.
        login.agreementChecked.set(true);

        login.password.set("wrong12");
        login.submitLogin(2);
        ShadowLooper.idleMainLooper();
        assertNull("7 characters: no login is tried", login.pendingText.get());

        login.password.set("wrong123");
        login.submitLogin(2);
        // await gives up after 500 rounds of a 10 ms idle plus a 10 ms sleep, so a server that
        // never answers fails here instead of hanging the test.
        assertTrue(await(() -> login.pendingText.get() != null));
        assertEquals("703 shows the server's message on the screen", "wrong account or password", login.pendingText.get());
        assertFalse(ChartConfig.isLoggedIn());
    }

    @Test
    public void weChatAccountWithoutAPhoneIs202015AndGoesToBindOne() {
        // The server issues an authorisation code for open-3, which has no phone bound; the bind
        // route must carry that same id as openId.
        login.loginWithWechat(screens.server.wechatAuthorize("open-3"));
        assertEquals("open-3", screens.awaitRoute("/login/bind/phone/main").getStringExtra("openId"));
        assertFalse(ChartConfig.isLoggedIn());
    }

    @Test
    public void firstPasswordNeedsEightEqualCharacters() {
        SetPasswordViewModel setPassword = new SetPasswordViewModel(screens.app);
        // A bare View with the confirm id is enough for onClick to take its confirm branch, with
        // no layout inflated.
        android.view.View confirm = new android.view.View(screens.app);
        confirm.setId(IdResourceIds.tv_confirm);

        // Seven characters against a differing confirmation: the length message wins, so length is
        // checked before equality.
        setPassword.newPassword.set("abcdefg");
        setPassword.confirmPassword.set("abcdefgh");
        setPassword.onClick(confirm);
        assertEquals("At least 8 characters", setPassword.errorHint.get());

        setPassword.newPassword.set("abcdefgh");
        setPassword.confirmPassword.set("abcdefgi");
        setPassword.onClick(confirm);
        assertEquals("The two passwords differ", setPassword.errorHint.get());
        // A mismatch is reported both in the hint field and as a one-off message.
        assertEquals("The two passwords differ", setPassword.errorMessage.getValue());
    }

    @Test
    public void only401LogsOut() {
        LoginActivity screen = screens.openLoginScreen();
        // The state is saved after the screen is open, so the checks below see only what
        // handleResponseCode does to it.
        ChartConfig.saveLoginState("token-1", "100001");

        screen.handleResponseCode(500);
        assertTrue(ChartConfig.isLoggedIn());

        screen.handleResponseCode(401);
        assertFalse(ChartConfig.isLoggedIn());
        // openLoginScreen already consumed the first /login/main start, so this wait needs a
        // second one caused by the 401.
        screens.awaitRoute("/login/main");
        assertTrue(screens.toasts().contains("Your login has expired, please log in again"));
    }
}
