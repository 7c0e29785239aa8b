/*
 * Pairs a starting rectangle and scale with an ending rectangle and scale. The constructor takes
 * both rectangles first, then both scales. The getters return the stored RectF objects themselves,
 * not copies.
 */
package unnamed;

import android.graphics.RectF;

public class ViewBoundsHolder {
    public RectF fromRect;
    public float fromScale;
    public RectF toRect;
    public float toScale;

    public ViewBoundsHolder(RectF fromRect, RectF toRect, float fromScale, float toScale) {
        this.fromRect = fromRect;
        this.toRect = toRect;
        this.fromScale = fromScale;
        this.toScale = toScale;
    }

    public RectF getFromRect() {
        return this.fromRect;
    }

    public float getToScale() {
        return this.toScale;
    }

    public RectF getToRect() {
        return this.toRect;
    }

    public float getFromScale() {
        return this.fromScale;
    }
}
