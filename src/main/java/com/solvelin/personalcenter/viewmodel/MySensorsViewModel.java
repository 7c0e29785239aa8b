/*
 * Fetches the current user's devices through PersonalCenterModel and posts them on sensors, sorted
 * by getConnectMill with the largest value first.
 */
package com.solvelin.personalcenter.viewmodel;

import android.app.Application;

import com.solvelin.base.BaseViewModel;

import unnamed.PersonalCenterModel;
import unnamed.ChartConfig;
import unnamed.LiveEvent;
import com.solvelin.common.entity.Device.DeviceEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MySensorsViewModel extends BaseViewModel<PersonalCenterModel> {

	public MySensorsViewModel(Application application) {
		super(application);
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	// ---- the user's sensors (lib1) ----

	public LiveEvent<List<DeviceEntity>> sensors = new LiveEvent<>();

	@Override
	public PersonalCenterModel createModel() {
		return new PersonalCenterModel(this);
	}

	/** The user's sensors, most recently connected first. */
	public void loadSensors() {
		model.getDevices(ChartConfig.getUserId(), devices -> {
			// A null result becomes an empty list, so observers always receive a list; copying
			// also keeps the sort from reordering the list the model passed in.
			List<DeviceEntity> list = devices == null ? new ArrayList<>() : new ArrayList<>(devices);
			// Descending order: connect values 100 and 300 come out as 300, then 100.
			Collections.sort(list, (a, b) -> Long.compare(b.getConnectMill(), a.getConnectMill()));
			sensors.post(list);
		});
	}
}
