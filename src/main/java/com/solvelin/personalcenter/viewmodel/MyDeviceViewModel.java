/*
 * Fetches the current user's device list through PersonalCenterModel and republishes it on the
 * devices event for the screen to observe. Only a non-empty result is posted, so an empty answer
 * leaves observers with whatever list they last received.
 */
package com.solvelin.personalcenter.viewmodel;

import android.app.Application;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.Device.DeviceEntity;

import java.util.List;

import unnamed.ChartConfig;
import unnamed.CollectionUtils;
import unnamed.LiveEvent;
import unnamed.PersonalCenterModel;
import unnamed.ResultCallback;

public class MyDeviceViewModel extends BaseViewModel<PersonalCenterModel> {
	public LiveEvent<List<DeviceEntity>> devices = new LiveEvent<>();

	public MyDeviceViewModel(Application application) {
		super(application);
	}

	@Override
	public PersonalCenterModel createModel() {
		return new PersonalCenterModel(this);
	}

	public void loadDevices() {
		// With no model, nothing is requested and nothing is posted.
		if (model != null) {
			model.getDevices(ChartConfig.getUserId(), new ResultCallback<List<DeviceEntity>>() {
				@Override
				public void response(List<DeviceEntity> result) {
					if (CollectionUtils.isEmptyList(result)) {
						return;
					}

					devices.post(result);
				}
			});
		}
	}
}
