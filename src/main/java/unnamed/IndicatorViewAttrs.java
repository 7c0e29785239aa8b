/*
 * Exposes the IndicatorView styleable array and its attribute indexes from R under the same names.
 */
package unnamed;

/**
 * The page indicator's styleable ids, read from the generated R (attrs in res/values/attrs_lib2.xml).
 */
public final class IndicatorViewAttrs {
    /**
     * This array is the set passed to obtainStyledAttributes. Each IndicatorView_ index below is a
     * position in the TypedArray that call returns.
     */
    public static final int[] IndicatorView = R.styleable.IndicatorView;
    public static final int IndicatorView_vpi_orientation = R.styleable.IndicatorView_vpi_orientation;
    public static final int IndicatorView_vpi_slide_mode = R.styleable.IndicatorView_vpi_slide_mode;
    public static final int IndicatorView_vpi_slider_checked_color = R.styleable.IndicatorView_vpi_slider_checked_color;
    public static final int IndicatorView_vpi_slider_normal_color = R.styleable.IndicatorView_vpi_slider_normal_color;
    public static final int IndicatorView_vpi_slider_radius = R.styleable.IndicatorView_vpi_slider_radius;
    public static final int IndicatorView_vpi_style = R.styleable.IndicatorView_vpi_style;

    /**
     * The class holds only constants, so the private constructor keeps it from being instantiated.
     */
    private IndicatorViewAttrs() {}
}
