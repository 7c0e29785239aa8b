/*
 * Holds three views of the device screen, given through the protected constructor and stored once,
 * plus a public model field that starts as null and that this class never assigns.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.titlebar.widget.TitleBar;

import com.solvelin.personalcenter.viewmodel.MyDeviceViewModel;

/**
 * The views of personalcenter_activity_my_device: the empty view, the device list and the title bar.
 */
public abstract class DataBindingBase4 extends ViewDataBinding {
    public final View emptyView;
    public final RecyclerView recyclerView;
    public final TitleBar titleBar;
    /**
     * Public and not final; nothing in this class sets it.
     */
    public MyDeviceViewModel model;

    protected DataBindingBase4(DataBindingComponent component, View root, int localFieldCount, View emptyView,
                               RecyclerView recyclerView, TitleBar titleBar) {
        super(component, root, localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
