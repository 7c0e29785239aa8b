// Stand-in for the zhpan viewpager indicator's IndicatorUtils (com.github.zhpanvip:viewpagerindicator is not served).
package com.zhpan.indicator.utils;

import android.content.res.Resources;

public final class IndicatorUtils {
    private IndicatorUtils() {}

    public static int dp2px(float dpValue) {
        return (int) (0.5f + dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
