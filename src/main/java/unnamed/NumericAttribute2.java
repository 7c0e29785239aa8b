/*
 * Record whose value is decoded once, at construction, as an IEEE double from the first eight
 * bytes of the raw record data.
 */
package unnamed;

import jxl.biff.DoubleHelper;
import jxl.biff.RecordData;
import jxl.biff.Type;
import jxl.read.biff.Record;

public abstract class NumericAttribute2 extends RecordData
{
    public double value;

    public NumericAttribute2(Type packetType, Record rawMessage)
    {
        super(packetType);
        value = DoubleHelper.getIEEEDouble(rawMessage.getData(), 0);
    }

    public double getValue()
    {
        return value;
    }
}
