package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.badgeview.BGABadgeView;

import com.solvelin.common.view.TabRadioButton;

/**
 * Views of the main tabs layout (launcher_activity_main) that TabsActivityBinding fills: the
 * fragment container and the radio group with one button per tab (the trend-chart tab and its
 * report dot, which the binding has no slot for, are looked up here).
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final FrameLayout frContainer;
    public final RadioGroup radioGroup;
    public final TabRadioButton rbBsMonitoring;
    public final TabRadioButton rbDailyBloodSugar;
    public final TabRadioButton rbPersonalCenter;
    public final TabRadioButton rbDailyTrendChart;
    public final BGABadgeView tabRedDot;

    protected ViewDataBindingBase(DataBindingComponent component, View root, int localFieldCount,
                                  FrameLayout frContainer, RadioGroup radioGroup, TabRadioButton rbBsMonitoring,
                                  TabRadioButton rbDailyBloodSugar, TabRadioButton rbPersonalCenter) {
        super(component, root, localFieldCount);
        this.frContainer = frContainer;
        this.radioGroup = radioGroup;
        this.rbBsMonitoring = rbBsMonitoring;
        this.rbDailyBloodSugar = rbDailyBloodSugar;
        this.rbPersonalCenter = rbPersonalCenter;
        this.rbDailyTrendChart = root.findViewById(R.id.rb_daily_trend_chart);
        this.tabRedDot = root.findViewById(R.id.tabRedDot);
    }
}
