/*
 * Drives the alarm clock screens against the test database, with user u1 logged in. A clock added
 * on the add screen is stored, shown in the list, and scheduled with AlarmManager for 07:30. It
 * then rings through AlarmClockReceiver and ClockAlarmActivity, and is switched off and deleted.
 * Other tests check that a destroyed list hears no later insert, that AlarmScheduler.nextTrigger
 * picks the right day, and that a clock with only a time is not saved. Stored clocks arrive
 * through LiveData, so idle and storedClocks poll the main looper until an observer sees the
 * expected list. Each test opens the database in setUp and closes it in tearDown.
 */
package com.solvelin.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.database.TestDb;
import com.solvelin.common.entity.clcok.ClockEntity;
import com.solvelin.common.view.SwitchButton;
import com.solvelin.personalcenter.activity.AddAlarmClockActivity;
import com.solvelin.personalcenter.activity.AlarmClockReminderActivity;
import com.solvelin.personalcenter.activity.ClockAlarmActivity;
import com.solvelin.personalcenter.viewmodel.AddAlarmClockViewModel;
import com.solvelin.personalcenter.viewmodel.AlarmClockReminderViewModel;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.AlarmClockReceiver;
import unnamed.AlarmScheduler;
import unnamed.ChartConfig;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class AlarmClockJobTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestDb.open();
        // The saved user id u1 is the one every findAllClock query and inserted clock here uses.
        ChartConfig.saveLoginState("token", "u1");
    }

    @After
    public void tearDown() throws Exception {
        TestDb.close();
    }

    /**
     * Polls for at most 300 rounds of a 10 ms sleep followed by a main-looper idle, about three
     * seconds. It returns early once the reference is set and leaves it null on timeout, so
     * callers must check.
     */
    private static void idle(AtomicReference<?> until) throws InterruptedException {
        for (int i = 0; i < 300 && until.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private List<ClockEntity> storedClocks(int size) throws InterruptedException {
        AtomicReference<List<ClockEntity>> seen = new AtomicReference<>();
        // Only a list of the wanted size is captured, so an earlier emission, such as the empty
        // list before an insert lands, is passed over.
        AppDatabase.getInstance().getClockEntityDao().findAllClock("u1").observeForever(list -> {
            if (list.size() == size) {
                seen.set(list);
            }
        });
        idle(seen);
        return seen.get();
    }

    /** The scheduled alarm of a clock, or null. */
    private ShadowAlarmManager.ScheduledAlarm clockAlarm() {
        // Looks through all scheduled alarms and returns the first whose saved intent names
        // AlarmClockReceiver, ignoring alarms aimed elsewhere.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(AlarmClockReceiver.class.getName())) {
                return alarm;
            }
        }
        return null;
    }

    @Test
    public void addedClockIsListedRingsAtItsTimeAndIsSwitchedOffAndDeleted() throws Exception {
        // added from the alarm clock screen
        ActivityController<AlarmClockReminderActivity> list = Robolectric.buildActivity(AlarmClockReminderActivity.class).setup();
        AlarmClockReminderActivity screen = list.get();
        LoggedIn.clickText(screen, screen.getString(R.string.personalcenter_add_new_alarm));
        AddAlarmClockActivity addScreen = Robolectric.buildActivity(AddAlarmClockActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        AddAlarmClockViewModel add = addScreen.viewModel;
        add.timeText.set("07:30");
        // Picks the first event option and the second frequency option. frequencyIndex is set by
        // hand to match, and the stored frequency is then expected to be "1".
        add.eventText.set(add.eventOptions.get(0));
        add.frequencyText.set(add.frequencyOptions.get(1));
        add.frequencyIndex = 1;
        add.reminderStyleText.set(add.reminderStyleOptions.get(0));
        LoggedIn.clickText(addScreen, addScreen.getString(R.string.personalcenter_save));
        // A complete clock finishes the add screen on save, unlike the unfinished case in the last
        // test.
        assertTrue(addScreen.isFinishing());

        // listed when the alarm clock screen shows again, once the clock is stored
        storedClocks(1);
        list.pause().resume();
        LoggedIn.await(() -> screen.adapter.getData().size() == 1);
        ClockEntity clock = screen.adapter.getItem(0);
        assertEquals("07:30", clock.getTime());
        assertEquals("1", clock.getFrequency());
        assertTrue(clock.isActivated());

        // scheduled for the next 07:30, and it rings there
        ShadowAlarmManager.ScheduledAlarm alarm = clockAlarm();
        assertNotNull(alarm);
        Calendar at = Calendar.getInstance();
        // Only the hour and minute are checked, together with the trigger lying in the future, so
        // the test holds whatever the current time of day.
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
        // the permission an exact alarm needs on this Android (15) is asked for
        assertTrue(java.util.Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions).contains("android.permission.USE_EXACT_ALARM"));
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // The receiver is called directly with the alarm's saved intent, which stands for the
        // alarm going off.
        new AlarmClockReceiver().onReceive(app, fired);
        Intent ring = shadowOf(app).getNextStartedActivity();
        assertEquals(ClockAlarmActivity.class.getName(), ring.getComponent().getClassName());
        // Every media source gets a 1000 ms duration and no preparation delay, so the shadow
        // player can prepare and report playing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ClockAlarmActivity ringing = Robolectric.buildActivity(ClockAlarmActivity.class, ring).setup().get();
        assertEquals("07:30", ((TextView) ringing.findViewById(R.id.tv_time)).getText().toString());
        assertTrue(ringing.player.isPlaying());
        ringing.findViewById(R.id.tv_close).performClick();
        assertTrue(ringing.isFinishing());

        // switched off in the list: stored off, alarm cancelled
        LoggedIn.layout(screen);
        RecyclerView recycler = screen.findViewById(R.id.recyclerView);
        SwitchButton sw = recycler.getChildAt(0).findViewById(R.id.sb);
        assertTrue(sw.isChecked());
        sw.performClick();
        AtomicReference<List<ClockEntity>> off = new AtomicReference<>();
        // The observer captures only once the single stored clock reads as switched off, because
        // the write lands after the click.
        AppDatabase.getInstance().getClockEntityDao().findAllClock("u1").observeForever(l -> {
            if (l.size() == 1 && !l.get(0).isActivated()) {
                off.set(l);
            }
        });
        idle(off);
        assertNotNull(off.get());
        // No scheduled alarm left for the receiver means switching off also cancelled the alarm.
        assertNull(clockAlarm());

        // deleted
        TestDb.run(AppDatabase.getInstance().getClockEntityDao().delete(clock));
        assertEquals(0, storedClocks(0).size());
    }

    @Test
    public void aClosedListHearsNoLaterChange() throws Exception {
        ActivityController<AlarmClockReminderActivity> list = Robolectric.buildActivity(AlarmClockReminderActivity.class).setup();
        AlarmClockReminderViewModel viewModel = list.get().viewModel;
        // The list screen is fully destroyed before its view model is observed.
        list.pause().stop().destroy();
        AtomicReference<List<ClockEntity>> heard = new AtomicReference<>();
        // This observer is added after destroy, so heard stays null unless the view model still
        // pushes new lists.
        viewModel.alarmClocks.observeForever(heard::set);

        ClockEntity clock = new ClockEntity();
        clock.setUserId("u1");
        clock.setTime("07:30");
        clock.setFrequency("1");
        TestDb.run(AppDatabase.getInstance().getClockEntityDao().insert(clock));
        // Waiting until the insert is visible makes the null check below run after the change has
        // happened.
        assertEquals(1, storedClocks(1).size());
        assertNull(heard.get());
    }

    @Test
    public void customDaysRingOnlyOnThoseWeekdays() {
        ClockEntity clock = new ClockEntity();
        clock.setTime("08:00");
        clock.setFrequency("[3]");
        Calendar monday = Calendar.getInstance();
        // A 09:00 start is later than the 08:00 clock time, so the start day itself cannot be
        // picked.
        monday.set(2026, Calendar.DECEMBER, 14, 9, 0, 0);
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(AlarmScheduler.nextTrigger(clock, monday.getTimeInMillis()));
        // With "[3]" as the frequency, the next trigger falls two days on, on a Wednesday at
        // 08:00.
        assertEquals(Calendar.WEDNESDAY, next.get(Calendar.DAY_OF_WEEK));
        assertEquals(16, next.get(Calendar.DAY_OF_MONTH));
        assertEquals(8, next.get(Calendar.HOUR_OF_DAY));
        // With "0" the trigger is the next 08:00, which is the following day because the start is
        // already past 08:00.
        clock.setFrequency("0");
        next.setTimeInMillis(AlarmScheduler.nextTrigger(clock, monday.getTimeInMillis()));
        assertEquals(15, next.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void anUnfinishedClockIsNotSaved() {
        AddAlarmClockActivity addScreen = Robolectric.buildActivity(AddAlarmClockActivity.class).setup().get();
        addScreen.viewModel.timeText.set("07:30");
        // Only the time is filled in; event, frequency and reminder style stay unset.
        LoggedIn.clickText(addScreen, addScreen.getString(R.string.personalcenter_save));
        assertNull(clockAlarm());
        // Nothing is scheduled and the screen stays open, so the save was refused.
        assertFalse(addScreen.isFinishing());
    }
}
