// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api): Unicorn. No service is reachable here.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

public class Unicorn {
    private static YSFUserInfo userInfo;

    /** Sets the user later consultations are made as. */
    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    /** Would open the chat screen; with no service here it only logs the request. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.i("Unicorn", "customer service requested: " + title + " from " + (source == null ? null : source.sourceTitle)
                + " as " + (userInfo == null ? null : userInfo.userId));
    }
}
