/*
 * Exposes one colour resource id, equal to R.color.white.
 */
package unnamed;

public final class ResColor {
    public static final int white = R.color.white;
}
