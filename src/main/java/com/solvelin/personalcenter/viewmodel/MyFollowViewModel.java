/*
 * Holds the follows event, which screens observe for a MyFollowListEntity, with
 * PersonalCenterModel as its model; no code in this class requests data or posts to the event.
 */
package com.solvelin.personalcenter.viewmodel;

import android.app.Application;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.personalcenter.MyFollowListEntity;

import unnamed.LiveEvent;
import unnamed.PersonalCenterModel;

public class MyFollowViewModel extends BaseViewModel<PersonalCenterModel> {
	public LiveEvent<MyFollowListEntity> follows = new LiveEvent<>();

	public MyFollowViewModel(Application application) {
		super(application);
	}

	@Override
	public PersonalCenterModel createModel() {
		return new PersonalCenterModel(this);
	}
}
