/*
 * Answers screen and action bar sizing questions from a held Context's display metrics,
 * configuration and appcompat resources. Nothing is cached: each call reads the Context again, so
 * answers follow the current configuration.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewConfiguration;

import androidx.appcompat.R;

public class ScreenUtil {


    public Context context;

    public static ScreenUtil create(Context context) {
        return new ScreenUtil(context);
    }

    public ScreenUtil(Context context) {
        this.context = context;
    }

    public boolean isLegacyTargetSdk() {
        ApplicationInfo appInfo = this.context.getApplicationInfo();
        return appInfo.targetSdkVersion < 14;
    }

    public int getHalfScreenWidth() {
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        // Integer division rounds down, so 1081 pixels gives 540.
        return metrics.widthPixels / 2;
    }

    public int getScreenSizeBucket() {
        Configuration configuration = context.getResources().getConfiguration();
        // Despite their names, these two locals hold the current width and height in dp.
        int shortestDimension = configuration.screenWidthDp;
        int longestDimension = configuration.screenHeightDp;
        // Returns 5 when smallestScreenWidthDp or the width is above 600; the other two outer
        // tests always hold once the width is at most 600. Otherwise the result is 4, unless the
        // width is under 500 and, for widths 481 to 499, the height is at most 640; then it is 3
        // at 360 dp or wider, else 2. For 411 by 731 dp the result is 3.
        if ((configuration.smallestScreenWidthDp <= 600) && shortestDimension <= 600
                && ((shortestDimension <= 960 || longestDimension <= 720)
                && (shortestDimension <= 720 || longestDimension <= 960))) {
            if ((shortestDimension < 500) && ((shortestDimension <= 640 || longestDimension <= 480)
                    && (shortestDimension <= 480 || longestDimension <= 640))) {
                if (shortestDimension >= 360) {
                    return 3;
                }
                return 2;
            }
            return 4;
        }
        return 5;
    }

    public int getActionBarTabMaxWidth() {
        return context.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_stacked_tab_max_width);
    }

    public int getActionBarHeight() {
        TypedArray actionBarHeightAttr = context.obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        int defaultActionbarHeight = actionBarHeightAttr.getLayoutDimension(R.styleable.ActionBar_height, 0);
        Resources res = context.getResources();
        // With tabs not embedded, the style height is capped at the stacked maximum.
        int height = isEmbedTabsEnabled() ? defaultActionbarHeight
                : Math.min(defaultActionbarHeight, res.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        // Recycled only after both the style and resource reads are done.
        actionBarHeightAttr.recycle();
        return height;
    }

    public boolean isEmbedTabsEnabled() {
        return context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs);
    }

    public boolean shouldShowOverflowMenu() {
        // From API 19 the overflow menu always shows; before that, it shows only on devices
        // without a hardware menu key.
        if (Build.VERSION.SDK_INT >= 19) {
            return true;
        }
        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }

}
