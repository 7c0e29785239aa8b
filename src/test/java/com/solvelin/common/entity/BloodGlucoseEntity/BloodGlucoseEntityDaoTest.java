/*
 * Checks BloodGlucoseEntityDao's queries on a real database. A session of 100 readings for one
 * user and sensor is stored, plus one reading each for another user and another sensor. The tests
 * then read by user and sensor, by valid index, by index and by time window, and delete by sensor.
 * Every query runs through TestDb so Room work happens off the main thread, and each test closes
 * the database so the next starts empty.
 */
package com.solvelin.common.entity.BloodGlucoseEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.room.EmptyResultSetException;

import com.solvelin.common.database.TestDb;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BloodGlucoseEntityDaoTest {

    private static final long T0 = 1_700_000_000_000L;
    private static final long MINUTE = 60_000L;

    private BloodGlucoseEntityDao dao;

    @Before
    public void setUp() {
        dao = TestDb.open().getBloodGlucoseEntityDao();
    }

    @After
    public void tearDown() throws Exception {
        TestDb.close();
    }

    /**
     * Time is T0 plus index minutes, so a time window maps to an index range. The nine-digit
     * sensitivity and an electric value beyond int range check that both round-trip unchanged.
     */
    private static BloodGlucoseEntity reading(String userId, String bleName, int index, int validIndex, float value) {
        BloodGlucoseEntity e = new BloodGlucoseEntity();
        e.setUserId(userId);
        e.setBleName(bleName);
        e.setIndex(index);
        e.setValidIndex(validIndex);
        e.setGlucoseValue(value);
        e.setProcessedTimeMill(T0 + index * MINUTE);
        e.setSensitivity(0.123456789d);
        e.setElectric(5_000_000_000L);
        return e;
    }

    /** Readings 1..100 of user u1 on sensor S1; index 60.. are valid (validIndex = index - 59). */
    private void storeSession() {
        // Index 60 gets valid index 1 and 100 gets 41, and values run from 5.01 up to 6.0. The two
        // extra rows share index 80 with the session but differ in user or sensor, so a query that
        // ignores either filter returns too much.
        TestDb.run(() -> {
            for (int i = 1; i <= 100; i++) {
                dao.insert(reading("u1", "S1", i, i >= 60 ? i - 59 : 0, 5f + i / 100f));
            }
            dao.insert(reading("u2", "S1", 80, 21, 9.9f));
            dao.insert(reading("u1", "S2", 80, 21, 7.7f));
        });
    }

    private static List<Integer> indexes(List<BloodGlucoseEntity> list) {
        List<Integer> out = new ArrayList<>();
        for (BloodGlucoseEntity e : list) out.add(e.getIndex());
        return out;
    }

    @Test
    public void storedReadingsReadBackPerUserAndSensor() {
        storeSession();

        List<BloodGlucoseEntity> all = TestDb.get(dao.getAllBloodGlucose("u1", "S1"));
        assertEquals(100, all.size());
        for (BloodGlucoseEntity e : all) {
            assertEquals("u1", e.getUserId());
            assertEquals("S1", e.getBleName());
        }
        BloodGlucoseEntity last = TestDb.get(dao.getLastBloodGlucose("u1", "S1"));
        assertEquals(100, last.getIndex());
        assertEquals(6.0f, last.getGlucoseValue(), 0f);
        assertEquals(0.123456789d, last.getSensitivity(), 0d);
        assertEquals(5_000_000_000L, last.getElectric());
        assertTrue(last.getId() > 0);
    }

    @Test
    public void validReadingsStartAtIndexSixty() {
        storeSession();

        List<BloodGlucoseEntity> valid = TestDb.get(dao.getAllValidBloodGlucose("u1", "S1"));
        // 41 counts readings 60 to 100.
        assertEquals(41, valid.size());
        for (BloodGlucoseEntity e : valid) {
            assertTrue(e.getIndex() >= 60 && e.getValidIndex() > 0);
        }
        assertEquals(100, TestDb.get(dao.getLastValidBloodGlucose("u1", "S1")).getIndex());
        // From a start index on: readings 91..100.
        assertEquals(10, TestDb.get(dao.getValidBloodGlucose("u1", "S1", 91)).size());
        // After an index (exclusive), valid or not.
        assertEquals(indexes(TestDb.get(dao.getMoreThanIndexBloodGlucose("u1", "S1", 97))), java.util.Arrays.asList(98, 99, 100));
    }

    @Test
    public void periodQueryKeepsTheWindowAndTheUser() {
        storeSession();

        // Both ends of the window are inclusive: minutes 70 to 79 give ten readings.
        List<BloodGlucoseEntity> period = TestDb.get(dao.getPeriodBloodGlucose("u1", "S1", T0 + 70 * MINUTE, T0 + 79 * MINUTE));
        assertEquals(10, period.size());
        for (BloodGlucoseEntity e : period) {
            assertTrue(e.getIndex() >= 70 && e.getIndex() <= 79);
        }
        // All of the user's sensors in a window: S1 and S2 at index 80, not u2's reading.
        List<BloodGlucoseEntity> allDevices = TestDb.get(dao.getAllDeviceValidBloodGlucose("u1", T0 + 80 * MINUTE, T0 + 80 * MINUTE));
        assertEquals(2, allDevices.size());
        for (BloodGlucoseEntity e : allDevices) {
            assertEquals("u1", e.getUserId());
        }
        List<BloodGlucoseEntity> other = TestDb.get(dao.getPeriodBloodGlucose("u2", "S1", T0, T0 + 200 * MINUTE));
        assertEquals(1, other.size());
        assertEquals(9.9f, other.get(0).getGlucoseValue(), 0f);
    }

    @Test
    public void emptyWindowAndUnknownUserGiveNothing() {
        storeSession();

        // This window starts after the last reading, which is at minute 100.
        assertTrue(TestDb.get(dao.getPeriodBloodGlucose("u1", "S1", T0 + 500 * MINUTE, T0 + 600 * MINUTE)).isEmpty());
        assertTrue(TestDb.get(dao.getAllValidBloodGlucose("u3", "S1")).isEmpty());
        // A Single query with no row fails with EmptyResultSetException rather than returning
        // null.
        try {
            TestDb.get(dao.getLastBloodGlucose("u3", "S9"));
            fail("no row must fail the Single");
        } catch (EmptyResultSetException expected) {
        }
    }

    @Test
    public void deletingOneSensorOfOneUserKeepsTheRest() {
        storeSession();

        // The delete reports the number of rows removed, here all 100 of u1 on S1.
        int removed = TestDb.get(dao.deleteBloodGlucoseByBle("u1", "S1"));
        assertEquals(100, removed);
        assertEquals(1, TestDb.get(dao.getAllBloodGlucose("u2", "S1")).size());
        assertEquals(1, TestDb.get(dao.getAllBloodGlucose("u1", "S2")).size());
    }
}
