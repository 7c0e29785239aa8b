/*
 * A jxl GRIDSET record with a two-byte payload: the first byte is 1 when value is true, and
 * otherwise both bytes stay 0.
 */
package unnamed;

import jxl.biff.Type;
import jxl.biff.WritableRecordData;

public class BooleanKey extends WritableRecordData {
    public byte[] bytes;
    public boolean value;

    public BooleanKey(boolean value) {
        super(Type.GRIDSET);
        this.value = value;
        bytes = new byte[2];
        if (value) {
            bytes[0] = (byte) 1;
        }
    }

    @Override
    public byte[] getData() {
        return bytes;
    }

}
