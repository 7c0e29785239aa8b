// Stand-in for JExcelApi's package-private jxl.biff.drawing.EscherRecordData: the 8-byte header of one Escher record
// in a stream (version and instance, type, body length) and where its body lies.
package unnamed;

import jxl.biff.IntegerHelper;

public final class EscherRecordData {
    private final EscherStream stream;
    private final int pos;
    private final int version;
    private final EscherRecordType type;
    private final int length;

    /** Reads the header at pos. */
    public EscherRecordData(EscherStream stream, int pos) {
        this.stream = stream;
        this.pos = pos;
        byte[] data = stream.getData();
        int value = IntegerHelper.getInt(data[pos], data[pos + 1]);
        version = value & 0xf;
        type = EscherRecordType.getType(IntegerHelper.getInt(data[pos + 2], data[pos + 3]));
        length = IntegerHelper.getInt(data[pos + 4], data[pos + 5], data[pos + 6], data[pos + 7]);
    }

    /** A header for a record that is being built, not read. */
    public EscherRecordData(EscherRecordType type) {
        this.stream = null;
        this.pos = 0;
        this.version = 0;
        this.type = type;
        this.length = 0;
    }

    /** Containers have version 0xf. */
    public boolean isContainer() {
        return version == 0xf;
    }

    public EscherRecordType getType() {
        return type;
    }

    public int getLength() {
        return length;
    }

    public int getPos() {
        return pos;
    }

    public EscherStream getStream() {
        return stream;
    }

    /** The record's body, without its header; empty for a record being built. */
    public byte[] getBytes() {
        byte[] body = new byte[length];
        if (stream != null) {
            System.arraycopy(stream.getData(), pos + 8, body, 0, length);
        }
        return body;
    }
}
