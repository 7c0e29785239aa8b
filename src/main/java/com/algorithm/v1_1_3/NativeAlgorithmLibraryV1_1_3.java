/*
 * Declares the native entry points of the algorithm library, backed by two shared libraries loaded
 * when the class is first used. One AlgorithmContext is passed to the context calls. JTest1 calls
 * initAlgorithmContext once with a calibration string and then processAlgorithmContext once per
 * data row, with the same context each time. The remaining methods take float arrays and return
 * statistics or version strings.
 */
package com.algorithm.v1_1_3;

/**
 * JNI wrapper.
 */
public final class NativeAlgorithmLibraryV1_1_3 {

    static {
        // If either library cannot be found, System.loadLibrary throws UnsatisfiedLinkError, and
        // any use of the class fails.
        System.loadLibrary("native-algorithm-v1_1_3");
        System.loadLibrary("native-algorithm-jni-v113");
    }

    /**
     * JTest1 passes the row index, the values from columns 1 and 2, alphaX and the caller's two
     * ratios, and reports the returned value as m2.
     */
    public static native double processAlgorithmContext(
            AlgorithmContext algorithmContext, int index, double i_C, double i_T, double alphaX,
            double actualRatio, double actualRatio2);

    public static native int initAlgorithmContext(AlgorithmContext algorithmContext,
                                                  int state, String calibrationNumber);


    public static native int setJsonAlgorithmContext(AlgorithmContext algorithmContext, String json);

    public native static String getJsonAlgorithmContext(AlgorithmContext algorithmContext);

    @SuppressWarnings("UnusedReturnValue")
    public static native int releaseAlgorithmContext(AlgorithmContext algorithmContext);

    public static native String getSensitivityVersion();
    public native static String getAlgorithmVersion();

    public static native String getMyAlgorithmLibraryVersion();

    public static native float[] getAGPFunction(float[] dataArray);

    public static native float getIQRFunction(float[] timeArray, float[] dataArray);

    public static native float getIDRFunction(float[] timeArray, float[] dataArray);

    public static native float getCMFunction(float[] dataArray);

    public static native float getGEFunction(float[] dataArray);

    public static native float getLBGRFunction(float[] dataArray, float threshold);

    public static native float getHBGRFunction(float[] dataArray, float threshold);

    public static native AlgorithmContext getAlgorithmContextFromNative();
    public static native int initAlgorithmContextFaction(
            AlgorithmContext algorithmContext, int state, String calibrationNumber);
}
