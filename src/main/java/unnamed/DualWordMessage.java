package unnamed;

public class DualWordMessage extends BaseMessage {

    public static Logger logger = Logger.getLogger(DualWordMessage.class);

    public int firstWord;
    public int secondWord;

    public DualWordMessage(RawMessage msg) {
        super(msg);
        // each word is built from two consecutive payload bytes
        byte[] bs = msg.getData();
        // The payload must hold at least four bytes, or this throws ArrayIndexOutOfBoundsException
        // before either word is set.
        this.firstWord = ByteUtils.bytesToInt(bs[0], bs[1]);
        secondWord = ByteUtils.bytesToInt(bs[2], bs[3]);
    }

    public int getFirstWord() {
        return firstWord;
    }

    public int getSecondWord() {
        return secondWord;
    }
}
