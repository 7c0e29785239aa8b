package com.solvelin.dailybs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.database.TestDb;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.dailybs.viewmodel.DailyBsViewModel;

import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ChartConfig;
import unnamed.DailyBsBinding;
import unnamed.RangeTimeItem;

/**
 * The daily report's model over stored readings (one a minute): a day with readings, a day without,
 * and moving to another day the way the calendar does (the chosen day plus the day before).
 */
@RunWith(RobolectricTestRunner.class)
public class DailyReportTest {
    private static final long DAY = 24 * 3600 * 1000L;
    private long today;
    private DailyBsViewModel vm;

    @Before
    public void setUp() {
        ChartConfig.saveLoginState("token", "u1");
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        today = c.getTimeInMillis();
        AppDatabase db = TestDb.open();
        // Three days ago: one hour at 2.5, two hours at 12.0, the rest at 6.0. Two days ago: all at 8.0.
        TestDb.run(() -> db.runInTransaction(() -> {
            // The sensor's first (warm-up) reading, which dates its wear.
            BloodGlucoseEntity first = reading(1, today - 3 * DAY - 59 * 60_000L, 5.0f);
            first.setValidIndex(0);
            db.getBloodGlucoseEntityDao().insert(first);
            int index = 60;
            for (int m = 0; m < 1440; m++) {
                float v = m < 60 ? 2.5f : m < 180 ? 12.0f : 6.0f;
                db.getBloodGlucoseEntityDao().insert(reading(index++, today - 3 * DAY + m * 60_000L, v));
            }
            for (int m = 0; m < 1440; m++) {
                db.getBloodGlucoseEntityDao().insert(reading(index++, today - 2 * DAY + m * 60_000L, 8.0f));
            }
        }));
        vm = new DailyBsViewModel(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        TestDb.close();
    }

    private static BloodGlucoseEntity reading(int index, long time, float value) {
        BloodGlucoseEntity e = new BloodGlucoseEntity();
        e.setUserId("u1");
        e.setBleName("S1");
        e.setIndex(index);
        e.setValidIndex(index - 59);
        e.setAlarmStatus(1);
        e.setGlucoseValue(value);
        e.setProcessedTimeMill(time);
        return e;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Opens a day as the screen does: the day and the day before, with 90 days of records loaded. */
    private void openDay(long dayStart) throws InterruptedException {
        vm.dayStartMill = dayStart;
        vm.rangeStartMill = dayStart - DAY;
        vm.rangeEndMill = dayStart + DAY - 1;
        vm.loadRangeRecords(today - 90 * DAY, today + DAY - 1);
        waitFor(() -> vm.dayRecordsLive.getValue() != null);
    }

    @Test
    public void dayWithReadingsGetsItsStatistics() throws Exception {
        // The page's summary card, bound to the model.
        DailyBsBinding card = androidx.databinding.DataBindingUtil.inflate(
                android.view.LayoutInflater.from(RuntimeEnvironment.getApplication()), unnamed.R.layout.dailybs_fragment_child1, null, false);
        card.setVariable(unnamed.BR.viewModel, vm);
        card.executePendingBindings();
        assertEquals("-.-", card.meanText.getText().toString());

        openDay(today - 3 * DAY);
        waitFor(() -> !"-.-".equals(vm.percentText.get()));
        card.executePendingBindings();
        assertEquals("6.4", card.meanText.getText().toString());
        assertEquals("87.5", card.medianText.getText().toString());
        assertEquals("1", card.hypoCountText.getText().toString());

        assertEquals("6.4", vm.meanText.get());          // (60*2.5 + 120*12 + 1260*6) / 1440
        assertEquals("87.5", vm.medianText.get());       // time in range 1260 of 1440 minutes
        assertEquals("21h0m", vm.durationText.get());
        assertEquals("9.5", vm.lageText.get());          // 12.0 - 2.5
        assertEquals("1", vm.hypoCountText.get());
        assertEquals(1, vm.eventStatsLive.getValue().getHyperEvents().size());
        assertEquals(60, vm.eventStatsLive.getValue().getHypoEvents().get(0).getDuration());
        assertEquals("100.0", vm.percentText.get());     // every reading of the day counts
        List<RangeTimeItem> bands = vm.targetRangeLive.getValue();
        assertEquals(3, bands.size());                   // profile 0: above, in, below
        assertEquals(120 / 1440f, bands.get(0).getWeight(), 1e-6);
        assertEquals("1h0min", bands.get(2).getUnit());
        assertTrue(vm.recordedDates.containsKey(
                com.blankj.utilcode.util.TimeUtils.millis2String(today - 3 * DAY, "yyyyMMdd")));
    }

    @Test
    public void dayWithoutReadingsKeepsPlaceholders() throws Exception {
        openDay(today);
        assertEquals("-.-", vm.meanText.get());
        assertEquals("-.-", vm.medianText.get());
        assertNull(vm.targetRangeLive.getValue());
        assertTrue(vm.rangeRecords.isEmpty());
    }

    @Test
    public void movingToAnotherDayRecomputes() throws Exception {
        openDay(today - 3 * DAY);
        waitFor(() -> "6.4".equals(vm.meanText.get()));
        // The calendar picks two days ago: its range is that day and the day before.
        long day = today - 2 * DAY;
        vm.dayStartMill = day;
        vm.rangeStartMill = day - DAY;
        vm.rangeEndMill = day + DAY - 1;
        vm.updateDayCurves(vm.rangeStartMill, vm.rangeEndMill);
        assertEquals("8.0", vm.meanText.get());
        assertEquals("0.0", vm.medianText.get());      // profile 0: in range is 3.9-7.8
        assertEquals("0", vm.hypoCountText.get());
        assertEquals(1440, vm.rangeRecords.size());
        assertEquals(1440, vm.dayRecords.size());        // the day before: three days ago
    }
}
