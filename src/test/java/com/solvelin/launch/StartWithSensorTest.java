/*
 * Drives the app end to end under Robolectric against a local backend server. Each setUp logs a
 * test phone in through the account API, stores the token and user id, and opens a test database.
 * It also grants location and Bluetooth permissions, clears state earlier tests left in
 * process-wide singletons, and binds created LocalBleService and CGMService instances. The tests
 * start the launcher and the main screen, link the simulated sensor through the guide and scan
 * screens, and save records from the monitoring tab's grid. They then check what the server, the
 * database and the view models hold. Background threads take part, so checks go through await,
 * which mixes real sleeps with main-looper time.
 */
package com.solvelin.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.wearengine.p2p.Message;
import com.solvelin.bsmonitoring.activity.DietRecordActivity;
import com.solvelin.bsmonitoring.activity.FingerBloodRecordActivity;
import com.solvelin.common.ble.BleServiceManager;
import com.solvelin.common.ble.LocalBleService;
import com.solvelin.common.database.TestDb;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.Device.DeviceManager;
import com.solvelin.common.entity.actionRecord.ActionRecordEnum;
import com.solvelin.common.entity.login.LoginRequestBean;
import com.solvelin.elderly.ElderlyMainActivity;
import com.solvelin.scan.ScanActivity;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import io.reactivex.plugins.RxJavaPlugins;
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

import app.cgm.bluetooth.CgmBluetoothManager;
import no.sisense.android.api.CGMService;
import sensor.sim.SensorShadows;
import sensor.sim.SimulatedCgmSensor;
import stubs.server.BackendServer;
import unnamed.AccountApi;
import unnamed.BleManager;
import unnamed.BsMonitoringFragment;
import unnamed.BsMonitoringFragment2;
import unnamed.CgmPacketProcessor;
import unnamed.ChartConfig;
import unnamed.MainTabs;
import unnamed.R;
import unnamed.ServiceLocator;

/**
 * The app started from its launcher by a logged-in user, with the simulated sensor on the air: the
 * main screen's start, a sensor linked from the monitoring tab and the records made after it, and
 * a cold start with the sensor already linked, in the standard and the elderly version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartWithSensorTest {
    private static final String PHONE = "13800000018";
    /**
     * One sensor per test instance. Its name is written into stored devices and readings, and its
     * tail 7F3A is both the code typed on the scan screen and the stored Bluetooth number.
     */
    private final SimulatedCgmSensor sensor =
            new SimulatedCgmSensor("SN-CGM-7F3A", "C0:11:22:33:44:55", 100, 5.5f, 5.8f, 6.2f, 7.0f, 11.6f);

    private Application app;
    private BackendServer server;
    private String userId;
    private ServiceController<LocalBleService> link;
    private ServiceController<CGMService> connection;
    private SensorShadows air;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A fresh server for each test, stopped in tearDown. Its base URL is given to
        // ServiceLocator next, so APIs created from the locator afterwards talk to it.
        server = BackendServer.start(0);
        // The locator reads the access token from ChartConfig through this method reference, so
        // requests made later pick up the token saved below.
        ServiceLocator.init(app, ChartConfig::getAccessToken);
        ServiceLocator.setBaseUrl(server.baseUrl());
        AccountApi api = ServiceLocator.getInstance().create(AccountApi.class);
        // The login needs an SMS code, so one is requested first; the server keeps it and smsCode
        // reads it back for the login body.
        api.fetchToken(PHONE, "LOGIN").blockingFirst();
        String token = api.login(RequestBody.create(MediaType.parse("application/json"), new com.google.gson.Gson().toJson(
                new LoginRequestBean(1, PHONE, "", server.smsCode(PHONE, "LOGIN"))))).blockingFirst()
                .getData().getAccess_token();
        // The server's user id keys the local records and the server's action list that the tests
        // check.
        userId = api.getUserInfo(token).blockingFirst().getData().getUserId();
        ChartConfig.saveLoginState(token, userId);
        ChartConfig.setElderlyMode(false);
        TestDb.open();

        // Granted up front so permission checks on the scan and link path pass.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // Location must read as switched on, not only permitted.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        // The screens of earlier tests in this process are gone: their receivers leave the
        // process-wide LocalBroadcastManager (the link's receiver too).
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(app);
        Field receivers = LocalBroadcastManager.class.getDeclaredField("mReceivers");
        receivers.setAccessible(true);
        // The keys are copied first because unregisterReceiver removes entries from this same map
        // while it would be iterated.
        for (Object receiver : new ArrayList<>(((Map<?, ?>) receivers.get(manager)).keySet())) {
            manager.unregisterReceiver((BroadcastReceiver) receiver);
        }
        // View models take this run's Application (the shared factory keeps the first it saw).
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // The field is static, so the target object passed is null.
        factory.set(null, null);
        // These singletons are built again on first use in this test, and the retry counter starts
        // again from 0, so nothing carries over from an earlier test.
        CgmPacketProcessor.instance = null;
        CgmBluetoothManager.instance = null;
        CgmBluetoothManager.mRetryCount = 0;
        // A new process: the link service is not bound yet and no current sensor is loaded.
        BleServiceManager.getInstance().bleService = null;
        AtomicBoolean none = new AtomicBoolean();
        // init reports through its callback; waiting for the callback keeps that load from running
        // into the test's own steps.
        DeviceManager.getInstance().init("nobody", device -> none.set(true));
        await(none::get);

        link = Robolectric.buildService(LocalBleService.class).create();
        // Matched by this exact intent, so a bind with an intent for LocalBleService gets the
        // created service's binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, LocalBleService.class),
                new ComponentName(app, LocalBleService.class), link.get().onBind(new Intent()));
        // Plays the sensor's side of the link; sensorAccepts and answerLastCommand act through it.
        air = new SensorShadows(sensor);
        connection = Robolectric.buildService(CGMService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, CGMService.class), connection.get().onBind(new Intent()));
    }

    @After
    public void tearDown() throws Exception {
        // The manager exists only in tests that reached the link; its receiver is removed from the
        // shared broadcast manager before the next test.
        if (CgmBluetoothManager.instance != null) {
            LocalBroadcastManager.getInstance(app).unregisterReceiver(CgmBluetoothManager.instance.bluetoothReceiver);
        }
        link.destroy();
        server.stop();
        TestDb.close();
        ChartConfig.setElderlyMode(false);
    }

    @Test
    public void mainScreenSendsTheTerminalInfoOncePerStart() throws Exception {
        startMain();
        // The terminal info is sent after start, not during it, so it is awaited rather than read
        // at once.
        await(() -> server.terminalInfos().size() == 1);
        // The main screen opened again in the same run (as after a sensor link) sends nothing more.
        ARouter.getInstance().build("/launch/main").navigation(app);
        Robolectric.buildActivity(MainActivity.class, MainTabs.started(MainActivity.class)).setup();
        // Five 100 ms steps give a second send time to arrive before the count is checked again.
        idle(500);
        assertEquals(1, server.terminalInfos().size());
        assertEquals("android", server.terminalInfos().get(0).get("mdType").getAsString());
    }

    @Test
    public void recordsAfterLinkingASensorAreStoredUploadedOnceAndShown() throws Exception {
        ActivityController<MainActivity> first = startMain();
        // The connect button leads to the guide screen, whose scan button leads to the scan
        // screen; open builds each screen after the tap that asked for it.
        first.get().findViewById(R.id.tv_click_con_new_sr).performClick();
        open(GuideActivity.class).findViewById(R.id.tv_scan_code).performClick();
        ScanActivity scan = open(ScanActivity.class);
        ((TextView) scan.findViewById(R.id.et_code)).setText("7F3A");
        scan.findViewById(R.id.tv_connect).performClick();
        sensorAccepts();
        // The scan screen closes once the link is made.
        await(scan::isFinishing);
        // The link opens a new main screen; the old one is destroyed after it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainTabs.started(MainActivity.class)).setup().get();
        // The new screen is up before the old one is destroyed, so the old screen's teardown must
        // not disturb the new tab.
        first.pause().stop().destroy();
        BsMonitoringFragment tab = (BsMonitoringFragment) main.getSupportFragmentManager()
                .findFragmentByTag(MainActivity.TAB_BS_MONITORING);

        // Grid position 4 opens the finger-blood form; 6.8 is typed there and saved.
        record(tab, 4, FingerBloodRecordActivity.class, record -> {
            record.binding.edtValue.setText("6.8");
            record.binding.tvSave.performClick();
        });

        // The tab's count and the server's list are filled on different threads, so both are
        // awaited together.
        await(() -> tab.viewModel.clockInCount == 1 && server.actions.actions(userId).size() == 1);
        // Idled again so that a duplicate upload would show in the count below.
        idle(500);
        assertEquals(1, server.actions.actions(userId).size());
        assertEquals(ActionRecordEnum.FINGER_BLOOD.getType(), server.actions.actions(userId).get(0).get("type").getAsInt());
        // Reads the local records of this type over the whole time range, 0 to Long.MAX_VALUE;
        // exactly one must be stored.
        assertEquals(1, TestDb.get(TestDb.open().getActionRecordEntityDao()
                .getActionRecord(userId, 0, Long.MAX_VALUE, ActionRecordEnum.FINGER_BLOOD.getType())).size());
        // The tip is the string resource formatted with the count 1.
        assertEquals(main.getString(R.string.bsmonitoring_clock_tip2, 1), tab.viewModel.clockTipText.get());

        // The watch's clock-ins reach the new tab too.
        BleManager.getInstance().getReceiver().onReceiveMessage(new Message(
                "{\"type\":3,\"data\":[{\"actionType\":2}]}".getBytes(StandardCharsets.UTF_8)));
        await(() -> tab.viewModel.clockInCount == 2);
        assertEquals(2, tab.viewModel.clockInCount);
    }

    @Test
    public void recordWithNoSensorLinkedReachesTheServerAndClosesItsForm() throws Exception {
        List<Throwable> escaped = new ArrayList<>();
        // Errors RxJava could not deliver to a subscriber go into this list, and the test requires
        // the list to stay empty.
        RxJavaPlugins.setErrorHandler(escaped::add);
        try {
            MainActivity main = startMain().get();
            BsMonitoringFragment tab = (BsMonitoringFragment) main.getSupportFragmentManager()
                    .findFragmentByTag(MainActivity.TAB_BS_MONITORING);
            // Position 0 opens the diet form; no device is linked in this test.
            DietRecordActivity diet = record(tab, 0, DietRecordActivity.class, record -> {
                record.binding.edtFood.setText("Oat porridge, one egg");
                record.binding.tvSave.performClick();
            });

            // Both the upload and the closing of the form are awaited.
            await(() -> server.actions.actions(userId).size() == 1 && diet.isFinishing());
            assertEquals(ActionRecordEnum.FOOD.getType(), server.actions.actions(userId).get(0).get("type").getAsInt());
            assertEquals(new ArrayList<>(), escaped);
        } finally {
            // Restores the default handler so later tests do not collect into this list.
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void coldStartWithALinkedSensorShowsHistoryAndArrivingReadings() throws Exception {
        // Written to the database before the main screen starts, so the screen finds a linked
        // sensor and three readings on its first load.
        linkedSensorWithHistory();
        MainActivity main = startMain().get();
        BsMonitoringFragment tab = (BsMonitoringFragment) main.getSupportFragmentManager()
                .findFragmentByTag(MainActivity.TAB_BS_MONITORING);
        await(() -> tab.viewModel.bsDataList.size() == 3);
        assertEquals(3, tab.viewModel.bsDataList.size());

        sensorAccepts();
        // The sensor answers the 20-byte command the app sent once linked. The tab then shows 11.6
        // and holds five more entries than the three stored.
        air.answerLastCommand();
        await(() -> "11.6".equals(tab.viewModel.alarmTitle.getValue()));
        assertEquals("11.6", tab.viewModel.alarmTitle.getValue());
        assertEquals(main.getString(R.string.common_ble_connected), tab.viewModel.connectionStatusText.get());
        assertEquals(3 + 5, tab.viewModel.bsDataList.size());
    }

    @Test
    public void elderlyColdStartShowsHistoryAndTheLatestValueOnTheCard() throws Exception {
        // Elderly mode is set before start, so the launch path ends at the elderly main screen.
        ChartConfig.setElderlyMode(true);
        linkedSensorWithHistory();
        ElderlyMainActivity main = startElderlyMain();
        BsMonitoringFragment2 tab = (BsMonitoringFragment2) main.getSupportFragmentManager().findFragmentByTag("/elderly/bsm");
        await(() -> tab.viewModel.recentEntities.size() == 3);
        assertEquals(3, tab.viewModel.recentEntities.size());

        sensorAccepts();
        air.answerLastCommand();
        // Waits for the value and also for an average other than the placeholder -.-, because the
        // card's fields are filled separately.
        await(() -> "11.6".equals(tab.viewModel.valueText.getValue()) && !"-.-".equals(tab.viewModel.averageText.get()));
        // Pushes the view model's current values into the bound views now, so the text views read
        // below are up to date.
        tab.binding.executePendingBindings();
        TextView value = main.findViewById(R.id.tv_bs_value);
        assertEquals("11.6", value.getText().toString());
        assertEquals(main.getColor(R.color.color_F36D00), value.getCurrentTextColor());
        assertEquals(main.getString(R.string.elderly_blood_glucose_high),
                ((TextView) main.findViewById(R.id.tv_bs_level)).getText().toString());
        assertEquals(tab.viewModel.averageText.get(), ((TextView) main.findViewById(R.id.tv_bs_average)).getText().toString());
        assertTrue(((TextView) main.findViewById(R.id.tv_bs_update_time)).getText().toString().startsWith("Updated"));
        // With a sensor linked, the connect button is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.tv_click_con_new_sr).getVisibility());
    }

    @Test
    public void elderlyConnectButtonShowsItsActionAndOpensTheScan() throws Exception {
        ChartConfig.setElderlyMode(true);
        // No device is stored in this test, so the tab offers to connect.
        ElderlyMainActivity main = startElderlyMain();
        BsMonitoringFragment2 tab = (BsMonitoringFragment2) main.getSupportFragmentManager().findFragmentByTag("/elderly/bsm");
        TextView connect = main.findViewById(R.id.tv_click_con_new_sr);
        await(() -> Boolean.TRUE.equals(tab.viewModel.reconnectVisible.getValue()));
        tab.binding.executePendingBindings();
        assertEquals(View.VISIBLE, connect.getVisibility());
        assertEquals(main.getString(R.string.elderly_connect_now), connect.getText().toString());
        connect.performClick();
        // The tap asked for the scan screen.
        assertNotNull(MainTabs.started(ScanActivity.class));
    }

    // ---- helpers ----

    /** The user's sensor, linked before, and three readings it gave in the last half hour. */
    private void linkedSensorWithHistory() {
        DeviceEntity device = new DeviceEntity();
        device.setUserId(userId);
        device.setDeviceName(sensor.name);
        device.setBlueToothNum("7F3A");
        device.setDeviceId("dev-1");
        device.setDeviceStatus(1);
        // Linked one hour earlier: 3_600_000 ms.
        device.setConnectMill(System.currentTimeMillis() - 3_600_000L);
        TestDb.run(TestDb.open().getDeviceEntityDao().insert(device));
        for (int i = 0; i < 3; i++) {
            BloodGlucoseEntity e = new BloodGlucoseEntity();
            e.setUserId(userId);
            e.setBleName(sensor.name);
            e.setIndex(90 + i);
            e.setValidIndex(90 + i);
            e.setGlucoseValue(6f + i);
            e.setAlarmStatus(1);
            // Worked through, i = 0, 1 and 2 give times 30, 25 and 20 minutes ago, indices 90 to
            // 92 and values 6.0, 7.0 and 8.0, oldest first.
            e.setProcessedTimeMill(System.currentTimeMillis() - (30 - i * 5) * 60_000L);
            TestDb.run(() -> TestDb.open().getBloodGlucoseEntityDao().insert(e));
        }
    }

    /** The launcher as Android starts it, and the main screen it opens. */
    private ActivityController<MainActivity> startMain() throws Exception {
        // The launch intent the package manager resolves for this package, as the home screen
        // would use it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(LauncherActivity.class, launch).setup();
        // Robolectric does not create an activity on startActivity, so the main screen is built
        // here as a separate step, with the intent from MainTabs.started.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, MainTabs.started(MainActivity.class));
        main.setup();
        idle(100);
        return main;
    }

    private ElderlyMainActivity startElderlyMain() throws Exception {
        // The elderly screen is reached through the normal launch first and then built the same
        // way.
        startMain();
        ElderlyMainActivity main = Robolectric.buildActivity(ElderlyMainActivity.class,
                MainTabs.started(ElderlyMainActivity.class)).setup().get();
        idle(100);
        return main;
    }

    private <A extends Activity> A open(Class<A> type) throws Exception {
        A activity = Robolectric.buildActivity(type, MainTabs.started(type)).setup().get();
        idle(100);
        return activity;
    }

    /** Taps the tab's record grid at this position, fills and saves the form that opens, and confirms. */
    private <A extends Activity> A record(BsMonitoringFragment tab, int position, Class<A> type, Consumer<A> fillAndSave)
            throws Exception {
        RecyclerView grid = tab.binding.layoutBehavior.rvBehavior;
        // Measuring and laying out the list at 720 by 1000 makes it bind its view holders; without
        // this step findViewHolderForAdapterPosition finds none.
        grid.measure(0, 0);
        grid.layout(0, 0, 720, 1000);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        A record = open(type);
        fillAndSave.accept(record);
        // Saving shows a popup on the form, and its last text view is the confirm button.
        await(() -> MainTabs.popup(record) != null);
        lastText(MainTabs.popup(record)).performClick();
        return record;
    }

    /** The system's and the sensor's part once the phone has found it: the link is accepted. */
    private void sensorAccepts() throws Exception {
        // The link can be accepted only after the Bluetooth manager exists and holds its CGM
        // service.
        await(() -> CgmBluetoothManager.instance != null && CgmBluetoothManager.instance.mcgmService != null);
        air.acceptFoundLink(connection);
        // A 20-byte command from the app marks the link as up.
        await(() -> air.lastCommand() != null && air.lastCommand().length == 20);
    }

    /** The popup's confirm button: its last text. */
    private static TextView lastText(View view) {
        // Walks the tree depth-first and lets a later find replace an earlier one, so the last
        // TextView by child order wins. It returns null when there is none. For example, a popup
        // holding a message text and then a row with cancel and confirm returns confirm.
        TextView last = view instanceof TextView ? (TextView) view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = lastText(((ViewGroup) view).getChildAt(i));
                last = found != null ? found : last;
            }
        }
        return last;
    }

    private static void idle(long millis) {
        // Advances time in 100 ms steps, rounding up: 500 gives five steps, 150 gives two, 0 gives
        // none.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The BLE library, the link's worker and the storage run on their own threads: real time passes too. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds, each a 20 ms sleep plus 20 ms of looper time, which is about ten
        // seconds of real time. The sleep lets worker threads run, and the looper step runs what
        // they posted.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Checked once more after the loop, so a condition that never held fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }
}
