/*
 * Drives the blood-glucose monitoring tab of MainActivity with readings stored before the screen
 * starts. setUp signs a user in with a current sensor and stores four readings; tearDown ends the
 * sensor link service and closes the database. Loading runs off the main thread, so the tests wait
 * on the view model's bsDataList before reading the chart. They cover the chart and its min/max
 * texts, the latest-value card, the window buttons, the high-reading alarm popup and the share
 * popup that saves a picture.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static unnamed.BsMonitoringTestSupport.*;

import android.Manifest;
import android.provider.MediaStore;
import android.widget.TextView;

import com.solvelin.bsmonitoring.pop.BsAlarmPop;
import com.solvelin.bsmonitoring.pop.BsMonitoringSharePop;
import com.solvelin.bsmonitoring.viewmodel.BsMonitoringViewModel;
import com.solvelin.common.database.TestDb;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.launch.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.List;

/** The monitoring tab from the main screen, with a current sensor and stored readings. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BsMonitoringFragmentTest {

    @Before
    public void setUp() throws Exception {
        signedInWithSensor();
        // The readings are 100, 60, 20 and 300 minutes old. Only the first three fall in the
        // default 3 h window, so the window holds 6.2, 7.4 and 8.1 (min 6.2, max 8.1). All four
        // fall in the 12 h window.
        store(reading(300, 6.2f, 100, 0), reading(305, 7.4f, 60, 1), reading(310, 8.1f, 20, 1),
                reading(315, 5.6f, 300, 0));
    }

    @After
    public void tearDown() throws Exception {
        finish();
    }

    @Test
    public void showsStoredReadingsAndTheLatestValueWithItsTrend() throws Exception {
        MainActivity activity = startMain();
        BsMonitoringFragment tab = monitoringTab(activity);
        assertNotNull(tab);
        BsMonitoringViewModel vm = tab.viewModel;
        // waitFor does not fail on a timeout, so the assertions below are what catch a load that
        // never came.
        waitFor(() -> vm.bsDataList.size() == 3);
        // The 3 h window (up to the next whole hour) holds the three readings of the last 2 hours;
        // the one of 5 h ago is out.
        assertEquals(3, vm.bsDataList.size());
        assertEquals(3, tab.chart.getData().getEntryCount());
        assertEquals("8.1", vm.maxText.get());
        assertEquals("6.2", vm.minText.get());

        BloodGlucoseEntity latest = reading(320, 9.3f, 0, 2);
        // The newest reading goes through both the received-entity and the normal-glucose paths
        // before the card is checked. idle then lets the posted view updates run.
        vm.onReceivedEntity(latest);
        vm.onNormalGlucose(latest);
        idle();
        assertEquals("9.3", tab.binding.layoutGlucose.tvBsLabel.getText().toString());
        assertEquals("9.3", tab.binding.layoutGlucose.tvBsValue.getText().toString());
        assertNotNull(tab.binding.layoutGlucose.ivTrendArrow.getDrawable());
    }

    @Test
    public void changingTheWindowReloadsTheChart() throws Exception {
        MainActivity activity = startMain();
        BsMonitoringFragment tab = monitoringTab(activity);
        BsMonitoringViewModel vm = tab.viewModel;
        waitFor(() -> vm.bsDataList.size() == 3);

        // Button index 2 is the 12 h window; the axis maximum of 12 * 60 shows that x is counted
        // in minutes.
        tab.binding.layoutChart.hourButtons[2].performClick();
        waitFor(() -> vm.bsDataList.size() == 4);
        assertEquals(12, vm.hourSpanValue);
        assertEquals(4, tab.chart.getData().getEntryCount());
        assertEquals(12 * 60f, tab.chart.getXAxis().getAxisMaximum(), 0f);
        assertTrue(tab.binding.layoutChart.hourButtons[2].isChecked());
        // the x labels are the readings' times of day
        com.github.mikephil.charting.data.Entry first = tab.chart.getData().getDataSetByIndex(0).getEntryForIndex(0);
        // The x formatter maps an entry's minute back to the time of day of the reading it
        // carries, as HH:mm.
        assertEquals(com.blankj.utilcode.util.TimeUtils.millis2String(((BloodGlucoseEntity) first.getData()).getProcessedTimeMill(), "HH:mm"),
                tab.chart.getXAxis().getValueFormatter().getFormattedValue(first.getX(), tab.chart.getXAxis()));
    }

    @Test
    public void highReadingRaisesTheAlarmPopup() throws Exception {
        MainActivity activity = startMain();
        BsMonitoringFragment tab = monitoringTab(activity);
        BloodGlucoseEntity high = reading(325, 13.4f, 0, 1);

        // The alarm for 13.4 both shows a BsAlarmPop that names the value and raises the stored
        // warning count from 0 to 1.
        tab.viewModel.onGlucoseAlarm(high);
        idle();

        BsAlarmPop pop = shownPopup(activity, BsAlarmPop.class);
        assertNotNull(pop);
        assertTrue(pop.isShow());
        assertTrue(((TextView) pop.findViewById(R.id.tv_content)).getText().toString().contains("13.4"));
        assertEquals(1, ChartConfig.getWarningCount());
    }

    @Test
    public void shareOpensThePictureOfTheCardsAndSavesIt() throws Exception {
        MainActivity activity = startMain();
        BsMonitoringFragment tab = monitoringTab(activity);
        idle();

        tab.binding.ivBsShare.performClick();
        idle();

        BsMonitoringSharePop pop = shownPopup(activity, BsMonitoringSharePop.class);
        assertNotNull(pop);
        assertNotNull(pop.statusImage.getDrawable());
        assertNotNull(pop.curveImage.getDrawable());

        // Storage permission is granted before the save tap. The save is expected to close the
        // popup and make exactly one MediaStore insert typed image/jpeg.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pop.saveButton.performClick();
        idle();
        assertFalse(pop.isShow());
        List<ShadowContentResolver.InsertStatement> saved =
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements();
        assertEquals(1, saved.size());
        assertEquals("image/jpeg", saved.get(0).getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
    }
}
