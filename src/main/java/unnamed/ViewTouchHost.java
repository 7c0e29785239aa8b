/*
 * A view-like surface exposing size, parent, global visible bounds, invalidation and a separate
 * touch handler.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.ViewParent;

public interface ViewTouchHost {

    int getHeight();

    int getWidth();

    ViewParent getParent();

    void postInvalidate();

    boolean getGlobalVisibleRect(Rect rect);

    boolean onTouchEvent2(MotionEvent event);
}
