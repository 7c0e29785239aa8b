/*
 * Reads a BIFF record and exposes the first two 16-bit values of its payload through getters,
 * decoding both once in the constructor.
 */
package unnamed;

import jxl.biff.IntegerHelper;
import jxl.biff.RecordData;
import jxl.common.Logger;
import jxl.read.biff.Record;

public class DualWordMessage extends RecordData {

    public static Logger logger = Logger.getLogger(DualWordMessage.class);

    public int firstWord;
    public int secondWord;

    public DualWordMessage(Record msg) {
        super(msg);
        // each word is built from two consecutive payload bytes
        byte[] bs = msg.getData();
        // The payload needs at least four bytes, or indexing throws ArrayIndexOutOfBoundsException
        // before either field is set.
        this.firstWord = IntegerHelper.getInt(bs[0], bs[1]);
        secondWord = IntegerHelper.getInt(bs[2], bs[3]);
    }

    public int getFirstWord() {
        return firstWord;
    }

    public int getSecondWord() {
        return secondWord;
    }
}
