package com.solvelin.bsmonitoring.viewmodel;

import android.content.Context;

import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.entity.actionRecord.ActionRecordEntity;
import com.solvelin.common.entity.actionRecord.ActionRecordEnum;
import com.solvelin.common.entity.actionRecord.BatchActionData;

import java.util.List;

import unnamed.ChartConfig;
import unnamed.ClockInCallback;
import unnamed.ListFormatter;
import unnamed.SchedulerUtils;
import unnamed.AndroidSchedulerUtils;

/**
 * Runs after confirmation. It stores the whole batch as one local entity, then ClockInAction
 * broadcasts it and starts the upload.
 */
public class SaveRecordCallback implements ClockInCallback {
    public final MdAndInsulinViewModel viewModel;
    public final List list;
    public final int type;
    public final Context context;
    public final BatchActionData data;

    public SaveRecordCallback(MdAndInsulinViewModel viewModel, List list, int medicationsType, Context view, BatchActionData batchActionData) {

        this.viewModel = viewModel;
        this.list = list;
        this.type = medicationsType;
        this.context = view;
        this.data = batchActionData;
    }

    @Override
    public void onResult(boolean noRepeatClockIn, List<ActionRecordEntity> unUploadList) {
        String userId = ChartConfig.getUserId();

        ActionRecordEntity entity = new ActionRecordEntity();
        // All entries are stored as one JSON string rather than as separate rows.
        entity.setBatchActionData(ListFormatter.toJson(list));
        // Any type other than MEDICATIONS is named as INSULIN.
        if (type == ActionRecordEnum.MEDICATIONS.getType())
            entity.setName(ActionRecordEnum.MEDICATIONS.getName());
        else
            entity.setName(ActionRecordEnum.INSULIN.getName());
        entity.setType(type);
        entity.setUserId(userId);
        // Uses the untruncated startTime. The uploaded batch carries the minute-truncated time.
        entity.setStartTime(viewModel.startTime);
        entity.setBatchActionData(ListFormatter.toJson(list));
        // -1 marks the record as not uploaded yet. UploadCallback changes it to 1 on success.
        entity.setUploadService(-1);
        if (noRepeatClockIn) entity.setOneHoursRepeatClockIn(1);

        // The local insert is chained before the upload, with ClockInAction passed as the
        // follow-up.
        AppDatabase.getInstance()
                .actionRecordDao()
                .insert(entity)
                .g(SchedulerUtils.io())
                .d(AndroidSchedulerUtils.main())
                .e(new ClockInAction(this,entity,userId));
    }
}
