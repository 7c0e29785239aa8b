package unnamed;

/**
 * Connection state of the sensor link, as reported to screens and view models registered with
 * BleServiceManager.addListener.
 */
public interface BleListener {
    void onConnecting();

    void onConnected();

    /** initiative: the link was closed on purpose rather than lost or failed. */
    void onDisconnected(boolean initiative);
}
