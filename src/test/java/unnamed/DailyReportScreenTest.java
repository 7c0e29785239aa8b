/*
 * Drives the daily report tab of the main screen over two days of one-minute readings stored
 * before today. setUp saves a login and inserts, in one transaction, 1440 readings three days ago
 * (2.5 for the first hour, 12.0 for the next two, 6.0 after that) and 1440 readings of 8.0 two
 * days ago. Each test opens the tab through MainTabs, moves to a day through the calendar popup,
 * then reads the view model's dayStartMill, the summary card's texts, the range rows and the chart
 * axis formatters. tearDown stops the sensor link service and closes the database.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.solvelin.bsmonitoring.activity.ChartExtendActivity;
import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.database.TestDb;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.common.entity.actionRecord.ActionRecordEntity;
import com.solvelin.common.entity.personalcenter.PersonalInfoEntity;
import com.solvelin.launch.MainActivity;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The daily report tab of the main screen (opened from the launcher for a logged-in user): today
 * has no readings; the calendar moves to a day with readings, and the next-day arrow moves on from
 * there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class DailyReportScreenTest {
    /**
     * One day in milliseconds; days are reached by subtracting whole multiples of it from today's
     * midnight.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    private long today;
    private MainActivity main;
    private DailyBsFragment2 page;

    @Before
    public void setUp() {
        ChartConfig.saveLoginState("token", "u1");
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // Local midnight of the current day; every stored time is an offset from it.
        today = c.getTimeInMillis();
        AppDatabase db = TestDb.open();
        TestDb.run(() -> db.runInTransaction(() -> {
            // Indexes run from 60 up through both days, and reading sets the valid index to index
            // - 59, so valid indexes start at 1.
            int index = 60;
            for (int m = 0; m < 1440; m++) {
                // Mean for this day: (60 * 2.5 + 120 * 12.0 + 1260 * 6.0) / 1440 = 9150 / 1440 ≈
                // 6.35, shown as "6.4". Only the 1260 readings of 6.0 lie in 3.9-7.8, so 1260 /
                // 1440 = 87.5 %.
                float v = m < 60 ? 2.5f : m < 180 ? 12.0f : 6.0f;
                db.getBloodGlucoseEntityDao().insert(reading(index++, today - 3 * DAY + m * 60_000L, v));
            }
            for (int m = 0; m < 1440; m++) {
                db.getBloodGlucoseEntityDao().insert(reading(index++, today - 2 * DAY + m * 60_000L, 8.0f));
            }
        }));
    }

    @After
    public void tearDown() throws Exception {
        MainTabs.stop();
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
        // Up to 1000 rounds of 10 ms, about ten seconds. Unlike the monitoring helper, it fails
        // with "timed out" if the condition still does not hold.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The main screen from the launcher, and its daily report tab once today's (empty) day is loaded. */
    private DailyBsFragment2 openTab() throws InterruptedException {
        main = MainTabs.start();
        page = MainTabs.open(main, R.id.rb_daily_blood_sugar, MainActivity.TAB_DAILY_BS);
        // The day's record list is set even when today has no readings, so a non-null value marks
        // that the first load has finished.
        waitFor(() -> page.viewModel.dayRecordsLive.getValue() != null);
        return page;
    }

    /** Opens the calendar and taps this day. */
    private void pick(long day) {
        page.binding.llDate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainTabs.pickDay(main, day);
        // Forces the card's data binding to apply now, so its texts show the picked day at once.
        page.binding.eventSummary.executePendingBindings();
    }

    @Test
    public void calendarMovesFromAnEmptyDayToADayWithReadings() throws Exception {
        openTab();

        // Today: no readings, the card keeps its placeholders.
        DailyBsBinding card = page.binding.eventSummary;
        card.executePendingBindings();
        // "-.-" is the mean placeholder for a day with no readings.
        assertEquals("-.-", card.meanText.getText().toString());

        // Open the calendar and tap the day three days ago.
        pick(today - 3 * DAY);
        assertEquals(today - 3 * DAY, page.viewModel.dayStartMill);
        assertTrue(page.binding.tvDate.getText().toString().startsWith(
                com.blankj.utilcode.util.TimeUtils.millis2String(today - 3 * DAY, "yyyy-MM-dd")));
        // medianText holds the time-in-range percentage, not a median: 87.5 for this day.
        assertEquals("6.4", card.meanText.getText().toString());
        assertEquals("87.5", card.medianText.getText().toString());
        // The default profile splits the day into three range rows.
        assertEquals(3, page.rangeTimeList.size());

        // The next-day arrow after a calendar pick moves the calendar on by one day.
        page.binding.tvDayNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        card.executePendingBindings();
        assertEquals(today - 2 * DAY, page.viewModel.dayStartMill);
        // The next-day arrow lands on the 8.0 day, so the mean reads "8.0".
        assertEquals("8.0", card.meanText.getText().toString());
    }

    @Test
    public void rangeSplitAndCardTirUseTheProfilesLimits() throws Exception {
        // Default profile 0: in range is 3.9-7.8, so a day at 8.0 is all above it.
        openTab();
        pick(today - 2 * DAY);
        // 8.0 is above the 7.8 upper edge, so time in range is 0 % and row 0 (≥7.8) carries the
        // whole weight of 1.
        assertEquals("0.0", page.binding.eventSummary.medianText.getText().toString());
        assertTrue(page.rangeTimeList.get(0).getRange().startsWith("\u22657.8"));
        assertEquals(1f, page.rangeTimeList.get(0).getWeight(), 1e-6);
        assertEquals(0f, page.rangeTimeList.get(1).getWeight(), 1e-6);
    }

    @Test
    public void rangeRowsFollowTheCachedDiabetesType() throws Exception {
        // Type 2 (drType as the Me tab caches it): five bands with 3.9-10.0 in range, so a day at 8.0 is all in it.
        PersonalInfoEntity info = new PersonalInfoEntity();
        // With type 2 the in-range band widens to 3.9-10.0, which holds 8.0, so row 2 of the five
        // has weight 1 and the card shows 100.0.
        info.setDrType(2);
        ChartConfig.setPersonalInfo(info);
        openTab();
        pick(today - 2 * DAY);
        assertEquals(5, page.rangeTimeList.size());
        assertTrue(page.rangeTimeList.get(2).getRange().startsWith("3.9-10.0"));
        assertEquals(1f, page.rangeTimeList.get(2).getWeight(), 1e-6);
        assertEquals("100.0", page.binding.eventSummary.medianText.getText().toString());
    }

    @Test
    public void summaryCardNamesItsFigures() throws Exception {
        DailyBsBinding card = openTab().binding.eventSummary;
        assertEquals(main.getString(R.string.dailybs_average_glucose_level), card.tvAverageGlucoseLevelText.getText().toString());
        assertEquals(main.getString(R.string.dailybs_blood_glucose_target_range_time), card.tvBloodGlucoseTargetRangeTimeText.getText().toString());
        assertEquals(main.getString(R.string.dailybs_maximum_fluctuation_range_of_blood_glucose), card.tvMaxFluRangeOfBgText.getText().toString());
        assertEquals(main.getString(R.string.dailybs_hypoglycemia_event), card.tvHypoglycemiaEventText.getText().toString());
        assertEquals(main.getString(R.string.dailybs_current_day_punch_the_clock), card.tvCurrentDayPunchTheClockText.getText().toString());
        assertEquals(main.getString(R.string.dailybs_cgm_utilization_rate), card.tvCgmUtilizationRateText.getText().toString());
        assertEquals(main.getString(R.string.dailybs_exception), card.tvException.getText().toString());
    }

    @Test
    public void dayCurveAxisShowsTimesOfDay() throws Exception {
        openTab();
        pick(today - 3 * DAY);
        LineChart chart = page.binding.dailyCurve.lineChart;
        // the reading at 12:00 of the day
        float x = ChartHelper.minuteOf(today - 3 * DAY + 12 * 3600_000L);
        assertEquals("12:00", chart.getXAxis().getValueFormatter().getFormattedValue(x, chart.getXAxis()));
        assertEquals("12:01", chart.getXAxis().getValueFormatter().getFormattedValue(x + 1, chart.getXAxis()));
    }

    @Test
    public void sportCurveAxisShowsClockTimesAroundTheRun() throws Exception {
        ActionRecordEntity run = new ActionRecordEntity();
        run.setUserId("u1");
        run.setType(2);
        run.setName("run");
        run.setEventType("1");
        // The run lasts from 10:00 to 10:30 on the 8.0 day.
        run.setStartTime(today - 2 * DAY + 10 * 3600_000L);
        run.setEndTime(run.getStartTime() + 1800_000L);
        TestDb.run(TestDb.open().getActionRecordEntityDao().insert(run));
        openTab();
        pick(today - 2 * DAY);
        LineChart chart = page.binding.sportCurve.lineChart;
        waitFor(() -> chart.getData() != null);
        // 0..60 runs from an hour before the run to four hours after it
        assertEquals("09:00", chart.getXAxis().getValueFormatter().getFormattedValue(0, chart.getXAxis()));
        assertEquals("10:00", chart.getXAxis().getValueFormatter().getFormattedValue(12, chart.getXAxis()));
    }

    @Test
    public void expandShowsTheChosenDaysCurve() throws Exception {
        openTab();
        pick(today - 2 * DAY);
        page.binding.dailyCurve.ivExtend.performClick();
        // The expand tap only records the intent; the test then builds ChartExtendActivity from
        // that intent so it gets the same extras.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChartExtendActivity.class.getName(), intent.getComponent().getClassName());
        ChartExtendActivity extend = Robolectric.buildActivity(ChartExtendActivity.class, intent).setup().get();
        assertEquals(com.blankj.utilcode.util.TimeUtils.millis2String(today - 2 * DAY, "yyyy-MM-dd"),
                ((TextView) extend.findViewById(R.id.tv_title)).getText().toString());
        // the day's 1440 readings, not the day before's
        assertEquals(1440, extend.chart.getData().getEntryCount());
    }
}
