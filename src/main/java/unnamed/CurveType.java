package unnamed;

/** Which curve of the daily report a set of readings belongs to. */
public enum CurveType {
    DAILY_CURVE, DIET_CURVE, MOTION_CURVE, NIGHT_CURVE
}
