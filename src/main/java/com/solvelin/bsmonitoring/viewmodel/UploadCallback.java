/*
 * Handles the server reply to a batch upload started by BatchClockInAction. On success it sets the
 * stored entity's upload flag to 1, inserts the entity again through ActionRecordRepository, shows
 * a toast and closes the view model's view. Failure and error only show a toast, leaving the view
 * open and the flag at -1.
 */
package com.solvelin.bsmonitoring.viewmodel;

import unnamed.RecordCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.solvelin.common.entity.actionRecord.ActionRecordRepository;

import unnamed.HttpCallback;

public class UploadCallback implements HttpCallback<String, Object> {
    public final BatchClockInAction clockInAction;

    public UploadCallback(BatchClockInAction clockInAction) {

        this.clockInAction = clockInAction;
    }

    @Override
    public void onSuccess(String s, String code) {
        clockInAction.entity.setUploadService(1);
        ActionRecordRepository.getInstance().insert(clockInAction.entity);
        ToastUtils.showShort("同步成功");
        clockInAction.saveRecordCallback.viewModel.finishView();
    }

    @Override
    public void onFailure(int httpCode, String code, Object data) {
        ToastUtils.showShort("同步失败");
    }

    @Override
    public void onError(String error) {
        ToastUtils.showShort("同步失败");

    }
}
