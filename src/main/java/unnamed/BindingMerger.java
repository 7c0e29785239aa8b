package unnamed;

/**
 * Clicks on fourteen views go to the view model's handleClick. The bit for each field is listed in
 * the flag mapping at the end of the file.
 */
public final class BindingMerger {
    /**
     * Returns true if both policies are ALWAYS_OVERRIDE or both are REQUIRED.
     */
    public static boolean bothSameOverride(Options.OverridePolicy policy1, Options.OverridePolicy policy2) {
        if (policy1 == Options.OverridePolicy.ALWAYS_OVERRIDE && policy2 == Options.OverridePolicy.ALWAYS_OVERRIDE) return true;
        if (policy1 == Options.OverridePolicy.REQUIRED && policy2 == Options.OverridePolicy.REQUIRED) return true;
        // Any other pair gives false, including mixed policies or a null on either side. Two nulls
        // are not treated as equal.
        return false;
    }

    /**
     * Copies the second options and inserts every entry of the first one into that copy.
     */
    public static Options merge(Options protectedOptions, Options unprotectedOptions) {
        // Two nulls give an empty result. A single null side is treated as having no entries.
        if (protectedOptions == null && unprotectedOptions == null) {
            return ImmutableOptions.empty();
        }
        final OptionsBuilder builder;
        if (unprotectedOptions != null) {
            builder = OptionsBuilder.from(unprotectedOptions);
        } else {
            builder = OptionsBuilder.create();
        }
        if (protectedOptions != null) {
            for (Options.OptionKey key : protectedOptions.listKeys()) {
                builder.insert(key, protectedOptions.getPolicy(key), protectedOptions.getValue(key));
            }
        }
        return ImmutableOptions.from(builder);
    }
}
