package com.solvelin.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solvelin.personalcenter.viewmodel.FillPersonalInfoViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ChartConfig;

/**
 * The first-run wizard's last step through its view model (its screen waits for its page
 * bindings): the answers reach the server, and the snooze interval and repeat count chosen in the
 * wizard land in the alarm settings.
 */
@RunWith(RobolectricTestRunner.class)
public class FillPersonalInfoTest {

    private LoggedIn user;
    private FillPersonalInfoViewModel wizard;

    @Before
    public void setUp() throws Exception {
        user = new LoggedIn("13900000081");
        wizard = new FillPersonalInfoViewModel(RuntimeEnvironment.getApplication());
        wizard.onCreate();
        wizard.nick.set("Ann Lee");
        wizard.height.set("168");
        wizard.weight.set("58.5");
        wizard.hyposeST.set("11.0");
        wizard.hypoinsuST.set("3.9");
    }

    @After
    public void tearDown() {
        user.server.stop();
    }

    @Test
    public void finishingTheWizardSavesTheAnswersAndAlarmSettings() throws Exception {
        wizard.guidePage.set(15);
        wizard.completeGuide.set(true);
        wizard.guideJump.set(5);
        wizard.skipGuide.set(true);
        wizard.saveInfo(1);
        LoggedIn.await(() -> ChartConfig.getPersonalInfo() != null);

        assertEquals(2, user.profile().get("drType").getAsInt());
        assertEquals("168", user.profile().get("height").getAsString());
        assertEquals("11.0", user.profile().getAsJsonObject("alarm").get("upper_l").getAsString());
        assertEquals("Ann Lee", ChartConfig.getPersonalInfo().getUserName());
        assertEquals(15, ChartConfig.getSnoozeInterval());
        assertEquals(5, ChartConfig.getRepeatReminder());
    }

    @Test
    public void aFourDigitHeightIsRefusedBeforeAnythingIsSent() throws Exception {
        wizard.height.set("1000");
        wizard.saveInfo(1);
        LoggedIn.await(() -> false);
        assertNull(user.profile());
    }
}
