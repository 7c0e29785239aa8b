// Stand-in for JExcelApi's package-private jxl.write.biff.MarginRecord, as unnamed/DoubleSetting uses it: a record
// whose data is one IEEE double.
package unnamed;

import jxl.biff.DoubleHelper;
import jxl.biff.Type;
import jxl.biff.WritableRecordData;

public abstract class DoubleValueSetting extends WritableRecordData {
    private final double value;

    protected DoubleValueSetting(Type type, double value) {
        super(type);
        this.value = value;
    }

    @Override
    public byte[] getData() {
        byte[] data = new byte[8];
        DoubleHelper.getIEEEBytes(value, data, 0);
        return data;
    }
}
