/*
 * Feeds small tab-separated files from the test resources through each algorithm version's
 * JTest1.processRecords. Each callback gets an index and two values that must agree within 1e-6.
 * Afterwards the context's final glucose, trend and warning fields are checked, and the native
 * context is released.
 */
package com.algorithm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs the native algorithm (the stand-in built by stubs/native) over small data files through JTest1. */
@RunWith(RobolectricTestRunner.class)
public class AlgorithmDataFileTest {

    /**
     * Names resolve under /algorithm/ on the classpath. A missing file gives a null stream, and
     * the InputStreamReader constructor throws on that.
     */
    private static BufferedReader open(String name) {
        return new BufferedReader(new InputStreamReader(
                AlgorithmDataFileTest.class.getResourceAsStream("/algorithm/" + name)));
    }

    @Test
    public void v113ProcessesTheIndexRangeAfterCalibratingFromTheFirstLine() throws Exception {
        com.algorithm.v1_1_3.AlgorithmContext context = new com.algorithm.v1_1_3.AlgorithmContext();
        List<Integer> indices = new ArrayList<>();
        // processRecords reads from this static reader, so it must be set first. Each test sets it
        // to its own file.
        com.algorithm.v1_1_3.utils.JTest1.reader = open("v1_1_3.tsv");
        com.algorithm.v1_1_3.utils.JTest1.processRecords(context, (i, iC, iT, m2, m) -> {
            indices.add(i);
            assertEquals("index " + i, m, m2, 1e-6);
        }, 60, 67, 1f, 1f);
        // The bounds 60 and 67 are both included, which gives eight callbacks.
        assertEquals(List.of(60, 61, 62, 63, 64, 65, 66, 67), indices);
        // last reading 16.0 nA at sensitivity 2.5: 6.4 mmol/L, rising 0.8 per minute, in range
        assertEquals(6.4, context.ig_data, 1e-6);
        assertEquals(1, context.ig_trend);
        assertEquals(0, context.glucoseWarning);
        assertTrue(context.mNativeContext != 0);
        com.algorithm.v1_1_3.NativeAlgorithmLibraryV1_1_3.releaseAlgorithmContext(context);
        // Release must reset the native handle to 0, so the context cannot be released twice on
        // the same pointer.
        assertEquals(0, context.mNativeContext);
    }

    @Test
    public void v111GivesNoValueDuringWarmUpAndWarnsHigh() throws Exception {
        com.algorithm.v1_1_1.AlgorithmContext context = new com.algorithm.v1_1_1.AlgorithmContext();
        List<Double> values = new ArrayList<>();
        com.algorithm.v1_1_1.utils.JTest1.reader = open("v1_1_1.tsv");
        com.algorithm.v1_1_1.utils.JTest1.processRecords(context, (i, iC, iT, m2, m) -> {
            values.add(m2);
            assertEquals("index " + i, m, m2, 1e-6);
        }, 0, 100, 1f, 1f);
        // A range up to 100 still yields 12 callbacks, so the number of records follows the file.
        // The first value is 0 while the sensor warms up.
        assertEquals(12, values.size());
        assertEquals(0.0, values.get(0), 0);
        assertEquals(40.0, context.ig_data, 1e-6);
        assertEquals(2, context.glucoseWarning);
        com.algorithm.v1_1_1.NativeAlgorithmLibraryV1_1_1.releaseAlgorithmContext(context);
    }
}
