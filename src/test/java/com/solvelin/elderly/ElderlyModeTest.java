/*
 * Drives the elderly-mode screens of a logged-in user under Robolectric, against a BackendServer
 * started for each test. setUp binds a Robolectric-built LocalBleService and points ServiceLocator
 * at the server. It then logs in through AccountApi with the code the server issued, saves the
 * token and user id in ChartConfig, and turns elderly mode on. Each test opens /elderly/main
 * through ARouter, takes the recorded start and builds the activity from it. It then clicks tabs
 * and rows, using waitFor to let background work and main-looper tasks finish before asserting on
 * views, server data or the next started screen.
 */
package com.solvelin.elderly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.solvelin.common.ble.BleServiceManager;
import com.solvelin.common.ble.LocalBleService;
import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.database.TestDb;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.common.entity.login.LoginRequestBean;
import com.solvelin.common.web.WebActivity;
import com.solvelin.elderly.personalcenter.activity.ElderlyPersonalDataEditActivity;
import com.solvelin.elderly.bsmonitoring.ElderBsMtViewModel;
import com.solvelin.elderly.personalcenter.activity.ElderlyReportActivity;
import com.solvelin.elderly.view.ElderlyBsAlarmPop;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import stubs.server.BackendServer;
import stubs.server.ReportHandlers;
import unnamed.AccountApi;
import unnamed.BsMonitoringFragment2;
import unnamed.ChartConfig;
import unnamed.DailyBsFragment;
import unnamed.DateFormatUtils;
import unnamed.ElderlyPersonalFragment;
import unnamed.MainTabs;
import unnamed.R;
import unnamed.ServiceLocator;
import unnamed.TimeUtils;
import unnamed.UserApi;

/**
 * Elderly mode from its main screen (/elderly/main, opened by route with elderly mode set) of a
 * logged-in user, with the server stand-in: the personal centre, its report list, the data edit
 * and the switch back to the standard version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class ElderlyModeTest {
    private static final String PHONE = "13800000002";

    /**
     * Created by start(0) in setUp and stopped in tearDown. Its personalCenter and reportList hold
     * the data tests add and later read back.
     */
    private BackendServer server;
    /**
     * Set by the login in setUp. It is read by the token supplier handed to ServiceLocator.
     */
    private String token;
    private String userId;
    /**
     * Created in setUp and destroyed in tearDown.
     */
    private ServiceController<LocalBleService> link;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        // Builds and creates the service, then registers its binder so that a bindService to
        // LocalBleService in the app receives this instance's binder.
        link = Robolectric.buildService(LocalBleService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, LocalBleService.class), link.get().onBind(new Intent()));
        // The lambda reads the token field each time it is called, so ServiceLocator sees null
        // before login and the access token afterwards.
        ServiceLocator.init(RuntimeEnvironment.getApplication(), () -> token);
        ServiceLocator.setBaseUrl(server.baseUrl());
        AccountApi api = ServiceLocator.getInstance().create(AccountApi.class);
        // Asks the server for a login code for the phone. blockingFirst waits for the reply before
        // smsCode reads that code back below.
        api.fetchToken(PHONE, "LOGIN").blockingFirst();
        // Logs in with the code the server issued and keeps the access token from the response.
        token = api.login(RequestBody.create(MediaType.parse("application/json"), new com.google.gson.Gson().toJson(
                new LoginRequestBean(1, PHONE, "", server.smsCode(PHONE, "LOGIN"))))).blockingFirst()
                .getData().getAccess_token();
        // Fetches the user id with the new token; the tests address server data by this id.
        userId = api.getUserInfo(token).blockingFirst().getData().getUserId();
        ChartConfig.saveLoginState(token, userId);
        // Login state and elderly mode are both saved before any screen opens, since the main
        // screen is opened with them already set.
        ChartConfig.setElderlyMode(true);
    }

    @After
    public void tearDown() {
        link.destroy();
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 500 rounds of 10 ms, idling the main looper each round, then fails with
        // "timed out" if the condition still does not hold.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Removes and returns the next activity start the application recorded, and fails if there is
     * none.
     */
    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    private ElderlyMainActivity openElderlyMain() {
        // Under Robolectric a started activity is only recorded, so the intent the route produced
        // is taken and the activity is built from it and brought through setup and visible.
        ARouter.getInstance().build("/elderly/main").navigation(RuntimeEnvironment.getApplication());
        Intent intent = nextStarted();
        assertEquals(ElderlyMainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ElderlyMainActivity.class, intent).setup().visible().get();
    }

    private ElderlyPersonalFragment openPersonalCentre(ElderlyMainActivity main) throws InterruptedException {
        // The click is followed by idling the main looper so the fragment transaction commits
        // before the fragment is looked up by tag.
        main.findViewById(R.id.rb_personal_center).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("/elderly/psc");
        assertTrue(fragment instanceof ElderlyPersonalFragment);
        return (ElderlyPersonalFragment) fragment;
    }

    @Test
    public void personalCentreShowsProfileAndFollowRequestDot() throws Exception {
        // One follow request waits for this user before the screen opens.
        server.personalCenter.addFollowRequest(userId, "Daughter");
        ElderlyMainActivity main = openElderlyMain();
        ElderlyPersonalFragment personal = openPersonalCentre(main);

        TextView nickName = personal.binding.tvText;
        waitFor(() -> nickName.getText().length() > 0);
        // The nickname shown must equal the value the server stores in the profile.
        assertEquals(server.personalCenter.profile(userId).get("nickName").getAsString(), nickName.getText().toString());
        // a new account has chosen no diabetes type: none is shown
        assertEquals("", personal.binding.tvDiabetesType.getText().toString());
        // One request waits for an answer: the follow tile counts it and the tab shows the red dot.
        waitFor(() -> personal.adapter.getItem(3).getCount() == 1);
        waitFor(() -> main.binding.tabRedDot.isShowBadge());
    }

    @Test
    public void reportListOpensAReportPage() throws Exception {
        // The report is registered both in the user's report list and with ReportHandlers. The
        // address given here is the one the opened web page must carry.
        server.reportList.addReport(userId, 7L, "14-day report", "2026-11-01", "2026-11-14", "2026-11-15 08:00");
        ReportHandlers.of(server).addReport("D1", 7L, 3, "https://reports.example/r/7");
        ElderlyMainActivity main = openElderlyMain();
        ElderlyPersonalFragment personal = openPersonalCentre(main);
        // Starts recorded while the main screen opened are cleared, so nextStarted sees only the
        // start the tile click causes.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        RecyclerView tiles = personal.binding.rvFunc;
        // A RecyclerView creates no item views until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition would find no holder.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 720, 1000);
        // Tile 0 leads to the report list.
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = nextStarted();
        assertEquals(ElderlyReportActivity.class.getName(), intent.getComponent().getClassName());

        ElderlyReportActivity reports = Robolectric.buildActivity(ElderlyReportActivity.class, intent).setup().visible().get();
        // The list is loaded from the server in the background; the test waits until the adapter
        // holds the one report.
        waitFor(() -> reports.adapter.getItemCount() == 1);
        assertEquals("14-day report", reports.adapter.getItem(0).getReportName());
        RecyclerView list = reports.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 720, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The web page may start only after background work, so the start is peeked until present
        // before nextStarted removes it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://reports.example/r/7", web.getStringExtra("url"));
    }

    @Test
    public void dataEditRefusesAnEmptyNameAndSavesANewOne() throws Exception {
        // The profile is saved on the server through UserApi before the edit screen opens, giving
        // the screen a user name to load.
        JsonObject profile = new JsonObject();
        profile.addProperty("nickName", "Grandpa");
        profile.addProperty("userName", "Li Ming");
        profile.addProperty("sex", "1");
        profile.addProperty("birthday", "1950-03-07");
        profile.addProperty("height", "170");
        profile.addProperty("weight", "65");
        ServiceLocator.getInstance().create(UserApi.class)
                .saveUserInfo(RequestBody.create(MediaType.parse("application/json"), profile.toString())).blockingFirst();
        ElderlyMainActivity main = openElderlyMain();
        ElderlyPersonalFragment personal = openPersonalCentre(main);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Tapping the personal-data row must start the data edit screen.
        personal.binding.layoutPersonalData.performClick();
        Intent intent = nextStarted();
        assertEquals(ElderlyPersonalDataEditActivity.class.getName(), intent.getComponent().getClassName());
        ElderlyPersonalDataEditActivity edit = Robolectric.buildActivity(ElderlyPersonalDataEditActivity.class, intent)
                .setup().visible().get();
        // The edit screen loads the profile in the background; the test waits for the name row to
        // show it.
        waitFor(() -> "Li Ming".contentEquals(edit.binding.tvNameValue.getText()));

        // The name row opens the input popup; an empty name is refused: the popup stays, nothing is sent.
        edit.findViewById(R.id.edt_userName).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The input popup is looked up through the activity window's decor view and must be found
        // there.
        EditText input = edit.getWindow().getDecorView().findViewById(R.id.et_input);
        assertNotNull("input popup not shown", input);
        input.setText("");
        edit.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Still attached means the popup stayed open after an empty name was confirmed.
        assertTrue(input.isAttachedToWindow());
        // ShadowToast keeps the latest toast shown, and its message view carries the refusal text.
        TextView toast = org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(edit.getString(R.string.elderly_personalcenter_username) + " cannot be empty", toast.getText().toString());
        // The server's stored name is unchanged, so nothing was sent.
        assertEquals("Li Ming", server.personalCenter.profile(userId).get("userName").getAsString());

        // A name is saved to the server and shown on the row.
        input.setText("Li Hua");
        edit.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        // The save reaches the server in the background; the test waits until the server holds the
        // new name.
        waitFor(() -> "Li Hua".equals(server.personalCenter.profile(userId).get("userName").getAsString()));
        // Pending bindings are run so the row shows the model's new value before it is read.
        edit.binding.executePendingBindings();
        assertEquals("Li Hua", edit.binding.tvNameValue.getText().toString());
    }

    @Test
    public void dailyReportShowsTodaysFigures() throws Exception {
        AppDatabase db = TestDb.open();
        // Readings below are placed relative to the start of today.
        long dayStart = TimeUtils.getDayStart(new Date()).getTime();
        TestDb.run(() -> db.runInTransaction(() -> {
            // Four readings, one an hour from 01:00 to 04:00, give a maximum of 9.5, a minimum of
            // 3.5 and a mean of (5.0 + 9.5 + 3.5 + 6.0) / 4 = 6.0.
            float[] values = {5.0f, 9.5f, 3.5f, 6.0f};
            for (int i = 0; i < values.length; i++) {
                BloodGlucoseEntity e = new BloodGlucoseEntity();
                e.setUserId(userId);
                e.setBleName("S1");
                e.setIndex(60 + i);
                e.setValidIndex(1 + i);
                e.setGlucoseValue(values[i]);
                e.setProcessedTimeMill(dayStart + (i + 1) * 3600_000L);
                db.getBloodGlucoseEntityDao().insert(e);
            }
            BloodGlucoseEntity earlier = new BloodGlucoseEntity();
            earlier.setUserId(userId);
            earlier.setBleName("S1");
            earlier.setIndex(100);
            earlier.setValidIndex(41);
            earlier.setGlucoseValue(12.0f);
            // A 12.0 reading at noon two days back lies outside today, so it must not raise
            // today's maximum. It also gives the calendar a past day with data.
            earlier.setProcessedTimeMill(dayStart - 2 * 86400_000L + 12 * 3600_000L);
            db.getBloodGlucoseEntityDao().insert(earlier);
        }));
        // This test opens the database itself, so it closes it in finally even when an assertion
        // fails.
        try {
            ElderlyMainActivity main = openElderlyMain();
            main.findViewById(R.id.rb_daily_blood_sugar).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Clicking the daily tab and idling lets its fragment commit under the tag
            // /elderly/dbs.
            Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("/elderly/dbs");
            assertTrue(fragment instanceof DailyBsFragment);
            DailyBsFragment daily = (DailyBsFragment) fragment;

            // Today's figures are computed in the background; a maximum of 9.5 means they have
            // arrived.
            waitFor(() -> "9.5".equals(daily.viewModel.maxGlucose.getValue()));
            daily.binding.executePendingBindings();
            assertEquals("9.5", daily.binding.child2.tvMax.getText().toString());
            assertEquals("3.5", daily.binding.child2.tvMin.getText().toString());
            assertEquals("6.0", daily.binding.child2.tvAvg.getText().toString());
            // The first and last of today's readings fall at 01:00 and 04:00.
            assertEquals("01:00-04:00", daily.binding.child2.tvAvgTime.getText().toString());
            // Only today's four readings are plotted; the older reading is not.
            assertEquals(4, daily.binding.child1.lineChart.getData().getEntryCount());
            // Today is the last day: no later day to go to.
            assertEquals(android.view.View.GONE, daily.binding.tvDayNext.getVisibility());

            // The date row opens the calendar; the day two days back, which has a reading, is picked.
            daily.binding.llDate.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The calendar opened by the date row is driven by MainTabs.pickDay. After the pick,
            // the day's maximum becomes the older 12.0 reading.
            MainTabs.pickDay(main, dayStart - 2 * 86400_000L);
            waitFor(() -> "12.0".equals(daily.viewModel.maxGlucose.getValue()));
            // The day label must show the picked day's day of month.
            assertEquals(DateFormatUtils.format(dayStart - 2 * 86400_000L, "dd"), daily.viewModel.dayText.getValue());
        } finally {
            TestDb.close();
        }
    }

    @Test
    public void switchBackToStandardVersion() throws Exception {
        ElderlyMainActivity main = openElderlyMain();
        ElderlyPersonalFragment personal = openPersonalCentre(main);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // The toggle asks for confirmation in a popup before it leaves elderly mode.
        personal.binding.tvToggleProfessional.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm button is searched from the root view of the main window.
        TextView sure = main.getWindow().getDecorView().getRootView().findViewById(R.id.tv_sure);
        assertNotNull("confirm popup not shown", sure);
        sure.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Confirming clears elderly mode and starts the standard MainActivity, which is named by
        // string.
        assertFalse(ChartConfig.isElderlyMode());
        Intent intent = nextStarted();
        assertEquals("com.solvelin.launch.MainActivity", intent.getComponent().getClassName());
    }

    @Test
    public void monitoringTabShowsTheValueAndAlarmsAboveTheUpperLimit() throws Exception {
        ElderlyMainActivity main = openElderlyMain();
        shadowOf(Looper.getMainLooper()).idle();
        // No tab is clicked: the monitoring fragment must be present as soon as the main screen
        // opens.
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("/elderly/bsm");
        assertTrue(fragment instanceof BsMonitoringFragment2);
        BsMonitoringFragment2 tab = (BsMonitoringFragment2) fragment;
        ElderBsMtViewModel vm = tab.viewModel;

        BloodGlucoseEntity high = new BloodGlucoseEntity();
        high.setUserId(userId);
        high.setIndex(320);
        high.setGlucoseValue(13.4f);
        high.setAlarmStatus(1);
        high.setProcessedTimeMill(System.currentTimeMillis());
        // The reading is handed straight to the model, so no sensor is needed for the value and
        // the time shown.
        vm.onReceivedEntity(high);
        // 14 days less 320 minutes is 13 days and 1120 minutes, shown rounded up as 14 days.
        assertEquals("13.4", vm.glucoseText.get());
        assertEquals("14天", vm.timeAgoText.get());

        // The same reading, with alarm status 1, goes to the alarm handler. The popup must open
        // and quote the value 13.4.
        vm.onGlucoseAlarm(high);
        shadowOf(Looper.getMainLooper()).idle();
        ElderlyBsAlarmPop pop = tab.alarmPop;
        assertNotNull(pop);
        assertTrue(tab.popupView.isShow());
        assertTrue(pop.contentText.getText().toString().contains("13.4"));
        // The alarm must be counted once in ChartConfig's warning count.
        assertEquals(1, ChartConfig.getWarningCount());
    }

    @Test
    public void aClosedMonitoringTabHearsTheSensorNoMore() throws Exception {
        // this test's link, not one an earlier test bound
        BleServiceManager.getInstance().bleService = null;
        // The route is opened by hand here, because the ActivityController is needed to take the
        // screen through its whole lifecycle.
        ARouter.getInstance().build("/elderly/main").navigation(RuntimeEnvironment.getApplication());
        ActivityController<ElderlyMainActivity> screen = Robolectric.buildActivity(ElderlyMainActivity.class, nextStarted()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the monitoring model is kept; the screen itself is torn down next.
        ElderBsMtViewModel vm = ((BsMonitoringFragment2) screen.get().getSupportFragmentManager().findFragmentByTag("/elderly/bsm")).viewModel;
        // Pausing, stopping and destroying the screen takes the monitoring tab with it, while the
        // model stays reachable for the check.
        screen.pause().stop().destroy();

        List<Boolean> heard = new ArrayList<>();
        vm.inRangeEvent.observeForever(heard::add);
        // A value delivered on subscribing is dropped, so only events after the disconnect count.
        heard.clear();
        // A disconnect would reach a listening model; the model of the destroyed tab must not hear
        // it.
        BleServiceManager.getInstance().disconnect();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(heard.isEmpty());
    }
}
