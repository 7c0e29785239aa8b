/*
 * Maps the three id'd views of the wizard's second page into a four-slot array. When the page's
 * view model is set, it attaches the shared click handler to the next-step view. The block and the
 * list are public fields for other code to fill. No text or visibility is bound here, and the
 * other binding hooks are empty, so later changes to the model do not redraw anything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelin.common.view.NoScrollViewPager;
import com.solvelin.common.view.SwitchButton;
import com.solvelin.personalcenter.viewmodel.FillPersonalInfoViewModel;

/**
 * Binding of the wizard's second page: the course-of-disease block (B), the diabetes types (C) and "next".
 */
public class FillPersonalInfo2Binding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_course_of_disease, 1);
        sViewsWithIds.put(R.id.rv_tnb_type, 2);
        sViewsWithIds.put(R.id.tv_next_step2, 3);
    }

    public final LinearLayout B;
    public final RecyclerView C;
    private final View[] views;
    public FillPersonalInfoViewModel viewModel;

    public FillPersonalInfo2Binding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // A length of 4 covers the indices 1 to 3 in sViewsWithIds. Slot 0 is not read, and a new
        // id with a higher index would need a larger length here and in the mapBindings call.
        views = (View[]) java.util.Arrays.copyOf(mapBindings(component, root, 4, null, sViewsWithIds), 4, View[].class);
        B = (LinearLayout) views[1];
        C = (RecyclerView) views[2];
        setRootTag(root);
    }

    public static FillPersonalInfo2Binding bind(View view) {
        return (FillPersonalInfo2Binding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds2.personalcenter_view_fill_personal_info2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the page-two key is accepted, and any other id returns false without touching
        // viewModel.
        if (variableId != BR.page2ViewModel) {
            return false;
        }
        viewModel = (FillPersonalInfoViewModel) variable;
        FillPersonalInfoViewModel vm = viewModel;
        // Slot 3 (tv_next_step2) is the only view wired to vm.onItemClick. It has no public field,
        // so this call is its only link to the view model.
        WizardBindings.clicks(vm::onItemClick, views[3]);
        return true;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
