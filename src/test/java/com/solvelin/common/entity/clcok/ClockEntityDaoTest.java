/*
 * Checks the clock DAO: clocks are kept per user, and inserting the same clock again replaces the
 * stored one instead of adding a row, so switching a clock off changes it in place. findAllClock
 * returns LiveData, so await observes it and idles the main looper until a list of the wanted size
 * arrives.
 */
package com.solvelin.common.entity.clcok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.solvelin.common.database.TestDb;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClockEntityDaoTest {

    private ClockEntityDao dao;

    @Before
    public void setUp() {
        dao = TestDb.open().getClockEntityDao();
    }

    @After
    public void tearDown() throws Exception {
        TestDb.close();
    }

    /**
     * Every clock gets the same name and notify style 1. Only user, frequency, time and on state
     * vary.
     */
    private static ClockEntity clock(String userId, String frequency, String time, boolean on) {
        ClockEntity c = new ClockEntity();
        c.setUserId(userId);
        c.setName("meal");
        c.setFrequency(frequency);
        c.setTime(time);
        c.setActivated(on);
        c.setNotifyStyle(1);
        return c;
    }

    /** Observes until the query has delivered a list with the wanted size. */
    private static List<ClockEntity> await(LiveData<List<ClockEntity>> live, int size) throws InterruptedException {
        AtomicReference<List<ClockEntity>> seen = new AtomicReference<>();
        // observeForever keeps the query delivering without a lifecycle owner. Each delivery
        // overwrites the last one seen.
        live.observeForever(seen::set);
        // Waits for up to about five seconds for a non-null list of the wanted size. On timeout
        // the last list seen, possibly null, is returned.
        for (int i = 0; i < 500 && (seen.get() == null || seen.get().size() != size); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return seen.get();
    }

    @Test
    public void clocksAreStoredPerUserAndToggledInPlace() throws Exception {
        TestDb.run(dao.insert(clock("u1", "1", "08:00", true)));
        TestDb.run(dao.insert(clock("u1", "0", "12:30", true)));
        TestDb.run(dao.insert(clock("u2", "1", "21:00", true)));
        // Switching a clock off writes the same clock again.
        TestDb.run(dao.insert(clock("u1", "1", "08:00", false)));

        // u1 got three inserts but only two distinct clocks, so two are expected.
        List<ClockEntity> mine = await(dao.findAllClock("u1"), 2);
        assertEquals(2, mine.size());
        for (ClockEntity c : mine) {
            assertEquals("u1", c.getUserId());
            if (c.getTime().equals("08:00")) {
                assertFalse(c.isActivated());
            }
        }
        // A user with no clocks must get an empty list; await then returns at once with size 0.
        assertEquals(0, await(dao.findAllClock("u3"), 0).size());
    }
}
