/*
 * Each activity is built with setup(), which runs create, start, resume and visible. So the
 * launcher has already asked for its next screen before the test reads it. That screen is then
 * built the same way from the recorded intent, and its visible texts and hints are gathered by
 * walking the decor view. Native graphics mode at a fixed 360x740 dp screen lets the decor view be
 * drawn to a real bitmap.
 */
package com.solvelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvelin.base.BaseApplication;

import org.junit.Test;
import stubs.server.BackendServer;
import unnamed.ServiceLocator;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does: the Application, then the activity that the launcher intent
 * names, then the screen that activity opens. Prints the texts of the screen it lands on and saves
 * a picture of it as target/app-start.png. The backend server's stand-in runs on a loopback port
 * meanwhile, and the HTTP client points at it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startsFromLauncherOnLoginScreenWhenLoggedOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApplication);
        // Port 0 makes the system choose a free port, and baseUrl carries the chosen one. It is
        // set before any activity exists, so the first requests go to it.
        BackendServer server = BackendServer.start(0);
        ServiceLocator.setBaseUrl(server.baseUrl());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        Activity launcher = Robolectric.buildActivity(activityClass(launch), launch).setup().get();

        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertNotNull("the launcher opened no screen", next);
        // This relies on no stored login: a logged-in state would send the launcher to another
        // screen and fail here.
        assertEquals("com.solvelin.login.LoginActivity", next.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        // This is checked only after the second screen has been set up, so a finish() by either
        // activity during setup satisfies it.
        assertTrue("the login screen finishes the launcher", launcher.isFinishing());

        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen " + screen.getClass().getName() + " shows:");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        savePicture(root, new File("target/app-start.png"));
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void collectTexts(View view, List<String> out) {
        // Views that are invisible or gone are skipped with all their children, so hidden text is
        // never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty text falls back to the hint, e.g. an empty input field reports its
            // placeholder.
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    private static void savePicture(View root, File file) throws Exception {
        // Bitmap.createBitmap throws on a width or height of 0, which a root that has not been
        // laid out would have, so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // If the folder cannot be made, the FileOutputStream below throws.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
