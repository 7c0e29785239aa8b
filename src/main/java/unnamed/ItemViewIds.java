package unnamed;

/** View ids of the sensor data items. */
public final class ItemViewIds {
    public static final int tv_dec = R.id.tv_dec;
    public static final int tv_unit = R.id.tv_unit;
    public static final int tv_value = R.id.tv_value;
}
