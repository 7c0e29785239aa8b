/*
 * Builds a CONTINUE record that carries a long string in a payload capped at MAX_PAYLOAD bytes.
 * setText places the leading text, then addSegment appends further segments. Each call returns how
 * many characters did not fit, so the caller can carry them to another packet. getData serialises
 * in that order and reads text, so setText must run first.
 */
package unnamed;

import jxl.biff.IntegerHelper;
import jxl.biff.StringHelper;
import jxl.biff.Type;
import jxl.biff.WritableRecordData;

import java.util.ArrayList;
import java.util.Iterator;

public class LongTextPacket extends WritableRecordData
{
	public byte[] data;
	// Upper bound of the packet size in bytes
	public static int MAX_PAYLOAD = 8224;

	public String text;
	public int size = 0;
	public ArrayList segments = new ArrayList(50);
	public ArrayList segmentLengths = new ArrayList(50);
	public int textLength;
	public boolean hasHeader;

	public LongTextPacket()
	{
		super(Type.CONTINUE);
	}

	@Override
	public byte[] getData()
	{
		data = new byte[size];
		int i = 0;
		// A header is 2 length bytes plus a flag byte of 1; without it only the flag byte precedes
		// the characters, two bytes each.
		if (hasHeader)
		{
			IntegerHelper.getTwoBytes(textLength, data, 0);
			data[2] = 1;
			i = 3;
		}
		else
		{
			data[0] = 1;
			i = 1;
		}
		StringHelper.getUnicodeBytes(text, data, i);
		int index = i + text.length() * 2;
		i = 0;

		for (Iterator iterator = segments.iterator(); iterator.hasNext(); i++)
		{
			String s = (String)iterator.next();
			IntegerHelper.getTwoBytes(((Integer)segmentLengths.get(i)).intValue(), data, index);
			data[index + 2] = 1;
			StringHelper.getUnicodeBytes(s, data, index + 3);
			index += 3 + s.length() * 2;
		}

		return data;
	}

	public int addSegment(String text)
	{
		int j = 3 + text.length() * 2;

		// With fewer than 5 bytes left, nothing is added and the whole length is returned.
		if (size >= MAX_PAYLOAD - 5)
		{
			return text.length();
		}

		// The full length is recorded even when the segment is cut below, and getData writes it as
		// the segment's two-byte prefix.
		segmentLengths.add(new Integer(text.length()));

		if (j + size < MAX_PAYLOAD)
		{
			segments.add(text);
			size += j;
		}
		else
		{
			// Example: size 8000 leaves 221 bytes, trimmed to an even 220, which is 110
			// characters. size becomes 8223 and text.length() - 110 is returned.
			int i = MAX_PAYLOAD - 3 - size;

			if (i % 2 != 0)
			{
				i--;
			}

			i /= 2;
			segments.add(text.substring(0, i));
			size += 3 + i * 2;
			return text.length() - i;
		}

		return 0;
	}

	public int getSize()
	{
		return size;
	}

	public int setText(String text, boolean hasHeader)
	{
		this.hasHeader = hasHeader;
		textLength = text.length();
		int i = 0;

		if (!this.hasHeader)
		{
			i = 1 + text.length() * 2;
		}
		else
		{
			i = 3 + text.length() * 2;
		}

		if (i <= MAX_PAYLOAD)
		{
			this.text = text;
			size += i;
			return 0;
		}
		else
		{
			int j;

			if (this.hasHeader)
			{
				j = MAX_PAYLOAD - 4;
			}
			else
			{
				j = MAX_PAYLOAD - 2;
			}

			j /= 2;
			this.text = text.substring(0, j);
			// Example with a header: (8224 - 4) / 2 = 4110 characters, and 3 + 8220 = 8223 bytes,
			// the size set here.
			size = MAX_PAYLOAD - 1;
			return text.length() - j;
		}
	}
}
