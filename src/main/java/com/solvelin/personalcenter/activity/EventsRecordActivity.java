/*
 * Lists the user's life event records of one type and links to the add screen for that type. The
 * type extra (default 1) is kept in a field and used both to pick ADD_ROUTES[type - 1] and, in
 * onResume, to reload through the view model. The view model's records LiveData then refreshes the
 * adapter. Because the reload happens in onResume rather than init, a record added on the route
 * screen appears on return.
 */
package com.solvelin.personalcenter.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.common.entity.personalcenter.LifeEventEntity;
import com.solvelin.personalcenter.viewmodel.EventsRecordViewModel;

import java.util.ArrayList;

import cn.com.titlebar.widget.TitleBar;
import unnamed.BR;
import unnamed.DateFormatUtils;
import unnamed.EventsRecordBinding;
import unnamed.LayoutIds2;
import unnamed.R;

/**
 * The user's records of one type (extra "type", 1..7), newest first; "add" in the title bar opens
 * the record screen of that type, and the list reloads on return.
 */
@Route(path = "/personal/center/events/record")
public class EventsRecordActivity extends BaseActivity<EventsRecordBinding, EventsRecordViewModel> {
    /** The record screens, by type 1..7. */
    public static final String[] ADD_ROUTES = {"/bsm/diet/record", "/bsm/motion/record", "/bsm/medication/record",
            "/bsm/insulin/record", "/bsm/sleep/record", "/bsm/finger/blood/record", "/bsm/health/status/record"};
    public BaseQuickAdapter<LifeEventEntity.RecordsDTO, BaseViewHolder> adapter;
    /**
     * Read once in init and reused for the add route and for every reload.
     */
    public int type;

    @Override
    public int getLayoutId() {
        return LayoutIds2.personalcenter_activity_events_record;
    }

    @Override
    public int getBindingVariableId() {
        return BR.eventsViewModel;
    }

    @Override
    public void init() {
        super.init();
        type = getIntent().getIntExtra("type", 1);
        binding.titleBar.setOnTitleBarClickListener((v, action, extra) -> {
            if (action == TitleBar.ACTION_LEFT_BUTTON) {
                finish();
            } else if (action == TitleBar.ACTION_RIGHT_TEXT) {
                // Type 1 maps to index 0, so type 4 opens /bsm/insulin/record.
                ARouter.getInstance().build(ADD_ROUTES[type - 1]).navigation(this);
            }
        });
        binding.ryEventsList.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the start time as yyyy-MM-dd HH:mm, then the event type and detail. The
        // type and detail show as empty text when actionData or either field is null.
        adapter = new BaseQuickAdapter<LifeEventEntity.RecordsDTO, BaseViewHolder>(LayoutIds2.personalcenter_item_diet_record, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, LifeEventEntity.RecordsDTO item) {
                holder.setText(R.id.tv_time, DateFormatUtils.format(item.getActionStartTime(), "yyyy-MM-dd HH:mm"));
                LifeEventEntity.RecordsDTO.ActionDataDTO data = item.getActionData();
                holder.setText(R.id.tv_type, data == null || data.getEventType() == null ? "" : data.getEventType());
                holder.setText(R.id.tv_desc, data == null || data.getEventDetail() == null ? "" : data.getEventDetail());
            }
        };
        binding.ryEventsList.setAdapter(adapter);
    }

    @Override
    public void afterInit() {
        // setList replaces the whole list on each emission.
        viewModel.records.observe(this, records -> adapter.setList(records));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on first display, because onResume follows creation.
        viewModel.loadRecords(type);
    }
}
