/*
 * Exercises the profile edit screen and the user name screen against the per-test server. Fields
 * and wheel popups are filled, the finish button sends the profile, and the server's stored copy
 * is checked. The other tests cover an unchosen diabetes type, a profile whose load fails after
 * the server is stopped, an out-of-range height and an empty user name. setUp builds one edit
 * screen for every test and waits for its loaded profile.
 */
package com.solvelin.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.contrarywind.view.WheelView;
import com.solvelin.personalcenter.activity.ModifyUserNameActivity;
import com.solvelin.personalcenter.activity.PersonalDataEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MainTabs;
import unnamed.R;

/**
 * Profile edit and user name, from the profile screen to the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DataEditTest {

    private LoggedIn user;
    private PersonalDataEditActivity screen;

    @Before
    public void setUp() throws Exception {
        user = new LoggedIn("13900000031");
        screen = Robolectric.buildActivity(PersonalDataEditActivity.class).setup().get();
        // The profile loads asynchronously, so the tests wait for personalInfo before they act on
        // the screen.
        LoggedIn.await(() -> screen.viewModel.personalInfo != null);
    }

    @After
    public void tearDown() {
        user.server.stop();
    }

    /**
     * Moves the open popup's wheel to a position and closes the popup with the finish label. The
     * tests show the stored code as one more than the index: position 1 gives sex "2" and drType
     * 2.
     */
    private void pickOnWheel(int position) {
        LoggedIn.find(screen.getWindow().getDecorView(), WheelView.class).setCurrentItem(position);
        LoggedIn.clickInPopup(screen, screen.getString(R.string.common_finish));
    }

    @Test
    public void editedProfileIsSavedOnTheServer() throws Exception {
        ((EditText) screen.findViewById(R.id.edt_height)).setText("172");
        ((EditText) screen.findViewById(R.id.tv_weight)).setText("65");
        screen.findViewById(R.id.rl_sex).performClick();
        pickOnWheel(1);
        screen.findViewById(R.id.rl_tnb_type).performClick();
        pickOnWheel(1);
        // The date popup's finish button sits in the same parent as the time picker, so it is
        // found through the picker's parent. The default date is accepted and read back from the
        // view model for comparison.
        screen.findViewById(R.id.rl_birth).performClick();
        ((android.view.View) screen.findViewById(R.id.timepicker).getParent()).findViewById(R.id.tv_finish).performClick();
        String birthday = screen.viewModel.birthday.get();

        screen.findViewById(R.id.tv_finish).performClick();
        // The wait ends when the server's stored profile has a height, which is only after the
        // save request has been handled.
        LoggedIn.await(() -> user.profile().has("height"));

        assertEquals("172", user.profile().get("height").getAsString());
        assertEquals("65", user.profile().get("weight").getAsString());
        assertEquals("2", user.profile().get("sex").getAsString());
        assertEquals(2, user.profile().get("drType").getAsInt());
        assertEquals(birthday, user.profile().get("birthday").getAsString());
        // The birthday is sent as four-digit year, two-digit month and two-digit day joined by
        // dashes.
        assertTrue(birthday.matches("\\d{4}-\\d{2}-\\d{2}"));
    }

    @Test
    public void aDiabetesTypeNotChosenStaysNotGiven() throws Exception {
        MeTab me = new MeTab();
        try {
            // The edit screen is built from the intent that the Me tab's tile actually started, so
            // it opens as the app would open it.
            me.main.findViewById(R.id.tv_data_edit).performClick();
            PersonalDataEditActivity edit = Robolectric.buildActivity(PersonalDataEditActivity.class,
                    MainTabs.started(PersonalDataEditActivity.class)).setup().get();
            LoggedIn.await(() -> edit.viewModel.personalInfo != null);
            // With no type chosen, the label is empty and the save below leaves drType out of the
            // stored profile entirely.
            assertEquals("", edit.viewModel.tnbTypeLabel.get());
            ((EditText) edit.findViewById(R.id.edt_height)).setText("172");
            edit.findViewById(R.id.tv_finish).performClick();
            LoggedIn.await(() -> user.profile().has("height"));
            assertEquals("172", user.profile().get("height").getAsString());
            assertFalse(user.profile().has("drType"));
        } finally {
            me.close();
        }
    }

    @Test
    public void aProfileThatFailsToLoadCanStillBeFilledIn() throws Exception {
        // Stopping the server first makes the profile load fail; personalInfo must still be set so
        // the form can be filled in offline.
        user.server.stop();
        PersonalDataEditActivity offline = Robolectric.buildActivity(PersonalDataEditActivity.class).setup().get();
        LoggedIn.await(() -> offline.viewModel.personalInfo != null);
        offline.findViewById(R.id.rl_sex).performClick();
        LoggedIn.find(offline.getWindow().getDecorView(), WheelView.class).setCurrentItem(1);
        LoggedIn.clickInPopup(offline, offline.getString(R.string.common_finish));
        // Wheel index 1 still gives sex "2" even when no profile was loaded.
        assertEquals("2", offline.viewModel.personalInfo.getSex());
    }

    @Test
    public void outOfRangeHeightIsRefused() throws Exception {
        ((EditText) screen.findViewById(R.id.edt_height)).setText("320");
        screen.findViewById(R.id.tv_finish).performClick();
        // The condition never holds, so this wait only ends when its time runs out; that gives any
        // request the click might have sent time to reach the server before the check.
        LoggedIn.await(() -> false);
        assertFalse(user.profile().has("height"));
        // The refused height stays in the view model exactly as typed.
        assertTrue(screen.viewModel.personalInfo.getHeight().equals("320"));
    }

    @Test
    public void userNameIsChangedAndAnEmptyOneRefused() throws Exception {
        screen.findViewById(R.id.edt_user_name).performClick();
        // Clicking the name field opens a separate screen rather than editing in place.
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(ModifyUserNameActivity.class.getName(), open.getComponent().getClassName());

        ModifyUserNameActivity nameScreen = Robolectric.buildActivity(ModifyUserNameActivity.class, open).setup().get();
        ((EditText) nameScreen.findViewById(R.id.edt_user_name)).setText("");
        LoggedIn.clickText(nameScreen, nameScreen.getString(R.string.personalcenter_save));
        // An empty name is refused, so the name screen stays open.
        assertFalse(nameScreen.isFinishing());

        ((EditText) nameScreen.findViewById(R.id.edt_user_name)).setText("Ann Lee");
        LoggedIn.clickText(nameScreen, nameScreen.getString(R.string.personalcenter_save));
        assertTrue(nameScreen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(nameScreen).getResultCode());

        // The new name only reaches the server after the result is handed back and the profile is
        // saved with the finish button.
        shadowOf(screen).receiveResult(open, Activity.RESULT_OK, shadowOf(nameScreen).getResultIntent());
        screen.findViewById(R.id.tv_finish).performClick();
        LoggedIn.await(() -> user.profile().has("userName"));
        assertEquals("Ann Lee", user.profile().get("userName").getAsString());
    }
}
