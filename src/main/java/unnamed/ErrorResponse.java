/*
 * A jxl cell, read from a sheet record, whose formula result is an error. The constructor keeps
 * the record bytes, checks the type byte and stores the error code. getContents maps that code to
 * a FormulaErrorCode description on first use. getFormulaData returns the bytes from offset 6
 * onward, but only for BIFF8 workbooks.
 */
package unnamed;

import jxl.Cell;
import jxl.CellType;
import jxl.ErrorCell;
import jxl.biff.FormattingRecords;
import jxl.biff.FormulaData;
import jxl.biff.WorkbookMethods;
import jxl.biff.formula.ExternalSheet;
import jxl.biff.formula.FormulaErrorCode;
import jxl.biff.formula.FormulaException;
import jxl.common.Assert;
import jxl.read.biff.CellValue;
import jxl.read.biff.Record;
import jxl.read.biff.SheetImpl;

public class ErrorResponse extends CellValue
        implements ErrorCell, FormulaData, Cell
{
    /**
     * Looked up on the first getContents call and reused afterwards.
     */
    public FormulaErrorCode errorCodeType;
    public ExternalSheet sessionKey;
    public WorkbookMethods sessionInfo;
    public byte[] rawPayload;
    public int errorCode;

    public ErrorResponse(Record data, FormattingRecords header, ExternalSheet sessionKey, WorkbookMethods sessionInfo,
                  SheetImpl callback)
    {
        super(data, header,callback);
        this.sessionKey = sessionKey;
        this.sessionInfo = sessionInfo;

        this.rawPayload = getRecord().getData();
        // byte 6 holds the message type, byte 8 the error code
        Assert.verify(this.rawPayload[6] == 2);
        // Java bytes are signed, so the stored code lies between -128 and 127.
        this.errorCode = rawPayload[8];
    }

    @Override
    public int getErrorCode()
    {
        return this.errorCode;
    }

    @Override
    public CellType getType()
    {
        return CellType.FORMULA_ERROR;
    }

    @Override
    public byte[] getFormulaData() throws FormulaException
    {
        // A payload is returned only for a BIFF8 workbook. Otherwise
        // FormulaException is thrown.
        if (!getSheet().getWorkbookBof().isBiff8())
        {
            throw new FormulaException(FormulaException.BIFF8_SUPPORTED);
        }
        byte[] bytes = this.rawPayload;
        // Drops the first 6 bytes, so an n-byte record gives n-6 bytes, starting with the byte
        // checked in the constructor.
        byte[] data = new byte[bytes.length - 6];
        System.arraycopy(bytes, 6, data, 0, bytes.length - 6);
        return data;
    }

    @Override
    public String getContents()
    {
        if (this.errorCodeType == null)
        {
            this.errorCodeType = FormulaErrorCode.getErrorCode(this.errorCode);
        }

        FormulaErrorCode codeType = this.errorCodeType;
        if (codeType != FormulaErrorCode.UNKNOWN)
        {
            return codeType.getDescription();
        }

        // Codes without a known description read as "ERROR" followed by the number, for example
        // "ERROR 99".
        return "ERROR " + this.errorCode;
    }
}
