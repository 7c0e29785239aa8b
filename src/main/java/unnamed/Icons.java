/*
 * Re-exports mipmap resource ids from the generated R as static constants with identical names, so
 * callers can reach these drawables through this class. Each field is a direct copy of its
 * R.mipmap entry, and nothing is computed or combined.
 */
package unnamed;

/** Icons of the life-event list. */
public final class Icons {
    /**
     * Each value is whatever id the resource build assigns, so renaming or removing a mipmap
     * requires changing the matching field here.
     */
    public static final int common_icon_pills = R.mipmap.common_icon_pills;
    public static final int common_icon_sleep = R.mipmap.common_icon_sleep;
    public static final int icon_blodd = R.mipmap.icon_blodd;
    public static final int icon_food = R.mipmap.icon_food;
    public static final int icon_mood = R.mipmap.icon_mood;
    public static final int icon_needle = R.mipmap.icon_needle;
    public static final int icon_sport = R.mipmap.icon_sport;
    public static final int percenalcenter_health_angry = R.mipmap.percenalcenter_health_angry;
    public static final int percenalcenter_health_happy = R.mipmap.percenalcenter_health_happy;
    public static final int percenalcenter_health_sad = R.mipmap.percenalcenter_health_sad;
    public static final int percenalcenter_health_sickness = R.mipmap.percenalcenter_health_sickness;
    public static final int percenalcenter_health_tired = R.mipmap.percenalcenter_health_tired;
}
