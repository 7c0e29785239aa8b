/*
 * Runs the sensor-linking screens against Robolectric's Bluetooth, location and service shadows,
 * with a test database and a saved login. setUp resets the static Bluetooth manager state and
 * binds LocalBleService by hand, so each test starts with no manager and zero retries. Scan timers
 * and connection callbacks run only when the tests advance the main looper through idle and
 * idleUntil. A simulated sensor, put on the air by SensorShadows, answers the typed code in the
 * success case, while in the failure case no sensor answers.
 */
package com.solvelin.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import app.cgm.bluetooth.CgmBluetoothManager;
import com.solvelin.common.ble.BleServiceManager;
import com.solvelin.common.ble.LocalBleService;
import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.database.TestDb;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.launch.GuideActivity;
import com.solvelin.personalcenter.activity.ConnectSensorFailActivity;
import no.sisense.android.api.CGMService;
import sensor.sim.SensorShadows;
import sensor.sim.SimulatedCgmSensor;
import unnamed.CgmPacketProcessor;
import unnamed.ChartConfig;
import unnamed.LocationHelper;

/**
 * The screens that link a new sensor, from a logged-in user with the sensor link bound at start:
 * the guide leads to the scan screen, the code typed there is found and connected, five failures
 * lead to the connection-failed screen, and with location off nothing is scanned.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    /**
     * The login state and the stored device are both keyed by this id; the database lookup below
     * uses the same one.
     */
    private static final String USER = "u-2002";
    /**
     * The sensor name ends in the same four characters as the code typed in the tests, 7F3A.
     */
    private final SimulatedCgmSensor sensor =
            new SimulatedCgmSensor("SN-CGM-7F3A", "C0:11:22:33:44:55", 100, 5.5f, 5.8f);
    private Application app;
    private ServiceController<LocalBleService> link;

    /**
     * Advances the looper clock in 100 ms steps so timers posted along the way fire in order; a
     * request that is not a multiple of 100 rounds up, so 250 runs three steps, 300 ms.
     */
    private static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Polls up to 150 rounds, each advancing the looper 100 ms and sleeping 20 ms of real time for
     * background threads, then returns without failing; the last idle(100) runs work posted by the
     * final change.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            idle(100);
            Thread.sleep(20);
        }
        idle(100);
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestDb.open();
        ChartConfig.saveLoginState("token", USER);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        // Static instances outlive a single test, so the old receiver is unregistered and the
        // singletons and retry count are cleared here.
        if (CgmBluetoothManager.instance != null) {
            LocalBroadcastManager.getInstance(app).unregisterReceiver(CgmBluetoothManager.instance.bluetoothReceiver);
        }
        CgmPacketProcessor.instance = null;
        CgmBluetoothManager.instance = null;
        CgmBluetoothManager.mRetryCount = 0;

        // the start: the app binds its sensor link
        link = Robolectric.buildService(LocalBleService.class).create();
        // A Robolectric bindService only connects when a binder is registered for the component,
        // so the service's own onBind result is registered first.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, LocalBleService.class), link.get().onBind(new Intent()));
        BleServiceManager.getInstance().bindService(app);
        // Lets the bind's connection callback run on the main looper.
        idle(100);
    }

    @After
    public void tearDown() throws Exception {
        // Unregisters the receiver of the manager this test created, so it does not reach the next
        // test.
        LocalBroadcastManager.getInstance(app).unregisterReceiver(CgmBluetoothManager.instance.bluetoothReceiver);
        link.destroy();
        TestDb.close();
    }

    /**
     * The guide sends true for bind_new_device, as guideLeadsToTheScanScreen checks; the failure
     * tests use false.
     */
    private ScanActivity scanScreen(boolean bindNewDevice) {
        return Robolectric.buildActivity(ScanActivity.class,
                new Intent(app, ScanActivity.class).putExtra("bind_new_device", bindNewDevice)).setup().get();
    }

    private static void typeCodeAndConnect(ScanActivity screen, String code) {
        screen.binding.etCode.setText(code);
        screen.binding.tvConnect.performClick();
    }

    @Test
    public void guideLeadsToTheScanScreen() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.binding.tvScanCode.performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("bind_new_device", false));
    }

    @Test
    public void typedCodeFindsConnectsAndStoresTheSensor() throws Exception {
        SensorShadows air = new SensorShadows(sensor);
        ServiceController<CGMService> connection = Robolectric.buildService(CGMService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, CGMService.class), connection.get().onBind(new Intent()));
        ScanActivity screen = scanScreen(true);

        // The code is typed in upper case, matching the 7F3A the stored device is looked up by
        // below.
        typeCodeAndConnect(screen, "7f3a".toUpperCase());
        // Waits until the manager holds a CGM service, the point from which the found link can be
        // accepted.
        idleUntil(() -> CgmBluetoothManager.instance.mcgmService != null);
        // Starts the connection service with the newest intent the scan produced, then lets the
        // sensor accept the connection.
        air.acceptFoundLink(connection);
        idleUntil(screen::isFinishing);

        assertTrue("connected: the screen goes on to the main screen", screen.isFinishing());
        assertTrue(BleServiceManager.getInstance().isReady());
        DeviceEntity device = AppDatabase.getInstance().getDeviceEntityDao()
                .findByLinkCodeAndUserId("7F3A", USER).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
        assertEquals(sensor.name, device.getDeviceName());
    }

    @Test
    public void fifthFailedConnectionOpensTheFailScreen() throws Exception {
        // Bluetooth is on but no scan result is added, so no sensor answers the code 0000.
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        ScanActivity screen = scanScreen(false);
        for (int i = 1; i <= 4; i++) {
            typeCodeAndConnect(screen, "0000");
            idleUntil(() -> CgmBluetoothManager.instance.mIfScan);
            // no sensor with that code answers within the scan time
            idle(LocalBleService.SCAN_TIMEOUT + 1_000);
            // Each timed-out scan adds one to failCount, giving 1 to 4 over the loop with no new
            // screen started.
            assertEquals(i, screen.failCount);
        }
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        typeCodeAndConnect(screen, "0000");
        idleUntil(() -> CgmBluetoothManager.instance.mIfScan);
        idle(LocalBleService.SCAN_TIMEOUT + 1_000);
        // The fifth failure resets failCount to 0 and opens the connection-failed screen instead.
        assertEquals(0, screen.failCount);
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so the polled value is kept in
        // the array for the checks below.
        idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        assertEquals(ConnectSensorFailActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void withLocationOffEachScreenAsksWithItsOwnPromptAndNothingIsScanned() {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        // Registers a resolvable location-settings activity so an intent for that screen resolves.
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "LocationSettings";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), settings);

        ActivityController<ScanActivity> first = Robolectric.buildActivity(ScanActivity.class,
                new Intent(app, ScanActivity.class)).setup();
        typeCodeAndConnect(first.get(), "7F3A");
        idle(1_000);
        // The location prompt belongs to the screen that asked.
        assertSame(first.get(), LocationHelper.dialog.getContext());
        // The first screen is destroyed so the second must raise its own prompt rather than reuse
        // the old one.
        first.pause().stop().destroy();

        ScanActivity second = scanScreen(false);
        typeCodeAndConnect(second, "7F3A");
        idle(1_000);
        assertSame(second, LocationHelper.dialog.getContext());
        assertTrue(LocationHelper.dialog.isShow());
        // No scan starts while location is off, yet the typed code is still kept on the screen.
        assertFalse(CgmBluetoothManager.instance.mIfScan);
        assertEquals("7F3A", second.bluetoothNum);
    }
}
