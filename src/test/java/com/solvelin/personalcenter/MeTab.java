package com.solvelin.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvelin.common.ble.LocalBleService;
import com.solvelin.launch.LauncherActivity;
import com.solvelin.launch.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.R;

/**
 * The Me tab as the logged-in user reaches it: the launcher, as Android starts it, opens the main
 * screen, and the personal-centre tab is chosen there.
 */
final class MeTab {
    final MainActivity main;
    private final ServiceController<LocalBleService> link;

    MeTab() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // the system's part: the sensor link service the main screen binds
        link = Robolectric.buildService(LocalBleService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, LocalBleService.class), link.get().onBind(new Intent()));
        Robolectric.buildActivity(LauncherActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        main = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup().get();
        main.binding.rbPersonalCenter.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the tile showing this label and opens the screen it starts, which must be of this class. */
    <T extends Activity> T open(int label, Class<T> screen) throws InterruptedException {
        tap(label);
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    /** Taps the tile showing this label. */
    void tap(int label) {
        // lay the tile lists out whole, so every tile is bound
        for (int id : new int[]{R.id.ry_top, R.id.ry_function}) {
            RecyclerView tiles = main.findViewById(id);
            tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            tiles.layout(0, 0, 1080, 4000);
        }
        View tile = null;
        // a top tile may add a count of things waiting: "label (1)"
        for (String text : new String[]{main.getString(label), main.getString(label) + " (1)"}) {
            for (int id : new int[]{R.id.ry_function, R.id.ry_top}) {
                tile = tile != null ? tile : LoggedIn.findText(main.findViewById(id), text);
            }
        }
        assertNotNull("no tile \"" + main.getString(label) + "\"", tile);
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
    }

    /** The screen of this class started last (the router may start it a moment later). */
    static Intent started(Class<?> screen) throws InterruptedException {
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

    void close() {
        link.destroy();
    }
}
