package unnamed;

import jxl.biff.Type;
import jxl.read.biff.Record;

/**
 * Tags the message as Type.LEFTMARGIN; everything else comes from NumericAttribute2.
 */
public class ReadPacket extends NumericAttribute2
{
	public ReadPacket(Record message)
	{
		super(Type.LEFTMARGIN, message);
	}
}
