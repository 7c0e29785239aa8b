/*
 * Holds mutable static tuning values (a flag, a threshold, a size and a count, plus nested limit
 * and timing groups) that any code can read or reassign at runtime.
 */
package unnamed;

public class TuningConstants {

    public static boolean enabled = false;

    public static float threshold = 0.3f;

    public static float maxSize = 256.0f;

    public static int minCount = 20;

    public static class Limits {

        public static float minLimit = 1.0f;

        public static float maxLimit = 10.0f;
    }

    public static class Timing {

        public static int timeoutMs = 120;

        public static int retryCount = 8;
    }
}
