/*
 * Lists watches from the view model's bondedDevices and shows emptyView when there are none. init
 * builds the adapter on the report row layout and asks the view model, passing the activity, to
 * load bonded watches. afterInit's observer both fills the list and switches the empty view.
 */
package com.solvelin.personalcenter.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.wearengine.device.Device;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.personalcenter.viewmodel.MyWatchViewModel;

import java.util.ArrayList;

import cn.com.titlebar.widget.TitleBar;
import unnamed.BR;
import unnamed.CollectionUtils;
import unnamed.LayoutIds2;
import unnamed.MyWatchBinding;
import unnamed.R;

/**
 * The watches bonded to this phone (through the watch SDK); an empty view when there are none.
 */
@Route(path = "/personal/center/my/watch")
public class MyWatchActivity extends BaseActivity<MyWatchBinding, MyWatchViewModel> {
    public BaseQuickAdapter<Device, BaseViewHolder> adapter;
    /**
     * Shown or hidden only by the bondedDevices observer; before the first emission it keeps its
     * layout state.
     */
    public View emptyView;

    @Override
    public int getLayoutId() {
        return LayoutIds2.personalcenter_activity_my_watch;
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
        emptyView = findViewById(R.id.emptyView);
        // The report row layout is reused: tv_name holds the watch name and tv_time holds its
        // UUID.
        adapter = new BaseQuickAdapter<Device, BaseViewHolder>(LayoutIds2.personalcenter_item_my_report, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, Device item) {
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_time, item.getUuid());
            }
        };
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Loaded once per creation of the screen.
        viewModel.loadBondedWatches(this);
    }

    @Override
    public void afterInit() {
        viewModel.bondedDevices.observe(this, watches -> {
            adapter.setList(watches);
            // An empty list shows the empty view, and any watch hides it.
            emptyView.setVisibility(CollectionUtils.isEmpty(watches) ? View.VISIBLE : View.GONE);
        });
    }
}
