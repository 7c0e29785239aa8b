/*
 * Stores the two views of the events-record screen for a data binding. A subclass finds the
 * RecyclerView and TitleBar and passes them through the constructor, and this class only keeps
 * them.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.titlebar.widget.TitleBar;

import com.solvelin.personalcenter.viewmodel.EventsRecordViewModel;

/**
 * The views of personalcenter_activity_events_record: the record list and the title bar.
 */
public abstract class EventsRecordBindingBase extends ViewDataBinding {
    public final RecyclerView ryEventsList;
    public final TitleBar titleBar;
    /**
     * This class never sets it, so it stays null until other code assigns a view model.
     */
    public EventsRecordViewModel viewModel;

    protected EventsRecordBindingBase(DataBindingComponent component, View root, int localFieldCount,
                                      RecyclerView ryEventsList, TitleBar titleBar) {
        super(component, root, localFieldCount);
        this.ryEventsList = ryEventsList;
        this.titleBar = titleBar;
    }
}
