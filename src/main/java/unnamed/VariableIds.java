/*
 * Copies the data-binding id of viewModel from BR into a constant.
 */
package unnamed;

public final class VariableIds {
    public static final int viewModel = BR.viewModel;
}
