package com.solvelin.bsmonitoring.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.solvelin.common.entity.actionRecord.ActionRecordEnum;

import java.text.SimpleDateFormat;

import unnamed.ViewIds;
import unnamed.DateFormatUtils;
import unnamed.LayoutIds4;

/**
 * Popup offering a quick or a detailed record for one ActionRecordEnum type, stamped with the
 * current date and time.
 */
public class ActionRecordDialog extends CenterPopupView implements View.OnClickListener {
    public ActionRecordEnum recordType;
    public RecordListener recordListener;
    public TextView titleView, dateView, timeView;

    public ActionRecordDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return LayoutIds4.bsmonitoring_pop_action_record;
    }

    @Override
    public void onCreate() {
        titleView = findViewById(ViewIds.tv_actionTitle);
        dateView = findViewById(ViewIds.tv_actionDate);
        timeView = findViewById(ViewIds.tv_actionTime);
        findViewById(ViewIds.tv_recordQuickly).setOnClickListener(this);
        findViewById(ViewIds.tv_recordDetailed).setOnClickListener(this);

        // Date and time are taken once, when the popup is created, and do not change while it
        // stays open.
        dateView.setText(DateFormatUtils.getNowString(new SimpleDateFormat("yyyy年MM月dd日")));
        timeView.setText(DateFormatUtils.getNowString(new SimpleDateFormat("HH:mm")));
        // setType must be called before the popup is created, because recordType is dereferenced
        // here.
        titleView.setText(recordType.getName());

    }

    @Override
    public void onClick(View v) {
        // Only the two record views are registered. A click notifies the listener if one is set
        // and then always reaches dismiss().
        if (v.getId() == ViewIds.tv_recordQuickly) {
            if (recordListener != null) recordListener.onQuickRecord(recordType);
        } else if (v.getId() == ViewIds.tv_recordDetailed) {
            if (recordListener != null) recordListener.onDetailedRecord(recordType);
        }
        dismiss();
    }

    public interface RecordListener {
        void onQuickRecord(ActionRecordEnum type);

        void onDetailedRecord(ActionRecordEnum type);
    }

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    public void setType(ActionRecordEnum recordType) {
        this.recordType = recordType;
    }
}
