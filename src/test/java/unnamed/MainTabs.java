package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.solvelin.common.ble.LocalBleService;
import com.solvelin.launch.LauncherActivity;
import com.solvelin.launch.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The main screen as the launcher opens it for the logged-in user, and a tab of it chosen by its button. */
final class MainTabs {
    private static ServiceController<LocalBleService> link;

    private MainTabs() {
    }

    /** Starts the launcher (the sensor link service can be bound) and the main screen it opens. */
    static MainActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        link = Robolectric.buildService(LocalBleService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, LocalBleService.class), link.get().onBind(new Intent()));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(LauncherActivity.class, launch).setup();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the tab's button and returns the tab's fragment. */
    @SuppressWarnings("unchecked")
    static <T> T open(MainActivity activity, int button, String tag) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static void stop() {
        link.destroy();
    }
}
