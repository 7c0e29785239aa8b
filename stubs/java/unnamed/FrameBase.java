// Stand-in for JExcelApi's package-private jxl.biff.formula.BinaryOperator, as unnamed/EqualsFrame and
// unnamed/SequenceFrame use it: an operator with a token, a precedence and a symbol. It holds no operands, so its
// bytes are its token code alone.
package unnamed;

public abstract class FrameBase {
    public abstract FormulaToken getType();

    /** The operator's precedence. */
    public abstract int getHeaderSize();

    /** The operator's symbol. */
    public abstract String getDelimiter();

    public byte[] encode() {
        return new byte[]{getType().getCode()};
    }

    /** Marks the expression as volatile; with no operands held there is nothing to record. */
    public void prepare() {
    }

    /** Makes the operands write their alternate codes; with no operands held there is nothing to change. */
    public void finish() {
    }
}
