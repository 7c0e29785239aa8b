package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.solvelin.common.ble.LocalBleService;
import com.solvelin.launch.LauncherActivity;
import com.solvelin.launch.MainActivity;

import java.util.Calendar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

/** The main screen as the launcher opens it for the logged-in user, and a tab of it chosen by its button. */
public final class MainTabs {
    private static ServiceController<LocalBleService> link;

    private MainTabs() {
    }

    /** Starts the launcher (the sensor link service can be bound) and the main screen it opens. */
    public static MainActivity start() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        link = Robolectric.buildService(LocalBleService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, LocalBleService.class), link.get().onBind(new Intent()));
        Robolectric.buildActivity(LauncherActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the tab's button and returns the tab's fragment. */
    @SuppressWarnings("unchecked")
    public static <T> T open(MainActivity activity, int button, String tag) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The screen of this class started last (the launcher and the router may start it a moment later). */
    public static Intent started(Class<?> screen) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        for (int i = 0; i < 1500 && found[0] == null; i++) {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            Thread.sleep(found[0] == null ? 10 : 0);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("no " + screen.getSimpleName() + " started", found[0]);
        assertEquals(screen.getName(), found[0].getComponent().getClassName());
        return found[0];
    }

    /** The confirm popup that the screen shows, or null. */
    public static ConfirmPopupView popup(Activity screen) {
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof ConfirmPopupView) {
                return (ConfirmPopupView) decor.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps this day in the calendar popup that the screen shows. */
    public static void pickDay(Activity screen, long day) {
        CalendarView calendarView = screen.getWindow().getDecorView().findViewById(R.id.calendarView);
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(day);
        calendarView.scrollToCalendar(target.get(Calendar.YEAR), target.get(Calendar.MONTH) + 1, target.get(Calendar.DAY_OF_MONTH));
        GridLayout grid = (GridLayout) calendarView.getChildAt(1);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView cell = (TextView) grid.getChildAt(i);
            if (String.valueOf(target.get(Calendar.DAY_OF_MONTH)).equals(cell.getText().toString())) {
                cell.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void stop() {
        link.destroy();
    }
}
