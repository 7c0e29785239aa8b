/*
 * Drives the login screens under Robolectric through a LoginScreens helper, which is made before
 * each test and closed after it; the tests use its server and awaitRoute. Tests type into the
 * screens' bindings, read SMS codes back from the server and wait for the route a screen navigates
 * to. They then check ChartConfig's login state, the toasts and the local database. The cases are
 * sending a code, code and password login, switching mode, a first password, a reset, registering,
 * devices stored after login, and logout when the server has expired the token.
 */
package com.solvelin.login;

import static com.solvelin.login.LoginScreens.await;
import static com.solvelin.login.LoginScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.database.TestDb;
import com.solvelin.common.entity.Device.DeviceEntity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ChartConfig;
import unnamed.LoginActivityBinding;

/**
 * The login jobs of the login screen, each started from the launcher, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    private static final String PHONE = "13800000001";
    private static final String PASSWORD = "secret123";

    private LoginScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new LoginScreens();
    }

    @After
    public void tearDown() throws Exception {
        screens.close();
    }

    /**
     * Casts the view found by id to TextView, so the id must name a TextView or a subclass such as
     * EditText; used where a field is reached by resource id rather than through a binding.
     */
    static void type(android.app.Activity screen, int id, String text) {
        ((android.widget.TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * The code exists only after the server has handled the send, so it is awaited before being
     * typed, and the agreement box is checked before the login tap.
     */
    private static void logInByCode(LoginScreens screens, LoginActivity login, String phone) {
        LoginActivityBinding b = login.binding;
        b.phoneEdit.setText(phone);
        b.sendCodeButton.performClick();
        await(() -> screens.server.smsCode(phone, "LOGIN") != null);
        b.codeEdit.setText(screens.server.smsCode(phone, "LOGIN"));
        b.agreementCheckBox.setChecked(true);
        b.loginButton.performClick();
    }

    private static void logInByPassword(LoginActivity login, String phone, String password) {
        LoginActivityBinding b = login.binding;
        b.loginModeTitle.performClick();
        b.phoneEdit.setText(phone);
        b.passwordEdit.setText(password);
        b.agreementCheckBox.setChecked(true);
        b.loginButton.performClick();
    }

    @Test
    public void requestCodeRefusesEmptyAndShortPhonesThenSendsOne() {
        LoginActivityBinding b = screens.openLoginScreen().binding;

        // With no phone typed the button is not clickable. A seven-digit number can be sent but is
        // refused with an error text.
        assertFalse("no phone, no send-code button", b.sendCodeButton.isClickable());
        b.phoneEdit.setText("1380000");
        b.sendCodeButton.performClick();
        await(() -> b.pendingTextView.length() > 0);
        assertEquals("The phone number is not valid", b.pendingTextView.getText().toString());

        b.phoneEdit.setText(PHONE);
        b.sendCodeButton.performClick();
        // The code stored by the server and the toast are awaited together.
        assertTrue(await(() -> screens.server.smsCode(PHONE, "LOGIN") != null && LoginScreens.latestToast() != null));
        assertEquals("The verification code has been sent", LoginScreens.latestToast());
        // After a send, the button counts down and stays unclickable.
        assertTrue(await(() -> b.sendCodeButton.getText().toString().startsWith("Resend in")));
        assertFalse(b.sendCodeButton.isClickable());
    }

    @Test
    public void logInByCodeOpensTheMainScreen() {
        // The account exists before login, so the code login goes straight to the main route.
        screens.server.addAccount(PHONE, PASSWORD);
        logInByCode(screens, screens.openLoginScreen(), PHONE);

        screens.awaitRoute("/launch/main");
        assertTrue(ChartConfig.isLoggedIn());
        assertEquals("100001", ChartConfig.getUserId());
    }

    @Test
    public void logInByPasswordRefusesAShortOne() {
        screens.server.addAccount(PHONE, PASSWORD);
        LoginActivity login = screens.openLoginScreen();

        // A seven-character password leaves the user logged out even after the looper is idled;
        // the right password on the same screen then logs in.
        logInByPassword(login, PHONE, "secret1");
        ShadowLooper.idleMainLooper();
        assertFalse(ChartConfig.isLoggedIn());

        login.binding.passwordEdit.setText(PASSWORD);
        login.binding.loginButton.performClick();
        screens.awaitRoute("/launch/main");
        assertTrue(ChartConfig.isLoggedIn());
    }

    @Test
    public void switchLoginModeShowsThePasswordFieldInsteadOfTheCode() {
        LoginActivity login = screens.openLoginScreen();
        LoginActivityBinding b = login.binding;
        assertEquals(View.VISIBLE, b.codeContainer.getVisibility());
        assertEquals(View.GONE, b.passwordContainer.getVisibility());

        login.findViewById(unnamed.R.id.tv_login_style).performClick();
        // Mode 1 is the password mode, as the fields shown below confirm.
        assertEquals(1, (int) login.viewModel.loginMode.get());
        assertEquals(View.GONE, b.codeContainer.getVisibility());
        assertEquals(View.VISIBLE, b.passwordContainer.getVisibility());
        assertEquals(View.VISIBLE, b.forgotPasswordText.getVisibility());
        assertEquals("the heading names the mode", "Log in with password",
                ((TextView) login.findViewById(unnamed.R.id.tv_login_mode_title)).getText().toString());
        assertEquals("the link names the other", "Log in with SMS code",
                ((TextView) login.findViewById(unnamed.R.id.tv_login_style)).getText().toString());
    }

    @Test
    public void aNewAccountSetsItsFirstPasswordThenFillsInPersonalInfo() {
        // No account is added, so the code login of this phone routes to setting a first password.
        logInByCode(screens, screens.openLoginScreen(), PHONE);
        SetPasswordActivity setPassword = open(SetPasswordActivity.class, screens.awaitRoute("/login/set/pwd"));

        setPassword.binding.etPassword.setText(PASSWORD);
        // The confirmation lacks the password's last character, so an error text appears and the
        // screen stays open.
        setPassword.binding.etConfirmPassword.setText("secret12");
        setPassword.binding.btnSubmit.performClick();
        await(() -> setPassword.binding.errorHintText.length() > 0);
        assertEquals("The two passwords differ", setPassword.binding.errorHintText.getText().toString());

        setPassword.binding.etConfirmPassword.setText(PASSWORD);
        setPassword.binding.btnSubmit.performClick();
        screens.awaitRoute("/personal/center/fill/personal/info");
        assertTrue(setPassword.isFinishing());
        assertTrue("still logged in for the next screen", ChartConfig.isLoggedIn());
    }

    @Test
    public void resetAForgottenPasswordThenLogInWithIt() {
        screens.server.addAccount(PHONE, "old-password");
        LoginActivity login = screens.openLoginScreen();
        // The mode title is tapped before the forgot link, and the reset route carries type 1,
        // read back with 0 as the default.
        login.binding.loginModeTitle.performClick();
        login.binding.forgotPasswordText.performClick();

        Intent intent = screens.awaitRoute("/login/modify/password/main");
        assertEquals(1, intent.getIntExtra("type", 0));
        ModifyPasswordActivity reset = open(ModifyPasswordActivity.class, intent);
        type(reset, unnamed.R.id.et_phone, PHONE);
        reset.findViewById(unnamed.R.id.tv_get_code).performClick();
        assertTrue(await(() -> screens.server.smsCode(PHONE, "RESET_PASSWORD") != null));
        type(reset, unnamed.R.id.et_code, screens.server.smsCode(PHONE, "RESET_PASSWORD"));
        type(reset, unnamed.R.id.et_password, PASSWORD);
        type(reset, unnamed.R.id.et_confirm_password, PASSWORD);
        reset.findViewById(unnamed.R.id.tv_finish).performClick();
        assertTrue(await(() -> "Password reset, log in again".equals(LoginScreens.latestToast())));
        // The reset screen finishes only after main-looper time passes beyond the toast, so 1.6 s
        // is run before the check.
        ShadowLooper.idleMainLooper(1600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue("a reset from the login screen returns to it", reset.isFinishing());

        // The login screen is still open in the mode set before the reset, so only the phone, the
        // password and the agreement are set before logging in with the new password.
        login.binding.phoneEdit.setText(PHONE);
        login.binding.passwordEdit.setText(PASSWORD);
        login.binding.agreementCheckBox.setChecked(true);
        login.binding.loginButton.performClick();
        screens.awaitRoute("/launch/main");
    }

    @Test
    public void registerFromTheLoginScreen() {
        LoginActivity login = screens.openLoginScreen();
        login.binding.registerText.performClick();
        RegisterActivity register = open(RegisterActivity.class, screens.awaitRoute("/login/register/main"));

        type(register, unnamed.R.id.et_phone, PHONE);
        register.findViewById(unnamed.R.id.tv_get_code).performClick();
        assertTrue(await(() -> screens.server.smsCode(PHONE, "REGISTER") != null));
        type(register, unnamed.R.id.et_code, screens.server.smsCode(PHONE, "REGISTER"));
        type(register, unnamed.R.id.et_password, PASSWORD);
        type(register, unnamed.R.id.et_confirm_password, PASSWORD);
        register.binding.agreementCheckBox.setChecked(true);
        register.findViewById(unnamed.R.id.tv_register).performClick();

        screens.awaitRoute("/launch/main");
        assertTrue(ChartConfig.isLoggedIn());
        assertTrue(register.isFinishing());
    }

    @Test
    public void afterLoginTheAccountsDevicesAreStoredAndTheMainScreenOpens() {
        screens.server.addAccount(PHONE, PASSWORD);
        // The device was linked one day earlier (86_400_000 ms); its fields must come back from
        // the local database after login.
        screens.server.addDevice(PHONE, "SENSOR-01", "AA:BB:CC:DD:EE:01", "2.1", System.currentTimeMillis() - 86_400_000L);
        logInByPassword(screens.openLoginScreen(), PHONE, PASSWORD);

        screens.awaitRoute("/launch/main");
        // A one-element array lets the lambda keep the list it read, so the assertions below use
        // that same list.
        List<DeviceEntity>[] stored = new List[1];
        assertTrue(await(() -> !(stored[0] = TestDb.get(AppDatabase.getInstance().getDeviceEntityDao().getAll())).isEmpty()));
        assertEquals(ChartConfig.getUserId(), stored[0].get(0).getUserId());
        assertEquals("SENSOR-01", stored[0].get(0).getDeviceName());
        assertEquals("AA:BB:CC:DD:EE:01", stored[0].get(0).getMacAddress());
        assertEquals("2.1", stored[0].get(0).getAlgorithmVersion());
    }

    @Test
    public void anExpiredLoginLogsOutOn401() {
        logInByCode(screens, screens.openLoginScreen(), PHONE);
        SetPasswordActivity setPassword = open(SetPasswordActivity.class, screens.awaitRoute("/login/set/pwd"));
        // The token is expired after the code login, so the next request sent with it fails.
        screens.server.expireToken(ChartConfig.getAccessToken());

        setPassword.binding.etPassword.setText(PASSWORD);
        setPassword.binding.etConfirmPassword.setText(PASSWORD);
        setPassword.binding.btnSubmit.performClick();

        // The app goes back to the login route, shows the expiry toast and clears the login state.
        assertNotNull(screens.awaitRoute("/login/main"));
        assertTrue(screens.toasts().contains("Your login has expired, please log in again"));
        assertFalse(ChartConfig.isLoggedIn());
    }

    @Test
    public void anExpiredLoginLogsOutOn401OnTheMeTab() {
        screens.server.addAccount(PHONE, PASSWORD);
        logInByPassword(screens.openLoginScreen(), PHONE, PASSWORD);
        // the system's part: the Bluetooth service the monitoring tab binds
        org.robolectric.Shadows.shadowOf(screens.app).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(screens.app, com.solvelin.common.ble.LocalBleService.class),
                org.robolectric.Robolectric.buildService(com.solvelin.common.ble.LocalBleService.class).create().get().onBind(new Intent()));
        // Opens the main screen from the route the password login asked for.
        com.solvelin.launch.MainActivity main = open(com.solvelin.launch.MainActivity.class, screens.awaitRoute("/launch/main"));
        screens.server.expireToken(ChartConfig.getAccessToken());

        // The Me tab's own request meets the expired token, and the same logout follows.
        main.findViewById(unnamed.R.id.rb_personal_center).performClick();

        assertNotNull(screens.awaitRoute("/login/main"));
        assertFalse(ChartConfig.isLoggedIn());
    }
}
