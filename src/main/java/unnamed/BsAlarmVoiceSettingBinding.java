/*
 * View binding with no layout variables. The public constructor has mapBindings collect the
 * layout's views by id into an array, and the private one casts the title bar and list out of it.
 * Every binding hook is empty because nothing is bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.titlebar.widget.TitleBar;

/**
 * Binding of personalcenter_activity_bs_alarm_voice_setting: the title bar and the list of sounds.
 */
public class BsAlarmVoiceSettingBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is a slot index in the array that mapBindings fills; the private constructor
        // reads the same indexes, so both must change together.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public final TitleBar titleBar;
    public final RecyclerView recyclerView;

    public BsAlarmVoiceSettingBinding(DataBindingComponent component, View root) {
        // 3 is the array size, one above the largest slot used.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private BsAlarmVoiceSettingBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        titleBar = (TitleBar) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
