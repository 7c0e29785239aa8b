/*
 * Adds nothing beyond the constructor; all behavior comes from BaseViewModel, with
 * PersonalCenterModel as its model type.
 */
package com.solvelin.personalcenter.viewmodel;

import android.app.Application;

import com.solvelin.base.BaseViewModel;

import unnamed.PersonalCenterModel;

public class LifeEventsViewModel extends BaseViewModel<PersonalCenterModel> {

    public LifeEventsViewModel(Application application) {
        super(application);
    }

}
