package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the bottom card of the elderly monitoring tab: the last hour's alarms, or the empty view.
 */
public abstract class ElderBsMtBottomBinding extends ViewDataBinding {
    public final View emptyView;
    public final RecyclerView recyclerView;

    protected ElderBsMtBottomBinding(DataBindingComponent component, View root, int localFieldCount, View emptyView, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
