/*
 * Runs the CGM Bluetooth manager against a simulated sensor under Robolectric and records every
 * callback it makes into the lists below. Each test first builds a fresh manager through
 * newManager, so static state from earlier tests does not leak in. It then grants or withholds
 * permissions and drives the main looper forward. The assertions check the return code of connect,
 * the order of connection states, the errors, the devices found and the parsed records.
 */
package app.cgm.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.cgm.device.CgmManager;
import no.sisense.android.api.CGMService;
import no.sisense.android.bean.GjCGMRecord;
import sensor.sim.SensorShadows;
import sensor.sim.SimulatedCgmSensor;
import unnamed.CgmDataCallback;
import unnamed.CgmPacketProcessor;

/**
 * The simulated sensor reached through Robolectric's Bluetooth shadows: the scan finds it by name,
 * the service connects, enables notifications, asks for records and parses the sensor's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class SensorLinkTest {
    /**
     * The assertions below expect sn 101 to carry 5.8 and sn 104 to carry 7.4, the second and
     * fifth readings given here.
     */
    private final SimulatedCgmSensor sensor =
            new SimulatedCgmSensor("SN-CGM-7F3A", "C0:11:22:33:44:55", 100, 5.5f, 5.8f, 6.2f, 7.0f, 7.4f);
    private final List<GjCGMRecord> records = new ArrayList<>();
    private final List<Integer> states = new ArrayList<>();
    private final List<String> found = new ArrayList<>();

    /**
     * Advances the main looper in 100 ms steps, so millis is rounded up: idle(150) runs two steps,
     * 200 ms.
     */
    private static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The BLE library runs its waits on a timer thread in real time, so real time passes too. */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Tries at most 100 rounds, each 100 ms of looper time plus 20 ms of real sleep, so it
        // gives up after about 2 s of real time. It does not fail by itself; the assertion that
        // follows reports the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle(100);
            Thread.sleep(20);
        }
        // One more step runs any work that was posted by the event that made the condition true.
        idle(100);
    }

    private final List<Integer> errors = new ArrayList<>();

    /**
     * Clears the static singletons and the retry count so that getInstance builds a new manager.
     * It also unregisters the earlier receiver, because the LocalBroadcastManager is shared across
     * the whole process.
     */
    private CgmBluetoothManager newManager(Application app) {
        if (CgmBluetoothManager.instance != null) {
            // a link left by an earlier test in the process-wide LocalBroadcastManager
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app)
                    .unregisterReceiver(CgmBluetoothManager.instance.bluetoothReceiver);
        }
        CgmPacketProcessor.instance = null;
        CgmBluetoothManager.instance = null;
        CgmBluetoothManager.mRetryCount = 0;
        CgmBluetoothManager manager = CgmBluetoothManager.getInstance(app);
        // A dynamic proxy stands in for the callback and records only the four calls the tests
        // check. Returning null suits void methods only: a method with a primitive return type
        // would throw when called.
        manager.mcCgmDataCallback = (CgmDataCallback) Proxy.newProxyInstance(
                CgmDataCallback.class.getClassLoader(), new Class<?>[]{CgmDataCallback.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "onRecord": records.add((GjCGMRecord) args[0]); break;
                        // The state is the second argument of this callback.
                        case "onConnectionStateChanged": states.add((Integer) args[1]); break;
                        case "onError": errors.add((Integer) args[0]); break;
                        case "onDeviceFound": found.add(((no.nordicsemi.android.support.v18.scanner.ScanResult) args[0]).getDevice().getAddress()); break;
                        default: break;
                    }
                    return null;
                });
        return manager;
    }

    @Test
    public void connectWithoutLocationPermissionStopsBeforeScanning() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        CgmBluetoothManager manager = newManager(app);

        // No location permission is granted, so connect must fail at once. It should return 1,
        // report state 2 and then 0, raise error 1 and leave scanning off.
        assertEquals(1, manager.connect("CGM-7F3A", 60_000L, null));
        assertEquals(List.of(2, 0), states);
        assertEquals(List.of(1), errors);
        assertTrue(!manager.mIfScan);
    }

    @Test
    public void scanTimesOutWhenNoSensorNameMatches() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        new SensorShadows(sensor);
        CgmBluetoothManager manager = newManager(app);

        // Only the last four characters are matched, and "0000" differs from the sensor's "7F3A",
        // so nothing is found. The 2 s timeout has passed by the time idle(3_000) returns.
        assertEquals(5, manager.connect("CGM-0000", 2_000L, null));
        idle(3_000);
        assertTrue(found.isEmpty());
        assertTrue(errors.contains(6));
        assertEquals(0, (int) states.get(states.size() - 1));
        assertTrue(!manager.mIfScan);
        // A failed scan must never start the connection service.
        assertEquals(null, shadowOf(app).getNextStartedService());
    }

    @Test
    public void scanConnectAndReceiveRecords() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        SensorShadows air = new SensorShadows(sensor);

        // the system's part: the connection service the manager starts and binds
        ServiceController<CGMService> controller = Robolectric.buildService(CGMService.class).create();
        CGMService service = controller.get();
        // Binding to the service returns this very instance's binder, so the manager talks to the
        // service the test holds.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, CGMService.class), service.onBind(new Intent()));

        CgmBluetoothManager manager = newManager(app);

        // the saved name's last four characters pick the sensor
        assertEquals(5, manager.connect("CGM-7F3A", 60_000L, null));
        // One second of looper time is enough for the scan to report the sensor and stop.
        idle(1_000);
        assertEquals(List.of(sensor.address), found);
        assertTrue(!manager.mIfScan);

        // The manager starts the service with the sensor's address as an extra. startCommand then
        // delivers that intent the way the system would.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(sensor.address, started.getStringExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE_ADDRESS"));
        controller.withIntent(started).startCommand(0, 1);
        idle(100);

        // The connection stays pending until the simulated sensor accepts it here.
        air.acceptConnection();
        // The BLE layer runs its waits in real time, so this uses idleUntil rather than idle.
        idleUntil(() -> service.manager.isReady());
        assertTrue(service.isConnected());
        assertTrue(states.contains(1));

        // history request from index 101: the sensor answers with its frames as notifications
        ((CgmManager) service.manager).sendCommand(101);
        idleUntil(() -> air.lastCommand() != null);
        // The command written to the sensor is 20 bytes long.
        assertEquals(20, air.lastCommand().length);
        // the sensor answers only a well-formed command addressed to it
        assertEquals(2, air.answerLastCommand());
        // Requesting from index 101 should yield four records, sn 101 to 104.
        idleUntil(() -> records.size() == 4);

        assertEquals(4, records.size());
        assertEquals(101, records.get(0).getSn());
        assertEquals(5.8f, records.get(0).getGlucose(), 1e-4);
        assertEquals(104, records.get(3).getSn());
        assertEquals(7.4f, records.get(3).getGlucose(), 1e-4);
        // Each record is tagged with the address of the sensor it came from.
        assertEquals(sensor.address, records.get(3).getSource());
    }
}
