/*
 * Reads a numeric formula cell from a raw record. The constructor keeps the record bytes, takes
 * the number format for the cell's XF index or falls back to a default, and decodes the double
 * stored at byte offset 6. getContents formats that value, and getFormulaData returns the bytes
 * from offset 6 on, for BIFF8 workbooks only.
 */
package unnamed;

import jxl.Cell;
import jxl.CellType;
import jxl.biff.DoubleHelper;
import jxl.biff.FormattingRecords;
import jxl.biff.FormulaData;
import jxl.biff.WorkbookMethods;
import jxl.biff.formula.ExternalSheet;
import jxl.biff.formula.FormulaException;
import jxl.common.Logger;
import jxl.read.biff.CellValue;
import jxl.read.biff.Record;
import jxl.read.biff.SheetImpl;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Numeric attribute read from a raw record
 */
public class NumericAttribute extends CellValue implements NumericValue, FormulaData, Cell
{
	public static Logger logger = Logger.getLogger
			(NumericAttribute.class);

	public double value;
	public NumberFormat format;
	public byte[] rawData;
	public ExternalSheet context;
	public WorkbookMethods decoder;
	
	/**
	 * Shows at most three decimals: 2.5 shows as 2.5 and 1.23456 as 1.235.
	 */
	public static final DecimalFormat defaultFormat = new DecimalFormat("#.###");

	/**
	 * Constructor
	 */
	public NumericAttribute
		(Record msg, FormattingRecords formats, ExternalSheet keyType, WorkbookMethods info, SheetImpl settings)
	{
		super(msg, formats, settings);

		context = keyType;
		decoder = info;

		rawData = getRecord().getData();

		format = formats.getNumberFormat(getXFIndex());

		if (format == null)
		{
			format = defaultFormat;
		}

		// Reads eight bytes from offset 6 as an IEEE double.
		this.value = DoubleHelper.getIEEEDouble(rawData, 6);
	}

	@Override
	public CellType getType()
	{
		return CellType.NUMBER_FORMULA;
	}

	@Override
	public double getValue()
	{
		return value;
	}

	@Override
	public byte[] getFormulaData() throws FormulaException
	{
		// Workbooks other than BIFF8 get an exception instead of formula bytes.
		if (getSheet().getWorkbookBof().isBiff8() == false)
		{
			throw new FormulaException(FormulaException.BIFF8_SUPPORTED);
		}

		// The payload follows the first six bytes of the record data
		byte[] payload = new byte[rawData.length - 6];
		System.arraycopy(rawData, 6, payload, 0, rawData.length - 6);
		return payload;
	}

	@Override
	public String getContents()
	{
		// A NaN value shows as an empty string rather than as formatted text.
		return !Double.isNaN(value) ? format.format(value) : "";
	}
}
