package unnamed;

import jxl.biff.Type;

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
		// The type is always Type.LEFTMARGIN; only the value varies.
		super(Type.LEFTMARGIN, val);
	}
}
