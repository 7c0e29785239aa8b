package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Screen helpers shared by the activities.
 */
public class ChartUtils {

    // ---- trend charts: the header spacer and the multi-day stack's day colours ----

    /** One colour per day of the multi-day stack, oldest day first (a 14-day sensor touches up to 16 calendar days). */
    public static final int[] BG_COLORS = {0xFF19A1A0, 0xFFF5A623, 0xFF4A90E2, 0xFFE8505B, 0xFF7ED321, 0xFF9013FE,
            0xFF50E3C2, 0xFFB8E986, 0xFFBD10E0, 0xFF8B572A, 0xFF417505, 0xFFF8E71C, 0xFF0B5394, 0xFFD0021B, 0xFF666666, 0xFF333333};

    /** Makes the header spacer as tall as the status bar, so the page starts below it. */
    public static void setup(View header) {
        android.view.ViewGroup.LayoutParams params = header.getLayoutParams();
        params.height = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        header.setLayoutParams(params);
    }

    /**
     * Lets the content draw under a transparent status bar.
     */
    public static void initStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Dark status bar icons on a light background when light is true.
     */
    public static void setLightStatusBar(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Makes this spacer view as tall as the status bar, for screens drawn under it. */
    public static void initChart(android.view.View spacer) {
        spacer.getLayoutParams().height = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        spacer.requestLayout();
    }
}
