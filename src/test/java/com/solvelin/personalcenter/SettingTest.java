/*
 * Exercises the settings screen for a logged-in user: each test opens SettingActivity fresh,
 * clicks a row, answers the popup it raises, and checks the value ChartConfig then holds (glucose
 * unit, alarm sound index, elderly mode, login state). The alarm-sound test walks from the Me tab
 * through the sound picker and hands the picker's result back to the settings screen by hand,
 * because separately built Robolectric activities do not pass results to each other.
 */
package com.solvelin.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.solvelin.personalcenter.activity.BsAlarmVoiceSettingActivity;
import com.solvelin.personalcenter.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MainTabs;
import unnamed.BsDataUtils;
import unnamed.ChartConfig;
import unnamed.R;

/**
 * Settings: glucose unit, alarm sound, elderly mode and log out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private LoggedIn user;
    private SettingActivity screen;

    @Before
    public void setUp() throws Exception {
        user = new LoggedIn("13900000071");
        screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Stops the server held by this test's user; each test builds its own in setUp.
        user.server.stop();
    }

    @Test
    public void glucoseUnitIsChanged() {
        // Precondition: the unit starts as mmol/L, so a change to mg/dL can only come from the
        // picker below.
        assertEquals("mmol/L", BsDataUtils.getInstance().getUnit(ChartConfig.getBsUnit()));
        screen.findViewById(R.id.rl_bs_unit).performClick();
        // Selects the second wheel entry directly, without a scroll gesture; index 1 is the one
        // expected to map to mg/dL.
        LoggedIn.find(screen.getWindow().getDecorView(), WheelView.class).setCurrentItem(1);
        LoggedIn.clickInPopup(screen, screen.getString(R.string.common_finish));
        assertEquals("mg/dL", BsDataUtils.getInstance().getUnit(ChartConfig.getBsUnit()));
    }

    @Test
    public void alarmSoundIsStored() throws Exception {
        // Starting from index 1 means a stored 4 can only come from the picker.
        ChartConfig.setVoiceIndex(1);
        MeTab me = new MeTab();
        try {
            me.main.findViewById(R.id.iv_setting).performClick();
            // Built from the intent the settings click started rather than a blank one, so it gets
            // the extras that click sent.
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, MainTabs.started(SettingActivity.class)).setup().get();
            settings.findViewById(R.id.rl_alarm_voice).performClick();
            Intent open = MainTabs.started(BsAlarmVoiceSettingActivity.class);
            BsAlarmVoiceSettingActivity voices = Robolectric.buildActivity(BsAlarmVoiceSettingActivity.class, open).setup().get();
            LoggedIn.layout(voices);
            // The fifth name, at index 4, is the one clicked, which is why 4 is expected below.
            String[] names = voices.getResources().getStringArray(R.array.alarm_voice_list);
            ((View) LoggedIn.findText(voices.getWindow().getDecorView(), names[4]).getParent()).performClick();
            LoggedIn.clickText(voices, voices.getString(R.string.personalcenter_save));
            // Hands the picker's result intent to the settings screen, which is what stores the
            // chosen index.
            shadowOf(settings).receiveResult(open, Activity.RESULT_OK, shadowOf(voices).getResultIntent());
            assertEquals(4, ChartConfig.getVoiceIndex());
        } finally {
            // Closed in finally so the Me tab is released even when an assertion fails.
            me.close();
        }
    }

    @Test
    public void elderlyModeIsSwitchedOn() {
        screen.findViewById(R.id.rl_elderly).performClick();
        // The change only takes effect once the popup is confirmed with OK.
        LoggedIn.clickInPopup(screen, screen.getString(android.R.string.ok));
        assertTrue(ChartConfig.isElderlyMode());
    }

    @Test
    public void logOutEndsTheSessionAndClosesTheScreens() {
        // Logging out also raises a confirmation popup, answered with OK on the next line.
        screen.findViewById(R.id.tv_logout).performClick();
        LoggedIn.clickInPopup(screen, screen.getString(android.R.string.ok));
        assertFalse(ChartConfig.isLoggedIn());
        // Every screen closes; ChartConfig.logout then routes to /login/main (the login screen).
        assertTrue(screen.isFinishing());
    }
}
