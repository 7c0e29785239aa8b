// Stand-in for JExcelApi's package-private jxl.biff.formula.Token, with the tokens the unnamed formula copies
// (CellReference, MarkerRecord, EqualsFrame, SequenceFrame) use; codes as in the BIFF8 formula format.
package unnamed;

public final class FormulaToken {
    /** Area reference. */
    public static final FormulaToken AREA = new FormulaToken(0x25, 0x45);
    /** Missing argument. */
    public static final FormulaToken MARKER = new FormulaToken(0x16, 0x16);
    /** The = operator. */
    public static final FormulaToken EQUALS = new FormulaToken(0x0b, 0x0b);
    /** The : range operator. */
    public static final FormulaToken SEQUENCE = new FormulaToken(0x11, 0x11);
    /** The header of a sub-expression (memory function) that wraps a range. */
    public static final FormulaToken SEQUENCE_HEADER = new FormulaToken(0x29, 0x49);

    private final int code;
    private final int alternateCode;

    private FormulaToken(int code, int alternateCode) {
        this.code = code;
        this.alternateCode = alternateCode;
    }

    public byte getCode() {
        return (byte) code;
    }

    public byte getAlternateCode() {
        return (byte) alternateCode;
    }
}
