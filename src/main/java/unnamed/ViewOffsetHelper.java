package unnamed;

import androidx.core.view.ViewCompat;

import android.view.View;

public class ViewOffsetHelper {

    public final View view;

    public int layoutTop;
    public int layoutLeft;
    public int tempTopBottomOffset;
    public int tempLeftRightOffset;

    public boolean verticalOffsetEnabled = true;
    public boolean horizontalOffsetEnabled = true;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /**
     * Call after each layout and before applyOffsets, so offsets are measured from the laid-out
     * position.
     */
    public void onViewLayout() {
        layoutTop = view.getTop();
        layoutLeft = view.getLeft();
    }

    public void applyOffsets() {
        // Moves by the gap between the wanted and the current offset, e.g. layoutTop 100, top 110,
        // wanted 25: shifts by 15 to 125.
        ViewCompat.offsetTopAndBottom(view, tempTopBottomOffset - (view.getTop() - layoutTop));
        ViewCompat.offsetLeftAndRight(view, tempLeftRightOffset - (view.getLeft() - layoutLeft));
    }

    /**
     * Set the top and bottom offset for this {@link ViewOffsetHelper}'s view.
     *
     * @param offset the offset
     * @return true if the offset has changed
     */
    public boolean setTopAndBottomOffset(int offset) {
        // A disabled axis or an unchanged value moves nothing and returns false.
        if (verticalOffsetEnabled && tempTopBottomOffset != offset) {
            tempTopBottomOffset = offset;
            applyOffsets();
            return true;
        }
        return false;
    }

    /**
     * Set the left and right offset for this {@link ViewOffsetHelper}'s view.
     *
     * @param offset the offset
     * @return true if the offset has changed
     */
    public boolean setLeftAndRightOffset(int offset) {
        if (horizontalOffsetEnabled && tempLeftRightOffset != offset) {
            tempLeftRightOffset = offset;
            applyOffsets();
            return true;
        }
        return false;
    }

    public int getTopAndBottomOffset() {
        return tempTopBottomOffset;
    }

    public int getLayoutTop() {
        return layoutTop;
    }
}
