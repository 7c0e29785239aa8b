/*
 * Exercises PersonalCenterModel's server calls against a local BackendServer with a logged-in
 * user. setUp starts the server and points ServiceLocator at it. It logs in by asking for an SMS
 * code, reading it back from the server and posting it, then saves the token and user id in
 * ChartConfig. Each model call is given an Outcome, and the test polls it until one of its
 * callbacks has fired. Tests then reload the profile, or read the server's stored record, to check
 * what was kept, and check that invalid input gets a 400 and leaves earlier values in place.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.solvelin.common.entity.login.LoginRequestBean;
import com.solvelin.common.entity.personalcenter.AppUpdateEntity;
import com.solvelin.common.entity.personalcenter.DictTypeEntity;
import com.solvelin.common.entity.personalcenter.MyFollowListEntity;
import com.solvelin.common.entity.personalcenter.PersonalInfoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubs.server.BackendServer;

/**
 * The personal centre's server calls through PersonalCenterModel, logged in, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterModelTest {

    /**
     * One phone number is used both to request the login code and to read it back from the server.
     */
    private static final String PHONE = "13900000011";

    private BackendServer server;
    private PersonalCenterModel model;
    private String userId;

    /**
     * Records which callback fired: result becomes "success", "error" or the integer failure code.
     * Tests compare it with a String or with an int such as 400 or 401.
     */
    static final class Outcome<T> implements HttpCallback<T, Object> {
        Object result;
        T data;
        String msg;

        public void onSuccess(T data, String msg) {
            this.data = data;
            result = "success";
        }

        public void onFailure(int code, String msg, Object extra) {
            this.msg = msg;
            result = code;
        }

        public void onError(String msg) {
            this.msg = msg;
            result = "error";
        }

        /**
         * Polls up to 500 times at 10 ms (about 5 s), idling the Robolectric main looper each time
         * so callbacks posted there can run. If nothing fired it still returns, with result null,
         * so the caller's assertion fails.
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
        // The token comes from ChartConfig through this method reference, which is why
        // saveLoginState below, and the expired token in withoutLoginTheProfileIs401, decide what
        // the model's calls carry.
        ServiceLocator.init(RuntimeEnvironment.getApplication(), ChartConfig::getAccessToken);
        ServiceLocator.setBaseUrl(server.baseUrl());
        AccountApi account = ServiceLocator.getInstance().create(AccountApi.class);
        // blockingFirst waits for the code to be issued before smsCode reads it back for the login
        // body.
        account.fetchToken(PHONE, "LOGIN").blockingFirst();
        String token = account.login(RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(new LoginRequestBean(1, PHONE, "", server.smsCode(PHONE, "LOGIN")))))
                .blockingFirst().getData().getAccess_token();
        // The user id keys both the saved login state and the server-side profile read in
        // editedProfileIsSavedOnTheServer.
        userId = account.getUserInfo(token).blockingFirst().getData().getUserId();
        ChartConfig.saveLoginState(token, userId);
        // No view model: the loading hint (a string from the login work) is not shown.
        model = new PersonalCenterModel(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Fails the test unless the fetch succeeded; the false flag is passed as given.
     */
    private PersonalInfoEntity load() throws InterruptedException {
        Outcome<PersonalInfoEntity> info = new Outcome<>();
        model.getPersonalInfo(false, info);
        assertEquals("success", info.await().result);
        return info.data;
    }

    /**
     * Unlike load, this returns the Outcome without asserting, so tests can check refusals as well
     * as successes.
     */
    private Outcome<Object> save(PersonalInfoEntity info) throws InterruptedException {
        Outcome<Object> saved = new Outcome<>();
        model.savePersonalInfo(info, saved);
        return saved.await();
    }

    @Test
    public void editedProfileIsSavedOnTheServer() throws Exception {
        PersonalInfoEntity info = load();
        info.setHeight("172");
        info.setWeight("65.5");
        info.setSex("2");
        info.setBirthday("1990-05-03");
        info.setDrType(2);
        assertEquals("success", save(info).result);

        PersonalInfoEntity again = load();
        assertEquals("172", again.getHeight());
        assertEquals("65.5", again.getWeight());
        assertEquals("2", again.getSex());
        assertEquals("1990-05-03", again.getBirthday());
        assertEquals(Integer.valueOf(2), again.getDrType());
        // Reads the server's own stored profile, so the check does not rest only on what the model
        // parses back.
        assertEquals("172", server.personalCenter.profile(userId).get("height").getAsString());
    }

    @Test
    public void outOfRangeHeightIsRefusedAndNothingIsStored() throws Exception {
        PersonalInfoEntity info = load();
        // 320 is out of the accepted range. Weight 60 goes in the same save, so the null weight
        // read afterwards shows the whole request was dropped, not just the height.
        info.setHeight("320");
        info.setWeight("60");
        Outcome<Object> saved = save(info);
        assertEquals(400, saved.result);
        // The failure message has to name the field that was refused.
        assertTrue(saved.msg.contains("height"));
        assertNull(load().getWeight());
    }

    @Test
    public void emptyNickNameIsRefused() throws Exception {
        PersonalInfoEntity info = load();
        // The same entity saves once a name is set, showing the refusal was caused by the empty
        // name alone.
        info.setNickName("");
        assertEquals(400, save(info).result);
        info.setNickName("Ann");
        assertEquals("success", save(info).result);
        assertEquals("Ann", load().getNickName());
    }

    @Test
    public void livingHabitsAreSaved() throws Exception {
        PersonalInfoEntity info = load();
        // Meal and sleep times are sent as nested objects on the profile; two of them are read
        // back to confirm both objects were stored.
        PersonalInfoEntity.MealsInfoDTO meals = new PersonalInfoEntity.MealsInfoDTO();
        meals.setBreakfastTime("07:30");
        meals.setLunchTime("12:00");
        meals.setDinnerTime("18:30");
        PersonalInfoEntity.WorkRestInfoDTO rest = new PersonalInfoEntity.WorkRestInfoDTO();
        rest.setWakeUpTime("06:45");
        rest.setSleepTime("22:30");
        info.setMealsInfo(meals);
        info.setWorkRestInfo(rest);
        assertEquals("success", save(info).result);
        PersonalInfoEntity again = load();
        assertEquals("07:30", again.getMealsInfo().getBreakfastTime());
        assertEquals("22:30", again.getWorkRestInfo().getSleepTime());
    }

    @Test
    public void alarmLimitsAreSavedAndAHighBelowTheLowIsRefused() throws Exception {
        PersonalInfoEntity info = load();
        PersonalInfoEntity.AlarmDTO alarm = new PersonalInfoEntity.AlarmDTO();
        alarm.setUpper_l("11.1");
        alarm.setLower_l("3.9");
        info.setAlarm(alarm);
        assertEquals("success", save(info).result);
        assertEquals("3.9", load().getAlarm().getLower_l());

        // 3.0 is below the stored lower limit of 3.9, and 26 is refused too. load still returns
        // 11.1 afterwards, so neither refused save changed the stored upper limit.
        alarm.setUpper_l("3.0");
        assertEquals(400, save(info).result);
        alarm.setUpper_l("26");
        assertEquals(400, save(info).result);
        assertEquals("11.1", load().getAlarm().getUpper_l());
    }

    @Test
    public void avatarUploadStoresThePictureAndTheProfileNamesIt() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Seven bytes are written, so the length fetched back from the returned URL can be
            // compared exactly.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        Outcome<Object> uploaded = new Outcome<>();
        model.saveAvatar(picture.getPath(), uploaded);
        assertEquals("success", uploaded.await().result);
        // onSuccess stored the uploaded picture's URL as data. The profile's avatar must equal it,
        // and a plain HTTP fetch of it must return the same 7 bytes.
        String url = (String) uploaded.data;
        assertEquals(url, load().getAvatar());
        okhttp3.Response file = new okhttp3.OkHttpClient().newCall(
                new okhttp3.Request.Builder().url(url).build()).execute();
        assertEquals(7, file.body().bytes().length);
    }

    @Test
    public void dictionariesFollowsAndAppUpdate() throws Exception {
        Outcome<List<DictTypeEntity>> dict = new Outcome<>();
        model.getDictOptions("treatment_method", dict);
        assertTrue(dict.await().data.size() > 1);

        // The server gets a pending follow request for this user; the first record of
        // getFollowList(1, 200) must then have status 1.
        server.personalCenter.addFollowRequest(userId, "Bob");
        Outcome<MyFollowListEntity> follows = new Outcome<>();
        model.getFollowList(1, 200, follows);
        assertEquals(1, follows.await().data.getRecords().get(0).getStatus());

        // Version code 30 is published on the server, and checkAppUpdate must report that code.
        server.personalCenter.publishVersion(30, "3.0.0", "http://127.0.0.1/app.apk");
        Outcome<AppUpdateEntity> update = new Outcome<>();
        model.checkAppUpdate(1, update);
        assertEquals(30, update.await().data.getVersionCode());
    }

    @Test
    public void withoutLoginTheProfileIs401() throws Exception {
        // Keeps the user id but saves a token the server does not know, so the profile call ends
        // in onFailure with code 401.
        ChartConfig.saveLoginState("expired", userId);
        Outcome<PersonalInfoEntity> info = new Outcome<>();
        model.getPersonalInfo(false, info);
        assertEquals(401, info.await().result);
    }

    @Test
    public void cachedProfileIsKeptPerUser() throws Exception {
        PersonalInfoEntity info = load();
        ChartConfig.setPersonalInfo(info);
        assertEquals(info.getId(), ChartConfig.getPersonalInfo().getId());
        // Saving the same token under another user id makes the cached profile unavailable, so it
        // is kept per user.
        ChartConfig.saveLoginState(ChartConfig.getAccessToken(), "other");
        assertNull(ChartConfig.getPersonalInfo());
    }
}
