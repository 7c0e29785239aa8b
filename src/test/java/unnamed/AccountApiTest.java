/*
 * Runs the account and device API calls through ServiceLocator against a local server started on a
 * free port for each test. Logins go through an SMS code that the server records and the test
 * reads back with smsCode, and the token field is handed to ServiceLocator as a lambda, so
 * requests carry whatever token a test stores there. The tests cover code and password logins,
 * registration and password reset, open-id login before and after a phone is bound, rejected
 * tokens, the device list filter and offline answers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.solvelin.common.entity.QueryDeviceEntity;
import com.solvelin.common.entity.login.LoginBean;
import com.solvelin.common.entity.login.LoginRequestBean;
import com.solvelin.common.entity.login.ModifyPwdRequestBean;
import com.solvelin.common.entity.login.WeChatRegisterRequestBean;
import com.solvelin.common.entity.register.RegisterRequestBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import android.net.ConnectivityManager;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubs.server.BackendServer;

/**
 * The account and device calls through ServiceLocator and the app's API interfaces, against the
 * backend stand-in on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountApiTest {

    private static final String PHONE = "13800000001";

    private BackendServer server;
    private AccountApi api;
    /**
     * Null until a test stores a login token; ServiceLocator reads it through the lambda set up in
     * setUp.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which baseUrl then reports.
        server = BackendServer.start(0);
        // The lambda reads the field at call time, so a token assigned later in a test is used by
        // every later request.
        ServiceLocator.init(RuntimeEnvironment.getApplication(), () -> token);
        ServiceLocator.setBaseUrl(server.baseUrl());
        api = ServiceLocator.getInstance().create(AccountApi.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static RequestBody json(Object bean) {
        return RequestBody.create(MediaType.parse("application/json"), new com.google.gson.Gson().toJson(bean));
    }

    /**
     * Requests a LOGIN code, reads it from the server, checks it has six digits, then logs in with
     * type 1 and an empty password.
     */
    private BaseResponse<LoginBean> loginByCode(String phone) {
        assertEquals(200, api.fetchToken(phone, "LOGIN").blockingFirst().code);
        String code = server.smsCode(phone, "LOGIN");
        assertTrue(code.matches("\\d{6}"));
        return api.login(json(new LoginRequestBean(1, phone, "", code))).blockingFirst();
    }

    @Test
    public void requestCodeAndLogInByCode_newAccountHasNoPassword() {
        BaseResponse<LoginBean> login = loginByCode(PHONE);
        assertTrue(login.isSuccess());
        String accessToken = login.getData().getAccess_token();
        assertTrue(api.getUserInfo(accessToken).blockingFirst().getData().getUserInfo().isEmptyPassword());
        // The code is used up.
        assertEquals(703, api.login(json(new LoginRequestBean(1, PHONE, "", "000000"))).blockingFirst().code);
    }

    @Test
    public void setFirstPasswordThenLogInByPassword_wrongPasswordIs703() {
        // Stored so setPassword is sent as this user.
        token = loginByCode(PHONE).getData().getAccess_token();
        assertTrue(api.setPassword(json(java.util.Collections.singletonMap("password", "secret123"))).blockingFirst().isSuccess());
        assertFalse(api.getUserInfo(token).blockingFirst().getData().getUserInfo().isEmptyPassword());

        // Type 2 logs in by password, so no code is sent.
        BaseResponse<LoginBean> ok = api.login(json(new LoginRequestBean(2, PHONE, "secret123", null))).blockingFirst();
        assertNotNull(ok.getData().getAccess_token());
        assertEquals(703, api.login(json(new LoginRequestBean(2, PHONE, "wrong-pass", null))).blockingFirst().code);
    }

    @Test
    public void registerThenResetPassword() {
        api.fetchToken(PHONE, "REGISTER").blockingFirst();
        assertTrue(api.register(json(new RegisterRequestBean(PHONE, "first-pass", server.smsCode(PHONE, "REGISTER")))).blockingFirst().isSuccess());
        api.fetchToken(PHONE, "RESET_PASSWORD").blockingFirst();
        // Logged out: the phone stands for the token and the old-password field carries the code.
        String code = server.smsCode(PHONE, "RESET_PASSWORD");
        // The phone number goes where a token would go, and the new password replaces the first
        // one.
        assertTrue(api.modifyPassword(PHONE, json(new ModifyPwdRequestBean(code, "second-pass"))).blockingFirst().isSuccess());
        assertEquals(703, api.login(json(new LoginRequestBean(2, PHONE, "first-pass", null))).blockingFirst().code);
        assertTrue(api.login(json(new LoginRequestBean(2, PHONE, "second-pass", null))).blockingFirst().isSuccess());
    }

    @Test
    public void wechatOpenIdWithoutPhoneIs202015ThenBindPhone() {
        // An open id with no phone bound is answered with 202015, and the data carries the open id
        // back for the register call.
        BaseResponse<LoginBean> unbound = api.loginWithToken(server.wechatAuthorize("open-1")).blockingFirst();
        assertEquals(202015, unbound.code);
        assertEquals("open-1", unbound.data);

        api.fetchToken(PHONE, "WECHAT_REGISTER").blockingFirst();
        String code = server.smsCode(PHONE, "WECHAT_REGISTER");
        assertTrue(api.registerWeChat(json(new WeChatRegisterRequestBean("open-1", PHONE, code))).blockingFirst().isSuccess());
        assertTrue(api.loginWithToken(server.wechatAuthorize("open-1")).blockingFirst().isSuccess());
    }

    @Test
    public void unknownOrExpiredTokenIs401() {
        assertEquals(401, api.getUserInfo("no-such-token").blockingFirst().code);
        String accessToken = loginByCode(PHONE).getData().getAccess_token();
        // The server now treats this token as expired, so the same call that worked before answers
        // 401.
        server.expireToken(accessToken);
        assertEquals(401, api.getUserInfo(accessToken).blockingFirst().code);
    }

    @Test
    public void deviceListForTheSync() {
        token = loginByCode(PHONE).getData().getAccess_token();
        long now = System.currentTimeMillis();
        server.addDevice(PHONE, "CGM-A", "AA:BB:CC:DD:EE:01", "2.1", now - 10L * 24 * 3600 * 1000);
        server.addDevice(PHONE, "CGM-OLD", "AA:BB:CC:DD:EE:02", "1.0", now - 200L * 24 * 3600 * 1000);
        DeviceApi devices = ServiceLocator.getInstance().create(DeviceApi.class);
        // The cutoff is 90 days ago, so the 10-day-old device is listed and the 200-day-old one is
        // left out; page 1 with size 100 holds both candidates.
        List<QueryDeviceEntity.RecordsDTO> records =
                devices.queryDevices(1, 100, now - 90L * 24 * 3600 * 1000).blockingFirst().getData().getRecords();
        assertEquals(1, records.size());
        assertEquals("CGM-A", records.get(0).getName());
        assertEquals("2.1", records.get(0).getAlgorithmVersion());
    }

    @Test
    public void offlineAnswersFromTheCache() {
        token = loginByCode(PHONE).getData().getAccess_token();
        assertTrue(api.getUserInfo(token).blockingFirst().getData().getUserInfo().isEmptyPassword());
        api.setPassword(json(java.util.Collections.singletonMap("password", "secret123"))).blockingFirst();
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the app see itself as offline.
        Shadows.shadowOf(manager).setActiveNetworkInfo(null);
        // Offline the last stored answer comes back, from before the password was set.
        assertTrue(api.getUserInfo(token).blockingFirst().getData().getUserInfo().isEmptyPassword());
    }
}
