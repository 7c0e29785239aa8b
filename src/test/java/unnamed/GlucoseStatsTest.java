/*
 * Checks the static helpers of GlucoseStats on fixed arrays. The five bands split at 3.0, 3.9,
 * 10.0 and 13.9: a value of 3.0 or 3.9 starts its band, while 10.0 and 13.9 still end theirs. Each
 * reading counts as 60 seconds, and an empty array gives NaN ratios (0 / 0) with zero time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The statistics rules of the reports: band edges, time per band, mean/SD/CV, an empty day. */
@RunWith(RobolectricTestRunner.class)
public class GlucoseStatsTest {

    @Test
    public void timeInRangeIncludesBothEdges() {
        float[] values = {2.99f, 3.0f, 3.89f, 3.9f, 10.0f, 10.01f, 13.9f, 13.91f};
        float[] ratios = new float[5];
        long[] seconds = new long[5];
        GlucoseStats.rangeRatios(values, ratios, seconds);

        assertEquals(1 / 8f, ratios[0], 1e-6);   // 2.99
        assertEquals(2 / 8f, ratios[1], 1e-6);   // 3.0, 3.89
        assertEquals(2 / 8f, ratios[2], 1e-6);   // 3.9, 10.0
        assertEquals(2 / 8f, ratios[3], 1e-6);   // 10.01, 13.9
        assertEquals(1 / 8f, ratios[4], 1e-6);   // 13.91
        // Each reading counts as one minute, so the two readings of band 2 give 120 seconds.
        assertEquals(120, seconds[2]);           // two one-minute readings
        assertEquals(60, seconds[4]);
    }

    @Test
    public void meanDeviationAndVariation() {
        float[] values = {4f, 6f, 8f};
        assertEquals(6f, GlucoseStats.mean(values), 1e-6);
        // sqrt(8 / 3) ≈ 1.633 is shown rounded to 1.6. The CV uses the unrounded value: 1.633 / 6
        // ≈ 27.2 %, where the rounded 1.6 would give 26.7.
        assertEquals(1.6f, GlucoseStats.standardDeviation(values), 1e-6);   // sqrt(8/3) = 1.633
        assertEquals(27.2f, GlucoseStats.coefficientOfVariation(values), 1e-6);
    }

    @Test
    public void emptyDayGivesNoRatiosAndNoTime() {
        float[] ratios = new float[5];
        long[] seconds = new long[5];
        GlucoseStats.rangeRatios(new float[0], ratios, seconds);
        for (int i = 0; i < 5; i++) {
            // With no readings each ratio is 0 / 0, which is NaN as a float.
            assertTrue(Float.isNaN(ratios[i]));
            assertEquals(0, seconds[i]);
        }
    }
}
