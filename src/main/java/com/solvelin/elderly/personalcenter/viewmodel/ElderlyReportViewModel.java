/*
 * Requests a user's report list and the detail of a single report, publishing each successful
 * result through its LiveEvent. Failures and errors are ignored, leaving observers without a new
 * value. Nothing loads automatically; the view must call both methods itself.
 */
package com.solvelin.elderly.personalcenter.viewmodel;

import android.app.Application;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.personalcenter.ReportListEntity;

import unnamed.ChartConfig;
import unnamed.ElderlyModel;
import unnamed.HttpCallback;
import unnamed.LiveEvent;

public class ElderlyReportViewModel extends BaseViewModel<ElderlyModel> {

    public LiveEvent<ReportListEntity> reportList = new LiveEvent<>();
    public LiveEvent<String> reportDetail = new LiveEvent<>();

    @Override
    public ElderlyModel createModel() {
        return new ElderlyModel(this);
    }

    public ElderlyReportViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void loadReportList() {
        // The user id is read from ChartConfig at call time, so it must already be set there
        // before the list is requested.
        model.fetchReportList(ChartConfig.getUserId(), 1, 200, new HttpCallback<ReportListEntity, Object>() {

            @Override
            public void onSuccess(ReportListEntity reportListEntity, String s) {
                reportList.setValue(reportListEntity);
            }

            @Override
            public void onFailure(int i, String s, Object o) {

            }

            @Override
            public void onError(String s) {

            }

        });
    }

    public void loadReportDetail(long reportId) {
        model.fetchReportDetail(reportId, new HttpCallback<String, Object>() {

            @Override
            public void onSuccess(String data, String s) {
                // The detail arrives as a plain string and is published unchanged.
                reportDetail.setValue(data);
            }

            @Override
            public void onFailure(int i, String s, Object o) {

            }

            @Override
            public void onError(String s) {

            }
        });
    }
}
