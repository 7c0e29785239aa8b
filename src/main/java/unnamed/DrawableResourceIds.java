/*
 * Gathers the login screen's rounded-shape drawables under one class as int constants copied from
 * R.drawable, one per shape.
 */
package unnamed;

public final class DrawableResourceIds {
    public static final int login_radius22_00c3c2_solid_shape = R.drawable.login_radius22_00c3c2_solid_shape;
    public static final int login_radius22_00c3c2_stroke_shape = R.drawable.login_radius22_00c3c2_stroke_shape;
    public static final int login_radius22_b2eded_solid_shape = R.drawable.login_radius22_b2eded_solid_shape;
    public static final int login_radius22_cccccc_stroke_shape = R.drawable.login_radius22_cccccc_stroke_shape;
    public static final int login_radius22_ff5050_stroke_shape = R.drawable.login_radius22_ff5050_stroke_shape;
}
