/*
 * Shared fixture for the monitoring tests: it signs a user in with SENSOR as the current device,
 * builds readings, stores them and starts the main screen. signedInWithSensor must run before
 * startMain, because it registers the sensor link service for binding and waits for DeviceManager
 * to load the device. It keeps that service in the static link, and finish destroys it and closes
 * the test database, so finish is only valid after signedInWithSensor. waitFor and idle step the
 * main looper so work posted from other threads reaches the views.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.solvelin.common.ble.LocalBleService;
import com.solvelin.common.database.TestDb;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.Device.DeviceManager;
import com.solvelin.launch.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/** A logged-in user with a current sensor and its stored readings, and the main screen on it. */
final class BsMonitoringTestSupport {
    static final String USER = "u1";
    static final String SENSOR = "SENSOR01";

    private BsMonitoringTestSupport() {
    }

    /**
     * Set by signedInWithSensor and destroyed by finish; it is shared across calls, not per test
     * instance.
     */
    private static ServiceController<LocalBleService> link;

    /** Logs the user in, makes SENSOR the current sensor and lets the sensor link service be bound. */
    static void signedInWithSensor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        link = Robolectric.buildService(LocalBleService.class).create();
        // Makes Robolectric answer a bindService for LocalBleService with this service's binder,
        // so the screen's bind succeeds.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, LocalBleService.class), link.get().onBind(new Intent()));
        ChartConfig.saveLoginState("token-1", USER);
        ChartConfig.setElderlyMode(false);
        DeviceEntity device = new DeviceEntity();
        device.setUserId(USER);
        device.setDeviceName(SENSOR);
        device.setDeviceId("dev-1");
        device.setDeviceStatus(1);
        device.setConnectMill(System.currentTimeMillis());
        // The device is stored for USER with status 1 and a connect time of now before
        // DeviceManager is initialised.
        TestDb.run(TestDb.open().getDeviceEntityDao().insert(device));
        AtomicBoolean told = new AtomicBoolean();
        // The callback flags that DeviceManager has handled init for USER; waitFor blocks until
        // then so the device is current before any screen starts.
        DeviceManager.getInstance().init(USER, d -> told.set(true));
        waitFor(told::get);
    }

    /** A valid reading of SENSOR taken minutesAgo minutes ago. */
    static BloodGlucoseEntity reading(int index, float value, long minutesAgo, int trend) {
        BloodGlucoseEntity e = new BloodGlucoseEntity();
        e.setUserId(USER);
        e.setBleName(SENSOR);
        e.setIndex(index);
        // The valid index is set equal to the index.
        e.setValidIndex(index);
        e.setGlucoseValue(value);
        e.setGlucoseTrend(trend);
        e.setAlarmStatus(1);
        // The age is measured from the current clock, so 0 minutes means now and 60 means one hour
        // back.
        e.setProcessedTimeMill(System.currentTimeMillis() - minutesAgo * 60_000L);
        return e;
    }

    /** Ends the sensor link service and closes the database. */
    static void finish() throws Exception {
        link.destroy();
        TestDb.close();
    }

    static void store(BloodGlucoseEntity... readings) {
        for (BloodGlucoseEntity e : readings) {
            // Each reading is inserted in its own TestDb.run call.
            TestDb.run(() -> TestDb.open().getBloodGlucoseEntityDao().insert(e));
        }
    }

    static MainActivity startMain() {
        // setup drives the activity through create, start and resume; idle then runs what those
        // posted to the main looper.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static BsMonitoringFragment monitoringTab(MainActivity activity) {
        return (BsMonitoringFragment) activity.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_BS_MONITORING);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the storage thread and the main looper run until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds. It does not fail on timeout, and it idles
        // once more even when the condition already holds, so the last posted updates are applied.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        idle();
    }

    /** The shown popups of a class over the activity's window. */
    static <T extends View> T shownPopup(MainActivity activity, Class<T> type) {
        // Popups attach as direct children of the window's decor view. The first child of the
        // given class is returned, or null if none.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (type.isInstance(decor.getChildAt(i))) {
                return type.cast(decor.getChildAt(i));
            }
        }
        return null;
    }
}
