package unnamed;

public class EmptyPacket extends Packet {
   public EmptyPacket() {
      super(PacketType.EMPTY);
   }

   @Override
   public byte[] getPayload() {
      // Returns a new zero-length array on every call, never null.
      return new byte[0];
   }
}
