/*
 * Checks, on Robolectric's main looper, that a broadcast sent by action name through
 * LocalBroadcast reaches a receiver registered on LocalBroadcastManager, and the reverse. It also
 * checks that LocalBroadcast.unregister stops delivery. A String value arrives under the "String"
 * extra, and other values arrive under "result" as text, so the int array reads back as "[1,2]".
 */
package com.solvelin;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocalBroadcast;

/**
 * The app's broadcasts by name and the BLE service's LocalBroadcastManager are one channel: what
 * is sent on one arrives on the other, with the value under the extra the receivers read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LocalBroadcastTest {

    @Test
    public void broadcastsCrossBetweenTheTwoNamesAndUnregisterStopsThem() {
        Application app = RuntimeEnvironment.getApplication();
        final List<String> got = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent.getAction() + ":" + intent.getStringExtra("String") + ":" + intent.getStringExtra("result"));
            }
        };
        LocalBroadcast.getInstance(app).register("bs_unit_is_change", receiver);
        // This intent has no extras, so the receiver logs null for both the "String" and "result"
        // lookups.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("bs_unit_is_change"));

        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter("clock_in_broad_cast"));
        LocalBroadcast.getInstance(app).sendBroadcast("clock_in_broad_cast", "08:00");
        LocalBroadcast.getInstance(app).sendBroadcast("clock_in_broad_cast", (Object) new int[]{1, 2});
        // LocalBroadcastManager.sendBroadcast only queues delivery on the main looper, so nothing
        // is received until the looper is idled here.
        ShadowLooper.idleMainLooper();

        LocalBroadcast.getInstance(app).unregister("bs_unit_is_change");
        LocalBroadcast.getInstance(app).sendBroadcast("bs_unit_is_change");
        ShadowLooper.idleMainLooper();

        // There are three entries, in send order, because the send after unregister adds nothing.
        assertEquals(3, got.size());
        assertEquals("bs_unit_is_change:null:null", got.get(0));
        assertEquals("clock_in_broad_cast:08:00:null", got.get(1));
        assertEquals("clock_in_broad_cast:null:[1,2]", got.get(2));
    }
}
