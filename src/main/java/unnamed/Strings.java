package unnamed;

/** String ids used by CgmBleService. */
public final class Strings {
    public static final int bonded = R.string.bonded;
    public static final int bonding = R.string.bonding;
    public static final int bonding_failed = R.string.bonding_failed;
}
