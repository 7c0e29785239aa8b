// Stand-in for JExcelApi's package-private jxl.biff.formula.Operand / ParseItem, as unnamed/CellReference and
// unnamed/MarkerRecord use it: a formula item that writes its bytes and its text.
package unnamed;

public abstract class FormulaOperand {
    private boolean alternateCode;

    /** The item's bytes in a parsed formula. */
    public abstract byte[] toBytes();

    /** Appends the item's formula text. */
    public abstract void describeTo(StringBuffer sb);

    /** Makes the item write its alternate (value class) token code. */
    public void setAlternateCode() {
        alternateCode = true;
    }

    public boolean useAlternateCode() {
        return alternateCode;
    }
}
