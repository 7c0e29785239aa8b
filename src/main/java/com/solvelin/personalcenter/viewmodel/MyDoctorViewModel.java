/*
 * Loads the doctor detail, submits a doctor code and binds a doctor to the current device, each
 * through PersonalCenterModel callbacks. Detail results reach observers on doctorDetail. A
 * successful code submission calls loadDoctorDetail again, so that event then carries the updated
 * detail. Binding reports its outcome as a number on bindResult.
 */
package com.solvelin.personalcenter.viewmodel;

import android.app.Application;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.Device.DeviceManager;
import com.solvelin.common.entity.personalcenter.DoctorDetailEntity;

import com.blankj.utilcode.util.ToastUtils;
import unnamed.CollectionUtils;
import unnamed.LiveEvent;
import unnamed.PersonalCenterModel;
import unnamed.ResponseCallback;

public class MyDoctorViewModel extends BaseViewModel<PersonalCenterModel> {
	public LiveEvent<DoctorDetailEntity> doctorDetail = new LiveEvent<>();
	/**
	 * Receives 0 after a successful bind and -1 after either a failure or an error, so observers
	 * only need to compare with 0.
	 */
	public LiveEvent<Integer> bindResult = new LiveEvent<>();

	public MyDoctorViewModel(Application application) {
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

	public void loadDoctorDetail() {
		model.getDoctorDetail(new ResponseCallback<DoctorDetailEntity, Object>() {
			@Override
			public void onSuccess(DoctorDetailEntity entity, String msg) {
				doctorDetail.post(entity);
			}

			@Override
			public void onFailure(int errorCode, String msg, Object data) {

			}

			@Override
			public void onError(String msg) {

			}
		});
	}

	public void submitDoctorCode(String code) {
		// An empty code never reaches the model.
		if (CollectionUtils.isEmptyText(code)) {
			return;
		}

		model.submitDoctorCode(code, new ResponseCallback<Boolean, Object>() {
			@Override
			public void onSuccess(Boolean fail, String msg) {
				loadDoctorDetail();
			}

			@Override
			public void onFailure(int errorCode, String msg, Object data) {
				ToastUtils.showShort(msg);
			}

			@Override
			public void onError(String msg) {

			}
		});
	}

	public void bindDoctor(String code) {
		DeviceEntity device = DeviceManager.getInstance().getDeviceEntity();
		// Binding needs the device currently held by DeviceManager. With no device or an empty
		// device id the call returns without posting to bindResult, so observers see no outcome at
		// all.
		if (device == null || CollectionUtils.isEmptyText(device.getDeviceId())) {
			return;
		}

		model.bindDoctor(device.getDeviceId(), code, new ResponseCallback<Object, Object>() {
			@Override
			public void onSuccess(Object fail, String msg) {
				bindResult.post(0);
			}

			@Override
			public void onFailure(int errorCode, String msg, Object data) {
				bindResult.post(-1);
			}

			@Override
			public void onError(String msg) {
				bindResult.post(-1);
			}
		});
	}
}
