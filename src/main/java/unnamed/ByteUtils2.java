/*
 * Static helpers that turn little-endian byte arrays into ints and back, and join two byte arrays
 * into one new array.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.text.DecimalFormat;
import java.util.Arrays;

@SuppressLint({"SimpleDateFormat", "DefaultLocale"})
public final class ByteUtils2 {
    static {
        // 保留一位小数的格式化对象（未使用）
        new DecimalFormat("#.#");
    }

    //byte[]整合成int，低字节在前
    public static int bytesToInt(byte b[]) {
        // Each byte is masked to 0..255 before shifting so a negative byte adds no sign bits; e.g.
        // {0x34, 0x12} gives 0x34 + (0x12 << 8) = 0x1234, and an empty array gives 0.
        int num = 0;
        for (int i = 0; i < b.length; i++) {
            num += (b[i] & 0xff) << (i * 8);
        }
        return num;
    }

    // 拼接两个byte[]
    public static byte[] concatBytes(byte[] array1, byte[] array2) {
        // copyOf pads with zeros up to the combined length, and the arraycopy below fills that
        // zeroed tail with array2.
        byte[] array = Arrays.copyOf(array1, array1.length + array2.length);
        System.arraycopy(array2, 0, array, array1.length, array2.length);
        return array;
    }

    //将一个int转换为一个4字节byte数组
    public static byte[] intToBytes(int value) {
        // 低字节在前
        return new byte[]{(byte) (value & 0xFF),
                (byte) ((value >> 8) & 0xFF),
                (byte) ((value >> 16) & 0xFF),
                (byte) (value >>> 24)};
    }
}
