package unnamed;

import java.util.HashMap;
import java.util.Map;

public class FlagStore {
    public Map<String, Integer> flags = new HashMap<>();

    // Sets the given bits for the key; returns true if none of them were set before
    public boolean setFlagOnce(String str, int i) {
        Integer num = this.flags.get(str);
        if (num == null) {
            num = 0;
        }
        boolean overlaps = false;
        // Any overlap counts. With stored 0b0101 and i = 0b0011, the shared bit 0b0001 makes the
        // result false.
        if ((num.intValue() & i) != 0) {
            overlaps = true;
        }
        // The bits are stored whatever the result, so the example above saves 0b0111. With i = 0
        // the method always returns true.
        this.flags.put(str, Integer.valueOf(num.intValue() | i));
        return !overlaps;
    }
}
