/*
 * Merges two CameraX option sets into one bundle: entries of the first argument are inserted into
 * a mutable copy of the second, with each entry's own priority, and the result is returned as an
 * OptionsBundle. A separate check tells whether two option priorities match as both
 * ALWAYS_OVERRIDE or both REQUIRED.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;

public final class BindingMerger {
    /**
     * Returns true if both policies are ALWAYS_OVERRIDE or both are REQUIRED.
     */
    public static boolean bothSameOverride(Config.OptionPriority policy1, Config.OptionPriority policy2) {
        // Any mixed pair, and a pair where both are OPTIONAL, falls through to false.
        if (policy1 == Config.OptionPriority.ALWAYS_OVERRIDE && policy2 == Config.OptionPriority.ALWAYS_OVERRIDE) return true;
        if (policy1 == Config.OptionPriority.REQUIRED && policy2 == Config.OptionPriority.REQUIRED) return true;
        return false;
    }

    /**
     * Copies the second options and inserts every entry of the first one into that copy.
     */
    public static Config merge(Config protectedOptions, Config unprotectedOptions) {
        // Only the case where both are null gives the empty bundle; a single null side is handled
        // below.
        if (protectedOptions == null && unprotectedOptions == null) {
            return OptionsBundle.emptyBundle();
        }
        final MutableOptionsBundle builder;
        if (unprotectedOptions != null) {
            builder = MutableOptionsBundle.from(unprotectedOptions);
        } else {
            // Without a second option set, the protected entries are inserted into a fresh, empty
            // builder.
            builder = MutableOptionsBundle.create();
        }
        if (protectedOptions != null) {
            for (Config.Option key : protectedOptions.listOptions()) {
                // Each key keeps the priority it had in the protected set, and it is inserted
                // after the unprotected entries are already present.
                builder.insertOption(key, protectedOptions.getOptionPriority(key), protectedOptions.retrieveOption(key));
            }
        }
        // Returns an OptionsBundle rather than the mutable builder.
        return OptionsBundle.from(builder);
    }
}
