/*
 * Asks the wear engine's DeviceClient, obtained from HiWear for the given context, for the bonded
 * devices and posts the list on bondedDevices when the task succeeds. Unlike the other view models
 * here, it uses the raw BaseViewModel type with no PersonalCenterModel.
 */
package com.solvelin.personalcenter.viewmodel;

import android.app.Application;
import android.content.Context;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.wearengine.HiWear;
import com.huawei.wearengine.device.Device;
import com.huawei.wearengine.device.DeviceClient;
import com.solvelin.base.BaseViewModel;

import java.util.List;

import unnamed.LiveEvent;

public class MyWatchViewModel extends BaseViewModel {
	public LiveEvent<List<Device>> bondedDevices = new LiveEvent<>();

	public MyWatchViewModel(Application application) {
		super(application);
	}

	public void loadBondedWatches(Context context) {
		DeviceClient deviceClient = HiWear.getDeviceClient(context);
		Task<List<Device>> task = deviceClient.getBondedDevices();
		task.addOnSuccessListener(new OnSuccessListener<List<Device>>() {
			@Override
			public void onSuccess(List<Device> devices) {
				bondedDevices.post(devices);
			}
		}).addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(Exception e) {

			}
		});
	}
}
