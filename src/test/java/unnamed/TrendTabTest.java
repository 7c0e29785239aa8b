/*
 * Checks the trend tab of the main screen against a local BackendServer and a test database. setUp
 * logs in by SMS code and stores device D1 for the user. It then inserts one reading every 5
 * minutes from midnight seven days ago, for six and a half days, following a daily sine curve that
 * rises 0.1 per day, and waits for DeviceManager to load the device. Tests open the tab through
 * MainTabs and poll with waitFor while idling the main looper. They inspect the AGP page (child
 * fragment "f0"), the multi-day stack page ("f1"), the report box and the main screen's badge.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.database.TestDb;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.Device.DeviceManager;
import com.solvelin.common.entity.login.LoginRequestBean;
import com.solvelin.dailytrendchart.viewmodel.AgpAtlasViewModel;
import com.solvelin.dailytrendchart.viewmodel.MultiDayStackViewModel;
import com.solvelin.launch.MainActivity;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.BackendServer;
import stubs.server.ReportHandlers;

/**
 * The trend tab of the main screen (opened from the launcher) of a logged-in user whose current
 * sensor has stored readings over six and a half days, with the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class TrendTabTest {
    /**
     * Spacing of the stored readings. 1440 / 5 gives 288 readings per day, which is also the slot
     * count the AGP arrays are checked over.
     */
    private static final int SAMPLE_MINUTES = 5;

    private BackendServer server;
    private MainActivity main;
    private String token;
    private long start;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        // The supplier reads the token field on demand, so it yields null until the login below
        // assigns it.
        ServiceLocator.init(RuntimeEnvironment.getApplication(), () -> token);
        ServiceLocator.setBaseUrl(server.baseUrl());
        AccountApi api = ServiceLocator.getInstance().create(AccountApi.class);
        api.fetchToken("13800000001", "LOGIN").blockingFirst();
        token = api.login(RequestBody.create(MediaType.parse("application/json"), new com.google.gson.Gson().toJson(
                new LoginRequestBean(1, "13800000001", "", server.smsCode("13800000001", "LOGIN"))))).blockingFirst()
                .getData().getAccess_token();
        String userId = api.getUserInfo(token).blockingFirst().getData().getUserId();
        ChartConfig.saveLoginState(token, userId);

        AppDatabase db = TestDb.open();
        DeviceEntity device = new DeviceEntity();
        device.setUserId(userId);
        device.setDeviceName("S1");
        device.setDeviceId("D1");
        device.setConnectMill(System.currentTimeMillis());
        TestDb.run(db.getDeviceEntityDao().insert(device));

        // start is midnight seven days ago in the default time zone. Adding 6.5 days puts the last
        // reading at noon yesterday, so readings fall on seven calendar dates.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -7);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        start = c.getTimeInMillis();
        TestDb.run(() -> db.runInTransaction(() -> {
            // 6.5 * 24 * 60 / 5 = 1872 readings.
            int count = (int) (6.5 * 24 * 60 / SAMPLE_MINUTES);
            for (int i = 0; i < count; i++) {
                // For example, i = 300 is 1500 minutes in, giving minuteOfDay 60 and day 1.
                int minuteOfDay = (i * SAMPLE_MINUTES) % 1440;
                int day = i * SAMPLE_MINUTES / 1440;
                BloodGlucoseEntity e = new BloodGlucoseEntity();
                e.setUserId(userId);
                e.setBleName("S1");
                // The largest index is 60 + 1871 * 5 = 9415 and the largest validIndex is 1872;
                // the extra day inserted later starts above both.
                e.setIndex(60 + i * SAMPLE_MINUTES);
                e.setValidIndex(1 + i);
                // Highest at 06:00 (10 + day/10), lowest at 18:00 (2 + day/10).
                e.setGlucoseValue((float) (6 + 4 * Math.sin(2 * Math.PI * (minuteOfDay + 0) / 1440.0) + day * 0.1));
                e.setProcessedTimeMill(start + i * SAMPLE_MINUTES * 60_000L);
                db.getBloodGlucoseEntityDao().insert(e);
            }
        }));
        AtomicBoolean ready = new AtomicBoolean();
        // Tests open screens only after DeviceManager reports the user's device through this
        // callback.
        DeviceManager.getInstance().init(userId, d -> ready.set(true));
        waitFor(ready::get);
    }

    @After
    public void tearDown() throws Exception {
        MainTabs.stop();
        server.stop();
        TestDb.close();
    }

    /**
     * Polls up to 1000 times at 10 ms (about 10 s), idling the main looper so posted work runs.
     * The final assertion makes a timeout fail with "timed out".
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The main screen from the launcher, and its trend tab. */
    private DailyTrendChartFragment showTrendTab() throws InterruptedException {
        main = MainTabs.start();
        return MainTabs.open(main, R.id.rb_daily_trend_chart, MainActivity.TAB_DAILY_TREND_CHART);
    }

    /** The multi-day stack page once its days are drawn. */
    private MultiDayStackFragment stackPage(DailyTrendChartFragment tab) throws InterruptedException {
        // Moves the pager to page 1 without animation. Pages are found by the tags "f0" and "f1",
        // and the page counts as drawn once both its day list and its chart data are set.
        tab.binding.viewPager.setCurrentItem(1, false);
        waitFor(() -> tab.getChildFragmentManager().findFragmentByTag("f1") != null);
        MultiDayStackFragment stack = (MultiDayStackFragment) tab.getChildFragmentManager().findFragmentByTag("f1");
        waitFor(() -> stack.viewModel.dateBeans.getValue() != null && stack.binding.lineChart.getData() != null);
        return stack;
    }

    @Test
    public void agpAtlasShowsPercentilesRiskAndTheReport() throws Exception {
        ReportHandlers.of(server).addReport("D1", 7, 3, "http://127.0.0.1/report/7");
        DailyTrendChartFragment tab = showTrendTab();

        assertEquals(2, tab.binding.tabLayout.getTabCount());
        waitFor(() -> tab.binding.layoutReport.getVisibility() == View.VISIBLE);
        assertEquals("Your glucose report is ready", tab.binding.tvReportStatus.getText().toString());

        waitFor(() -> tab.getChildFragmentManager().findFragmentByTag("f0") != null);
        DailyTrendFragment agp = (DailyTrendFragment) tab.getChildFragmentManager().findFragmentByTag("f0");
        AgpAtlasViewModel vm = agp.viewModel;
        waitFor(() -> vm.agpDescText.get() != null);

        assertNotEquals("-.-", vm.meanGlucose.get());
        // At 12 slots an hour, 06:00 is slot 72 and 18:00 is slot 216.
        int sixAm = 6 * 12;
        int sixPm = 18 * 12;
        // At 06:00 day d reads 10 + d * 0.1, from 10.0 to 10.6, so the median lies inside
        // 9.5..10.7. At 18:00 only days 0-5 have readings, from 2.0 to 2.5, which keeps the median
        // under 2.7.
        assertTrue(vm.agpMedian[sixAm] > 9.5f && vm.agpMedian[sixAm] < 10.7f);
        assertTrue(vm.agpMedian[sixPm] < 2.7f);
        // In every slot the five curves must be ordered 5th ≤ 25th ≤ median ≤ 75th ≤ 95th
        // percentile.
        for (int s = 0; s < 288; s++) {
            assertTrue(vm.agpPercentile5[s] <= vm.agpPercentile25[s] && vm.agpPercentile25[s] <= vm.agpMedian[s]
                    && vm.agpMedian[s] <= vm.agpPercentile75[s] && vm.agpPercentile75[s] <= vm.agpPercentile95[s]);
        }
        // Readings under the default low limit 4.4 are counted; none is over 11.1.
        assertTrue(vm.lowRiskCount > 0);
        // The highest stored value is 10.6, so the high count is zero and the label must say 0
        // times.
        assertEquals(0, vm.highRiskCount);
        assertEquals("High glucose risk: 0 times", ((TextView) agp.binding.getRoot().findViewById(R.id.tv_high_risk)).getText().toString());
        LineChart chart = agp.binding.getRoot().findViewById(R.id.lineChart_agp);
        assertEquals(5, chart.getData().getDataSetCount());
        // The x-axis formatter must turn slot 72 back into "06:00".
        assertEquals("06:00", chart.getXAxis().getValueFormatter().getFormattedValue(sixAm, chart.getXAxis()));

        // The click must mark the report viewed and post its URL to the tab's view model.
        tab.binding.tvViewReport.performClick();
        waitFor(() -> ChartConfig.isReportViewed("7"));
        assertEquals("http://127.0.0.1/report/7", tab.viewModel.stringLiveData.getValue());
    }

    @Test
    public void multiDayStackDrawsEachDayAndTheTirSummary() throws Exception {
        DailyTrendChartFragment tab = showTrendTab();
        MultiDayStackFragment stack = stackPage(tab);
        MultiDayStackViewModel vm = stack.viewModel;

        // Seven calendar dates hold readings, so there must be seven day entries, seven chart data
        // sets and seven legend rows.
        assertEquals(7, vm.dateBeans.getValue().size());
        assertEquals(7, stack.binding.lineChart.getData().getDataSetCount());
        assertEquals(7, stack.binding.llLegend.getChildCount());
        String text = stack.binding.tvInterpretation.getText().toString();
        assertTrue(text, text.contains("达标时间最长"));
        assertNotNull(vm.chartInterpretation.getMaxTirDate());
    }

    @Test
    public void agpAndStackReloadWhenTheTabIsShownAgain() throws Exception {
        DailyTrendChartFragment tab = showTrendTab();
        waitFor(() -> tab.getChildFragmentManager().findFragmentByTag("f0") != null);
        AgpAtlasViewModel agp = ((DailyTrendFragment) tab.getChildFragmentManager().findFragmentByTag("f0")).viewModel;
        // The mean stays "-.-" until it is computed. Waiting for a real value lets the later check
        // that it changed prove a reload happened.
        waitFor(() -> !"-.-".equals(agp.meanGlucose.get()));
        String mean = agp.meanGlucose.get();
        MultiDayStackFragment stack = stackPage(tab);
        assertEquals(7, stack.viewModel.dateBeans.getValue().size());

        // Another day's readings arrive (the day before the first, at 15.0); the user goes to the
        // daily tab and back.
        AppDatabase db = AppDatabase.getInstance();
        // 288 readings at 15.0, starting a day before start, fill the whole previous day with
        // values above every stored one.
        TestDb.run(() -> db.runInTransaction(() -> {
            for (int i = 0; i < 288; i++) {
                BloodGlucoseEntity e = new BloodGlucoseEntity();
                e.setUserId(ChartConfig.getUserId());
                e.setBleName("S1");
                e.setIndex(10000 + i * SAMPLE_MINUTES);
                e.setValidIndex(5000 + i);
                e.setGlucoseValue(15.0f);
                e.setProcessedTimeMill(start - 24 * 3600_000L + i * SAMPLE_MINUTES * 60_000L);
                db.getBloodGlucoseEntityDao().insert(e);
            }
        }));
        // Leaving for the daily tab and coming back must reload both pages, giving eight days and
        // a mean raised by the new day.
        MainTabs.open(main, R.id.rb_daily_blood_sugar, MainActivity.TAB_DAILY_BS);
        MainTabs.open(main, R.id.rb_daily_trend_chart, MainActivity.TAB_DAILY_TREND_CHART);
        waitFor(() -> stack.viewModel.dateBeans.getValue().size() == 8 && !mean.equals(agp.meanGlucose.get()));
        assertEquals(8, stack.binding.lineChart.getData().getDataSetCount());
    }

    @Test
    public void legendRowShowsOrHidesItsDaysCurve() throws Exception {
        MultiDayStackFragment stack = stackPage(showTrendTab());
        // The first legend row toggles day 0: a click clears its select flag and hides data set 0
        // while data set 1 stays visible. A second click shows it again.
        View firstDay = stack.binding.llLegend.getChildAt(0);
        firstDay.performClick();
        assertFalse(stack.viewModel.dateBeans.getValue().get(0).isSelect());
        assertFalse(stack.binding.lineChart.getData().getDataSetByIndex(0).isVisible());
        assertTrue(stack.binding.lineChart.getData().getDataSetByIndex(1).isVisible());
        firstDay.performClick();
        assertTrue(stack.binding.lineChart.getData().getDataSetByIndex(0).isVisible());
    }

    @Test
    public void mainTrendsTabShowsTheReportDotUntilTheReportIsViewed() throws Exception {
        ReportHandlers.of(server).addReport("D1", 7, 3, "http://127.0.0.1/report/7");
        DailyTrendChartFragment tab = showTrendTab();
        // The main screen's tab badge must appear once a report exists and clear after the
        // view-report click.
        waitFor(() -> main.binding.tabRedDot.isShowBadge());
        tab.binding.tvViewReport.performClick();
        waitFor(() -> !main.binding.tabRedDot.isShowBadge());
    }

    @Test
    public void reportBoxShowsASmallDotAndThePagesStayVisible() throws Exception {
        ReportHandlers.of(server).addReport("D1", 7, 3, "http://127.0.0.1/report/7");
        DailyTrendChartFragment tab = showTrendTab();
        waitFor(() -> tab.binding.layoutReport.getVisibility() == View.VISIBLE);
        View decor = main.getWindow().getDecorView();
        // 720 x 1480 px is the configured w360dp-h740dp screen at xhdpi (2 px per dp), so the
        // layout is measured at the test's screen size.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1480, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1480);

        // The dot must be at most 48 px (24 dp) each way, the pager must take up height, and the
        // view-report text must be laid out within the report box.
        assertTrue(tab.binding.reportRedDot.getWidth() <= 48 && tab.binding.reportRedDot.getHeight() <= 48);
        assertTrue(tab.binding.viewPager.getHeight() > 0);
        assertTrue(tab.binding.tvViewReport.getWidth() > 0);
        assertTrue(tab.binding.tvViewReport.getRight() <= tab.binding.layoutReport.getWidth());
    }
}
