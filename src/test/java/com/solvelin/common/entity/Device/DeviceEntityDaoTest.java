/*
 * Checks DeviceEntityDao on a real database. Devices are inserted per user and sensor name, then
 * found by link code, latest connection, device id or name, updated, and replaced when inserted
 * again. Rx calls go through TestDb.run and TestDb.get and plain calls through TestDb.call, so
 * every query leaves the main thread.
 */
package com.solvelin.common.entity.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.room.EmptyResultSetException;

import com.solvelin.common.database.TestDb;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceEntityDaoTest {

    private DeviceEntityDao dao;

    @Before
    public void setUp() {
        dao = TestDb.open().getDeviceEntityDao();
    }

    @After
    public void tearDown() throws Exception {
        TestDb.close();
    }

    /**
     * Every device shares one MAC address, so lookups can only be told apart by user, name, link
     * code and connect time.
     */
    private static DeviceEntity device(String userId, String name, String linkCode, long connectMill) {
        DeviceEntity d = new DeviceEntity();
        d.setUserId(userId);
        d.setDeviceName(name);
        d.setBlueToothNum(linkCode);
        d.setMacAddress("AA:BB:CC:00:11:22");
        d.setConnectMill(connectMill);
        d.setSensitivity(0.1f);
        return d;
    }

    @Test
    public void storeUpdateAndLookUpDevices() {
        TestDb.run(dao.insert(device("u1", "S1", "L1", 1000)));
        TestDb.run(dao.insert(device("u1", "S2", "L2", 2000)));
        TestDb.run(dao.insert(device("u2", "S1", "L1", 3000)));

        // u2 also has link code L1, so the match must be filtered by user.
        DeviceEntity found = TestDb.get(dao.findByLinkCodeAndUserId("L1", "u1"));
        assertEquals("S1", found.getDeviceName());
        assertEquals(0.1f, found.getSensitivity(), 0f);
        // S2 has u1's highest connect time, 2000 against 1000.
        assertEquals("S2", TestDb.get(dao.findByUserIdAndMillMax("u1")).getDeviceName());
        assertEquals(2, TestDb.get(dao.findAllDeviceByUserId("u1")).size());

        found.setDeviceId("server-7");
        TestDb.run(dao.update(found));
        // The two numbers land in deviceStatus (4) and uploadDeviceStatus (1).
        TestDb.run(() -> dao.updateDeviceStatus("u1", "S1", 4, 1));
        DeviceEntity updated = TestDb.get(dao.findByDeviceNameAndUserId("S1", "u1"));
        assertEquals("server-7", updated.getDeviceId());
        assertEquals(4, updated.getDeviceStatus());
        assertEquals(1, updated.getUploadDeviceStatus());
        // The same sensor name of another user is untouched.
        assertEquals(0, TestDb.get(dao.findByDeviceNameAndUserId("S1", "u2")).getDeviceStatus());
        // queryDeviceByUserIdAndDeviceId is a plain call, so TestDb.call runs it on the io thread.
        assertEquals("S1", TestDb.call(() -> dao.queryDeviceByUserIdAndDeviceId("u1", "server-7")).getDeviceName());
    }

    @Test
    public void insertingTheSameSensorAgainReplacesIt() {
        TestDb.run(dao.insert(device("u1", "S1", "L1", 1000)));
        DeviceEntity again = device("u1", "S1", "L9", 5000);
        again.setAlgorithmVersion("1.1.3");
        // Inserting the same user and name with a new code replaces the row instead of adding one,
        // leaving a single row with the new link code and algorithm version.
        TestDb.run(dao.insert(again));

        List<DeviceEntity> all = TestDb.get(dao.getAll());
        assertEquals(1, all.size());
        assertEquals("L9", all.get(0).getBlueToothNum());
        assertEquals("1.1.3", all.get(0).getAlgorithmVersion());
    }

    @Test
    public void unknownSensorOrUserFindsNothing() {
        TestDb.run(dao.insert(device("u1", "S1", "L1", 1000)));

        // An Rx lookup with no match fails the Single, while the list query gives an empty list
        // and the plain query returns null.
        try {
            TestDb.get(dao.findByLinkCodeAndUserId("L1", "u2"));
            fail("another user's sensor must not be found");
        } catch (EmptyResultSetException expected) {
        }
        assertEquals(0, TestDb.get(dao.findAllDeviceByUserId("u2")).size());
        assertTrue(TestDb.call(() -> dao.queryDeviceByUserId("u2") == null));
    }
}
