package unnamed;

/**
 * Binding variable ids the fragments hand their view model to.
 */
public final class PageType {
    public static final int DEFAULT = BR.viewModel;
}
