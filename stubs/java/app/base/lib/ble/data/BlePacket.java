package app.base.lib.ble.data;

/**
 * Stand-in for the maker's SDK class app.base.lib.ble.data.BlePacket (not available): one chunk of
 * bytes received from a device, with where it came from.
 */
public class BlePacket {
    public final Frame frame;
    public final String source;

    public BlePacket(byte[] data, String source) {
        this.frame = new Frame(data);
        this.source = source;
    }

    /** The received bytes. */
    public static class Frame {
        public final byte[] data;

        public Frame(byte[] data) {
            this.data = data;
        }
    }
}
