package com.solvelin.personalcenter.viewmodel;

import android.app.Application;

import com.solvelin.base.BaseViewModel;

import unnamed.PersonalCenterModel;

/**
 * Keeps no state of its own and only defers to the base class.
 */
public class EventsRecordViewModel extends BaseViewModel<PersonalCenterModel> {
    public EventsRecordViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
