/*
 * Abstract data binding for the behaviour card. A concrete binding passes the card's four views to
 * the constructor, which keeps them as final fields, and implements setViewModel to bind a
 * BsMonitoringViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelin.bsmonitoring.viewmodel.BsMonitoringViewModel;

/**
 * Views of the monitoring tab's behaviour card (bsmonitoring_fragment_child3) that
 * BsMonitoringBinding fills: the clock-in tip, the title and the behaviour grid.
 */
public abstract class BindingBase extends ViewDataBinding {
    public final LinearLayout llRoot;
    public final RecyclerView rvBehavior;
    public final TextView tvClockTip;
    public final TextView tvEvents;

    public BsMonitoringViewModel viewModel;

    protected BindingBase(DataBindingComponent component, View root, int localFieldCount, LinearLayout llRoot,
                          RecyclerView rvBehavior, TextView tvClockTip, TextView tvEvents) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(component, root, localFieldCount);
        this.llRoot = llRoot;
        this.rvBehavior = rvBehavior;
        this.tvClockTip = tvClockTip;
        this.tvEvents = tvEvents;
    }

    public abstract void setViewModel(BsMonitoringViewModel viewModel);
}
