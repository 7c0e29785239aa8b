package com.solvelin.bsmonitoring.viewmodel;

import com.blankj.utilcode.util.ToastUtils;
import com.solvelin.common.entity.actionRecord.ActionRecordEntity;

import unnamed.LocalBroadcast;
import unnamed.RxAction;

/**
 * Follow-up to the local insert: shows a toast, broadcasts the stored entity, then uploads the
 * batch.
 */
public class ClockInAction implements RxAction {
    public final SaveRecordCallback saveRecordCallback;
    public final ActionRecordEntity entity;
    public final String userId;

    public ClockInAction(SaveRecordCallback saveRecordCallback, ActionRecordEntity entity, String userId) {

        this.saveRecordCallback = saveRecordCallback;
        this.entity = entity;
        this.userId = userId;
    }

    @Override
    public void run() throws Exception {
        ToastUtils.showShort("打卡成功");
        LocalBroadcast.getInstance(saveRecordCallback.context).sendBroadcast("clock_in_broad_cast", entity);
        // The upload sends the BatchActionData built by the view model, not the entity.
        saveRecordCallback.viewModel.model.uploadActionRecord(userId, saveRecordCallback.data, new UploadCallback(this));
    }
}
