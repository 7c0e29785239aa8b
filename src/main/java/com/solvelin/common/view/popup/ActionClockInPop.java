/*
 * Fills three text views from one ActionRecordEntity: the name, the start time as MM-dd HH:mm, and
 * a detail line. The entity can be set before or after the popup creates its views, so both
 * setActionRecordEntity and onCreate call bind. bind does nothing until both the entity and the
 * views exist.
 */
package com.solvelin.common.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.solvelin.common.entity.actionRecord.ActionRecordEntity;

import unnamed.R;

/**
 * Popup over the event strip that shows one clock-in record: its kind, time and details.
 */
public class ActionClockInPop extends CenterPopupView {
    private ActionRecordEntity entity;
    private TextView titleView;
    private TextView timeView;
    private TextView detailView;

    public ActionClockInPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.common_action_clock_in_markview;
    }

    public void setActionRecordEntity(ActionRecordEntity entity) {
        this.entity = entity;
        bind();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_clock_in_title);
        timeView = findViewById(R.id.tv_clock_in_time);
        detailView = findViewById(R.id.tv_clock_in_detail);
        bind();
    }

    private void bind() {
        // A null titleView means onCreate has not run yet; bind is called again from there.
        if (entity == null || titleView == null) {
            return;
        }
        titleView.setText(entity.getName());
        // getStartTime is read as epoch milliseconds and formatted in the phone's time zone.
        timeView.setText(TimeUtils.millis2String(entity.getStartTime(), "MM-dd HH:mm"));
        // The detail falls back to the event type when the detail text is null or empty; when both
        // are null, an empty string is shown.
        String detail = TextUtils.isEmpty(entity.getEventDetail()) ? entity.getEventType() : entity.getEventDetail();
        detailView.setText(detail == null ? "" : detail);
    }
}
