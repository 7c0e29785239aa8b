package unnamed;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * A StateListDrawable that detects whether or not it's selected state has changed and simulates the appearance
 * of having a different colored drawable (e.g. different color for selected and unselected vs. transparency)
 */
public class StateColorDrawable extends StateListDrawable {

    public final int color;

    /**
     * Constructs a {@link StateColorDrawable}
     *
     * @param color The color to be used when the drawable is in the "selected" state.
     */
    public StateColorDrawable(Drawable icon, int color) {
        super();
        this.color = color;

        // Both states use the same icon; only the color filter tells them apart.
        addState(new int[]{android.R.attr.state_selected}, icon);
        // The empty state is the normal state.
        addState(new int[]{}, icon);
    }

    @Override
    public boolean onStateChange(int[] states) {
        boolean selectedChange = false;

        // Any state array containing state_selected tints the icon with color using SRC_ATOP;
        // otherwise the filter is cleared.
        for (int state : states) {
            if (state == android.R.attr.state_selected) {
                selectedChange = true;
            }
        }
        if (selectedChange) {
            super.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP));
        } else {
            super.clearColorFilter();
        }

        return super.onStateChange(states);
    }

    @Override
    public boolean isStateful() {
        return true;
    }
}
