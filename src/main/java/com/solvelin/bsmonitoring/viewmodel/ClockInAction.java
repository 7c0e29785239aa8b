package com.solvelin.bsmonitoring.viewmodel;

import com.blankj.utilcode.util.ToastUtils;
import com.solvelin.common.entity.actionRecord.ActionRecordEntity;

import unnamed.CompletionAction;
import unnamed.LocalBroadcast;

/**
 * Runs after the local insert completes. It broadcasts the record, then uploads it, always passing
 * true for the repeat flag whatever the dialog returned.
 */
class ClockInAction implements CompletionAction {
    private final SaveRecordCallback saveCallback;
    private final ActionRecordEntity entity;

    public ClockInAction(SaveRecordCallback saveCallback, ActionRecordEntity entity) {
        this.saveCallback = saveCallback;
        this.entity = entity;
    }

    @Override
    public void run() throws Exception {
        ToastUtils.showShort("打卡成功");
        LocalBroadcast.getInstance(saveCallback.context).sendBroadcast("clock_in_broad_cast", entity);
        saveCallback.viewModel.uploadRecord(entity, saveCallback.list, true);
    }
}
