/*
 * Hosts a two-page daily trend screen: a ViewPager2 with DailyTrendFragment at position 0 and
 * MultiDayStackFragment at position 1, a tab strip with custom tab views, and a report banner.
 * onViewCreated builds the tabs, registers a local broadcast receiver that writes a status text
 * into the view model, wires the banner click and loads data; refreshData runs again whenever the
 * fragment is shown after being hidden. The view model's report LiveData decides whether the
 * banner shows and drives a red dot that is also broadcast to the main tab. Clicking the banner
 * calls loadByTime, and each string from stringLiveData opens the report page through ARouter and
 * marks the report viewed.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import com.solvelin.base.BaseMvvmFragment;
import androidx.lifecycle.Observer;
import com.alibaba.android.arouter.launcher.ARouter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solvelin.base.BaseMvvmFragment;
import com.solvelin.common.entity.Device.ReportBean;
import com.solvelin.common.entity.RedDotBean;
import com.solvelin.dailytrendchart.viewmodel.DailyTrendChartViewModel;
import com.umeng.analytics.MobclickAgent;

/**
 * ARouter resolves this fragment by the path /dtc/Dtc.
 */
@Route(path = "/dtc/Dtc")
public class DailyTrendChartFragment extends BaseMvvmFragment<DailyTrendChartFragmentBinding, DailyTrendChartViewModel> {
    /**
     * Assigned only by the report observer, and only for a report with status 3; it stays null
     * until then and keeps its old value when a later report has another status.
     */
    public ReportBean report;


    @Override
    public int getLayoutId() {
        return LayoutResources.dailytrendchart_fragment;
    }

    @Override
    public int getBindingVariableId() {
        return BR2.viewModel;
    }

    @Override
    public void onBindingReady() {
        ChartUtils.setup(binding.headerView);

    }

    /**
     * Called at the end of onViewCreated and whenever onHiddenChanged reports the fragment
     * visible. Child fragments of any other type are skipped, and pages the pager has not created
     * yet are not in the list.
     */
    public final void refreshData() {
        viewModel.loadReport();
        // the pages already made (the AGP atlas, the multi-day stack) reload their readings too
        for (Fragment page : getChildFragmentManager().getFragments()) {
            if (page instanceof DailyTrendFragment) {
                ((DailyTrendFragment) page).viewModel.loadData();
            } else if (page instanceof MultiDayStackFragment) {
                ((MultiDayStackFragment) page).viewModel.loadData();
            }
        }
    }

    /**
     * 初始化顶部tab
     */
    public final void initTabs() {
        // The titles array fixes the page count at two. createFragment returns DailyTrendFragment
        // only for position 0 and MultiDayStackFragment for every other position, so a third title
        // would get another MultiDayStackFragment.
        String[] titles = new String[]{getActivity().getString(StringResourceIds2.dailytrendchart_module_title),
                getActivity().getString(StringResourceIds2.dailytrendchart_multi_day_stack)};
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {

            @Override
            public Fragment createFragment(int position) {
                if(position == 0) {
                    return new DailyTrendFragment();
                }

                return new MultiDayStackFragment();
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        // On attach the mediator calls onConfigureTab once per position, inflating a fresh custom
        // view each time. The later findViewById calls on tab.getCustomView() depend on every tab
        // having that view.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                View customView = LayoutInflater.from(getActivity()).inflate(LayoutResources.dailytrendchart_tab_custom_item, null, false);
                TextView tvTabItem = customView.findViewById(R.id.tv_tab_item);
                tab.setCustomView(customView);
                tvTabItem.setText(titles[position]);
            }
        }).attach();

        // The selection listener is added only after attach, so it does not see the initial
        // selection; tab 0 is styled here instead.
        applySelectedTabStyle((TextView) binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_item));

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                applySelectedTabStyle((TextView) tab.getCustomView().findViewById(R.id.tv_tab_item));
                // Only switching to the second page sends an analytics event, built from the two
                // entries of row 54 of EventLabelTable.
                if(tab.getPosition() == 1) {
                    MobclickAgent.onEvent(getContext(), EventLabelTable.labels[54][0]
                            , EventLabelTable.labels[54][1]);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyUnselectedTabStyle((TextView) tab.getCustomView().findViewById(R.id.tv_tab_item));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public final void initListeners() {
        binding.tvViewReport.setOnClickListener(this::onReportGenerateClicked);
    }

    /**
     * When hide is true the badge is cleared; when false a badge with the text 1 is shown. In both
     * cases a RedDotBean of type 1 carrying the same flag is sent on the
     * broadcast_main_tab_red_dot channel.
     */
    public final void updateRedDot(boolean hide) {
        if (hide) {
            binding.reportRedDot.hiddenBadge();
        } else {
            binding.reportRedDot.showTextBadge("1");
        }

        RedDotBean redDotType = new RedDotBean();
        redDotType.setType(1);
        redDotType.setHide(hide);
        LocalBroadcast.getInstance(getActivity()).sendBroadcast("broadcast_main_tab_red_dot", redDotType);
    }

    /**
     * Selected tabs are 22sp and black, unselected tabs are 14sp in color_666. Both are bold, so
     * only size and color mark the selection.
     */
    public final void applySelectedTabStyle(TextView tvTabItem) {
        tvTabItem.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTabItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        tvTabItem.setTextColor(ContextCompat.getColor(getActivity(), ColorResources.black));
    }

    public final void applyUnselectedTabStyle(TextView tvTabItem) {
        tvTabItem.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTabItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvTabItem.setTextColor(ContextCompat.getColor(getActivity(), ColorResources.color_666));
    }

    @Override
    public void onViewReady() {
        viewModel.reportLiveData.observe(this, new Observer<ReportBean>() {
            @Override
            public void onChanged(ReportBean reportBean) {
                // Status 3 is the only value that shows the banner. A null report or any other
                // status hides it and leaves the report field untouched.
                if (reportBean != null && reportBean.getStatus() == 3) {
                    binding.layoutReport.setVisibility(View.VISIBLE);
                    binding.tvReportStatus.setText(getActivity().getString(StringResourceIds2.dailytrendchart_bs_report_generate));
                    binding.tvViewReport.setText(getActivity().getString(StringResourceIds2.dailytrendchart_view_report));
                    DailyTrendChartFragment.this.report = reportBean;
                    // The dot is hidden when ChartConfig has recorded this report's id, as a
                    // string, as viewed.
                    boolean hide = ChartConfig.isReportViewed(String.valueOf(reportBean.getId()));
                    updateRedDot(hide);
                } else {
                    binding.layoutReport.setVisibility(View.GONE);
                }
            }
        });
        // Every emitted string is passed to openReportPage as the report URL.
        viewModel.stringLiveData.observe(this, s -> {
            openReportPage(s);
        });
    }

    //------------------------click event
    private void onReportGenerateClicked(View v) {
        MobclickAgent.onEvent(getContext(), EventLabelTable.labels[53][0]
                , EventLabelTable.labels[53][1]);
        // Logs the event from row 53 of EventLabelTable, then passes the stored report's id to
        // loadByTime.
        viewModel.loadByTime(report.getId());
    }

    private void openReportPage(String reportUrl) {
        if (report != null) {
            // The id is marked viewed before navigating, so when the observer sees the same report
            // again it finds it viewed and keeps the dot hidden.
            ChartConfig.setReportViewed(String.valueOf(report.getId()), true);
            updateRedDot(true);
        }

        ARouter.getInstance().build("/personal/center/view/report")
                .withString("reportUrl", reportUrl)
                .navigation();
    }
    //-----------------------------------end

    @Override
    public void onDestroy() {
        // The channel name must match the one used in onViewCreated for the register call.
        LocalBroadcast.getInstance(getActivity()).unregister("bs_analysis_broad_cast");
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers a reload; becoming hidden does nothing.
        if (!hidden) {
            refreshData();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initTabs();
        LocalBroadcast.getInstance(getActivity()).register("bs_analysis_broad_cast", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The intent's String extra goes into statusText; if the extra is missing,
                // getStringExtra gives null and that null is stored.
                viewModel.statusText.set(intent.getStringExtra("String"));
            }
        });
        initListeners();
        refreshData();
    }

}
