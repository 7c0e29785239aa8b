package com.solvelin.personalcenter.viewmodel;

import android.app.Application;

import com.solvelin.base.BaseViewModel;

import unnamed.PersonalCenterModel;

/**
 * Holds no state; onCreate only defers to the base class.
 */
public class MySensorsViewModel extends BaseViewModel<PersonalCenterModel> {

	public MySensorsViewModel(Application application) {
		super(application);
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}
}
