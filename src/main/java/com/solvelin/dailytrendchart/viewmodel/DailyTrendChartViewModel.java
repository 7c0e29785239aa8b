/*
 * View model that fetches a device report and time-based content through ReportModel and forwards
 * each successful result to its LiveEvent for the screen to observe. Both requests are
 * asynchronous, and failure or error callbacks post nothing, so observers see only successes.
 */
package com.solvelin.dailytrendchart.viewmodel;

import android.app.Application;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.Device.DeviceManager;
import com.solvelin.common.entity.Device.ReportBean;

import unnamed.HttpCallback;
import unnamed.ReportModel;
import unnamed.CollectionUtils;
import androidx.databinding.ObservableField;
import unnamed.LiveEvent;

public class DailyTrendChartViewModel extends BaseViewModel<ReportModel> {

    /**
     * Carries each report posted on success from loadReport.
     */
    public LiveEvent<ReportBean> reportLiveData = new LiveEvent<>();

    /**
     * Carries the content string returned by loadByTime.
     */
    public LiveEvent<String> stringLiveData = new LiveEvent<>();

    public ObservableField<String> statusText = new ObservableField<>("");

    public DailyTrendChartViewModel(Application application) {
        super(application);
    }

    @Override
    public ReportModel createModel() {
        return new ReportModel(this);
    }

    /**
     * Does nothing without a device entity or with an empty device id.
     */
    public void loadReport() {
        DeviceEntity deviceEntity = DeviceManager.getInstance().getDeviceEntity();
        if (deviceEntity == null || CollectionUtils.isEmptyText(deviceEntity.getDeviceId())) {
            return;
        }

        ReportModel bsReportModelModel = model;
        // The boolean false is forwarded unchanged to queryReport.
        bsReportModelModel.queryReport(DeviceManager.getInstance().getDeviceEntity().getDeviceId(), false,
                new HttpCallback<ReportBean, Object>() {
                    @Override
                    public void onSuccess(ReportBean report, String message) {
                        reportLiveData.post(report);
                    }

                    // Failures and errors are dropped, so the screen keeps whatever it showed
                    // before.
                    @Override
                    public void onFailure(int code, String message, Object data) {

                    }

                    @Override
                    public void onError(String error) {

                    }
                });
    }

    /**
     * Forwards the millisecond timestamp as is, and posts only on success.
     */
    public void loadByTime(long timeMill) {
        ReportModel bsReportModelModel = model;
        bsReportModelModel.queryByTime(timeMill, new HttpCallback<String, Object>() {
            @Override
            public void onSuccess(String content, String message) {
                stringLiveData.post(content);
            }

            @Override
            public void onFailure(int code, String message, Object extra) {

            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }
}
