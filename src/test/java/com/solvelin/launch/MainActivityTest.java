/*
 * Checks the main screen under Robolectric in its two modes. In standard mode it shows the
 * monitoring tab first and switches tabs by hiding one fragment and showing another. In elderly
 * mode it finishes during setup and starts the elderly screen instead. Before each test, a created
 * LocalBleService is registered as the binder for binds to its component. After each test, the
 * elderly flag is reset and that service is destroyed, so no test sees the flag another left set.
 */
package com.solvelin.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.solvelin.common.ble.LocalBleService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ChartConfig;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainActivityTest {

    private ServiceController<LocalBleService> link;

    /** The system's part: the sensor link service the main screen binds. */
    @Before
    public void sensorLink() {
        Application app = RuntimeEnvironment.getApplication();
        link = Robolectric.buildService(LocalBleService.class).create();
        // Robolectric hands this binder to a bindService call for the component, so the activity's
        // bind succeeds without a real service start.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, LocalBleService.class), link.get().onBind(new Intent()));
    }

    @After
    public void standardMode() {
        ChartConfig.setElderlyMode(false);
        link.destroy();
    }

    @Test
    public void showsMonitoringTabFirstAndSwitchesTabs() {
        ChartConfig.setElderlyMode(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks posted during setup, so the fragment transactions have committed before
        // the lookups below.
        ShadowLooper.idleMainLooper();
        Fragment monitoring = activity.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_BS_MONITORING);
        assertNotNull(monitoring);
        assertTrue(monitoring.isVisible());
        assertTrue(activity.binding.rbBsMonitoring.isChecked());

        activity.binding.rbDailyTrendChart.performClick();
        ShadowLooper.idleMainLooper();
        Fragment trends = activity.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_DAILY_TREND_CHART);
        assertNotNull(trends);
        assertTrue(trends.isVisible());
        // The monitoring fragment stays the same object and is only hidden, not removed.
        assertTrue(monitoring.isHidden());

        activity.binding.rbPersonalCenter.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_PERSONAL_CENTER));
        assertTrue(trends.isHidden());
    }

    @Test
    public void elderlyModeLeavesForTheElderlyScreen() {
        ChartConfig.setElderlyMode(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // setup() drives the whole lifecycle; by its end the activity is already finishing and has
        // added no fragment.
        assertTrue(controller.get().isFinishing());
        assertFalse(controller.get().getSupportFragmentManager().getFragments().size() > 0);
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull(next);
        // The next screen is checked by its class name string.
        assertEquals("com.solvelin.elderly.ElderlyMainActivity", next.getComponent().getClassName());
    }
}
