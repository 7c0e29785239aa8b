/*
 * View model with no state of its own; onCreate only defers to BaseViewModel, and it does not
 * override createModel.
 */
package com.solvelin.bsmonitoring.viewmodel;

import android.app.Application;

import com.solvelin.base.BaseViewModel;

import unnamed.ActionRepository;

public class SensorConnectionStatusViewModel extends BaseViewModel<ActionRepository> {

    public SensorConnectionStatusViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
