/*
 * Holds the diet-analysis views as final fields for a concrete binding. The subclass finds
 * eighteen views and passes them through the constructor, which first hands component, root and
 * localFieldCount to ViewDataBinding and then stores each view. mViewModel is a mutable field that
 * nothing here assigns.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.solvelin.dailytrendchart.viewmodel.MultiDayStackViewModel;

/**
 * Views of the diet-analysis part that DietAnalysisBinding maps: the title and its marker, the
 * meal choice (breakfast, lunch, dinner), the chart, the date selection and the three-meals list.
 */
public abstract class BaseDietAnalysisBinding extends ViewDataBinding {
    public final ImageView ivDietAllSelect;
    public final ImageView ivFoodAnalysisExtend;
    public final LineChart lineChartDietAnalysis;
    public final LinearLayout llDietAllSelect;
    public final LinearLayout llMealsDivide;
    public final LinearLayout llMealsTitle;
    public final LinearLayout llMealsTitle2;
    public final RadioButton rbBk;
    public final RadioButton rbDn;
    public final RadioButton rbLu;
    public final RadioGroup rgMeals;
    /**
     * Neither list gets an adapter or layout manager here, so whoever uses the binding must set
     * them.
     */
    public final RecyclerView ryDietDateSelect;
    public final RecyclerView ryThreeMealsData;
    public final TextView tvDietAnalysis;
    public final TextView tvThreeMeals;
    public final View view1Child2;
    public final View view2Child2;
    public final View viewDietAnalysis;
    /**
     * No setter is declared here, and the field stays null until some code assigns it.
     */
    public MultiDayStackViewModel mViewModel;

    /**
     * component is typed Object and goes to ViewDataBinding's Object-taking constructor.
     * Parameters are grouped by view type and then by name, so the radio buttons come as rbBk,
     * rbDn, rbLu, not in meal order. Swapping two of the same type still compiles, so keep this
     * sequence.
     */
    protected BaseDietAnalysisBinding(Object component, View root, int localFieldCount,
                                      ImageView ivDietAllSelect, ImageView ivFoodAnalysisExtend,
                                      LineChart lineChartDietAnalysis, LinearLayout llDietAllSelect,
                                      LinearLayout llMealsDivide, LinearLayout llMealsTitle,
                                      LinearLayout llMealsTitle2, RadioButton rbBk,
                                      RadioButton rbDn, RadioButton rbLu,
                                      RadioGroup rgMeals, RecyclerView ryDietDateSelect,
                                      RecyclerView ryThreeMealsData, TextView tvDietAnalysis,
                                      TextView tvThreeMeals, View view1Child2,
                                      View view2Child2, View viewDietAnalysis) {
        // Must run before the field assignments, because a Java constructor calls super first.
        super(component, root, localFieldCount);
        // Each view is stored as passed, with no lookup or null check.
        this.ivDietAllSelect = ivDietAllSelect;
        this.ivFoodAnalysisExtend = ivFoodAnalysisExtend;
        this.lineChartDietAnalysis = lineChartDietAnalysis;
        this.llDietAllSelect = llDietAllSelect;
        this.llMealsDivide = llMealsDivide;
        this.llMealsTitle = llMealsTitle;
        this.llMealsTitle2 = llMealsTitle2;
        this.rbBk = rbBk;
        this.rbDn = rbDn;
        this.rbLu = rbLu;
        this.rgMeals = rgMeals;
        this.ryDietDateSelect = ryDietDateSelect;
        this.ryThreeMealsData = ryThreeMealsData;
        this.tvDietAnalysis = tvDietAnalysis;
        this.tvThreeMeals = tvThreeMeals;
        this.view1Child2 = view1Child2;
        this.view2Child2 = view2Child2;
        this.viewDietAnalysis = viewDietAnalysis;
    }
}
