/*
 * Drives the monitoring tab of the main screen into the two screens it starts, with a signed-in
 * user and a sensor set up by BsMonitoringTestSupport. Each test stores readings, starts
 * MainActivity and clicks an icon on the tab. It then reads the next started Intent from the
 * Robolectric application shadow and builds the target activity from that same Intent to check
 * what it shows. The alarm icon leads to MessageCenterActivity and the chart's extend icon leads
 * to ChartExtendActivity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.BsMonitoringTestSupport.*;

import android.content.Intent;

import com.solvelin.bsmonitoring.activity.ChartExtendActivity;
import com.solvelin.bsmonitoring.activity.MessageCenterActivity;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.launch.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The screens the monitoring tab opens: message centre and extended chart. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MonitoringScreensTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts signed in with a sensor; tearDown pairs this with finish().
        signedInWithSensor();
    }

    @After
    public void tearDown() throws Exception {
        finish();
    }

    /**
     * Sets the alarm status on a reading built by reading(...) and returns the same object, so it
     * can be written inline inside store(...).
     */
    private static BloodGlucoseEntity withStatus(BloodGlucoseEntity e, int status) {
        e.setAlarmStatus(status);
        return e;
    }

    /**
     * Pops the next Intent the app asked to start; it is null when no start was recorded, which
     * the first test asserts against.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void messageCentreFromTheTabListsTheLastHoursAlarms() throws Exception {
        store(reading(300, 13.2f, 40, 1), reading(305, 6.0f, 30, 1), withStatus(reading(310, 14f, 20, 3), 3),
                withStatus(reading(315, 2.0f, 10, 6), 6), reading(320, 12.6f, 90, 1));
        MainActivity main = startMain();
        monitoringTab(main).binding.ivBsWarning.performClick();
        Intent intent = nextStarted();
        assertNotNull(intent);
        assertEquals(MessageCenterActivity.class.getName(), intent.getComponent().getClassName());

        // setup() takes the activity through create, start and resume, so its data load begins;
        // waitFor then idles until the adapter holds two items.
        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class, intent).setup().get();
        waitFor(() -> centre.adapter.getData().size() == 2);
        // Newest first; the in-range reading, the temperature alarm and the one of 90 min ago are left out.
        assertEquals(2, centre.adapter.getData().size());
        // Index 0 is the newest alarm, so these two checks also fix the order.
        assertEquals(2.2f, centre.adapter.getData().get(0).getGlucoseValue(), 0f);
        assertEquals(13.2f, centre.adapter.getData().get(1).getGlucoseValue(), 0f);
    }

    @Test
    public void extendedChartShowsTheTabsWindow() throws Exception {
        store(reading(300, 6.2f, 100, 0), reading(305, 7.4f, 60, 1), reading(310, 8.1f, 20, 1));
        MainActivity main = startMain();
        BsMonitoringFragment tab = monitoringTab(main);
        // Waiting until the view model holds all three stored readings before clicking means the
        // extended chart is opened with the full window.
        waitFor(() -> tab.viewModel.bsDataList.size() == 3);
        tab.binding.layoutChart.ivExtend.performClick();
        Intent intent = nextStarted();
        assertEquals(ChartExtendActivity.class.getName(), intent.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing "hour" extra fails this check instead of
        // passing.
        assertEquals(3, intent.getIntExtra("hour", 0));

        ChartExtendActivity extend = Robolectric.buildActivity(ChartExtendActivity.class, intent).setup().get();
        // The extended chart must draw one entry per reading the tab held.
        assertEquals(3, extend.chart.getData().getEntryCount());
    }
}
