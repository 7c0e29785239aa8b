// Stand-in for JExcelApi's package-private jxl.biff.drawing.EscherAtom, under the member names unnamed/PairListRecord
// uses: getData() is the body as read, toBytes() the record as written.
package unnamed;

import jxl.biff.IntegerHelper;

public class EscherAtom extends EscherRecord {
    public EscherAtom(EscherRecordData data) {
        super(data);
    }

    public EscherAtom(EscherRecordType type) {
        super(type);
    }

    /** The body bytes read from the stream. */
    protected byte[] getData() {
        return getEscherData().getBytes();
    }

    /** The whole record: header and body. */
    public byte[] toBytes() {
        return withHeader(getData());
    }

    /** Prefixes body with an 8-byte header (version 0, this record's type, body length). */
    protected byte[] withHeader(byte[] body) {
        byte[] out = new byte[body.length + 8];
        IntegerHelper.getTwoBytes(0, out, 0);
        IntegerHelper.getTwoBytes(getType().getValue(), out, 2);
        IntegerHelper.getFourBytes(body.length, out, 4);
        System.arraycopy(body, 0, out, 8, body.length);
        return out;
    }
}
