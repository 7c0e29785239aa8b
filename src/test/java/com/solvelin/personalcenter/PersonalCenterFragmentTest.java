/*
 * Robolectric tests of the personal-centre fragment, hosted in a plain AppCompatActivity. setUp
 * logs a user in, saves a profile through PersonalCenterModel, and waits until the server holds
 * it. It then adds one follow request and commits the fragment. The tests check the name, age and
 * follow count shown, check that entries start the expected screens, and check that the
 * alarm-sound tile reached through MeTab carries the chosen sound into ChartConfig. tearDown stops
 * the server after each test.
 */
package com.solvelin.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.solvelin.common.entity.personalcenter.PersonalInfoEntity;
import com.solvelin.personalcenter.activity.BsAlarmVoiceSettingActivity;
import com.solvelin.personalcenter.fragment.PersonalCenterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.MainTabs;
import unnamed.ChartConfig;
import unnamed.PersonalCenterModel;
import unnamed.R;

/**
 * The "My" tab hosted as the main tabs host it: it shows the user from the server and opens the
 * personal-centre screens.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterFragmentTest {

    private LoggedIn user;
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        user = new LoggedIn("13900000021");
        PersonalInfoEntity info = new PersonalInfoEntity();
        info.setUserName("Ann Lee");
        info.setSex("2");
        info.setBirthday("1990-01-01");
        // The callback ignores every outcome; the wait below checks the server's copy of the
        // profile instead.
        new PersonalCenterModel(null).savePersonalInfo(info, new unnamed.HttpCallback<Object, Object>() {
            public void onSuccess(Object data, String msg) { }
            public void onFailure(int code, String msg, Object extra) { }
            public void onError(String msg) { }
        });
        LoggedIn.await(() -> user.server.personalCenter.profile(user.userId) != null
                && user.server.personalCenter.profile(user.userId).has("userName"));
        // One pending request, so the follow tile's label gains the suffix " (1)".
        user.server.personalCenter.addFollowRequest(user.userId, "Bob");

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host = controller.get();
        // commitNow attaches the fragment and its views synchronously, so the tests can look them
        // up right away.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PersonalCenterFragment(), "/psc/Psc").commitNow();
    }

    @After
    public void tearDown() {
        user.server.stop();
    }

    @Test
    public void showsTheUserAndCountsFollowRequests() throws Exception {
        View root = host.findViewById(android.R.id.content);
        LoggedIn.await(() -> LoggedIn.findText(root, "Ann Lee") != null);
        assertNotNull(LoggedIn.findText(root, "Ann Lee"));
        // The age shown is the current year minus the birth year of 1990 saved in setUp.
        assertNotNull(LoggedIn.findText(root, host.getString(R.string.personalcenter_age,
                java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1990)));
        // Layout is redone on each poll because the tile list binds its rows only when laid out,
        // and the count arrives from the server later.
        LoggedIn.await(() -> {
            LoggedIn.layout(host);
            return LoggedIn.findText(root, host.getString(R.string.personalcenter_my_follow) + " (1)") != null;
        });
        assertNotNull(LoggedIn.findText(root, host.getString(R.string.personalcenter_my_follow) + " (1)"));
        // The loaded profile is also kept in ChartConfig.
        assertEquals("Ann Lee", ChartConfig.getPersonalInfo().getUserName());
    }

    @Test
    public void entriesOpenTheirScreens() {
        // Each click starts one activity. nextScreen takes them off the queue in order, so each
        // assertion sees only the screen just opened.
        host.findViewById(R.id.iv_setting).performClick();
        assertEquals("com.solvelin.personalcenter.activity.SettingActivity", nextScreen());
        host.findViewById(R.id.tv_data_edit).performClick();
        assertEquals("com.solvelin.personalcenter.activity.PersonalDataEditActivity", nextScreen());
        host.findViewById(R.id.iv_head).performClick();
        assertEquals("com.solvelin.personalcenter.activity.ChangeAvatarActivity", nextScreen());
        // Rows in ry_function exist only after layout, so tile would find no label before this
        // call.
        LoggedIn.layout(host);
        tile(R.string.personalcenter_bs_param_setting).performClick();
        assertEquals("com.solvelin.personalcenter.activity.BsParamActivity", nextScreen());
        tile(R.string.personalcenter_habits_and_customs).performClick();
        assertEquals("com.solvelin.personalcenter.activity.LivingHabitsActivity", nextScreen());
    }

    @Test
    public void alarmSoundTileOpensOnTheStoredSoundAndStoresTheChosenOne() throws Exception {
        // Voice index 3 is stored before the tab opens, so the list should mark the fourth name.
        ChartConfig.setVoiceIndex(3);
        MeTab me = new MeTab();
        try {
            me.tap(R.string.personalcenter_select_alarm_voice);
            Intent open = MainTabs.started(BsAlarmVoiceSettingActivity.class);
            BsAlarmVoiceSettingActivity voices = Robolectric.buildActivity(BsAlarmVoiceSettingActivity.class, open).setup().get();
            LoggedIn.layout(voices);
            String[] names = voices.getResources().getStringArray(R.array.alarm_voice_list);
            // A row is the parent of its name label, and its iv_select icon marks the stored
            // choice.
            View stored = (View) LoggedIn.findText(voices.getWindow().getDecorView(), names[3]).getParent();
            assertEquals(View.VISIBLE, stored.findViewById(R.id.iv_select).getVisibility());
            ((View) LoggedIn.findText(voices.getWindow().getDecorView(), names[5]).getParent()).performClick();
            LoggedIn.clickText(voices, voices.getString(R.string.personalcenter_save));
            // The voice screen's result is delivered to the main screen as an activity result.
            // After that, ChartConfig must hold index 5.
            shadowOf(me.main).receiveResult(open, Activity.RESULT_OK, shadowOf(voices).getResultIntent());
            assertEquals(5, ChartConfig.getVoiceIndex());
        } finally {
            // Closing in finally stops the main tabs even when an assertion fails.
            me.close();
        }
    }

    /**
     * The clickable tile is the parent of its label in ry_function.
     */
    private View tile(int label) {
        return (View) LoggedIn.findText(host.findViewById(R.id.ry_function), host.getString(label)).getParent();
    }

    /**
     * Returns the class name of the next started activity, or null when none is queued.
     */
    private String nextScreen() {
        Intent next = shadowOf(host).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
