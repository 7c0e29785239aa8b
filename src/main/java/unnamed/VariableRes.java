/*
 * Copies five data-binding variable ids from BR into constants of this class, one per name.
 */
package unnamed;

public final class VariableRes {
    public static final int _all = BR._all;
    public static final int all = BR.all;
    public static final int fragmentType = BR.fragmentType;
    public static final int model = BR.model;
    public static final int viewModel = BR.viewModel;
}
