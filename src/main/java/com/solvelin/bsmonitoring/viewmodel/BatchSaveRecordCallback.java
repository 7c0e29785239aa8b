/*
 * Builds and stores one local record for a confirmed medication or insulin batch, then hands it to
 * BatchClockInAction for the broadcast and the upload. It carries the view model, the item list,
 * the type, a context and the BatchActionData prepared in saveDrugRecords through to that upload.
 */
package com.solvelin.bsmonitoring.viewmodel;

import android.content.Context;

import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.entity.actionRecord.ActionRecordEntity;
import com.solvelin.common.entity.actionRecord.ActionRecordEnum;
import com.solvelin.common.entity.actionRecord.BatchActionData;

import java.util.List;

import unnamed.ChartConfig;
import unnamed.RecordCallback;
import com.google.gson.Gson;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BatchSaveRecordCallback implements RecordCallback {
    public final MdAndInsulinViewModel viewModel;
    public final List list;
    public final int type;
    public final Context context;
    public final BatchActionData data;

    public BatchSaveRecordCallback(MdAndInsulinViewModel viewModel, List list, int medicationsType, Context view, BatchActionData batchActionData) {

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
        entity.setBatchActionData(new Gson().toJson(list));
        // Any type other than the medications type is named as insulin.
        if (type == ActionRecordEnum.MEDICATIONS.getType())
            entity.setName(ActionRecordEnum.MEDICATIONS.getName());
        else
            entity.setName(ActionRecordEnum.INSULIN.getName());
        entity.setType(type);
        entity.setUserId(userId);
        entity.setStartTime(viewModel.startTime);
        entity.setBatchActionData(new Gson().toJson(list));
        // Marks the record as not yet uploaded; UploadCallback sets 1 after a successful upload.
        entity.setUploadService(-1);
        if (noRepeatClockIn) entity.setOneHoursRepeatClockIn(1);

        // The insert runs on the io scheduler and the follow-up runs on the main thread, where
        // BatchClockInAction shows its toast and sends its broadcast.
        AppDatabase.getInstance()
                .getActionRecordEntityDao()
                .insert(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BatchClockInAction(this,entity,userId));
    }
}
