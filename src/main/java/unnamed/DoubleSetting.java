package unnamed;

/**
 * Setting holding a double value
 */
public class DoubleSetting extends DoubleValueSetting
{
	/**
	 * Basic constructor
	 * 
	 * @param val the value of the property
	 */
	public DoubleSetting(double val)
	{
		// The type is always PacketType.DOUBLE_SETTING; only the value varies.
		super(PacketType.DOUBLE_SETTING, val);
	}
}
