/*
 * Checks the monitoring view model's alarm decisions by feeding readings straight into
 * onGlucoseAlarm. It records what the high, low and in-range LiveData emit, along with the warning
 * count and last vibrate time kept in ChartConfig. Each reading carries its own processed time, so
 * the timing rules run on the readings' clock rather than the wall clock, with T0 as a fixed base.
 */
package com.solvelin.bsmonitoring.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChartConfig;

/**
 * Alarm rules of the monitoring tab: which readings alarm (index from 60 on, every fifth; status
 * 1, 5 or 6; above the high or below the low limit; alarms on, not muted), and how often: one per
 * snooze interval after the last one that sounded, and never within 60 s of the previous
 * qualifying reading. Every out-of-range reading counts as a warning.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BsMonitoringAlarmRulesTest {
    private static final long T0 = 1_700_000_000_000L;

    private BsMonitoringViewModel vm;
    /**
     * Each list collects every value its LiveData emits, so a test can check how many alarms were
     * raised as well as their values.
     */
    private final List<Float> high = new ArrayList<>();
    private final List<Float> low = new ArrayList<>();
    /**
     * Filled from disconnectedLive, whose emissions these tests read as the low alarm closing once
     * glucose is back in range.
     */
    private final List<Boolean> backInRange = new ArrayList<>();

    @Before
    public void setUp() {
        // A login state is saved before the view model is built, and initSounds runs before any
        // reading is fed in.
        ChartConfig.saveLoginState("token", "u1");
        vm = new BsMonitoringViewModel(RuntimeEnvironment.getApplication());
        vm.initSounds();
        vm.highAlarmValue.observeForever(high::add);
        vm.lowAlarmValue.observeForever(low::add);
        vm.disconnectedLive.observeForever(backInRange::add);
    }

    @After
    public void tearDown() {
        // muted is a static field, so a value left by one test would carry into the next.
        ChartConfig.muted = false;
    }

    /**
     * Index and valid index are set to the same number, so the from-60, every-fifth rule sees the
     * same value on both.
     */
    private static BloodGlucoseEntity reading(int index, float value, int status, long time) {
        BloodGlucoseEntity e = new BloodGlucoseEntity();
        e.setIndex(index);
        e.setValidIndex(index);
        e.setGlucoseValue(value);
        e.setAlarmStatus(status);
        e.setProcessedTimeMill(time);
        return e;
    }

    @Test
    public void onlyEveryFifthReadingFromIndex60WithAGlucoseStatusAlarms() {
        // None of these four alarm: 55 is below 60, 62 is not a multiple of five, and 65 and 70
        // carry statuses 3 and 2. The warning count also stays 0, so readings that fail this
        // filter do not count as warnings.
        vm.onGlucoseAlarm(reading(55, 14f, 1, T0));
        vm.onGlucoseAlarm(reading(62, 14f, 1, T0 + 120_000));
        vm.onGlucoseAlarm(reading(65, 14f, 3, T0 + 240_000));
        vm.onGlucoseAlarm(reading(70, 14f, 2, T0 + 360_000));
        assertTrue(high.isEmpty());
        assertEquals(0, ChartConfig.getWarningCount());

        vm.onGlucoseAlarm(reading(75, 26f, 5, T0 + 480_000));
        assertEquals(1, high.size());
        assertEquals(26f, high.get(0), 0f);
        // The vibrate time is taken from the reading's processed time, not from the clock.
        assertEquals(T0 + 480_000, ChartConfig.getLastVibrateTime());
    }

    @Test
    public void aSoundedAlarmStaysQuietForTheSnoozeIntervalButWarningsCount() {
        // With a 10 minute snooze, T0 sounds, T0+2 min falls inside the snooze and stays quiet but
        // still counts, and T0+11 min sounds again. That gives two alarms and three warnings.
        ChartConfig.setSnoozeInterval(10);
        vm.onGlucoseAlarm(reading(100, 13f, 1, T0));
        vm.onGlucoseAlarm(reading(105, 13.5f, 1, T0 + 2 * 60_000));
        vm.onGlucoseAlarm(reading(110, 13.8f, 1, T0 + 11 * 60_000));

        assertEquals(2, high.size());
        assertEquals(13f, high.get(0), 0f);
        assertEquals(13.8f, high.get(1), 0f);
        assertEquals(3, ChartConfig.getWarningCount());
        assertEquals("3", vm.warningCountText.getValue());
    }

    @Test
    public void readingsWithinAMinuteOfThePreviousOneDoNotAlarm() {
        // With no snooze only the 60 s gap applies, measured from the previous qualifying reading.
        // +30 s and +50 s (20 s after +30 s) stay silent and +200 s sounds, so two alarms.
        ChartConfig.setSnoozeInterval(0);
        vm.onGlucoseAlarm(reading(100, 13f, 1, T0));
        vm.onGlucoseAlarm(reading(105, 13f, 1, T0 + 30_000));
        vm.onGlucoseAlarm(reading(110, 13f, 1, T0 + 50_000));
        vm.onGlucoseAlarm(reading(115, 13f, 1, T0 + 200_000));

        assertEquals(2, high.size());
    }

    @Test
    public void lowReadingRaisesTheLowAlarmAndInRangeClosesIt() {
        vm.onGlucoseAlarm(reading(100, 3.1f, 6, T0));
        assertEquals(1, low.size());
        assertTrue(high.isEmpty());

        // The in-range reading emits once on disconnectedLive and adds no warning, so the count
        // stays at 1.
        vm.onGlucoseAlarm(reading(105, 6f, 1, T0 + 5 * 60_000));
        assertEquals(1, backInRange.size());
        assertEquals(1, ChartConfig.getWarningCount());
    }

    @Test
    public void mutedOrSwitchedOffAlarmsStaySilent() {
        ChartConfig.muted = true;
        vm.onGlucoseAlarm(reading(100, 14f, 1, T0));
        assertTrue(high.isEmpty());
        assertEquals(1, ChartConfig.getWarningCount());

        ChartConfig.muted = false;
        // Unlike muting, switching alarms off also stops the warning count from rising.
        ChartConfig.setAlarmEnabled(false);
        vm.onGlucoseAlarm(reading(105, 14f, 1, T0 + 20 * 60_000));
        assertTrue(high.isEmpty());
        assertEquals(1, ChartConfig.getWarningCount());
    }
}
