/*
 * Checks the glucose alarm settings screen. Each limit is typed into a popup for its row, the
 * sound is picked on a second screen whose result is fed back by hand, and saving sends the alarm
 * block to the server and keeps the sound index locally. A second test sets the unit first and
 * reads the target range as the Me tab opens it. Each test starts with a new logged-in user and a
 * freshly set-up BsParamActivity.
 */
package com.solvelin.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.solvelin.personalcenter.activity.BsAlarmVoiceSettingActivity;
import com.solvelin.personalcenter.activity.BsParamActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BsDataUtils;
import unnamed.ChartConfig;
import unnamed.R;

/**
 * Glucose alarms: high and low limits (one out of range refused) and the alarm sound, saved.
 */
@RunWith(RobolectricTestRunner.class)
public class BsParamTest {

    private LoggedIn user;
    private BsParamActivity screen;

    @Before
    public void setUp() throws Exception {
        user = new LoggedIn("13900000061");
        screen = Robolectric.buildActivity(BsParamActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        user.server.stop();
    }

    /**
     * Opens the popup for the given row, types the value into the popup's input field and confirms
     * it with the common confirm label; a refused value shows only in the view model's texts.
     */
    private void enterLimit(int row, String value) {
        screen.findViewById(row).performClick();
        EditText input = LoggedIn.find(screen.getWindow().getDecorView(), com.lxj.xpopup.core.BasePopupView.class)
                .findViewById(R.id.edt_input);
        input.setText(value);
        LoggedIn.clickInPopup(screen, screen.getString(R.string.common_confirm));
    }

    @Test
    public void alarmLimitsAndSoundAreSaved() throws Exception {
        // 30 is not accepted for the upper limit, so the shown text is 11.1 rather than 30; the
        // two entries after it are accepted.
        enterLimit(R.id.rl_bs_warning_upper, "30");
        assertEquals("11.1", screen.viewModel.upperAlarmText.get());
        enterLimit(R.id.rl_bs_warning_upper, "12");
        enterLimit(R.id.rl_bs_warning_lower, "4.2");

        screen.findViewById(R.id.ll_bs_warning_voice).performClick();
        // The click's work is posted to the main looper, so the looper is idled before the started
        // activity is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Intent open = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(BsAlarmVoiceSettingActivity.class.getName(), open.getComponent().getClassName());
        BsAlarmVoiceSettingActivity voices = Robolectric.buildActivity(BsAlarmVoiceSettingActivity.class, open).setup().get();
        // The sound list is laid out before it is searched, so that its rows exist as views.
        LoggedIn.layout(voices);
        // The entry at index 2 is found by its text and its parent row is clicked; the same index
        // is expected back as the stored sound.
        String[] names = voices.getResources().getStringArray(R.array.alarm_voice_list);
        ((android.view.View) LoggedIn.findText(voices.getWindow().getDecorView(), names[2]).getParent()).performClick();
        LoggedIn.clickText(voices, voices.getString(R.string.personalcenter_save));
        assertEquals(Activity.RESULT_OK, shadowOf(voices).getResultCode());
        // The sound screen's result is handed back by hand so the settings screen updates its
        // voice text.
        shadowOf(screen).receiveResult(open, Activity.RESULT_OK, shadowOf(voices).getResultIntent());
        assertEquals(names[2], screen.viewModel.voiceText.get());

        LoggedIn.clickText(screen, screen.getString(R.string.personalcenter_save));
        // The server stores the profile before it answers; the app stores the sound and closes the
        // screen only when the answer reaches the main looper, so wait for both.
        LoggedIn.await(() -> user.profile() != null && user.profile().has("alarm") && screen.isFinishing());
        // The entered 12 comes back as "12.0", so the upper limit is stored with one decimal while
        // "4.2" keeps its own.
        assertEquals("12.0", user.profile().getAsJsonObject("alarm").get("upper_l").getAsString());
        assertEquals("4.2", user.profile().getAsJsonObject("alarm").get("lower_l").getAsString());
        // The sound is kept as its index in the list, 2, matching names[2] chosen above.
        assertEquals(2, ChartConfig.getVoiceIndex());
    }

    @Test
    public void targetRangeIsShownToOneDecimalInMgPerDl() throws Exception {
        // The unit is set before the Me tab and the screen are built, so the range below is
        // rendered in it; both values show one decimal place.
        BsDataUtils.getInstance().setUnit(ChartConfig.getBsUnit(), false);
        MeTab me = new MeTab();
        try {
            BsParamActivity mg = me.open(R.string.personalcenter_bs_param_setting, BsParamActivity.class);
            assertEquals("200.0", mg.viewModel.warningUpperText.get());
            assertEquals("79.3", mg.viewModel.warningLowerText.get());
        } finally {
            // Closed in finally so the Me tab is released even when an assertion fails.
            me.close();
        }
    }
}
