/*
 * Opens the personal centre from a PersonalCenterFragment added to a plain AppCompatActivity, for
 * a user logged in on a fresh ServerSession over a test database. openTile lays out the two tile
 * lists, clicks the row that holds a label, and polls for the activity the click starts. Tests
 * build that screen from the returned intent and drive it: an alarm clock is added and deleted,
 * life events are grouped by day, and someone is followed by phone. One test taps the tiles on the
 * Me tab instead.
 */
package com.solvelin.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelin.common.database.TestDb;
import com.solvelin.personalcenter.activity.AddAlarmClockActivity;
import com.solvelin.personalcenter.activity.AddFollowActivity;
import com.solvelin.personalcenter.activity.AlarmClockReminderActivity;
import com.solvelin.personalcenter.activity.BloodGlucoseAlarmRecordActivity;
import com.solvelin.personalcenter.activity.HealthRecordsActivity;
import com.solvelin.personalcenter.activity.LifeEventsActivity;
import com.solvelin.personalcenter.activity.LifeEventsNewActivity;
import com.solvelin.personalcenter.activity.MyFollowActivity;
import com.solvelin.personalcenter.activity.MySensorsActivity;
import com.solvelin.personalcenter.activity.MyWatchActivity;
import com.solvelin.personalcenter.fragment.PersonalCenterFragment;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

import unnamed.MainTabs;
import unnamed.R;

/** The personal-centre (2) screens reached from the My tab of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabJobsTest {
    /**
     * PHONE is the active user; the other phone logs in before it only so that it exists to be
     * followed later.
     */
    private static final String PHONE = "13900000601";
    private ServerSession session;
    private String token;
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        TestDb.open();
        session = new ServerSession();
        session.login("13900000602");
        // The token from the last login is kept so events can be posted straight to the server.
        token = session.login(PHONE);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment at once, so its views exist by the time setUp returns.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PersonalCenterFragment(), "/psc/Psc").commitNow();
    }

    @After
    public void tearDown() throws Exception {
        session.stop();
        TestDb.close();
    }

    /**
     * Returns the intent the tile started, or null if none was started within 1500 polls of 10 ms,
     * about fifteen seconds.
     */
    private Intent openTile(int label) {
        View root = host.findViewById(android.R.id.content);
        // The main looper is idled so that posted updates reach the fragment's views before they
        // are measured.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // lay the tile lists out whole, so every tile is bound
        for (int id : new int[]{R.id.ry_top, R.id.ry_function}) {
            RecyclerView tiles = host.findViewById(id);
            tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            tiles.layout(0, 0, 1080, 4000);
        }
        // the tile is the row that holds the label
        View tile = LoggedIn.findText(root, host.getString(label));
        // Climbing from the found text through its parents until one has a click listener finds
        // the tile row to click.
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        // the router may start the screen a moment later
        Intent[] next = new Intent[1];
        // The loop condition stores and tests the started intent in one step; the one-element
        // array holds the result.
        for (int i = 0; i < 1500 && (next[0] = shadowOf(host).getNextStartedActivity()) == null; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        return next[0];
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void tilesOpenThePersonalCentreScreens() {
        // Each call clicks a tile anew and reads the next started intent, so every assertion
        // checks the screen its own click started.
        assertEquals("com.solvelin.personalcenter.activity.AlarmClockReminderActivity", screen(openTile(R.string.personalcenter_alarm_reminder)));
        assertEquals("com.solvelin.personalcenter.activity.MyDeviceActivity", screen(openTile(R.string.personalcenter_my_device)));
        assertEquals("com.solvelin.personalcenter.activity.LifeEventsNewActivity", screen(openTile(R.string.personalcenter_life_events)));
        assertEquals("com.solvelin.personalcenter.activity.MyFollowActivity", screen(openTile(R.string.personalcenter_my_follow)));
        assertEquals("com.solvelin.personalcenter.activity.MyDoctorActivity", screen(openTile(R.string.personalcenter_my_doctor)));
        assertEquals("com.solvelin.personalcenter.activity.MyReportActivity", screen(openTile(R.string.personalcenter_my_report)));
    }

    @Test
    public void theOtherPersonalCentreScreensHaveTilesOnTheMeTab() throws Exception {
        MeTab me = new MeTab();
        try {
            int[] labels = {R.string.personalcenter_alarm_events, R.string.personalcenter_my_sensors, R.string.personalcenter_my_watch,
                    R.string.personalcenter_life_events_record, R.string.personalcenter_health_records};
            Class<?>[] screens = {BloodGlucoseAlarmRecordActivity.class, MySensorsActivity.class, MyWatchActivity.class,
                    LifeEventsActivity.class, HealthRecordsActivity.class};
            for (int i = 0; i < labels.length; i++) {
                me.tap(labels[i]);
                // MainTabs.started is called right after each tap, so each tap is matched to the
                // screen it should start.
                MainTabs.started(screens[i]);
            }
        } finally {
            me.close();
        }
    }

    @Test
    public void anAlarmClockIsAddedOnItsScreenAndListed() throws Exception {
        ActivityController<AlarmClockReminderActivity> listScreen = Robolectric.buildActivity(AlarmClockReminderActivity.class,
                openTile(R.string.personalcenter_alarm_reminder)).setup();
        AlarmClockReminderActivity list = listScreen.get();
        // the title bar's right text opens the add screen
        LoggedIn.findText(list.findViewById(R.id.titleBar), list.getString(R.string.personalcenter_add_new_alarm)).performClick();
        Intent addScreen = shadowOf(list).getNextStartedActivity();
        assertEquals(AddAlarmClockActivity.class.getName(), screen(addScreen));
        // The list is paused while the add screen is in front and resumed only after the clock is
        // stored, and it is checked only after that.
        listScreen.pause();
        AddAlarmClockActivity add = Robolectric.buildActivity(AddAlarmClockActivity.class, addScreen).setup().get();
        add.viewModel.timeText.set("21:15");
        // Options are chosen by index: event 4, frequency 0 and reminder style 1.
        add.viewModel.eventText.set(add.viewModel.eventOptions.get(4));
        add.viewModel.frequencyText.set(add.viewModel.frequencyOptions.get(0));
        add.viewModel.reminderStyleText.set(add.viewModel.reminderStyleOptions.get(1));
        // Setting the view model's time text updates the bound text view, as the time read back
        // shows.
        assertEquals("21:15", ((android.widget.TextView) add.findViewById(R.id.tv_time)).getText().toString());
        add.viewModel.saveAlarm();
        // The add screen closes at once, so the database write is awaited separately below.
        assertTrue(add.isFinishing());
        // the list shows again once the clock is stored
        java.util.concurrent.atomic.AtomicInteger stored = new java.util.concurrent.atomic.AtomicInteger(-1);
        // Observing the DAO directly counts the user's stored clocks: -1 until the first value,
        // then 1 after the add and 0 after the delete.
        com.solvelin.common.database.AppDatabase.getInstance().getClockEntityDao()
                .findAllClock(unnamed.ChartConfig.getUserId()).observeForever(all -> stored.set(all.size()));
        LoggedIn.await(() -> stored.get() == 1);
        listScreen.resume();
        LoggedIn.await(() -> list.adapter.getData().size() == 1);
        assertEquals("21:15", list.adapter.getData().get(0).getTime());

        // a tap on the clock offers to delete it; confirmed, it leaves the list and the database
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Rows exist as children only after layout, so the list is measured and laid out before
        // the first row is clicked.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performClick();
        // The confirm dialog's button is found by the platform's ok string.
        LoggedIn.findText(list.getWindow().getDecorView(), list.getString(android.R.string.ok)).performClick();
        // The adapter empties at once, while the database count reaches 0 only later and is
        // awaited.
        assertEquals(0, list.adapter.getData().size());
        LoggedIn.await(() -> stored.get() == 0);
        assertEquals(0, stored.get());
    }

    @Test
    public void theTimelineGroupsEventsByDay() throws Exception {
        // Three sleep events: the first two start an hour apart (3600000 ms), and the third starts
        // 90000000 ms, 25 hours, after the first; each lasts 5400000 ms, 90 minutes.
        for (long start : new long[]{1765800000000L, 1765803600000L, 1765890000000L}) {
            Map<String, Object> form = new HashMap<>();
            // Each event is sent as a JSON string in the userActionAddDTO form field, with type 5.
            form.put("userActionAddDTO", "{\"type\":5,\"actionStartTime\":" + start + ",\"actionEndTime\":" + (start + 5400000)
                    + ",\"actionData\":{\"eventDetail\":\"sleep\"}}");
            session.postForm(token, "action/add", form);
        }
        LifeEventsNewActivity timeline = Robolectric.buildActivity(LifeEventsNewActivity.class,
                openTile(R.string.personalcenter_life_events)).setup().get();
        LoggedIn.await(() -> timeline.sections.size() > 0);
        // two days, newest first: a header before each day's events
        assertEquals(5, timeline.sections.size());
        // Newest first: the later day holds one event, so the header at 0 and the event at 1 are
        // followed by the header at 2 and the two events at 3 and 4.
        assertTrue(timeline.sections.get(0).isHeader());
        assertTrue(timeline.sections.get(2).isHeader());
        RecyclerView list = timeline.findViewById(R.id.recyclerView);
        // The list's adapter shows the same five entries as the sections.
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void someoneIsFollowedByPhoneAndListed() throws Exception {
        org.robolectric.android.controller.ActivityController<MyFollowActivity> followScreen =
                Robolectric.buildActivity(MyFollowActivity.class, openTile(R.string.personalcenter_my_follow)).setup();
        MyFollowActivity follow = followScreen.get();
        // The add screen is built on its own; the follow screen is only paused and resumed to pick
        // up the new row.
        AddFollowActivity add = Robolectric.buildActivity(AddFollowActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.edt_phone)).setText("13900000999");
        add.findViewById(R.id.tv_confirm).performClick();
        // The phone entered first is not registered; the sleep and the wait that never ends early
        // let the refusal arrive before the check.
        Thread.sleep(300);
        LoggedIn.await(() -> false);
        // An unknown phone leaves the add screen open.
        assertTrue(!add.isFinishing());
        ((EditText) add.findViewById(R.id.edt_phone)).setText("13900000602");
        ((EditText) add.findViewById(R.id.edt_note)).setText("dad");
        add.findViewById(R.id.tv_confirm).performClick();
        LoggedIn.await(add::isFinishing);
        assertTrue(add.isFinishing());
        // The follow screen is paused and resumed as if the add screen had covered it, and its
        // list is awaited afterwards.
        followScreen.pause().resume();
        LoggedIn.await(() -> follow.myFollowAdapter.getData().size() == 1);
        assertNotNull(follow.myFollowAdapter.getData().get(0));
        // Rows are JSON objects, and the note typed on the add screen comes back under "note".
        assertEquals("dad", follow.myFollowAdapter.getData().get(0).get("note").getAsString());
    }
}
