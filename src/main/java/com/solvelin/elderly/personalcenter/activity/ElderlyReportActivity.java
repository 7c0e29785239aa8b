/*
 * Two observed results drive the screen. The report page fills the adapter and the empty hint, and
 * the detail result opens the web screen. A tap asks the view model for the tapped report's detail
 * by its id. The address arrives later through reportDetail, so the observer does the navigation,
 * not the click.
 */
package com.solvelin.elderly.personalcenter.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.common.entity.personalcenter.ReportListEntity;
import com.solvelin.elderly.personalcenter.viewmodel.ElderlyReportViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.BR;
import unnamed.CollectionUtils;
import unnamed.ElderlyReportBinding;
import unnamed.LayoutIds;
import unnamed.R;

/**
 * The elderly user's glucose reports: the first page of the list; a tap fetches the report's page
 * address and opens it in the web screen.
 */
@Route(path = "/elderly/report")
public class ElderlyReportActivity extends BaseActivity<ElderlyReportBinding, ElderlyReportViewModel> {

    public final ReportAdapter adapter = new ReportAdapter(new ArrayList<>());

    @Override
    public int getLayoutId() {
        return LayoutIds.elderly_activity_report;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public void init() {
        super.init();
        binding.ivBack.setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The item is read at tap time, so the id matches the list as currently shown.
        adapter.setOnItemClickListener((a, view, position) -> viewModel.loadReportDetail(adapter.getItem(position).getId()));
    }

    @Override
    public void afterInit() {
        viewModel.reportList.observe(this, page -> {
            // A null page and null records are both turned into a new empty list, so the adapter
            // is cleared rather than given null.
            List<ReportListEntity.RecordsDTO> records = page == null ? null : page.getRecords();
            adapter.setList(records == null ? new ArrayList<>() : records);
            binding.tvEmpty.setVisibility(CollectionUtils.isNotEmptyList(records) ? View.GONE : View.VISIBLE);
        });
        viewModel.reportDetail.observe(this, url -> {
            if (CollectionUtils.isNotEmpty(url)) {
                // The address goes to WebActivity's route as the url extra that screen reads.
                ARouter.getInstance().build("/web/main").withString("url", url).navigation(this);
            }
        });
        viewModel.loadReportList();
    }

    /** One row per report: its name and the time it covers. */
    public static class ReportAdapter extends BaseQuickAdapter<ReportListEntity.RecordsDTO, BaseViewHolder> {
        public ReportAdapter(List<ReportListEntity.RecordsDTO> data) {
            // Each row uses the report item layout, and the list passed in is the adapter's
            // starting data.
            super(LayoutIds.elderly_adapter_item_report, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ReportListEntity.RecordsDTO item) {
            holder.setText(R.id.tv_report_name, item.getReportName());
            // Both times are shown as given, joined by a spaced dash.
            holder.setText(R.id.tv_report_time, item.getStartTime() + " - " + item.getEndTime());
        }
    }
}
