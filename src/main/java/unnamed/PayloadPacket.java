/*
 * A two-byte record of type BACKUP whose payload holds 1 when enabled and 0 otherwise.
 */
package unnamed;

import jxl.biff.IntegerHelper;
import jxl.biff.Type;
import jxl.biff.WritableRecordData;

public class PayloadPacket extends WritableRecordData {
    public boolean enableFlag;
    public byte[] mPayload;

    public PayloadPacket(boolean enable) {
        super(Type.BACKUP);
        enableFlag = enable;
        mPayload = new byte[2];
        if (enable) {
            // Writes 1 into the two bytes from offset 0; when disabled the new array stays all
            // zero.
            IntegerHelper.getTwoBytes(1, mPayload, 0);
        }
    }

    @Override
    public byte[] getData() {
        return mPayload;
    }
}
