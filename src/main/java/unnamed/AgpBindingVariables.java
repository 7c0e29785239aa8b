/*
 * Re-exports BR.viewModel, so both classes give the same id.
 */
package unnamed;

public final class AgpBindingVariables {
    public static final int viewModel = BR.viewModel;
}
