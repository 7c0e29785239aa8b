package unnamed;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Numeric attribute read from a raw record
 */
public class NumericAttribute extends ErrorResponseBase implements NumericValue, PayloadProvider, NumericEntry
{
	public static Logger logger = Logger.getLogger
			(NumericAttribute.class);

	public double value;
	public NumberFormat format;
	public byte[] rawData;
	public SessionKeyType context;
	public SessionInfo decoder;
	
	public static final DecimalFormat defaultFormat = new DecimalFormat("#.###");

	/**
	 * Constructor
	 */
	public NumericAttribute
		(RawMessage msg, FormatProvider formats, SessionKeyType keyType, SessionInfo info, ParseSettings settings)
	{
		super(msg, formats, settings);

		context = keyType;
		decoder = info;

		rawData = getRecord().getData();

		// Falls back to defaultFormat, which shows at most three decimals, when no format is
		// registered for this index.
		format = formats.getNumberFormat(getFormatIndex());

		if (format == null)
		{
			format = defaultFormat;
		}

		// The value is read from offset 6, the same offset at which the payload starts.
		this.value = NumberUtils.readDouble(rawData, 6);
	}

	@Override
	public AttributeType getType()
	{
		return AttributeType.NUMBER;
	}

	@Override
	public double getValue()
	{
		return value;
	}

	@Override
	public byte[] getPayload() throws AttributeException
	{
		if (getOwner().getSettings().isSupported() == false)
		{
			throw new AttributeException(AttributeException.NOT_SUPPORTED);
		}

		// The payload follows the first six bytes of the record data
		byte[] payload = new byte[rawData.length - 6];
		// Copies from offset 6 to the end, so a 14-byte record yields an 8-byte payload.
		System.arraycopy(rawData, 6, payload, 0, rawData.length - 6);
		return payload;
	}

	@Override
	public String getText()
	{
		// NaN renders as an empty string instead of a formatted number.
		return !Double.isNaN(value) ? format.format(value) : "";
	}
}
