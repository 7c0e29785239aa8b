/*
 * Binds the monitoring tab. It builds child bindings for the glucose and behaviour cards, wraps
 * the chart card's views by id, and passes one view model to both children. Clicks from the
 * title-row icons and the chart card go to the view model's onClick. Four LiveData values and four
 * ObservableFields are registered so that a change in any of them marks the binding dirty and
 * schedules executeBindings. executeBindings then redraws the badge, the share icon, the range
 * texts and the checked window button. setLifecycleOwner must reach this binding so the LiveData
 * observers run, and it is forwarded to both children.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.charts.LineChart;
import com.solvelin.bsmonitoring.view.EventRecordProgressView;
import com.solvelin.bsmonitoring.viewmodel.BsMonitoringViewModel;

/**
 * Binding of the monitoring tab (bsmonitoring_fragment): the status-bar spacer, the warning badge
 * and share icon of the title row, and its three cards: the glucose card (layoutGlucose,
 * BsMonitoringBinding2), the chart card (layoutChart) and the behaviour card (layoutBehavior,
 * BsMonitoringBinding). Variable viewModel (BR.viewModel or BR.bsMonitoringViewModel) is handed
 * to the cards; the title row and the chart card's texts follow the view model's values.
 */
public class FragmentBsMonitoringBinding extends ViewDataBinding {
    public final View titleBar;
    public final View warningDot;
    public final TextView tvWarningCount;
    public final ImageView ivBsWarning;
    public final ImageView ivBsShare;
    public final BsMonitoringBinding2 layoutGlucose;
    public final ChartCard layoutChart;
    public final BsMonitoringBinding layoutBehavior;

    public BsMonitoringViewModel viewModel;
    /**
     * Starts as true so the first executeBindings pass runs. It is read and written only under the
     * binding's own lock, because change callbacks and the rebind can run on different threads.
     */
    private boolean dirty = true;

    /** The chart card (bsmonitoring_fragment_child2): window buttons, chart, event strip, range texts. */
    public static class ChartCard {
        public final View chartCard;
        public final LineChart lineChart;
        public final EventRecordProgressView eventRecordView;
        public final RadioButton[] hourButtons;
        public final ImageView ivExtend;
        public final TextView tvBsMax;
        public final TextView tvBsMin;
        public final TextView tvBsDiff;

        /**
         * Looks each view up by id under the card's root. The order of hourButtons must match the
         * hours array in executeBindings, because button i is compared with hours[i].
         */
        ChartCard(View root) {
            chartCard = root;
            lineChart = root.findViewById(R.id.line_chart);
            eventRecordView = root.findViewById(R.id.event_record_view);
            hourButtons = new RadioButton[]{root.findViewById(R.id.rb_six), root.findViewById(R.id.rb_twelve),
                    root.findViewById(R.id.rb_twenty_four), root.findViewById(R.id.rb_forty_eight)};
            ivExtend = root.findViewById(R.id.iv_extend);
            tvBsMax = root.findViewById(R.id.tv_bs_max);
            tvBsMin = root.findViewById(R.id.tv_bs_min);
            tvBsDiff = root.findViewById(R.id.tv_bs_diff);
        }
    }

    public FragmentBsMonitoringBinding(DataBindingComponent component, View root) {
        // Nine local field slots are reserved, and executeBindings registers observables under ids
        // 0 to 7.
        super(component, root, 9);
        titleBar = root.findViewById(R.id.view_status_bar);
        warningDot = root.findViewById(R.id.warning_dot);
        tvWarningCount = root.findViewById(R.id.tv_warning_count);
        ivBsWarning = root.findViewById(R.id.iv_bs_warning);
        ivBsShare = root.findViewById(R.id.iv_bs_share);
        // The included glucose and behaviour layouts get their own bindings built with the same
        // component. The chart card is only a holder of views, with no binding logic.
        layoutGlucose = new BsMonitoringBinding2(component, root.findViewById(R.id.layout_glucose));
        layoutChart = new ChartCard(root.findViewById(R.id.layout_chart));
        layoutBehavior = new BsMonitoringBinding(component, root.findViewById(R.id.layout_behavior));
        // Clears any tag on the root before setRootTag stores this binding. invalidateAll then
        // marks the binding dirty and requests the first rebind.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(BsMonitoringViewModel viewModel) {
        this.viewModel = viewModel;
        layoutGlucose.setViewModel(viewModel);
        layoutBehavior.setViewModel(viewModel);
        // A null model sets null on all seven click targets (the four window buttons, the extend
        // icon, the warning icon and the share icon), so no old handler stays attached.
        View.OnClickListener click = viewModel == null ? null : viewModel::onClick;
        for (RadioButton button : layoutChart.hourButtons) {
            button.setOnClickListener(click);
        }
        layoutChart.ivExtend.setOnClickListener(click);
        ivBsWarning.setOnClickListener(click);
        ivBsShare.setOnClickListener(click);
        // Requests a rebind so the new model's values are read and its observables are registered.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children hold their own LiveData registrations and need the same owner to observe
        // them.
        layoutGlucose.setLifecycleOwner(lifecycleOwner);
        layoutBehavior.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Either key sets the model. A value of another type fails the cast with
        // ClassCastException.
        if (variableId == BR.viewModel || variableId == BR.bsMonitoringViewModel) {
            setViewModel((BsMonitoringViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any registered observable that changes marks the binding dirty. Returning true makes
            // ViewDataBinding request a rebind.
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the values are read. A change that arrives during this
            // pass sets it again and causes another pass, so the change is not lost.
            dirty = false;
        }
        BsMonitoringViewModel vm = viewModel;
        // With no model, the views keep whatever the last pass wrote, and earlier registrations
        // are left as they are.
        if (vm == null) {
            return;
        }
        MutableLiveData<?>[] live = {vm.warningDotVisible, vm.warningCountText, vm.warningCountVisible, vm.shareVisible};
        for (int i = 0; i < live.length; i++) {
            // The LiveData values are registered under ids 0 to 3 and the fields below under 4 to
            // 7. Registering the same object again keeps one observer per id, while a different
            // object replaces the old one.
            updateLiveDataRegistration(i, live[i]);
        }
        ObservableField<?>[] fields = {vm.maxText, vm.minText, vm.diffText, vm.hourSpan};
        for (int i = 0; i < fields.length; i++) {
            updateRegistration(live.length + i, fields[i]);
        }
        // safeUnbox turns a null Boolean into false, so an unset flag hides the view with GONE,
        // which also frees its space.
        warningDot.setVisibility(safeUnbox(vm.warningDotVisible.getValue()) ? View.VISIBLE : View.GONE);
        tvWarningCount.setText(vm.warningCountText.getValue());
        tvWarningCount.setVisibility(safeUnbox(vm.warningCountVisible.getValue()) ? View.VISIBLE : View.GONE);
        ivBsShare.setVisibility(safeUnbox(vm.shareVisible.getValue()) ? View.VISIBLE : View.GONE);
        layoutChart.tvBsMax.setText(vm.maxText.get());
        layoutChart.tvBsMin.setText(vm.minText.get());
        layoutChart.tvBsDiff.setText(vm.diffText.get());
        // Button i is checked only when hourSpan equals hours[i]. For example, an hourSpan of 12
        // checks index 2 and unchecks the other three. A null span, or any value outside 3, 6, 12
        // and 24, leaves all four unchecked.
        int[] hours = {3, 6, 12, 24};
        for (int i = 0; i < hours.length; i++) {
            layoutChart.hourButtons[i].setChecked(vm.hourSpan.get() != null && vm.hourSpan.get() == hours[i]);
        }
    }
}
