/*
 * Data-binding class for the diet analysis layout that finds its views once and passes them to the
 * base binding class. The static table maps each view id to a slot in the array that mapBindings
 * fills, and the constructor casts those slots into the base class's fields. mDirtyFlags is the
 * only binding state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports it. No view content is written from the view model here.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.solvelin.dailytrendchart.viewmodel.MultiDayStackViewModel;

public class DietAnalysisBinding extends BaseDietAnalysisBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root layout, so the ids take slots 1 to 18 and mapBindings is asked for 19
     * slots. A new id needs a new slot and a larger count.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(DietAnalysisIds.tv_diet_analysis, 1);
        sViewsWithIds.put(DietAnalysisIds.view_diet_analysis, 2);
        sViewsWithIds.put(DietAnalysisIds.iv_food_analysis_extend, 3);
        sViewsWithIds.put(DietAnalysisIds.rg_meals, 4);
        sViewsWithIds.put(DietAnalysisIds.rb_bk, 5);
        sViewsWithIds.put(DietAnalysisIds.rb_lu, 6);
        sViewsWithIds.put(DietAnalysisIds.rb_dn, 7);
        sViewsWithIds.put(DietAnalysisIds.lineChart_diet_analysis, 8);
        sViewsWithIds.put(DietAnalysisIds.ll_diet_all_select, 9);
        sViewsWithIds.put(DietAnalysisIds.iv_diet_all_select, 10);
        sViewsWithIds.put(DietAnalysisIds.ry_diet_date_select, 11);
        sViewsWithIds.put(DietAnalysisIds.tv_three_meals, 12);
        sViewsWithIds.put(DietAnalysisIds.view1_child2, 13);
        sViewsWithIds.put(DietAnalysisIds.ll_meals_title, 14);
        sViewsWithIds.put(DietAnalysisIds.ll_meals_divide, 15);
        sViewsWithIds.put(DietAnalysisIds.ll_meals_title2, 16);
        sViewsWithIds.put(DietAnalysisIds.view2_child2, 17);
        sViewsWithIds.put(DietAnalysisIds.ry_three_meals_data, 18);
    }

    public final ConstraintLayout rootLayout;
    /**
     * A non-zero value means a rebind is pending. The initial -1 is replaced by invalidateAll in
     * the constructor.
     */
    public long mDirtyFlags = -1L;

    public DietAnalysisBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public DietAnalysisBinding(DataBindingComponent bindingComponent, View root,
                                Object[] views

    ) {
        // Arguments must follow the base constructor's parameter order. Each index must match the
        // slot given in the static table, or the cast fails or the wrong view lands in a field.
        super(bindingComponent, root, 0
                , (ImageView) views[10], (ImageView) views[3],
                (LineChart) views[8], (LinearLayout) views[9],
                (LinearLayout) views[15], (LinearLayout) views[14],
                (LinearLayout) views[16], (RadioButton) views[5],
                (RadioButton) views[7], (RadioButton) views[6],
                (RadioGroup) views[4], (RecyclerView) views[11],
                (RecyclerView) views[18], (TextView) views[1],
                (TextView) views[12], (View) views[13],
                (View) views[17], (View) views[2]
        );
        this.rootLayout = (ConstraintLayout) views[0];

        // The root layout's tag is cleared, and setRootTag ties this binding to root before the
        // first rebind request.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(MultiDayStackViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is handled. Any other id returns false, so the caller knows
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((MultiDayStackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
