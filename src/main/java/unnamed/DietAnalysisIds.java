/*
 * Gathers the diet-analysis view ids into one class as int constants copied from R.id, one per
 * mapped view, so the binding can name them in one place.
 */
package unnamed;

/** View ids of the diet-analysis part that DietAnalysisBinding maps. */
public final class DietAnalysisIds {
    public static final int tv_diet_analysis = R.id.tv_diet_analysis;
    public static final int view_diet_analysis = R.id.view_diet_analysis;
    public static final int iv_food_analysis_extend = R.id.iv_food_analysis_extend;
    /**
     * rg_meals is the radio group; rb_bk, rb_lu and rb_dn are read as its buttons here only
     * through their ids.
     */
    public static final int rg_meals = R.id.rg_meals;
    public static final int rb_bk = R.id.rb_bk;
    public static final int rb_lu = R.id.rb_lu;
    public static final int rb_dn = R.id.rb_dn;
    public static final int lineChart_diet_analysis = R.id.lineChart_diet_analysis;
    public static final int ll_diet_all_select = R.id.ll_diet_all_select;
    public static final int iv_diet_all_select = R.id.iv_diet_all_select;
    public static final int ry_diet_date_select = R.id.ry_diet_date_select;
    public static final int tv_three_meals = R.id.tv_three_meals;
    public static final int view1_child2 = R.id.view1_child2;
    public static final int ll_meals_title = R.id.ll_meals_title;
    public static final int ll_meals_divide = R.id.ll_meals_divide;
    public static final int ll_meals_title2 = R.id.ll_meals_title2;
    public static final int view2_child2 = R.id.view2_child2;
    public static final int ry_three_meals_data = R.id.ry_three_meals_data;
}
