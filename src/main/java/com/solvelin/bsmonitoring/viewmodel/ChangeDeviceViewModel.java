/*
 * Fetches the current user's device list from the repository as soon as the view model is created
 * and publishes it through the devices event; an empty result publishes nothing, so observers keep
 * whatever they last received.
 */
package com.solvelin.bsmonitoring.viewmodel;

import android.app.Application;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.Device.DeviceEntity;

import java.util.List;

import unnamed.ActionRepository;
import unnamed.ChartConfig;
import unnamed.CollectionUtils;
import unnamed.LiveEvent;
import unnamed.ResultCallback;

public class ChangeDeviceViewModel extends BaseViewModel<ActionRepository> {
    public LiveEvent<List<DeviceEntity>> devices = new LiveEvent<>();

    public ChangeDeviceViewModel(Application application) {
        super(application);
    }

    @Override
    public ActionRepository createModel() {
        return new ActionRepository(this);
    }

    /**
     * The user id is read from ChartConfig at call time, so a later call queries whichever user is
     * current then.
     */
    public final void loadDevices() {
        model.getDevices(ChartConfig.getUserId(), new ResultCallback<List<DeviceEntity>>() {
            @Override
            public void response(List<DeviceEntity> response) {
                if (CollectionUtils.isEmpty(response)) {
                    return;
                }

                devices.post(response);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadDevices();
    }
}
