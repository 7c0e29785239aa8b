/*
 * Static drawing helpers that convert dp and sp to pixels, interpolate numbers and points, compute
 * point geometry and crop a bitmap from a view's drawing cache.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

public class GraphicsUtils {

    public static int dipToPx(Context context, float dip) {
        // The cast truncates toward zero, so 1.5dp at density 1.0 gives 1 pixel, not 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }

    public static int spToPx(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Gives start at fraction 0 and end at fraction 1, e.g. fraction 0.25 from 10 to 20 gives
     * 12.5; fractions outside 0..1 extrapolate.
     */
    public static Float lerp(float fraction, Number start, Number end) {
        return start.floatValue() + fraction * (end.floatValue() - start.floatValue());
    }

    public static float distance(PointF start, PointF end) {
        return (float) Math.sqrt(Math.pow(start.y - end.y, 2) + Math.pow(start.x - end.x, 2));
    }

    public static PointF midPoint(PointF p1, PointF p2) {
        return new PointF((p1.x + p2.x) / 2, (p1.y + p2.y) / 2);
    }

    public static PointF interpolatePoint(PointF start, PointF end, float fraction) {
        return new PointF(lerp(fraction, start.x, end.x), lerp(fraction, start.y, end.y));
    }

    public static PointF[] getOffsetPoints(PointF center, float radius, Double deg) {
        PointF[] out = new PointF[2];
        float finalDx = 0;
        float finalDy = 0;
        if (deg != null) {
            // deg is treated as a slope: atan gives its angle, and the signed (sin, cos) offsets
            // below are perpendicular to a line of that slope, e.g. deg 0 gives dx 0 and dy
            // radius.
            double rad = (float) Math.atan(deg);
            finalDx = (float) (radius * Math.sin(rad));
            finalDy = (float) (radius * Math.cos(rad));
        } else {
            // With no slope, the points sit radius to the left and right of center.
            finalDx = radius;
        }
        // The two points mirror each other through center, each radius away.
        out[0] = new PointF(center.x + finalDx, center.y - finalDy);
        out[1] = new PointF(center.x - finalDx, center.y + finalDy);
        return out;
    }

    public static Bitmap captureView(View chartView, Rect newRect, int outOfMemoryTry) {
        try {
            chartView.setDrawingCacheEnabled(true);
            Bitmap bitmap = chartView.getDrawingCache();
            int l = newRect.left, t = newRect.top;
            // A rect starting left of or above the view is clamped to 0 before cropping.
            if (l < 0) {
                l = 0;
            }
            if (t < 0) {
                t = 0;
            }
            return Bitmap.createBitmap(bitmap, l, t, newRect.width(), newRect.height());
        } catch (OutOfMemoryError e) {
            // retry after a GC until the attempts run out
            if (outOfMemoryTry > 0) {
                System.gc();
                // Each retry decrements outOfMemoryTry, so at most that many attempts follow the
                // first.
                return captureView(chartView, newRect, outOfMemoryTry - 1);
            }
        }
        // Reached only after an OutOfMemoryError with no retries left.
        return null;
    }

}
