/*
 * Reads two integers, sequenceNumber and checksum, from a jxl Record's data bytes when the object
 * is built. A 10-byte record uses the short layout, with two-byte values at offsets 2 and 6. Any
 * other length uses the long layout, with a four-byte value at 4 and a two-byte value at 10. The
 * Placeholder constructor always uses the short layout.
 */
package unnamed;

import jxl.biff.IntegerHelper;
import jxl.biff.RecordData;
import jxl.common.Logger;
import jxl.read.biff.Record;

public class PacketHeader extends RecordData {
    public static Logger LOGGER = Logger.getLogger(PacketHeader.class);
    public static Placeholder DEFAULT_FLAGS = new Placeholder();
    public int checksum;
    public int sequenceNumber;

    public PacketHeader(Record message, Placeholder unused) {
        super(message);
        parseShortFields(message.getData());
    }

    public final void parseLongFields(byte[] dataBytes) {
        // Needs at least 12 bytes, or array indexing throws.
        this.sequenceNumber = IntegerHelper.getInt(dataBytes[4], dataBytes[5], dataBytes[6], dataBytes[7]);
        this.checksum = IntegerHelper.getInt(dataBytes[10], dataBytes[11]);
    }

    public final void parseShortFields(byte[] dataBytes) {
        // Needs at least 8 bytes. IntegerHelper puts the low byte first, so bytes 0x34 and 0x12
        // give 0x1234.
        this.sequenceNumber = IntegerHelper.getInt(dataBytes[2], dataBytes[3]);
        this.checksum = IntegerHelper.getInt(dataBytes[6], dataBytes[7]);
    }

    public PacketHeader(Record message) {
        super(message);
        byte[] dataBytes = message.getData();
        // A 10-byte record uses the short layout.
        if (dataBytes.length == 10) {
            parseShortFields(dataBytes);
        } else {
            parseLongFields(dataBytes);
        }
    }

    public int getChecksum() {
        return this.checksum;
    }

    public int getSequenceNumber() {
        return this.sequenceNumber;
    }

    public static class Placeholder {
    }
}
