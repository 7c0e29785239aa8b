/*
 * Maps the eleven id'd views of the wizard's first page into a fixed slot array, then links the
 * page view model's texts and click handler to them once that model is set. The constructor must
 * run mapBindings before any field is read. setVariable is the only place the view model is wired,
 * and the remaining binding hooks do nothing, so no rebinding happens after that call.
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
 * Binding of the wizard's first page: real name, height and weight (A-C), the female and male tiles (D-G, I, J), the birthday (H) and "next".
 */
public class FillPersonalInfo1Binding extends ViewDataBinding {
    /**
     * Maps each layout id to a slot index in the array built by mapBindings. Indices 1 to 11 are
     * used, and slot 0 is never read by this class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.edt_height, 1);
        sViewsWithIds.put(R.id.edt_real_name, 2);
        sViewsWithIds.put(R.id.edt_weight, 3);
        sViewsWithIds.put(R.id.iv_female, 4);
        sViewsWithIds.put(R.id.iv_male, 5);
        sViewsWithIds.put(R.id.ll_female, 6);
        sViewsWithIds.put(R.id.ll_male, 7);
        sViewsWithIds.put(R.id.tv_birth, 8);
        sViewsWithIds.put(R.id.tv_female, 9);
        sViewsWithIds.put(R.id.tv_male, 10);
        sViewsWithIds.put(R.id.tv_next_step1, 11);
    }

    public final EditText A;
    public final EditText B;
    public final EditText C;
    public final ImageView D;
    public final ImageView E;
    public final LinearLayout F;
    public final LinearLayout G;
    public final TextView H;
    public final TextView I;
    public final TextView J;
    private final View[] views;
    public FillPersonalInfoViewModel viewModel;

    public FillPersonalInfo1Binding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // mapBindings returns an Object[], and copying it into a View[] of the same length lets
        // the fields below cast single slots. The length of 12 must exceed the largest index in
        // sViewsWithIds (11), or the reads below would go out of range.
        views = (View[]) java.util.Arrays.copyOf(mapBindings(component, root, 12, null, sViewsWithIds), 12, View[].class);
        A = (EditText) views[1];
        B = (EditText) views[2];
        C = (EditText) views[3];
        D = (ImageView) views[4];
        E = (ImageView) views[5];
        F = (LinearLayout) views[6];
        G = (LinearLayout) views[7];
        H = (TextView) views[8];
        I = (TextView) views[9];
        J = (TextView) views[10];
        // Tags the root with this binding so that a later lookup through the static bind finds it
        // again.
        setRootTag(root);
    }

    public static FillPersonalInfo1Binding bind(View view) {
        // Binds through this page's layout id from LayoutIds2 and casts the result, so the view
        // must come from that layout.
        return (FillPersonalInfo1Binding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds2.personalcenter_view_fill_personal_info1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the page-one key is accepted. Returning false tells the caller that this binding
        // does not hold the variable.
        if (variableId != BR.page1ViewModel) {
            return false;
        }
        viewModel = (FillPersonalInfoViewModel) variable;
        FillPersonalInfoViewModel vm = viewModel;
        // The three edit texts are passed with the flag true and the birthday text H with false.
        // Following the slot order of sViewsWithIds, A reads height, B reads nick and C reads
        // weight.
        WizardBindings.text(A, vm.height, true);
        WizardBindings.text(B, vm.nick, true);
        WizardBindings.text(C, vm.weight, true);
        WizardBindings.text(H, vm.birthday, false);
        // One handler serves four views: the two tiles F and G, the birthday text H and slot 11
        // (tv_next_step1). Slot 11 has no field, so this is its only wiring, and onItemClick must
        // tell the four apart itself.
        WizardBindings.clicks(vm::onItemClick, F, G, H, views[11]);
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
