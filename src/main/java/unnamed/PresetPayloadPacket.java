/*
 * A record of type USESELFS whose data is two bytes, the first set to 1.
 */
package unnamed;

import jxl.biff.Type;
import jxl.biff.WritableRecordData;

public class PresetPayloadPacket extends WritableRecordData {
    public PresetPayloadPacket() {
        super(Type.USESELFS);
    }

    @Override
    public byte[] getData() {
        // A new array is built on each call.
        byte payload[] = new byte[2];
        payload[0]= 1;
        return payload;
    }
}
