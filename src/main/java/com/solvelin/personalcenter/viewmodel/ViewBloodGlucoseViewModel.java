/*
 * Exports a sensor's blood glucose records for the current user. exportAllGlucose reads every
 * record from the database through AsyncExecutor, then exportGlucoseFile writes them to an xls
 * file in the background and hands it to FileShareHelper. exportValidGlucose instead reads only
 * valid records and posts them on glucoseRecords. A message dialog is shown once a request starts
 * and is dismissed when records come back empty, are posted or are shared.
 */
package com.solvelin.personalcenter.viewmodel;

import android.app.Application;
import android.content.Context;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;

import java.io.File;
import java.util.List;

import unnamed.AsyncExecutor;
import unnamed.ChartConfig;
import unnamed.ExcelWriter;
import unnamed.FileShareHelper;
import unnamed.AsyncTaskHelper;
import unnamed.CollectionUtils;
import unnamed.LiveEvent;
import androidx.databinding.ObservableField;
import unnamed.PersonalCenterModel;

public class ViewBloodGlucoseViewModel extends BaseViewModel<PersonalCenterModel> {
	public LiveEvent<List<BloodGlucoseEntity>> glucoseRecords = new LiveEvent<>();
	public ObservableField<String> exportMessage = new ObservableField<>();

	public ViewBloodGlucoseViewModel(Application application) {
		super(application);
	}

	@Override
	public PersonalCenterModel createModel() {
		return new PersonalCenterModel(this);
	}

	public void exportAllGlucose(Context context, String sensorId, boolean isAccessory) {
		if (CollectionUtils.isEmptyText(sensorId)) {
			return;
		}

		showMessage("正在导出...");

		AsyncExecutor.execute(AppDatabase.getInstance().getBloodGlucoseEntityDao().getAllBloodGlucose(ChartConfig.getUserId(), sensorId), result -> onAllRecordsLoaded(context, sensorId, isAccessory, result));
	}

	private void onAllRecordsLoaded(Context context, String sensorId, boolean isAccessory, List result) {
		// With no records the dialog is closed and no file is written.
		if (CollectionUtils.isEmptyList(result)) {
			dismissDialog();
			return;
		}

		// Full exports always use the detailed twelve-column layout, since isSimple is false here.
		exportGlucoseFile(context,sensorId, false, isAccessory, result);
	}

	public void exportValidGlucose(String sensorId) {
		if (CollectionUtils.isEmptyText(sensorId)) {
			return;
		}
		showMessage("");

		AsyncExecutor.execute(AppDatabase.getInstance().getBloodGlucoseEntityDao().getAllValidBloodGlucose(ChartConfig.getUserId(), sensorId), result -> onValidRecordsLoaded(result));
	}

	private void onValidRecordsLoaded(List result) {
		// The dialog is dismissed before the empty check, so it closes even when nothing is
		// posted.
		dismissDialog();
		if (CollectionUtils.isEmptyList(result)) {
			return;
		}
		glucoseRecords.post(result);
	}

	/**
	 * 在后台写出 xls 文件，完成后分享该文件
	 * @param isSimple 为 true 时只导出血糖时间和血糖值两列
	 */
	public void exportGlucoseFile(Context context,String sensorId,  boolean isSimple, boolean isAccessory, List<BloodGlucoseEntity> result) {
		AsyncTaskHelper.execute(new AsyncTaskHelper.Task<String>() {
			@Override
			public String doInBackground() throws Throwable {
				// Files go in a cgm_data folder under the app's external files directory, created
				// on first use.
				String fileRootDir = context.getExternalFilesDir(null) + "/cgm_data";
				File file = new File(fileRootDir);
				if (!file.exists()) {
					file.mkdirs();
				}

				// For sensor id S1 and version 1.2 the path ends in
				// /cgm_data/ExampleCGM-S1-1.2.xls, so file names differ per sensor and app
				// version.
				String fileName = "/ExampleCGM-"+sensorId+"-" + com.blankj.utilcode.util.AppUtils.getAppVersionName() + ".xls";
				String filePath = fileRootDir + fileName;

				String[] header = null;
				if (isSimple) {
					header = new String[]{"血糖时间", "血糖值"};
				} else {
					header = new String[]{"index笔数", "血糖时间", "电流值", "血糖值", "温度", "敏感度", "电量", "温度预警", "电流预警", "血糖预警", "血糖趋势", "血糖状态"};
				}

				// The header row is written first; writeRecords then adds the records using the
				// same isSimple and isAccessory choices.
				ExcelWriter.createExcel(filePath, header);

				ExcelWriter.writeRecords(context, result, filePath, isSimple, isAccessory);
				return filePath;
			}

			@Override
			public void onSuccess(String s) {
				dismissDialog();

				FileShareHelper.shareFile(context, new File(s));
			}
		});
	}
}
