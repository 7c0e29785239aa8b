/*
 * Interpolates each edge of a Rect linearly from start to end, optionally writing into one shared
 * Rect instead of allocating.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator<Rect>
{
    public Rect reusableRect;

    @Override
    public Rect evaluate(float fraction, Rect startValue, Rect endValue) {
        int newLeft = startValue.left + (int) ((endValue.left - startValue.left) * fraction);
        int newTop = startValue.top + (int) ((endValue.top - startValue.top) * fraction);
        int newRight = startValue.right + (int) ((endValue.right - startValue.right) * fraction);
        int newBottom = startValue.bottom + (int) ((endValue.bottom - startValue.bottom) * fraction);
        // Each edge truncates toward zero: left 0 to 10 at fraction 0.55 gives (int) 5.5 = 5; with
        // reusableRect set, every call returns that same object.
        if (reusableRect == null) {
            return new Rect(newLeft, newTop, newRight, newBottom);
        } else {
            reusableRect.set(newLeft, newTop, newRight, newBottom);
            return reusableRect;
        }
    }

}
