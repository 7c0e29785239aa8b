package unnamed;

/** View ids of the AGP atlas layout. */
public final class AgpIdRes {
    public static final int ry_glucose_level = R.id.ry_glucose_level;
    public static final int tv_glucose_level = R.id.tv_glucose_level;
    public static final int view_glucose_level = R.id.view_glucose_level;
}
