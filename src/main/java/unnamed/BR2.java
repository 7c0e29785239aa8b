/*
 * Re-exports BR.viewModel, so this class and BR give the same id.
 */
package unnamed;

public final class BR2 {
    public static final int viewModel = BR.viewModel;
}
