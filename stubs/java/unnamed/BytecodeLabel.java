package unnamed;

/**
 * Stand-in for fastjson's asm.Label (its state and put/resolve are package-private): a jump target. Jumps to it
 * before it is placed leave a placeholder offset that resolve fills in.
 */
public class BytecodeLabel {
    /** Bit 2: the position is known. */
    public int status;
    public int position;
    private int[] refs = new int[0];

    /** Writes the offset from source (the jump opcode's offset) to this label, 2 bytes or 4 when wide. */
    public void put(BytecodeMethodWriter owner, BytecodeBuffer out, int source, boolean wideOffset) {
        if ((status & 2) != 0) {
            if (wideOffset) {
                out.putInt(position - source);
            } else {
                out.putShort(position - source);
            }
            return;
        }
        int[] grown = new int[refs.length + 2];
        System.arraycopy(refs, 0, grown, 0, refs.length);
        grown[refs.length] = wideOffset ? -1 - source : source;
        grown[refs.length + 1] = out.length;
        refs = grown;
        if (wideOffset) {
            out.putInt(-1);
        } else {
            out.putShort(-1);
        }
    }

    /** Places the label at position and fills in the offsets of the jumps made before. */
    public void resolve(BytecodeMethodWriter owner, int position, byte[] data) {
        status |= 2;
        this.position = position;
        for (int i = 0; i < refs.length; i += 2) {
            int source = refs[i];
            int at = refs[i + 1];
            if (source >= 0) {
                int offset = position - source;
                data[at] = (byte) (offset >>> 8);
                data[at + 1] = (byte) offset;
            } else {
                int offset = position + source + 1;
                data[at] = (byte) (offset >>> 24);
                data[at + 1] = (byte) (offset >>> 16);
                data[at + 2] = (byte) (offset >>> 8);
                data[at + 3] = (byte) offset;
            }
        }
        refs = new int[0];
    }
}
