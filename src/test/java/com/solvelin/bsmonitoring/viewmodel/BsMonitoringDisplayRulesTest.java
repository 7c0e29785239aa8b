/*
 * Checks how the monitoring view model turns values into display text and visibility flags:
 * formatRemainingTime for sensor life, updateWarningCount and resetWarnings for the badge, and the
 * status setters that choose which page shows.
 */
package com.solvelin.bsmonitoring.viewmodel;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ChartConfig;

/** Display rules of the monitoring tab: sensor life left, the warning badge, the status pages. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BsMonitoringDisplayRulesTest {
    private BsMonitoringViewModel vm;

    @Before
    public void setUp() {
        ChartConfig.saveLoginState("token", "u1");
        vm = new BsMonitoringViewModel(RuntimeEnvironment.getApplication());
    }

    @Test
    public void sensorLifeCountsMinutesThenHoursThenWholeDaysLeft() {
        // Larger arguments leave less time: 20100 reads in minutes, 19000 in hours, and 17280 and
        // 10000 in whole days.
        assertEquals("60分", vm.formatRemainingTime(20100));
        assertEquals("19时", vm.formatRemainingTime(19000));
        assertEquals("2天", vm.formatRemainingTime(17280));
        assertEquals("8天", vm.formatRemainingTime(10000));
    }

    @Test
    public void warningBadgeShowsTheCountUpTo99AndResetHidesIt() {
        // warningCount is set directly on the view model, and updateWarningCount must then run to
        // publish it; counts past 99 show as "...".
        vm.warningCount = 7;
        vm.updateWarningCount();
        assertEquals("7", vm.warningCountText.getValue());
        assertEquals(true, vm.warningCountVisible.getValue());
        vm.warningCount = 120;
        vm.updateWarningCount();
        assertEquals("...", vm.warningCountText.getValue());

        // Reset clears the count stored in ChartConfig as well as the view model's flags.
        vm.resetWarnings();
        assertEquals(false, vm.warningDotVisible.getValue());
        assertEquals(false, vm.warningCountVisible.getValue());
        assertEquals(0, ChartConfig.getWarningCount());
    }

    @Test
    public void exactlyOneStatusPageIsShownAndTheCardReadsIt() {
        // Status 6 shows the syncing page and hides the target card. A later pause swaps it for
        // the calibrating page, so only one page flag is true at a time.
        vm.setStatus(6);
        assertEquals(true, vm.isSyncing.getValue());
        assertEquals(false, vm.isBsTargetVisible.getValue());
        // The progress value passes through unchanged, while the warm-up text is derived from it.
        vm.onWarmupProgress(15);
        assertEquals("45", vm.warmupValue.getValue());
        assertEquals(Integer.valueOf(15), vm.progressValue.getValue());

        vm.onSensorPaused();
        assertEquals(true, vm.isCalibrating.getValue());
        assertEquals(false, vm.isSyncing.getValue());
    }
}
