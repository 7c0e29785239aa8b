package com.algorithm.v1_1_1;

/**
 * JNI wrapper of the v1.1.1 algorithm, the twin of NativeAlgorithmLibraryV1_1_3 with the members
 * its callers use.
 */
public final class NativeAlgorithmLibraryV1_1_1 {

    static {
        System.loadLibrary("native-algorithm-v1_1_1");
        System.loadLibrary("native-algorithm-jni-v111");
    }

    public static native double processAlgorithmContext(
            AlgorithmContext algorithmContext, int index, double i_C, double i_T, double alphaX,
            double actualRatio, double actualRatio2);

    public static native int initAlgorithmContext(AlgorithmContext algorithmContext,
                                                  int state, String calibrationNumber);

    public static native int releaseAlgorithmContext(AlgorithmContext algorithmContext);
}
