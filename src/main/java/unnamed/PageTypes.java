/*
 * Gathers binding variable ids from BR and view ids from R under one class. Every member is a
 * static final int copy of a generated id, with no numbering or logic of its own.
 */
package unnamed;

/** View ids and binding variable ids of the monitoring tab, drug selection and motion record screens. */
public final class PageTypes {
    public static final int all = BR.all;
    public static final int bsMonitoringViewModel = BR.bsMonitoringViewModel;
    public static final int drugSelectionViewModel = BR.drugSelectionViewModel;
    /**
     * From here on, each value is a view id from R rather than a binding variable id.
     */
    public static final int iv = R.id.iv;
    public static final int iv_begin_time_right = R.id.iv_begin_time_right;
    public static final int iv_end_time_right = R.id.iv_end_time_right;
    public static final int iv_motion_type_right = R.id.iv_motion_type_right;
    public static final int title = R.id.title;
    public static final int titleBar = R.id.titleBar;
    public static final int tv_begin_time_text = R.id.tv_begin_time_text;
    public static final int tv_bs_status = R.id.tv_bs_status;
    public static final int tv_bs_time = R.id.tv_bs_time;
    public static final int tv_bs_unit = R.id.tv_bs_unit;
    public static final int tv_bs_value = R.id.tv_bs_value;
    public static final int tv_calories_unit = R.id.tv_calories_unit;
    public static final int view1 = R.id.view1;
    public static final int view2 = R.id.view2;
    public static final int view3 = R.id.view3;
    public static final int view4 = R.id.view4;
    public static final int view5 = R.id.view5;
}
