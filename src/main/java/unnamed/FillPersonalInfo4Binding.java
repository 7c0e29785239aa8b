/*
 * Maps the fifteen id'd views of the wizard's fourth page into a sixteen-slot array. Once its view
 * model is set, it links six rows and the finish view to one click handler, six value texts to
 * view-model fields and one row's visibility to a flag. Only the alarm block and its switch get
 * fields. Every other view is reached by slot index, so the numbers in sViewsWithIds and those
 * used in setVariable must stay in step.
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
 * Binding of the wizard's fourth page: the alarm block (A) and its switch (I); high and low alarms, style, sound, snooze interval, repeat count; "finish".
 */
public class FillPersonalInfo4Binding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_bs_warning, 1);
        sViewsWithIds.put(R.id.sb_bs_warning, 2);
        sViewsWithIds.put(R.id.rl_bs_warning_upper, 3);
        sViewsWithIds.put(R.id.rl_bs_warning_lower, 4);
        sViewsWithIds.put(R.id.rl_bs_warning_style, 5);
        sViewsWithIds.put(R.id.ll_bs_warning_voice, 6);
        sViewsWithIds.put(R.id.rl_bs_snooze_interval, 7);
        sViewsWithIds.put(R.id.rl_bs_repeat_reminder, 8);
        sViewsWithIds.put(R.id.tv_finish, 9);
        sViewsWithIds.put(R.id.tv_upper_alarm, 10);
        sViewsWithIds.put(R.id.tv_lower_alarm, 11);
        sViewsWithIds.put(R.id.tv_alarm_style, 12);
        sViewsWithIds.put(R.id.tv_alarm_voice, 13);
        sViewsWithIds.put(R.id.tv_snooze_interval, 14);
        sViewsWithIds.put(R.id.tv_repeat_reminder, 15);
    }

    public final LinearLayout A;
    public final SwitchButton I;
    private final View[] views;
    public FillPersonalInfoViewModel viewModel;

    public FillPersonalInfo4Binding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Sixteen slots cover the mapped indices 1 to 15. Adding an id with a higher index needs a
        // larger length in both arguments.
        views = (View[]) java.util.Arrays.copyOf(mapBindings(component, root, 16, null, sViewsWithIds), 16, View[].class);
        A = (LinearLayout) views[1];
        // Slot 2 is cast to the common SwitchButton, so the layout must use that view for
        // sb_bs_warning or construction fails with ClassCastException.
        I = (SwitchButton) views[2];
        setRootTag(root);
    }

    public static FillPersonalInfo4Binding bind(View view) {
        return (FillPersonalInfo4Binding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds2.personalcenter_view_fill_personal_info4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the page-four key is accepted. Other ids return false and leave viewModel
        // unchanged.
        if (variableId != BR.page4ViewModel) {
            return false;
        }
        viewModel = (FillPersonalInfoViewModel) variable;
        FillPersonalInfoViewModel vm = viewModel;
        // Slots 3 to 9 all share vm.onItemClick. In order they are the upper, lower, style, voice,
        // snooze-interval and repeat rows, then tv_finish.
        WizardBindings.clicks(vm::onItemClick, views[3], views[4], views[5], views[6], views[7], views[8], views[9]);
        // Slots 10 to 15 are the value texts of those six rows, in the same order, and each is
        // passed with the flag false. The fields read are hyposeST, hypoinsuST, warningStyleText,
        // alarmSoundText, guidePage and guideJump.
        WizardBindings.text((TextView) views[10], vm.hyposeST, false);
        WizardBindings.text((TextView) views[11], vm.hypoinsuST, false);
        WizardBindings.text((TextView) views[12], vm.warningStyleText, false);
        WizardBindings.text((TextView) views[13], vm.alarmSoundText, false);
        WizardBindings.text((TextView) views[14], vm.guidePage, false);
        WizardBindings.text((TextView) views[15], vm.guideJump, false);
        // The voice row (slot 6) is the only view whose visibility is tied to the model, through
        // vm.alarmVibrate.
        WizardBindings.visible(views[6], vm.alarmVibrate);
        return true;
    }

    /**
     * All wiring is done once in setVariable, so these hooks defer nothing and report no pending
     * bindings.
     */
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
