/*
 * Runs the account calls of AccountRepository against a fresh BackendServer for each test and
 * checks how each call ends. setUp points ServiceLocator at that server's URL before building the
 * view model and the repository, so every request in a test goes to it. Each call gets its own
 * Outcome callback, and await pumps the main looper until a result lands. The login test chains
 * its steps: the SMS code it asks for is read back from the server, and the access token from that
 * login feeds the user-info request.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.login.LoginBean;
import com.solvelin.common.entity.login.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.BackendServer;

/**
 * The login jobs through the app's AccountRepository against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRepositoryTest {

    private static final String PHONE = "13800000002";

    private BackendServer server;
    private BaseViewModel<AccountRepository> viewModel;
    private AccountRepository repository;

    /** What one call ended with: "success", the failure code, or "error". */
    static final class Outcome<T> implements HttpCallback<T, Object> {
        /**
         * Stays null until a callback fires; await stops on non-null. A failure stores the boxed
         * int code, so assertEquals(703, result) compares Integer.valueOf(703) with it.
         */
        Object result;
        T data;
        Object extra;

        public void onSuccess(T data, String msg) {
            this.data = data;
            result = "success";
        }

        public void onFailure(int code, String msg, Object extra) {
            this.extra = extra;
            result = code;
        }

        public void onError(String msg) {
            result = "error";
        }

        /**
         * Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
         * round so callbacks posted to the main thread get delivered. It returns even if nothing
         * arrived, leaving result null so the caller's assertion fails.
         */
        Outcome<T> await() throws InterruptedException {
            for (int i = 0; i < 500 && result == null; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            return this;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        ServiceLocator.init(RuntimeEnvironment.getApplication(), ChartConfig::getAccessToken);
        ServiceLocator.setBaseUrl(server.baseUrl());
        viewModel = new BaseViewModel<>(RuntimeEnvironment.getApplication());
        repository = new AccountRepository(viewModel);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void requestCodeThenLogInByCode() throws Exception {
        Outcome<String> sent = new Outcome<>();
        repository.fetchToken(PHONE, "LOGIN", sent);
        assertEquals("success", sent.await().result);

        Outcome<LoginBean> login = new Outcome<>();
        // Type 1 logs in with an empty password and the code the server holds for the same phone
        // and the same "LOGIN" purpose that fetchToken asked for.
        repository.login(1, PHONE, "", server.smsCode(PHONE, "LOGIN"), login);
        assertEquals("success", login.await().result);

        Outcome<UserInfoBean> info = new Outcome<>();
        repository.fetchUserInfo(login.data.getAccess_token(), info);
        // An account entered only by SMS code is expected to report an empty password.
        assertTrue(info.await().data.getUserInfo().isEmptyPassword());
    }

    @Test
    public void badPasswordLoginIs703() throws Exception {
        Outcome<LoginBean> login = new Outcome<>();
        // Type 2 logs in by password and passes no code.
        repository.login(2, PHONE, "wrong-pass", null, login);
        assertEquals(703, login.await().result);
    }

    @Test
    public void unboundWeChatIs202015WithTheOpenId() throws Exception {
        Outcome<LoginBean> login = new Outcome<>();
        // The token from the server's WeChat authorization for an open id the server has no
        // account for.
        repository.loginWithToken(server.wechatAuthorize("open-2"), login);
        assertEquals(202015, login.await().result);
        // The failure's extra argument carries the open id back, so the caller can bind it.
        assertEquals("open-2", login.extra);
    }

    @Test
    public void unknownTokenIs401AndReachesTheCodeEvent() throws Exception {
        Outcome<UserInfoBean> info = new Outcome<>();
        repository.fetchUserInfo("no-such-token", info);
        assertEquals(401, info.await().result);
        // A 401 is also pushed to the code event of the view model the repository was built with,
        // not only to the callback.
        assertEquals(Integer.valueOf(401), viewModel.getUiEvents().getCodeEvent().getValue());
    }
}
