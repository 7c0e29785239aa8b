/*
 * Frame for the equals token, with header size 5 and "=" as delimiter.
 */
package unnamed;

public class EqualsFrame extends FrameBase {
    @Override
    public FormulaToken getType() {
        return FormulaToken.EQUALS;
    }

    @Override
    public int getHeaderSize() {
        return 5;
    }

    @Override
    public String getDelimiter() {
        return "=";
    }
}
