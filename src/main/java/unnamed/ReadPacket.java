package unnamed;

/**
 * Tags the message as PacketType.READ; everything else comes from NumericAttribute2.
 */
public class ReadPacket extends NumericAttribute2
{
	public ReadPacket(RawMessage message)
	{
		super(PacketType.READ, message);
	}
}
