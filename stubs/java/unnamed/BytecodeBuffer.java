/*
 * Appends bytes big-endian to an array that at least doubles when full, with length counting the
 * bytes written.
 */
package unnamed;

/** Stand-in for fastjson's asm.ByteVector (its put11 is package-private): a growing big-endian byte buffer. */
public class BytecodeBuffer {
    public byte[] data = new byte[64];
    public int length;

    public BytecodeBuffer putByte(int b) {
        ensure(1);
        data[length++] = (byte) b;
        return this;
    }

    public BytecodeBuffer put11(int b1, int b2) {
        return putByte(b1).putByte(b2);
    }

    public BytecodeBuffer putShort(int s) {
        return putByte(s >>> 8).putByte(s);
    }

    public BytecodeBuffer put12(int b, int s) {
        return putByte(b).putShort(s);
    }

    public BytecodeBuffer putInt(int i) {
        return putShort(i >>> 16).putShort(i);
    }

    public BytecodeBuffer putByteArray(byte[] b, int off, int len) {
        ensure(len);
        System.arraycopy(b, off, data, length, len);
        length += len;
        return this;
    }

    private void ensure(int more) {
        if (length + more > data.length) {
            byte[] grown = new byte[Math.max(2 * data.length, length + more)];
            System.arraycopy(data, 0, grown, 0, length);
            data = grown;
        }
    }
}
