/*
 * Defines a jxl record of type EOF whose getData returns a new zero-length array on each call.
 */
package unnamed;

import jxl.biff.Type;
import jxl.biff.WritableRecordData;

public class EmptyPacket extends WritableRecordData {
   public EmptyPacket() {
      super(Type.EOF);
   }

   @Override
   public byte[] getData() {
      return new byte[0];
   }
}
