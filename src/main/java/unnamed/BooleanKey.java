package unnamed;

public class BooleanKey extends BasePacket {
    public byte[] bytes;
    public boolean value;

    public BooleanKey(boolean value) {
        super(PacketType.BOOLEAN_KEY);
        this.value = value;
        // Two bytes. The first is 1 for true, and both stay zero for false.
        bytes = new byte[2];
        if (value) {
            bytes[0] = (byte) 1;
        }
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }

}
