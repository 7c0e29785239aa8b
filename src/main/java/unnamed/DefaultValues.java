/*
 * Exposes one constant, DEFAULT_VALUE, set to 83 in a static initializer.
 */
package unnamed;

public class DefaultValues
{
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 83;
    }
}
