/*
 * Exposes one drawable resource id, equal to R.drawable.common_bg_tip.
 */
package unnamed;

public final class ResDrawable {
    public static final int common_bg_tip = R.drawable.common_bg_tip;
}
