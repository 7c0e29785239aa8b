/*
 * Shows life event records in pages, grouped under one header per day. Pull-to-refresh sets
 * viewModel.page to 1 and load-more increments it, and both then call loadPage. The records
 * observer reads that same page value to decide whether to replace or append, and which refresh
 * call to finish. After every update the whole section list is rebuilt from all records gathered
 * so far and handed to the adapter. The page must therefore be set before loadPage runs, or the
 * observer would merge the results the wrong way.
 */
package com.solvelin.personalcenter.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.titlebar.widget.TitleBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.common.entity.personalcenter.LifeEventEntity;
import com.solvelin.personalcenter.entity.LifeEventsNewSection;
import com.solvelin.personalcenter.viewmodel.LifeEventsNewViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.LifeEventsNewBinding;
import unnamed.CollectionUtils;
import unnamed.DateFormatUtils;
import unnamed.LayoutIds2;
import unnamed.LifeEventsAdapter;
import androidx.lifecycle.Observer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@Route(path = "/personal/center/life/events/new")
public class LifeEventsNewActivity extends BaseActivity<LifeEventsNewBinding, LifeEventsNewViewModel> {
    
    /**
     * Created in init over the sections list, so it must exist before the records observer calls
     * setList.
     */
    public LifeEventsAdapter adapter;
    
    /**
     * The same list object is passed to the adapter constructor and to every setList call;
     * buildSections clears and refills it in place.
     */
    public List<LifeEventsNewSection> sections = new ArrayList<>();
    /**
     * All records loaded since the last page-1 result, across every later page; the sections are
     * always built from this full list.
     */
    public List<LifeEventEntity.RecordsDTO> records = new ArrayList<>();
    
    @Override
    public int getLayoutId() {
        return LayoutIds2.personalcenter_activity_life_events_new;
    }
    
    @Override
    public void afterInit() {
        super.afterInit();
        viewModel.records.observe(this, new Observer<List<LifeEventEntity.RecordsDTO>>() {
            @Override
            public void onChanged(List<LifeEventEntity.RecordsDTO> oneDayDTOS) {
                // The first page replaces the records, later pages are appended
                if (viewModel.page == 1) {
                    records.clear();
                    if (CollectionUtils.isNotEmpty(oneDayDTOS)) {
                        records.addAll(oneDayDTOS);
                    }
                }else{
                    if (CollectionUtils.isNotEmpty(oneDayDTOS)) {
                        records.addAll(oneDayDTOS);
                    }
                }
                
                // Sections are rebuilt from the records. When no record exists the empty view is
                // shown and the adapter is emptied.
                if (CollectionUtils.isNotEmpty(records)) {
                    binding.emptyView.setVisibility(View.GONE);
                    buildSections(records);
                    adapter.setList(LifeEventsNewActivity.this.sections);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    buildSections(records);
                    adapter.setList(LifeEventsNewActivity.this.sections);
                }
                // A page above 1 means a load-more request. An empty page ends loading with the
                // no-more-data state, so the user cannot load further until a refresh. For
                // example, page 3 returning zero records stops paging.
                if (viewModel.page > 1) {
                    if(oneDayDTOS.size()>0){
                        binding.refreshLayout.finishLoadMore();
                    }else{
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                
                }else {
                    // finishRefresh is called only while a refresh is in progress, so a page-1
                    // result that did not come from a pull leaves the layout alone.
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh();
                    }
                }
            }
        });
    }
    @Override
    public void init() {
        super.init();
        binding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onClicked(View view, int type, String text) {
                if (type == 2) {
                    finish();
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given a header layout for day rows and an item layout for record rows,
        // matching the two kinds of section that buildSections creates.
        adapter = new LifeEventsAdapter(LayoutIds2.personalcenter_head_life_events_new, LayoutIds2.personalcenter_item_life_events_new, sections);
        
        binding.recyclerView.setAdapter(adapter);
        
        viewModel.bindRefreshLayout(binding.refreshLayout);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout state) {
                // The page is raised before the request so that the observer sees a page above 1
                // and appends the result.
                viewModel.page += 1;
                viewModel.loadPage(state);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout state) {
                // The page is reset to 1 so that the observer clears the old records before adding
                // the new result.
                viewModel.page = 1;
                viewModel.loadPage(state);
            }
        });
    }
    
    // Groups the records by day: a header section for each new date, followed by its records
    public final List<LifeEventEntity.RecordsDTO> buildSections(List<LifeEventEntity.RecordsDTO> oneDayDTOS) {
        // The list is cleared first, so each call rebuilds every header and row from the full
        // input. A header is added only the first time a day appears. Records on days A, A, B give
        // header A, two rows, header B, one row. With the order A, B, A, the last record is placed
        // after B's row with no new header.
        sections.clear();
        if (oneDayDTOS != null && oneDayDTOS.size() > 0) {
            List<String> dates = new ArrayList<>();
            for (LifeEventEntity.RecordsDTO oneDayDTO : oneDayDTOS) {
                // Only the calendar day is kept, so two records on the same day at different times
                // share one header; this string is also the header text.
                String date = DateFormatUtils.format(oneDayDTO.getActionStartTime(), "yyyy-MM-dd");
                if (!dates.contains(date)) {
                    LifeEventsNewSection section = new LifeEventsNewSection(true, date);
                    sections.add(section);
                    dates.add(date);
                }
                LifeEventsNewSection section = new LifeEventsNewSection(false, oneDayDTO);
                sections.add(section);
            }
        }
        // The input list is returned unchanged; the observer above ignores the result.
        return oneDayDTOS;
    }
    
    @Override
    public int getBindingVariableId() {
        return 0;
    }
}
