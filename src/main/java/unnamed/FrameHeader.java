package unnamed;

import jxl.biff.IntegerHelper;
import jxl.biff.RecordData;
import jxl.common.Logger;
import jxl.read.biff.Record;

/**
 * Message carrying a sequence number, a group id and option flags
 */
public class FrameHeader extends RecordData
{
	public static Logger logger = Logger.getLogger(FrameHeader.class);
	
	public int sequence;
	public int groupId;
	public int priority;
	public int hops;
	public boolean retryable;
	public boolean flagged;
	public boolean ack;
	public boolean urgent;
	
	/**
	 * Constructor
	 * 
	 * @param msg the raw message
	 */
	public FrameHeader(Record msg)
	{
		super(msg);
		
		// Reads bytes 0 to 15, so the record data must hold at least 16 bytes; shorter data throws
		// ArrayIndexOutOfBoundsException.
		byte[] data = getRecord().getData();
		
		// Read the leading fields
		sequence = IntegerHelper.getInt(data[0], data[1]);
		groupId = IntegerHelper.getInt(data[6], data[7]);

		// Read the common flags
		int flags = IntegerHelper.getInt
			(data[12], data[13], data[14], data[15]);
		
		// The low three bits give a priority of 0 to 7. For example, flags 0x00030095 give
		// priority 5, urgent, flagged, retryable and 3 hops.
		priority = flags & 0x7;
		urgent = (flags & 0x10) != 0;
		ack = (flags & 0x20) != 0;
		// This flag is inverted: a clear 0x40 bit means the message is retryable.
		retryable = (flags & 0x40) == 0;
		flagged = (flags & 0x80) != 0;
		// The mask keeps bits 16 to 27, so hops range from 0 to 4095 and are never negative.
		hops = (flags & 0xfff0000) >> 16;
	}
	
	/**
	 * Is this packet urgent
	 * @return whether the urgent flag is set
	 */
	public boolean isUrgent()
	{
		return urgent;
	}
	
	/**
	 * Gets the priority
	 * 
	 * @return the priority
	 */
	public int getPriority()
	{
		return priority;
	}
	
	/**
	 * Gets the group id
	 * 
	 * @return the group id
	 */
	public int getGroupId()
	{
		return groupId;
	}
	
	/**
	 * Gets the sequence
	 * 
	 * @return the sequence
	 */
	public int getSequence()
	{
		return sequence;
	}
	
	/**
	 * Get the hops
	 * 
	 * @return the hops
	 */
	public int getHops()
	{
		return hops;
	}
	
	/**
	 * Gets the flagged flag
	 * 
	 * @return the flagged flag
	 */
	public boolean isFlagged()
	{
		return flagged;
	}
    
	/**
	 * Gets the ack flag
	 * 
	 * @return the ack flag
	 */
	public boolean isAck()
	{
		return ack;
	}
	    
	/**
	 * Gets whether this is a broadcast message
	 * 
	 * @return TRUE if this is a broadcast message, FALSE otherwise
	 */
	public boolean isBroadcast()
	{
		return groupId == 0xff;
	}
	
	/**
	 * Decides whether this message is retryable
	 * 
	 * @return <code>TRUE</code> if bit 0x40 of the flags was not set
	 */
	public boolean isRetryable()
	{	
		return retryable;
	}	
}
