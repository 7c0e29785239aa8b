/*
 * Lists the kinds of life events the user can record and opens the record screen for the tapped
 * kind. initTypeList fills the list with six labels in a fixed order and attaches a click listener
 * that maps the tapped row to a type code through RECORD_TYPES. init wires the title bar so that a
 * click of type 2 closes the screen, then builds the list. The label order in initTypeList and the
 * order of RECORD_TYPES must stay in step, because both are indexed by the same row position.
 */
package com.solvelin.personalcenter.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.titlebar.widget.TitleBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.personalcenter.viewmodel.LifeEventsViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.LifeEventsBinding;
import unnamed.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.LayoutIds2;
import unnamed.LifeEventTypeAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StringResources4;

@Route(path = "/personal/center/life/events")
public class LifeEventsActivity extends BaseActivity<LifeEventsBinding, LifeEventsViewModel> {
    
    @Override
    public int getLayoutId() {
        return LayoutIds2.personalcenter_activity_life_events;
    }
    
    @Override
    public int getBindingVariableId() {
        return BR.lifeEvents;
    }
    
    /**
     * The list order is the contract with the record screen: row i opens record type
     * RECORD_TYPES[i] (diet 1 .. sleep 5, health status 7). Reordering or inserting an entry
     * changes which record type each row opens.
     */
    public static final int[] RECORD_TYPES = {1, 2, 3, 4, 5, 7};

    /**
     * Each call creates a new layout manager, label list and adapter, so calling it again replaces
     * the list rather than adding to it.
     */
    public final void initTypeList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<String> types = new ArrayList<>();
        types.add(getString(StringResources4.personalcenter_diet_record));
        types.add(getString(StringResources4.personalcenter_motion_record));
        types.add(getString(StringResources4.personalcenter_medication_record));
        types.add(getString(StringResources4.personalcenter_insulin));
        types.add(getString(StringResources4.personalcenter_sleep_record));
        types.add(getString(StringResources4.personalcenter_health_status_record));
        // Each label becomes one row drawn with the life event item layout; the adapter receives
        // the labels only, not the type codes.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new LifeEventTypeAdapter(LayoutIds2.personalcenter_item_life_event, types);
        binding.recyclerView.setAdapter(adapter);
        // The row position i is used directly as an index into RECORD_TYPES, so six labels pair
        // with six codes: tapping the sixth row gives i = 5 and sends type 7. A seventh label
        // without a seventh code would throw on tap.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The record type of the clicked row
                ARouter.getInstance().build("/personal/center/events/record").withInt("type", RECORD_TYPES[i]).navigation();
            }
        });
    }
    
    @Override
    public void init() {
        super.init();
        binding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onClicked(View view, int type, String text) {
                // Only title bar clicks of type 2 close the screen; every other click type is
                // ignored.
                if (type == 2) {
                    finish();
                }
            }
        });
        // The list is built last, after the title bar listener is in place.
        initTypeList();
    }
}
