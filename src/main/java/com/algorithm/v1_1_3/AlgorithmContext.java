/*
 * Holds the public fields that the native calls take as a context object. The toString method
 * prints every field except mNativeContext, each on its own line, for logging.
 */
package com.algorithm.v1_1_3;

public final class AlgorithmContext {
    public double ig_data;
    public int glucoseWarning;
    public int currentWarning;
    public int temperatureWarning;
    public int ig_trend;
    public long mNativeContext;
    @Override
    public String toString() {
        return "AlgorithmContext{" +
                "\n ig_data=" + ig_data +
                "\n glucoseWarning=" + glucoseWarning +
                "\n currentWarning=" + currentWarning +
                "\n temperatureWarning=" + temperatureWarning +
                "\n ig_trend=" + ig_trend +
                '}';
    }
}
