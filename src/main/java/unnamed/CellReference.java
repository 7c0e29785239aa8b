package unnamed;

import jxl.biff.CellReferenceHelper;
import jxl.biff.IntegerHelper;
import jxl.common.Assert;
import jxl.common.Logger;

/**
 * Area reference made of a first and a last cell, each with its own
 * relative column and row flags.
 */
public class CellReference extends FormulaOperand
{
    public int row1;

    public int column1;

    public boolean colRelative1;

    public boolean rowRelative1;

    public int row2;

    public int column2;

    public boolean colRelative2;

    public boolean rowRelative2;

    public static Logger logger = Logger.getLogger(CellReference.class);

    public CellReference() {}

    /**
     * {@inheritDoc}
     */
    @Override
    public byte[] toBytes() {

        // Nine bytes: the token code, then row1, row2 and the two column words, two bytes each.
        byte[] data = new byte[9];

        data[0] = !useAlternateCode() ? FormulaToken.AREA
                       .getCode() : FormulaToken.AREA.getAlternateCode();

        IntegerHelper.getTwoBytes(row1, data, 1);
        IntegerHelper.getTwoBytes(row2, data, 3);

        // Bit 15 of each column word marks a relative row and bit 14 a relative column;
        // readFromBytes decodes the same two bits.
        int column1Word = column1;
        if (rowRelative1) {
            column1Word |= (1 << 15);
        }

        if (colRelative1) {
            column1Word |= (1 << 14);
        }

        IntegerHelper.getTwoBytes(column1Word, data, 5);

        int column2Word = column2;
        if (rowRelative2) {
            column2Word |= (1 << 15);
        }

        if (colRelative2) {
            column2Word |= (1 << 14);
        }

        IntegerHelper.getTwoBytes(column2Word, data, 7);

        return data;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void describeTo(StringBuffer sb) {
        // Only columns and rows are written; the relative flags do not change the text.
        CellReferenceHelper.getCellReference(column1, row1, sb);
        sb.append(':');
        CellReferenceHelper.getCellReference(column2, row2, sb);
    }

    /**
     * Accessor for the column of the first element 
     *
     * @return the column of the first element
     */
    public int getColumn1() {
        return column1;
    }

    /**
     * Accessor for the column of the second element
     *
     * @return the column of the second element
     */
    public int getColumn2() {
        return column2;
    }

    /**
     * Reads the reference from the given bytes.
     *
     * @return the number of bytes read
     */
    public int readFromBytes(byte[] data, int offset) {
        // Reads the eight bytes that follow the token code, in the order toBytes writes them, so
        // the count returned leaves the token byte out.
        row1 = IntegerHelper.getInt(data[offset], data[offset + 1]);
        row2 = IntegerHelper.getInt(data[offset + 2], data[offset + 3]);

        int column1Word = IntegerHelper.getInt(data[offset + 4], data[offset + 5]);
        column1 = (column1Word & 0xff);
        colRelative1 = (column1Word & (1 << 0xe)) != 0;
        rowRelative1 = (column1Word & (1 << 0xf)) != 0;

        int column2Word = IntegerHelper.getInt(data[offset + 6], data[offset + 7]);
        column2 = (column2Word & 0xff);
        colRelative2 = (column2Word & (1 << 0xe)) != 0;
        rowRelative2 = (column2Word & (1 << 0xf)) != 0;
        return 8;
    }

    /**
     * Sets the values of this Reference
     */
    public void setValues(int c1, int c2, int r1, int r2, boolean c1Rel,
                          boolean c2Rel, boolean r1Rel, boolean r2Rel) {
        // Arguments come as both columns, both rows, then column flags before row flags, which
        // differs from the field order.
        column1 = c1;
        column2 = c2;
        row1 = r1;
        row2 = r2;

        colRelative1 = c1Rel;
        colRelative2 = c2Rel;
        rowRelative1 = r1Rel;
        rowRelative2 = r2Rel;
    }

    /**
     * Constructs the reference from text of the form "first:last".
     * @param text the string containing the text representation
     */
    public CellReference(String text) {

        int sepPos = text.indexOf(":");
        // Text without a colon fails this check; the split is at the first colon only, so the
        // second part keeps any later one.
        Assert.verify(sepPos != -1);

        String oneRef = text.substring(0, sepPos);
        String otherRef = text.substring(sepPos + 1);

        column1 = CellReferenceHelper.getColumn(oneRef);
        row1 = CellReferenceHelper
                .getRow(oneRef);

        column2 = CellReferenceHelper.getColumn(otherRef);
        row2 = CellReferenceHelper
                .getRow(otherRef);

        colRelative1 = CellReferenceHelper.isColumnRelative(oneRef);
        rowRelative1 = CellReferenceHelper.isRowRelative(oneRef);

        colRelative2 = CellReferenceHelper.isColumnRelative(otherRef);
        rowRelative2 = CellReferenceHelper.isRowRelative(otherRef);
    }
}
