/*
 * Maps the trend page's views by looking each id up under the root. It accepts a view model
 * through setVariable, but its binding hooks do nothing: onFieldChange, executeBindings and
 * invalidateAll are empty, and there are never pending bindings. All screen updates therefore come
 * from code that holds these fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solvelin.dailytrendchart.viewmodel.DailyTrendChartViewModel;

import cn.bingoogolapple.badgeview.BGABadgeView;

/**
 * Binding of dailytrendchart_fragment: header spacer, the two page tabs and pager, and the report
 * box. Nothing is bound from the view model; the fragment drives the views.
 */
public class DailyTrendChartFragmentBinding extends ViewDataBinding {
    public final View headerView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final View layoutReport;
    public final TextView tvReportStatus;
    public final TextView tvViewReport;
    public final BGABadgeView reportRedDot;
    public DailyTrendChartViewModel viewModel;

    public DailyTrendChartFragmentBinding(DataBindingComponent component, View root) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always answers false.
        super(component, root, 0);
        // Each findViewById returns null when the id is not under root, so a layout without one of
        // these ids leaves that field null.
        headerView = root.findViewById(R.id.headerView);
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewPager);
        layoutReport = root.findViewById(R.id.layoutReport);
        tvReportStatus = root.findViewById(R.id.tvReportStatus);
        tvViewReport = root.findViewById(R.id.tvViewReport);
        reportRedDot = root.findViewById(R.id.reportRedDot);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the caller that this binding does not know the variable id, and
        // nothing is stored.
        if (variableId != BR2.viewModel) {
            return false;
        }
        // A value of another type throws ClassCastException here, and null simply clears the
        // field.
        viewModel = (DailyTrendChartViewModel) value;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
}
