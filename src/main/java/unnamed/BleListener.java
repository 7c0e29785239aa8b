package unnamed;

/**
 * Connection state of the sensor link, as reported to screens and view models registered with
 * BleServiceManager.addListener.
 */
public interface BleListener {
    void onConnecting();

    void onConnected();

    /** failed: the link failed or was lost, rather than closed on purpose by disconnect. */
    void onDisconnected(boolean failed);
}
