/*
 * A motion record that also acts as a jxl Font, with the Font getters returning motion fields.
 * Point size is durationMinutes, bold weight is steps, colour comes from energy, script style from
 * distance, underline from calories, italic from flagK and struck-out from synced. It can be built
 * from values, from a read Record whose bytes are decoded into the fields, or from another Font.
 * getData writes the fields back in the same byte layout. readIndex and indexSet track an assigned
 * index, and setEnergy is allowed only while none is set.
 */
package unnamed;

import jxl.WorkbookSettings;
import jxl.biff.IntegerHelper;
import jxl.biff.StringHelper;
import jxl.biff.Type;
import jxl.biff.WritableRecordData;
import jxl.common.Assert;
import jxl.common.Logger;
import jxl.format.Colour;
import jxl.format.Font;
import jxl.format.ScriptStyle;
import jxl.format.UnderlineStyle;
import jxl.read.biff.Record;

public class MotionRecord extends WritableRecordData implements Font
{
	public static final Builder EMPTY_BUILDER = new Builder();
	public static Logger LOG = Logger.getLogger(MotionRecord.class);
	public int durationMinutes;
	public int energy;
	public String name;
	public int calories;
	public boolean flagK;
	public byte motionType;
	public byte intensity;
	public boolean synced;
	public int readIndex;
	public int steps;
	public boolean indexSet;
	public int distance;

	/**
	 * calories takes instantAttLevel, energy takes cal and distance takes mei; motionType and
	 * intensity stay 0.
	 */
	public MotionRecord(String name, int durationminutes, int steps, boolean syncedbit, int instantAttLevel, int cal, int mei)
	{
		super(Type.FONT);
		this.steps = steps;
		this.calories = instantAttLevel;
		this.name = name;
		this.durationMinutes = durationminutes;
		this.flagK = syncedbit;
		this.distance = mei;
		this.energy = cal;
		indexSet = false;
		synced = false;
	}

	public MotionRecord(Record c, WorkbookSettings context)
	{
		super(c);
		byte[] val = getRecord().getData();
		// Bytes 0-1 hold the duration times 20, so 60 reads back as 3 minutes; integer division
		// drops any remainder.
		durationMinutes = IntegerHelper.getInt(val[0], val[1]) / 20;
		energy = IntegerHelper.getInt(val[4], val[5]);
		steps = IntegerHelper.getInt(val[6], val[7]);
		distance = IntegerHelper.getInt(val[8], val[9]);
		calories = val[10];
		motionType = val[11];
		intensity = val[12];
		indexSet = false;

		// Value 2 in byte 2 sets flagK and value 8 sets synced; other bits of that byte are
		// ignored.
		if ((val[2] & 2) != 0)
		{
			flagK = true;
		}

		if ((val[2] & 8) != 0)
		{
			synced = true;
		}

		// Byte 14 is the name length in characters. Byte 15 selects 8-bit (0) or Unicode (1)
		// characters starting at offset 16.
		int len = val[14];

		if (val[15] == 0)
		{
			name = StringHelper.getString(val, len, 16, context);
		}
		else if (val[15] == 1)
		{
			name = StringHelper.getUnicodeString(val, len, 16);
		}
		else
		{
			// other markers: the name is read from offset 15
			name = StringHelper.getString(val, len, 15, context);
		}
	}

	/**
	 * Decodes like the two-argument constructor, but leaves intensity at 0 and always reads an
	 * 8-bit name from offset 15, whatever byte 15 holds.
	 */
	public MotionRecord(Record c, WorkbookSettings context, Builder unused)
	{
		super(c);
		byte[] val = getRecord().getData();
		durationMinutes = IntegerHelper.getInt(val[0], val[1]) / 20;
		energy = IntegerHelper.getInt(val[4], val[5]);
		steps = IntegerHelper.getInt(val[6], val[7]);
		distance = IntegerHelper.getInt(val[8], val[9]);
		calories = val[10];
		motionType = val[11];
		indexSet = false;

		if ((val[2] & 2) != 0)
		{
			flagK = true;
		}

		if ((val[2] & 8) != 0)
		{
			synced = true;
		}

		int len = val[14];
		name = StringHelper.getString(val, len, 15, context);
	}

	public MotionRecord(Font info)
	{
		super(Type.FONT);
		Assert.verify(info != null);
		durationMinutes = info.getPointSize();
		energy = info.getColour().getValue();
		steps = info.getBoldWeight();
		// distance holds the script style value and calories the underline style value; the getters
		// read them back from these fields.
		distance = info.getScriptStyle().getValue();
		calories = info.getUnderlineStyle().getValue();
		flagK = info.isItalic();
		name = info.getName();
		synced = info.isStruckout();
		indexSet = false;
	}

	@Override
	public byte[] getData()
	{
		// 16 fixed bytes plus two per name character, because the name is always written as
		// Unicode with marker 1 in byte 15.
		byte[] result = new byte[16 + name.length() * 2];
		IntegerHelper.getTwoBytes(durationMinutes * 20, result, 0);

		if (flagK)
		{
			result[2] |= 2;
		}

		if (synced)
		{
			result[2] |= 8;
		}

		IntegerHelper.getTwoBytes(energy, result, 4);
		IntegerHelper.getTwoBytes(steps, result, 6);
		IntegerHelper.getTwoBytes(distance, result, 8);
		result[10] = (byte)calories;
		result[11] = motionType;
		result[12] = intensity;
		result[13] = 0;
		result[14] = (byte)name.length();
		result[15] = 1;
		StringHelper.getUnicodeBytes(name, result, 16);
		return result;
	}

	public final int getReadIndex()
	{
		return readIndex;
	}

	public void setEnergy(int energy)
	{
		// Fails once setReadIndex has marked an index; clearIndexSet lifts the block.
		Assert.verify(!indexSet);
		this.energy = energy;
	}

	public final void clearIndexSet()
	{
		indexSet = false;
	}

	@Override
	public boolean isStruckout()
	{
		return synced;
	}

	@Override
	public boolean equals(Object other)
	{
		if (other == this)
			return true;
		if (!(other instanceof MotionRecord))
			return false;

		MotionRecord o = ((MotionRecord)other);
		return durationMinutes == o.durationMinutes && energy == o.energy
				&& steps == o.steps && distance == o.distance && calories == o.calories
				&& flagK == o.flagK && synced == o.synced && motionType == o.motionType
				&& intensity == o.intensity && name.equals(o.name);
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public int hashCode()
	{
		// Uses only name, which equals also compares, so equal records share a hash code.
		return name.hashCode();
	}

	@Override
	public int getBoldWeight()
	{
		return steps;
	}

	@Override
	public boolean isItalic()
	{
		return flagK;
	}

	/**
	 * Marks the record as indexed, which blocks setEnergy until clearIndexSet is called.
	 */
	public final void setReadIndex(int index)
	{
		readIndex = index;
		indexSet = true;
	}

	@Override
	public int getPointSize()
	{
		return durationMinutes;
	}

	@Override
	public ScriptStyle getScriptStyle()
	{
		return ScriptStyle.getStyle(distance);
	}

	@Override
	public UnderlineStyle getUnderlineStyle()
	{
		return UnderlineStyle.getStyle(calories);
	}

	@Override
	public Colour getColour()
	{
		return Colour.getInternalColour(energy);
	}

	public final boolean isIndexSet()
	{
		return indexSet;
	}

	public static class Builder
	{
		public Builder()
		{
		}
	}
}
