// Stand-in for the Umeng analytics SDK (com.umeng.analytics): MobclickAgent. The served AAR fails JVM bytecode verification
// under Robolectric, so events are only logged here.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId, String label) {
        Log.d("MobclickAgent", eventId + ": " + label);
    }
}
