/*
 * Checks that the device manager's init picks, for one user, the stored sensor with the latest
 * connect time, and hands it both to the listener and to getDeviceEntity. Rows are inserted
 * synchronously through TestDb.run before init runs. The init helper then polls until the listener
 * has been called.
 */
package com.solvelin.common.entity.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solvelin.common.database.TestDb;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceManagerTest {

    private DeviceEntityDao dao;

    @Before
    public void setUp() {
        dao = TestDb.open().getDeviceEntityDao();
    }

    @After
    public void tearDown() throws Exception {
        TestDb.close();
    }

    private static DeviceEntity device(String userId, String name, long connectMill) {
        DeviceEntity d = new DeviceEntity();
        d.setUserId(userId);
        d.setDeviceName(name);
        d.setConnectMill(connectMill);
        return d;
    }

    /** Runs init and waits on the main looper until the listener has been told. */
    private static AtomicReference<DeviceEntity[]> init(String userId) throws InterruptedException {
        // A one-element array lets a null device be told apart from no call yet: the reference is
        // null only until the listener runs.
        AtomicReference<DeviceEntity[]> told = new AtomicReference<>();
        DeviceManager.getInstance().init(userId, d -> told.set(new DeviceEntity[]{d}));
        // Up to 500 rounds of 10 ms each. On timeout the reference stays null and the caller's
        // get()[0] throws.
        for (int i = 0; i < 500 && told.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return told;
    }

    @Test
    public void initPicksTheUsersLatestConnectedSensor() throws Exception {
        // u1's connect times are 1000, 3000 and 0. u2's 9000 is larger but is not u1's, so S2 is
        // expected.
        TestDb.run(dao.insert(device("u1", "S1", 1000)));
        TestDb.run(dao.insert(device("u1", "S2", 3000)));
        TestDb.run(dao.insert(device("u1", "S3", 0)));
        TestDb.run(dao.insert(device("u2", "S9", 9000)));

        DeviceEntity told = init("u1").get()[0];
        assertEquals("S2", told.getDeviceName());
        assertEquals("S2", DeviceManager.getInstance().getDeviceEntity().getDeviceName());
    }

    @Test
    public void userWithoutSensorHasNone() throws Exception {
        TestDb.run(dao.insert(device("u2", "S9", 9000)));

        // Only u2 has a sensor, so u1 is told null, which the helper keeps as a one-element array
        // holding null.
        assertNull(init("u1").get()[0]);
        assertNull(DeviceManager.getInstance().getDeviceEntity());
    }
}
