package com.solvelin.common.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/**
 * Stand-in for the JNI entry of the maker's native glucose algorithm library (not available): the
 * same calls, computed plainly in Java. AGP works on 288 five-minute slots of the local day.
 */
public final class JniUtils {
    public static final int SLOTS = 288;
    private static final int SLOT_SECONDS = 300;

    private JniUtils() {
    }

    /** Offset of the local clock from UTC, in seconds, at startSeconds. */
    public static int calcRemainder(long startSeconds) {
        return TimeZone.getDefault().getOffset(startSeconds * 1000) / 1000;
    }

    /** corrected = local-clock seconds of each time; timecodes = its five-minute slot of the day. */
    public static void genTimecodeCorrectDatetime(long[] seconds, int remainder, int[] timecodes, long[] corrected) {
        for (int i = 0; i < seconds.length; i++) {
            corrected[i] = seconds[i] + remainder;
            timecodes[i] = (int) (Math.floorMod(corrected[i], 86400L) / SLOT_SECONDS);
        }
    }

    /** Per slot the 50th, 25th, 75th, 5th and 95th percentile of its values (NaN for a slot with none). */
    public static void genAgp(float[] values, int[] timecodes, float[] p50, float[] p25, float[] p75, float[] p5, float[] p95) {
        List<List<Float>> slots = new ArrayList<>();
        for (int s = 0; s < SLOTS; s++) {
            slots.add(new ArrayList<>());
        }
        for (int i = 0; i < values.length; i++) {
            slots.get(timecodes[i]).add(values[i]);
        }
        for (int s = 0; s < SLOTS; s++) {
            float[] sorted = new float[slots.get(s).size()];
            for (int i = 0; i < sorted.length; i++) {
                sorted[i] = slots.get(s).get(i);
            }
            Arrays.sort(sorted);
            p50[s] = percentile(sorted, 50);
            p25[s] = percentile(sorted, 25);
            p75[s] = percentile(sorted, 75);
            p5[s] = percentile(sorted, 5);
            p95[s] = percentile(sorted, 95);
        }
    }

    /** Linear interpolation between the closest ranks. */
    static float percentile(float[] sorted, int p) {
        if (sorted.length == 0) {
            return Float.NaN;
        }
        double rank = p / 100.0 * (sorted.length - 1);
        int lo = (int) Math.floor(rank);
        int hi = (int) Math.ceil(rank);
        return (float) (sorted[lo] + (sorted[hi] - sorted[lo]) * (rank - lo));
    }

    /** Smooths a day curve: each slot becomes the mean of the slots within two of it (around midnight too), empty slots skipped. */
    public static float[] agpFilter(float[] curve) {
        float[] out = new float[curve.length];
        for (int s = 0; s < curve.length; s++) {
            float sum = 0;
            int n = 0;
            for (int d = -2; d <= 2; d++) {
                float v = curve[Math.floorMod(s + d, curve.length)];
                if (!Float.isNaN(v)) {
                    sum += v;
                    n++;
                }
            }
            out[s] = n == 0 ? Float.NaN : sum / n;
        }
        return out;
    }

    /** Population standard deviation. */
    public static float calcStd(float[] values) {
        double mean = 0;
        for (float v : values) {
            mean += v;
        }
        mean /= values.length;
        double sum = 0;
        for (float v : values) {
            sum += (v - mean) * (v - mean);
        }
        return (float) Math.sqrt(sum / values.length);
    }

    /**
     * Mean amplitude of glycaemic excursions: the mean rise or fall between neighbouring turning
     * points that is larger than sd (0 when there is none).
     */
    public static float calcMage(float[] values, float sd) {
        List<Float> turns = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            boolean turn = i == 0 || i == values.length - 1
                    || (values[i] - values[i - 1]) * (values[i + 1] - values[i]) < 0;
            if (turn) {
                turns.add(values[i]);
            }
        }
        float sum = 0;
        int n = 0;
        for (int i = 1; i < turns.size(); i++) {
            float amplitude = Math.abs(turns.get(i) - turns.get(i - 1));
            if (amplitude > sd) {
                sum += amplitude;
                n++;
            }
        }
        return n == 0 ? 0 : sum / n;
    }

    /** Largest amplitude of glycaemic excursions: highest minus lowest value. */
    public static float calcLage(float[] values) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (float v : values) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        return values.length == 0 ? 0 : max - min;
    }
}
