package unnamed;

public class FloatUtils {
   // The offset keeps the value positive so that truncation rounds up.
   public static int ceilToInt(float value) {
      // Example: 2.2 becomes 3. Correct only while the sum stays positive, that is, for values
      // above about -16385.
      return (int)(value + 16384.999999999996) - 16384;
   }

   // The offset keeps the value positive so that truncation rounds down.
   public static int roundToInt(float value) {
      // This floors rather than rounds. Example: -2.5 gives 16381.5, which truncates to 16381;
      // minus 16384 that is -3.
      return (int)(value + 16384.0) - 16384;
   }

   public static float clamp(float value, float low, float high) {
      if (value <= low) {
         return low;
      } else {
         return value >= high ? high : value;
      }
   }

   public static float min(float a, float b) {
      return a > b ? b : a;
   }

   public static float max(float a, float b) {
      return a < b ? b : a;
   }
}
