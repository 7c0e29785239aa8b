package unnamed;

import java.lang.reflect.Array;

/** Stand-in for androidx.core's package-private content.res.GrowingArrayUtils: append to an array that grows as needed. */
public final class GrowingArrays {
    private GrowingArrays() {
    }

    public static int[] appendInt(int[] array, int currentSize, int element) {
        if (currentSize + 1 > array.length) {
            int[] grown = new int[growSize(currentSize)];
            System.arraycopy(array, 0, grown, 0, currentSize);
            array = grown;
        }
        array[currentSize] = element;
        return array;
    }

    @SuppressWarnings("unchecked")
    public static <T> T[] appendElement(T[] array, int currentSize, T element) {
        if (currentSize + 1 > array.length) {
            T[] grown = (T[]) Array.newInstance(array.getClass().getComponentType(), growSize(currentSize));
            System.arraycopy(array, 0, grown, 0, currentSize);
            array = grown;
        }
        array[currentSize] = element;
        return array;
    }

    private static int growSize(int currentSize) {
        return currentSize <= 4 ? 8 : currentSize * 2;
    }
}
