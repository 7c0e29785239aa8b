/*
 * Covers the first-run wizard two ways. One is through its view model, whose answers are set
 * directly in setUp before saveInfo is called; the other is through FillPersonalInfoActivity,
 * clicking from page to page. Both treat ChartConfig holding a personal info as the sign that
 * saving finished, and then read the profile the server stored. setUp builds and starts a view
 * model for every test, including the screen test, which does not use it.
 */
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
 * The first-run wizard: through its screen from the first page to "finish", and its last step
 * through the view model: the answers reach the server, and the snooze interval and repeat count
 * chosen in the wizard land in the alarm settings.
 */
@RunWith(RobolectricTestRunner.class)
public class FillPersonalInfoTest {

    private LoggedIn user;
    private FillPersonalInfoViewModel wizard;

    @Before
    public void setUp() throws Exception {
        user = new LoggedIn("13900000081");
        wizard = new FillPersonalInfoViewModel(RuntimeEnvironment.getApplication());
        // The fields below give each view model test a full set of answers: 11.0 and 3.9 are the
        // alarm limits, and the last test replaces the height with 1000.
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
        // guidePage 15 and guideJump 5 are expected back as the snooze interval and the repeat
        // count in ChartConfig.
        wizard.guidePage.set(15);
        wizard.completeGuide.set(true);
        wizard.guideJump.set(5);
        wizard.skipGuide.set(true);
        // After saveInfo(1) the server is expected to hold drType 2.
        wizard.saveInfo(1);
        LoggedIn.await(() -> ChartConfig.getPersonalInfo() != null);

        assertEquals(2, user.profile().get("drType").getAsInt());
        assertEquals("168", user.profile().get("height").getAsString());
        // hyposeST, set to 11.0 in setUp, comes back as the alarm's upper_l.
        assertEquals("11.0", user.profile().getAsJsonObject("alarm").get("upper_l").getAsString());
        assertEquals("Ann Lee", ChartConfig.getPersonalInfo().getUserName());
        assertEquals(15, ChartConfig.getSnoozeInterval());
        assertEquals(5, ChartConfig.getRepeatReminder());
    }

    @Test
    public void wizardScreenFromFirstPageToFinish() throws Exception {
        com.solvelin.personalcenter.activity.FillPersonalInfoActivity screen = org.robolectric.Robolectric
                .buildActivity(com.solvelin.personalcenter.activity.FillPersonalInfoActivity.class).setup().get();
        android.view.View page1 = screen.page1Binding.getRoot();
        ((android.widget.EditText) page1.findViewById(unnamed.R.id.edt_real_name)).setText("Bo Chen");
        ((android.widget.EditText) page1.findViewById(unnamed.R.id.edt_height)).setText("181");
        page1.findViewById(unnamed.R.id.ll_female).performClick();
        // Each click posts work to the main looper, so the looper is idled after each step to
        // bring the page state up to date.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        page1.findViewById(unnamed.R.id.tv_birth).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The date picker is the last view put over the screen's content.
        android.view.ViewGroup content = screen.findViewById(android.R.id.content);
        // The finish button accepts the picker's default birth date.
        content.getChildAt(content.getChildCount() - 1).findViewById(unnamed.R.id.tv_finish).performClick();
        page1.findViewById(unnamed.R.id.tv_next_step1).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Pages count from 0: the first page's next button leads to page 1.
        assertEquals(1, screen.currentPage);
        // The default type ("none", index 4) skips the third page.
        screen.page2Binding.getRoot().findViewById(unnamed.R.id.tv_next_step2).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(3, screen.currentPage);
        screen.page4Binding.getRoot().findViewById(unnamed.R.id.tv_finish).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        LoggedIn.await(() -> ChartConfig.getPersonalInfo() != null);

        assertEquals("Bo Chen", user.profile().get("userName").getAsString());
        assertEquals("2", user.profile().get("sex").getAsString());
        assertEquals("181", user.profile().get("height").getAsString());
        // Untouched defaults arrive as drType 0 and an upper alarm limit of 7.8.
        assertEquals(0, user.profile().get("drType").getAsInt());
        assertEquals("7.8", user.profile().getAsJsonObject("alarm").get("upper_l").getAsString());
        // The screen closes only after the save is answered, so its closing is awaited separately.
        LoggedIn.await(screen::isFinishing);
        org.junit.Assert.assertTrue(screen.isFinishing());
    }

    @Test
    public void aFourDigitHeightIsRefusedBeforeAnythingIsSent() throws Exception {
        // A four-digit height stops saveInfo before any request, so after the full wait the server
        // still holds no profile at all.
        wizard.height.set("1000");
        wizard.saveInfo(1);
        LoggedIn.await(() -> false);
        assertNull(user.profile());
    }
}
