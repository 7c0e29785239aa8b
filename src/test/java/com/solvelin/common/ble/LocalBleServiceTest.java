/*
 * Runs LocalBleService end to end under Robolectric against simulated sensors. SensorShadows plays
 * the radio side of a SimulatedCgmSensor, CGMService is registered so the link can bind it, and
 * the app database is opened through TestDb. A proxy listener and a proxy callback turn every call
 * the service makes into strings in events and readings, which the tests wait on and assert. Each
 * test follows one order: register the connection service, connect by link code, let the sensor
 * answer the 20-byte history request, wait for the expected event, then read the stored devices
 * and records.
 */
package com.solvelin.common.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.cgm.bluetooth.CgmBluetoothManager;
import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.database.TestDb;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.common.entity.Device.DeviceEntity;
import no.sisense.android.api.CGMService;
import sensor.sim.SensorShadows;
import sensor.sim.SimulatedCgmSensor;
import unnamed.BleCallback;
import unnamed.BleListener;
import unnamed.CgmPacketProcessor;
import unnamed.ChartConfig;

/**
 * The app's sensor link from a logged-in user: a new sensor is bound by its code, found by the
 * scan, connected, and its records are parsed, run through the algorithm and stored; then it is
 * disconnected and changed for another sensor.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalBleServiceTest {
    private static final String USER = "u-1001";
    /**
     * Sensor A starts at record index 100 with five currents, so its records are 100 to 104.
     * Sensor B starts at 58 with three, giving 58 to 60.
     */
    private final SimulatedCgmSensor sensorA =
            new SimulatedCgmSensor("SN-CGM-7F3A", "C0:11:22:33:44:55", 100, 5.5f, 5.8f, 6.2f, 7.0f, 7.4f);
    private final SimulatedCgmSensor sensorB =
            new SimulatedCgmSensor("SN-CGM-91B2", "C0:11:22:33:44:66", 58, 4.0f, 4.1f, 4.3f);

    private Application app;
    private ServiceController<LocalBleService> serviceController;
    private LocalBleService service;
    /**
     * Listener calls are logged as "name", or as "name(firstArg)" such as onDisconnected(true).
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Callback calls are logged as "method:index" for a glucose record and "method:value" for any
     * other first argument.
     */
    private final List<String> readings = new ArrayList<>();

    /**
     * Advances the main looper in 100 ms slices, so idle(1_000) runs ten steps and work posted in
     * one slice can run in a later one.
     */
    private static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The BLE library and the service's worker run on their own threads, so real time passes too. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Gives up after 150 rounds without failing: about 15 s of looper time and at least 3 s of
        // real time. The asserts that follow then report the timeout. The final idle lets work set
        // off by the awaited event settle.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            idle(100);
            Thread.sleep(20);
        }
        idle(100);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestDb.open();
        ChartConfig.saveLoginState("token", USER);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        if (CgmBluetoothManager.instance != null) {
            // a link left by an earlier test in the process-wide LocalBroadcastManager
            LocalBroadcastManager.getInstance(app).unregisterReceiver(CgmBluetoothManager.instance.bluetoothReceiver);
        }
        // Clearing the singletons, the retry count and the finger-stick value makes each test
        // build a new link with no calibration pending.
        CgmPacketProcessor.instance = null;
        CgmBluetoothManager.instance = null;
        CgmBluetoothManager.mRetryCount = 0;
        LocalBleService.fingerBloodValue = 0;

        // bound at start: the binder BleServiceManager receives
        serviceController = Robolectric.buildService(LocalBleService.class).create();
        service = ((LocalBleService.LocalBinder) serviceController.get().onBind(new Intent())).getService();
        // A dynamic proxy answers every listener method, so events records whatever the service
        // reports without naming each method. args is null for methods without parameters.
        service.addListener((BleListener) Proxy.newProxyInstance(BleListener.class.getClassLoader(),
                new Class<?>[]{BleListener.class}, (proxy, method, args) -> {
                    events.add(method.getName() + (args == null ? "" : "(" + args[0] + ")"));
                    return null;
                }));
        service.setCallback((BleCallback) Proxy.newProxyInstance(BleCallback.class.getClassLoader(),
                new Class<?>[]{BleCallback.class}, (proxy, method, args) -> {
                    Object arg = args[0];
                    readings.add(method.getName() + ":" + (arg instanceof BloodGlucoseEntity
                            ? ((BloodGlucoseEntity) arg).getIndex() : arg));
                    return null;
                }));
    }

    @After
    public void tearDown() throws Exception {
        // the link's receivers live in the process-wide LocalBroadcastManager
        LocalBroadcastManager.getInstance(app).unregisterReceiver(CgmBluetoothManager.instance.bluetoothReceiver);
        serviceController.destroy();
        TestDb.close();
    }

    /** The system's part: the connection service the link starts and binds. */
    private ServiceController<CGMService> connectionService() {
        // Registering the binder for the CGMService component makes the link's bindService resolve
        // to this controller's service, so it must be done before connect.
        ServiceController<CGMService> controller = Robolectric.buildService(CGMService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, CGMService.class), controller.get().onBind(new Intent()));
        return controller;
    }

    /** Connects the sensor with the given code and lets it answer the history request. */
    private void connect(String code, SensorShadows air, ServiceController<CGMService> controller)
            throws InterruptedException {
        // Only the user and link code are given; the stored device gets its name, address and
        // status from the connection, as the first test checks.
        DeviceEntity device = new DeviceEntity();
        device.setUserId(USER);
        device.setBlueToothNum(code);
        service.connectDevice(device);
        // A second of looper time lets the scan find the simulated sensor before the link is
        // accepted.
        idle(1_000);
        air.acceptFoundLink(controller);
        // the sensor answers the 20-byte history request (not the write that enables notifications)
        idleUntil(() -> air.lastCommand() != null && air.lastCommand().length == 20);
        air.answerLastCommand();
    }

    private List<BloodGlucoseEntity> stored(String deviceName) {
        // subscribeOn(io) with blockingGet keeps the Room query off the main thread, the same way
        // TestDb.get does.
        return AppDatabase.getInstance().getBloodGlucoseEntityDao().getAllBloodGlucose(USER, deviceName)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
    }

    private DeviceEntity storedDevice(String deviceName) {
        return AppDatabase.getInstance().getDeviceEntityDao().findByDeviceNameAndUserId(deviceName, USER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
    }

    @Test
    public void bindNewSensorByCodeConnectsAndStoresIt() throws Exception {
        SensorShadows air = new SensorShadows(sensorA);
        ServiceController<CGMService> controller = connectionService();

        // The link code is stored exactly as entered, leading zeros included.
        connect("0017F3A", air, controller);
        idleUntil(() -> events.contains("onConnected"));

        assertTrue(service.isReady());
        assertEquals("onConnecting", events.get(0));
        assertTrue(events.contains("onConnected"));
        DeviceEntity device = storedDevice(sensorA.name);
        assertEquals("0017F3A", device.getBlueToothNum());
        assertEquals(sensorA.address, device.getMacAddress());
        assertEquals(1, device.getDeviceStatus());
        assertTrue(device.getConnectMill() > 0);
    }

    @Test
    public void readingsArriveAreParsedAndStored() throws Exception {
        SensorShadows air = new SensorShadows(sensorA);
        connect("7F3A", air, connectionService());
        idleUntil(() -> readings.contains("onGlucoseAlarm:104"));

        // the sensor was asked for everything after the last stored record (none yet)
        assertEquals(1, (air.lastCommand()[3] & 0xFF) | (air.lastCommand()[4] & 0xFF) << 8);
        List<BloodGlucoseEntity> list = stored(sensorA.name);
        assertEquals(5, list.size());
        BloodGlucoseEntity last = list.get(4);
        assertEquals(104, last.getIndex());
        assertEquals(USER, last.getUserId());
        assertEquals(sensorA.address, last.getMacAddress());
        assertEquals(7.4f, last.getCurrentValue(), 1e-4);
        // sensitivity 1 until calibrated: glucose equals the current
        assertEquals(7.4f, last.getGlucoseValue(), 1e-4);
        assertEquals(36.5f, last.getTemperatureValue(), 1e-4);
        assertEquals(1, last.getAlarmStatus());
        assertEquals(104, last.getValidIndex());
        assertEquals(1, last.getGlucoseTrend());
        // history records report sync progress; the newest is shown in full
        assertTrue(readings.contains("onSyncProgress:104"));
        assertTrue(readings.contains("onHistoryRecord:100"));
        assertTrue(readings.contains("onNormalGlucose:104"));
        assertFalse(readings.contains("onNormalGlucose:103"));
        // the algorithm state is kept with the device for the next connection
        assertEquals(104, storedDevice(sensorA.name).getAlgorithmContextIndex());

        // records already stored are not stored twice
        air.notify(sensorA.recordsFrame(103, 2));
        // There is no event to wait for here, so a supplier that is always false runs the full
        // wait and any duplicate write would have landed.
        idleUntil(() -> false);
        assertEquals(5, stored(sensorA.name).size());
    }

    @Test
    public void disconnectThenChangeSensor() throws Exception {
        SensorShadows airA = new SensorShadows(sensorA);
        connect("7F3A", airA, connectionService());
        idleUntil(() -> readings.contains("onGlucoseAlarm:104"));

        // A requested disconnect is followed by the sensor closing its side and reports
        // onDisconnected(false), while a lost link reports true.
        service.disconnect();
        idle(200);
        airA.closeConnection();
        idleUntil(() -> events.contains("onDisconnected(false)"));
        assertFalse(service.isReady());

        // the new sensor: still warming up for its first two minutes
        SensorShadows airB = new SensorShadows(sensorB);
        // Clearing the logs makes the waits below match only sensor B's calls.
        events.clear();
        readings.clear();
        connect("91B2", airB, connectionService());
        idleUntil(() -> readings.contains("onGlucoseAlarm:60"));

        assertTrue(service.isReady());
        assertTrue(events.contains("onConnected"));
        assertEquals("91B2", storedDevice(sensorB.name).getBlueToothNum());
        List<BloodGlucoseEntity> list = stored(sensorB.name);
        assertEquals(3, list.size());
        // Index 58, still warming up, is stored with valid index 0 and glucose 0, while the third
        // record, 60, carries its current 4.3 as glucose.
        assertEquals(0, list.get(0).getValidIndex());
        assertEquals(0f, list.get(0).getGlucoseValue(), 0);
        assertEquals(4.3f, list.get(2).getGlucoseValue(), 1e-4);
        // Changing sensors leaves sensor A's five records in place.
        assertEquals(5, stored(sensorA.name).size());
    }

    @Test
    public void withReconnectOnALostLinkIsConnectedAgain() throws Exception {
        SensorShadows air = new SensorShadows(sensorA);
        service.setReconnect(true);
        connect("7F3A", air, connectionService());
        idleUntil(() -> events.contains("onConnected"));

        // the sensor goes out of range
        air.closeConnection();
        idleUntil(() -> events.contains("onDisconnected(true)"));
        assertFalse(service.isReady());
        // 1.5 s of looper time gives the reconnect time to start the connection service again,
        // with the lost sensor's address as an extra.
        idle(1_500);
        Intent again = shadowOf(app).getNextStartedService();
        assertNotNull("the link connects the sensor again", again);
        assertEquals(sensorA.address, again.getStringExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE_ADDRESS"));
    }

    @Test
    public void withoutReconnectALostLinkStaysDown() throws Exception {
        SensorShadows air = new SensorShadows(sensorA);
        service.setReconnect(false);
        connect("7F3A", air, connectionService());
        idleUntil(() -> events.contains("onConnected"));

        air.closeConnection();
        idleUntil(() -> events.contains("onDisconnected(true)"));
        // This is the same wait as in the reconnect test, so an empty result means no start was
        // attempted in that time.
        idle(1_500);
        assertEquals(null, shadowOf(app).getNextStartedService());
    }

    @Test
    public void fingerStickValueCalibratesTheNextReading() throws Exception {
        SensorShadows air = new SensorShadows(sensorA);
        // The value is set before connecting so that the first record is the one it calibrates.
        LocalBleService.fingerBloodValue = 11f;
        connect("7F3A", air, connectionService());
        idleUntil(() -> readings.contains("onGlucoseAlarm:104"));

        List<BloodGlucoseEntity> list = stored(sensorA.name);
        // the first reading fixes the sensitivity (5.5 / 11), so every value reads twice as high
        assertEquals(11f, list.get(0).getGlucoseValue(), 1e-3);
        // 5.5 / 0.5 gives 11 and the last current 7.4 / 0.5 gives 14.8. The finger value is then
        // cleared, so it is used for one calibration only.
        assertEquals(14.8f, list.get(4).getGlucoseValue(), 1e-3);
        assertEquals(0.5f, storedDevice(sensorA.name).getSensitivity(), 1e-4);
        assertEquals(0f, LocalBleService.fingerBloodValue, 0);
    }

    @Test
    public void anExpiredSensorIsReportedInvalid() throws Exception {
        List<String> states = new ArrayList<>();
        // The receiver is registered before connecting so the single state broadcast is not
        // missed.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                states.add(intent.getStringExtra("String"));
            }
        }, new IntentFilter(LocalBleService.BROADCAST_SENSOR_STATE));
        // This sensor starts at index 20160 with two currents.
        SimulatedCgmSensor old = new SimulatedCgmSensor("SN-CGM-0E0E", "C0:11:22:33:44:77", 20160, 6f, 6.1f);
        connect("0E0E", new SensorShadows(old), connectionService());
        idleUntil(() -> states.size() == 1);

        assertEquals(List.of("sensor_invalid"), states);
        // The expired sensor is marked with status 2, and only one of its two records is stored.
        assertEquals(2, storedDevice(old.name).getDeviceStatus());
        assertEquals(1, stored(old.name).size());
    }
}
