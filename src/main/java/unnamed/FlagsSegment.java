/*
 * Holds the 16-bit flag word of a WSBOOL record and exposes three of its bits, 0x100, 0x400 and
 * 0x800, as booleans. Reading takes the word from the first two record bytes; getData writes the
 * booleans back into that word and serialises it, keeping every other bit as it was read.
 */
package unnamed;

import jxl.biff.IntegerHelper;
import jxl.biff.Type;
import jxl.biff.WritableRecordData;
import jxl.common.Logger;
import jxl.read.biff.Record;

public class FlagsSegment extends WritableRecordData {
    public static Logger LOG = Logger.getLogger(FlagsSegment.class);
    public boolean hasBit100;
    public int flags;
    public boolean hasBit400;
    public boolean hasBit800;

    public FlagsSegment(Record message) {
        super(message);

        byte[] bytes = getRecord().getData();

        // Needs at least two data bytes; a shorter record throws ArrayIndexOutOfBoundsException.
        flags = IntegerHelper.getInt(bytes[0], bytes[1]);

        hasBit100 = (flags & 0x100) != 0;
        hasBit400 = (flags & 0x400) != 0;
        hasBit800 = (flags & 0x800) != 0;
    }

    @Override
    public byte[] getData() {
        // The steps below also overwrite the flags field, so the booleans take precedence over
        // those three bits as read.
        byte[] bytes = new byte[2];

        if (hasBit100) {
            flags = flags | 0x100;
        } else {
            flags = flags & ~0x100;
        }

        if (hasBit400) {
            flags = flags | 0x400;
        } else {
            flags = flags & ~0x400;
        }

        if (hasBit800) {
            flags = flags | 0x800;
        } else {
            flags = flags & ~0x800;
        }

        IntegerHelper.getTwoBytes(flags, bytes, 0);

        return bytes;
    }

    public boolean isHasBit100() {
        return hasBit100;
    }

    public void enableBit400(boolean enabled) {
        this.hasBit400 = enabled;
    }

    public void setHasBit100(boolean hasBit100) {
        this.hasBit100 = hasBit100;
    }

    public void markBit400(boolean marked) {
        this.hasBit400 = marked;
    }

    public FlagsSegment() {
        super(Type.WSBOOL);
        // 1217 is 0x4C1: bit 0x400 is set and bits 0x100 and 0x800 are clear, so a new instance
        // serialises to 1217 unchanged.
        flags = 1217;
        hasBit400 = true;
    }
}
