package com.solvelin.personalcenter;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvelin.launch.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import unnamed.MainTabs;
import unnamed.R;

/**
 * The Me tab as the logged-in user reaches it: the launcher, as Android starts it, opens the main
 * screen, and the personal-centre tab is chosen there.
 */
final class MeTab {
    final MainActivity main;

    MeTab() throws InterruptedException {
        main = MainTabs.start();
        main.binding.rbPersonalCenter.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the tile showing this label and opens the screen it starts, which must be of this class. */
    <T extends Activity> T open(int label, Class<T> screen) throws InterruptedException {
        tap(label);
        return Robolectric.buildActivity(screen, MainTabs.started(screen)).setup().get();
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

    void close() {
        MainTabs.stop();
    }
}
