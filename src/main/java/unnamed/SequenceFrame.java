package unnamed;

import jxl.biff.IntegerHelper;

public class SequenceFrame extends FrameBase {
    @Override
    public byte[] encode() {
        // prepare and finish run before the base encoding is taken.
        prepare();
        finish();

        byte[] temp = super.encode();
        // 3-byte header: type flag followed by the payload length
        int len = temp.length + 3;
        // A 10-byte payload gives a 13-byte frame whose length field holds 10.
        byte[] bytes = new byte[len];

        System.arraycopy(temp, 0, bytes, 3, temp.length);
        // Set the frame type flag.
        bytes[0] = FormulaToken.SEQUENCE_HEADER.getCode();
        // Write the length excluding header.
        IntegerHelper.getTwoBytes(temp.length, bytes, 1);

        return bytes;
    }

    @Override
    public FormulaToken getType() {
        return FormulaToken.SEQUENCE;
    }

    @Override
    public int getHeaderSize() {
        return 1;
    }

    @Override
    public String getDelimiter() {
        return ":";
    }

}
