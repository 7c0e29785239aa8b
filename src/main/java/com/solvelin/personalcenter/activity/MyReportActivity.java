/*
 * Lists the user's reports and opens one in the report viewer. init builds the adapter and asks
 * the view model for the list, once. A row tap asks the view model to download that report by id.
 * The reportUrl it then publishes is passed as the reportUrl extra to the viewer route.
 */
package com.solvelin.personalcenter.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.common.entity.personalcenter.ReportListEntity;
import com.solvelin.personalcenter.viewmodel.MyReportViewModel;

import java.util.ArrayList;

import cn.com.titlebar.widget.TitleBar;
import unnamed.BR;
import unnamed.LayoutIds2;
import unnamed.MyReportBinding;
import unnamed.R;

/**
 * The user's reports; a tap fetches the report's address and opens it in the PDF viewer.
 */
@Route(path = "/personal/center/my/report")
public class MyReportActivity extends BaseActivity<MyReportBinding, MyReportViewModel> {
    public BaseQuickAdapter<ReportListEntity.RecordsDTO, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return LayoutIds2.personalcenter_activity_my_report;
    }

    @Override
    public int getBindingVariableId() {
        return BR._all;
    }

    @Override
    public void init() {
        super.init();
        TitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnTitleBarClickListener((v, action, extra) -> {
            if (action == TitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // Each row shows the report name and the creation time as given in the record, without
        // reformatting.
        adapter = new BaseQuickAdapter<ReportListEntity.RecordsDTO, BaseViewHolder>(LayoutIds2.personalcenter_item_my_report, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, ReportListEntity.RecordsDTO item) {
                holder.setText(R.id.tv_name, item.getReportName());
                holder.setText(R.id.tv_time, item.getCreateTime());
            }
        };
        // The tap only requests the address; navigation waits until reportUrl emits.
        adapter.setOnItemClickListener((a, view, position) -> viewModel.downloadReport(adapter.getItem(position).getId()));
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        viewModel.loadReports();
    }

    @Override
    public void afterInit() {
        viewModel.reports.observe(this, page -> adapter.setList(page.getRecords()));
        // Each URL published opens a new viewer screen.
        viewModel.reportUrl.observe(this, url ->
                ARouter.getInstance().build("/personal/center/view/report").withString("reportUrl", url).navigation(this));
    }
}
