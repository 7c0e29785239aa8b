/*
 * Parses and writes a record made of a 16-byte header of four 4-byte integers followed by pairs of
 * 2-byte values. The reading constructor fills the header fields and entries from the record data.
 * The second constructor starts an empty list for a DGG record, addEntry appends to it, and
 * toBytes serialises the list and passes it to withHeader.
 */
package unnamed;

import jxl.biff.IntegerHelper;
import jxl.common.Logger;

import java.util.ArrayList;

public class PairListRecord extends EscherAtom {

    public static Logger LOG = Logger.getLogger(PairListRecord.class);

    public static final class Pair {
        public int first;
        public int second;

        public Pair(int first, int second) {
            this.first = first;
            this.second = second;
        }
    }

    public int totalLength;
    public int entryCount;
    public int sequence;
    public int reserved;
    public ArrayList entries = new ArrayList();
    public byte[] data;

    public PairListRecord(EscherRecordData packet) {
        super(packet);
        byte[] bytes = getData();
        totalLength = IntegerHelper.getInt(bytes[0], bytes[1], bytes[2], bytes[3]);
        entryCount = IntegerHelper.getInt(bytes[4], bytes[5], bytes[6], bytes[7]);
        sequence = IntegerHelper.getInt(bytes[8], bytes[9], bytes[10], bytes[11]);
        reserved = IntegerHelper.getInt(bytes[12], bytes[13], bytes[14], bytes[15]);

        int offset = 16;
        // Stops at entryCount or when fewer than four bytes remain, so a short record yields fewer
        // entries, not an exception; data under 16 bytes still fails on the header reads.
        for (int i = 0; i < entryCount && offset + 4 <= bytes.length; i++) {
            int first = IntegerHelper.getInt(bytes[offset], bytes[offset + 1]);
            int second = IntegerHelper.getInt(bytes[offset + 2], bytes[offset + 3]);
            Pair entry = new Pair(first, second);
            entries.add(entry);
            offset += 4;
        }
    }

    @Override
    public byte[] toBytes() {
        entryCount = entries.size();
        // For example, three entries give 16 + 3 * 4 = 28 bytes.
        data = new byte[16 + (entryCount * 4)];
        // The first word is sequence plus 1024 and the last word is always 1, so the totalLength
        // and reserved values read earlier are not written back.
        IntegerHelper.getFourBytes(sequence + 1024, data, 0);
        IntegerHelper.getFourBytes(entryCount, data, 4);
        IntegerHelper.getFourBytes(sequence, data, 8);
        IntegerHelper.getFourBytes(1, data, 12);

        int offset = 16;
        for (int i = 0; i < entryCount; i++) {
            Pair entry = (Pair) entries.get(i);
            int first = entry.first;
            int second = entry.second;
            IntegerHelper.getTwoBytes(first, data, offset);
            IntegerHelper.getTwoBytes(second, data, offset + 2);
            offset += 4;
        }

        return withHeader(data);
    }

    public void addEntry(int first, int second) {
        Pair entry = new Pair(first, second);
        entries.add(entry);
    }

    public Pair getEntry(int i) {
        return (Pair) entries.get(i);
    }

    public PairListRecord(int sequence, int reserved) {
        super(EscherRecordType.DGG);
        this.sequence = sequence;
        this.reserved = reserved;
        entries = new ArrayList();
    }

}
