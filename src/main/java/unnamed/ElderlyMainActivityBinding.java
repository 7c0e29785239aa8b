/*
 * Finds the main screen's container, tab group, three tab buttons and badge view once in the
 * constructor, and exposes them as final fields for the activity to drive. It binds no data, so
 * its hooks are empty and no pass ever runs.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelin.common.view.TabRadioButton;

import cn.bingoogolapple.badgeview.BGABadgeView;

/**
 * Binding of elderly_main_activity: the fragment container, the three tab buttons and the red dot
 * over the personal-centre tab. It binds no variable.
 */
public class ElderlyMainActivityBinding extends ViewDataBinding {
    public final FrameLayout frContainer;
    public final RadioGroup rgTabs;
    public final TabRadioButton rbBsMonitoring;
    public final TabRadioButton rbDailyBloodSugar;
    public final TabRadioButton rbPersonalCenter;
    public final BGABadgeView tabRedDot;

    public ElderlyMainActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        frContainer = root.findViewById(R.id.fr_container);
        // The radio group and its three buttons are separate fields, so callers can listen on the
        // group and still reach each button directly.
        rgTabs = root.findViewById(R.id.rgTabs);
        rbBsMonitoring = root.findViewById(R.id.rb_bs_monitoring);
        rbDailyBloodSugar = root.findViewById(R.id.rb_daily_blood_sugar);
        rbPersonalCenter = root.findViewById(R.id.rb_personal_center);
        tabRedDot = root.findViewById(R.id.tabRedDot);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, so executePendingBindings returns without work.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Any variable id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
