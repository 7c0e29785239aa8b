/*
 * Exposes the data binding id of the viewModel variable under a local name.
 */
package unnamed;

public final class BindingVariableIds {
    public static final int viewModel = BR.viewModel;
}
