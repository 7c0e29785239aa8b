package unnamed;

public class PayloadPacket extends BasePacket {
    public boolean enableFlag;
    public byte[] mPayload;

    /**
     * The payload is two bytes. Enabling writes 1 at offset 0, and disabling leaves both bytes
     * zero.
     */
    public PayloadPacket(boolean enable) {
        super(PacketType.TOGGLE_PAYLOAD);
        enableFlag = enable;
        mPayload = new byte[2];
        if (enable) {
            ByteUtils.writeValue(1, mPayload, 0);
        }
    }

    @Override
    public byte[] getPayload() {
        // This returns the stored array itself, so changes made by a caller show up in later
        // calls.
        return mPayload;
    }
}
