package unnamed;

public abstract class NumericAttribute2 extends BaseMessage
{
    public double value;

    public NumericAttribute2(PacketType packetType, RawMessage rawMessage)
    {
        super(packetType);
        // The value is the double stored at the start of the raw data.
        value = ByteDecoder.readDouble(rawMessage.getData(), 0);
    }

    public double getValue()
    {
        return value;
    }
}
