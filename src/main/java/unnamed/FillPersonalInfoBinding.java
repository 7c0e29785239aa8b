/*
 * Maps the ten id'd views of the wizard activity's frame into an eleven-slot array: back arrow,
 * the four progress texts, status-bar spacer, previous button, page pager, step text and skip
 * text. When the activity view model is set, only the step text and the skip view are linked to
 * it. The other views are public fields that the activity drives itself. The hooks below are
 * empty, so nothing is rebound after setVariable.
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
 * Binding of personalcenter_activity_fill_personal_info: back arrow (A), the four progress bars (C-F), the status-bar spacer (G), "previous" (I), the pages (J), the step text and "skip".
 */
public class FillPersonalInfoBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_progress1, 2);
        sViewsWithIds.put(R.id.tv_progress2, 3);
        sViewsWithIds.put(R.id.tv_progress3, 4);
        sViewsWithIds.put(R.id.tv_progress4, 5);
        sViewsWithIds.put(R.id.view_status_bar, 6);
        sViewsWithIds.put(R.id.tv_previous, 7);
        sViewsWithIds.put(R.id.vp_pages, 8);
        sViewsWithIds.put(R.id.tv_step, 9);
        sViewsWithIds.put(R.id.tv_jump, 10);
    }

    public final ImageView A;
    public final TextView C;
    public final TextView D;
    public final TextView E;
    public final TextView F;
    public final View G;
    public final TextView I;
    public final NoScrollViewPager J;
    private final View[] views;
    public FillPersonalInfoViewModel viewModel;

    public FillPersonalInfoBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Eleven slots cover the indices 1 to 10 from sViewsWithIds, and slot 0 is not read. The
        // copy into View[] lets each slot be cast on its own.
        views = (View[]) java.util.Arrays.copyOf(mapBindings(component, root, 11, null, sViewsWithIds), 11, View[].class);
        A = (ImageView) views[1];
        C = (TextView) views[2];
        D = (TextView) views[3];
        E = (TextView) views[4];
        F = (TextView) views[5];
        // The spacer is kept as a plain View, so it needs no cast and any view type in the layout
        // fits.
        G = views[6];
        I = (TextView) views[7];
        // The pager slot must hold the common NoScrollViewPager, or the cast fails when the
        // binding is built.
        J = (NoScrollViewPager) views[8];
        setRootTag(root);
    }

    public static FillPersonalInfoBinding bind(View view) {
        return (FillPersonalInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds2.personalcenter_activity_fill_personal_info);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the BR.viewModel key is accepted, unlike the page bindings, which use their own
        // page keys.
        if (variableId != BR.viewModel) {
            return false;
        }
        viewModel = (FillPersonalInfoViewModel) variable;
        FillPersonalInfoViewModel vm = viewModel;
        // Slot 9 (tv_step) receives vm.step with the flag false. It has no public field.
        WizardBindings.text((TextView) views[9], vm.step, false);
        WizardBindings.clicks(vm::onItemClick, views[10]);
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
