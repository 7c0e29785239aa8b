/*
 * Maps the three id'd views of the wizard's third page into a four-slot array. When the page's
 * view model is set, it attaches the shared click handler to the next-step view. The two lists are
 * public fields for other code to fill with adapters. Nothing else is bound, and the empty hooks
 * below mean later model changes cause no rebinding.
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
 * Binding of the wizard's third page: complications (A), treatment methods (B) and "next".
 */
public class FillPersonalInfo3Binding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_complication, 1);
        sViewsWithIds.put(R.id.rv_treatment, 2);
        sViewsWithIds.put(R.id.tv_next_step3, 3);
    }

    public final RecyclerView A;
    public final RecyclerView B;
    private final View[] views;
    public FillPersonalInfoViewModel viewModel;

    public FillPersonalInfo3Binding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // A length of 4 covers indices 1 to 3 from sViewsWithIds. Slot 0 is never read, and adding
        // an id beyond 3 would need a larger length in both places.
        views = (View[]) java.util.Arrays.copyOf(mapBindings(component, root, 4, null, sViewsWithIds), 4, View[].class);
        A = (RecyclerView) views[1];
        B = (RecyclerView) views[2];
        setRootTag(root);
    }

    public static FillPersonalInfo3Binding bind(View view) {
        return (FillPersonalInfo3Binding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds2.personalcenter_view_fill_personal_info3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the page-three key is accepted. Other ids return false and leave viewModel
        // unchanged.
        if (variableId != BR.page3ViewModel) {
            return false;
        }
        viewModel = (FillPersonalInfoViewModel) variable;
        FillPersonalInfoViewModel vm = viewModel;
        // Slot 3 (tv_next_step3) has no public field, so this click link to vm.onItemClick is its
        // only wiring.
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
