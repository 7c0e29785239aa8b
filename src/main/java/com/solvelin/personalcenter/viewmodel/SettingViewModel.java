/*
 * Supplies the settings screen with the app version, an app update check, the current device's
 * status and a confirm-then-call flow for customer service. Version fields are filled once in
 * onCreate. The update and status checks post to their LiveEvents only when their callbacks
 * deliver a result.
 */
package com.solvelin.personalcenter.viewmodel;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.XPopup;
import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.Device.DeviceManager;
import com.solvelin.common.entity.personalcenter.AppUpdateEntity;

import io.reactivex.functions.Consumer;
import unnamed.CollectionUtils;
import unnamed.LiveEvent;
import androidx.databinding.ObservableField;
import unnamed.PermissionRequest;
import unnamed.PersonalCenterModel;
import unnamed.ResponseCallback;
import unnamed.ResultCallback;
import unnamed.StringResources4;

public class SettingViewModel extends BaseViewModel<PersonalCenterModel> {
	public ObservableField<String> majorVersion = new ObservableField<>();
	public ObservableField<String> versionName = new ObservableField<>();
	public LiveEvent<AppUpdateEntity> appUpdate = new LiveEvent<>();
	public LiveEvent<Integer> deviceStatus = new LiveEvent<>();

	public SettingViewModel(Application application) {
		super(application);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Any exception while reading or splitting the version is swallowed, leaving both fields
		// unset.
		try {
			String version = com.blankj.utilcode.util.AppUtils.getAppVersionName();
			if (CollectionUtils.isNotEmptyText(version)) {
				versionName.set(version);
				// The major version is the text before the first dot: "2.3.1" gives "2", and a
				// name with no dot is used whole.
				majorVersion.set(version.split("\\.")[0]);
			}
		} catch (Exception e) {
		}
	}

	@Override
	public PersonalCenterModel createModel() {
		return new PersonalCenterModel(this);
	}

	public void checkAppUpdate(int versionCode) {
		model.checkAppUpdate(versionCode, new ResponseCallback<AppUpdateEntity, Object>() {
			@Override
			public void onSuccess(AppUpdateEntity entity, String msg) {
				if (entity == null) {
					return;
				}
				appUpdate.post(entity);
			}

			@Override
			public void onFailure(int errorCode, String msg, Object data) {

			}

			@Override
			public void onError(String msg) {

			}
		});
	}

	public void checkDeviceStatus() {
		// Without a current device in DeviceManager no request is made; otherwise the device name,
		// not its id, identifies it to the model.
		if (DeviceManager.getInstance().getDeviceEntity() == null) {
			return;
		}
		model.getDeviceStatus(DeviceManager.getInstance().getDeviceEntity().getDeviceName(), new ResultCallback<Integer>() {
			@Override
			public void response(Integer result) {
				deviceStatus.post(result);
			}
		});
	}

	public void callCustomerService(Context context) {
		new XPopup.Builder(context).asConfirm(getTypedApplication().getString(StringResources4.personalcenter_custom_service_phone), "000-0000000", "", getTypedApplication().getString(StringResources4.personalcenter_confirm_dial), new OnConfirmListener() {
			@Override
			public void onConfirm() {
				// The context is cast to FragmentActivity here, so callers must pass an activity
				// of that type or the confirm tap throws ClassCastException.
				PermissionRequest permissionRequest = new PermissionRequest((FragmentActivity) context);
				permissionRequest.request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
					@Override
					public void accept(Boolean aBoolean) throws Exception {
						// ACTION_CALL starts the call directly, which is why CALL_PHONE is
						// requested first; a denied permission does nothing.
						if (aBoolean) {
							Intent call = new Intent(Intent.ACTION_CALL);
							call.setData(Uri.parse("tel:000-0000000"));
							context.startActivity(call);
						}
					}
				});
			}
		}, null, true).show();
	}
}
