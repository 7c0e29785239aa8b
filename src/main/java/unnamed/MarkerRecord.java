/*
 * Formula token with no operand data: it writes only the MARKER code byte and reads nothing.
 */
package unnamed;

public class MarkerRecord extends FormulaOperand
{

    /**
     * {@inheritDoc}
     */
    @Override
    public byte[] toBytes() {
        byte[] retval = new byte[1];
        retval[0] = FormulaToken.MARKER.getCode();
        return retval;
    }

    /**
     * Reads the record.
     * 0x00 bytes
     */
    public int readFromBytes(byte[] data, int offset) {
        // Consumes no bytes, so the caller's read offset does not move.
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void describeTo(StringBuffer sb) {
    }
}
