package unnamed;

public class PresetPayloadPacket extends BasePacket {
    public PresetPayloadPacket() {
        super(PacketType.PRESET_PAYLOAD);
    }

    @Override
    public byte[] getPayload() {
        // A new array is built on each call: byte 0 is 1 and byte 1 is 0.
        byte payload[] = new byte[2];
        payload[0]= 1;
        return payload;
    }
}
