/*
 * Requests the current user's report list, and a URL for one report, through PersonalCenterModel,
 * posting each success on its own event. Failures and errors post nothing, so observers only ever
 * receive successful results.
 */
package com.solvelin.personalcenter.viewmodel;

import android.app.Application;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.personalcenter.ReportListEntity;

import unnamed.ChartConfig;
import unnamed.LiveEvent;
import unnamed.PersonalCenterModel;
import unnamed.ResponseCallback;

public class MyReportViewModel extends BaseViewModel<PersonalCenterModel> {
	public LiveEvent<ReportListEntity> reports = new LiveEvent<>();
	public LiveEvent<String> reportUrl = new LiveEvent<>();

	public MyReportViewModel(Application application) {
		super(application);
	}

	@Override
	public PersonalCenterModel createModel() {
		return new PersonalCenterModel(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	public void loadReports() {
		// The user id comes from ChartConfig, and the fixed arguments 1 and 200 are passed to
		// getReportList on every call.
		model.getReportList(ChartConfig.getUserId(), 1, 200, new ResponseCallback<ReportListEntity, Object>() {

			@Override
			public void onSuccess(ReportListEntity entity, String msg) {
				reports.post(entity);
			}

			@Override
			public void onFailure(int errorCode, String msg, Object data) {

			}

			@Override
			public void onError(String msg) {

			}
		});
	}

	public void downloadReport(long id) {
		// This method fetches only the URL for the given report id and posts it on reportUrl; it
		// does no downloading itself.
		model.getReportUrl(id, new ResponseCallback<String, Object>() {
			@Override
			public void onSuccess(String url, String msg) {
				reportUrl.post(url);
			}

			@Override
			public void onFailure(int errorCode, String msg, Object data) {

			}

			@Override
			public void onError(String msg) {

			}
		});
	}
}
