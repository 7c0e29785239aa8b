/*
 * Re-exports the binding ids of the value and viewModel variables.
 */
package unnamed;

public final class BindingVariables {
    public static final int value = BR.value;
    public static final int viewModel = BR.viewModel;
}
