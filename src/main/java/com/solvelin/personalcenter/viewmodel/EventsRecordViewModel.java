/*
 * Fetches the user's records of one type through PersonalCenterModel and posts the list on records
 * for the view to observe; failures and errors are shown through showError.
 */
package com.solvelin.personalcenter.viewmodel;

import android.app.Application;

import com.solvelin.base.BaseViewModel;

import unnamed.PersonalCenterModel;
import unnamed.LiveEvent;
import unnamed.ResponseCallback;
import com.solvelin.common.entity.personalcenter.LifeEventEntity;
import java.util.List;

public class EventsRecordViewModel extends BaseViewModel<PersonalCenterModel> {
    public EventsRecordViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    // ---- the records of one type (lib1) ----

    public LiveEvent<List<LifeEventEntity.RecordsDTO>> records = new LiveEvent<>();

    @Override
    public PersonalCenterModel createModel() {
        return new PersonalCenterModel(this);
    }

    /** The user's records of this type (1..7), newest first. */
    public void loadRecords(int type) {
        // The type is passed along with the fixed arguments 1 and 200, so a call never asks for
        // more than that fixed request shape.
        model.getLifeEvents(type, 1, 200, new ResponseCallback<LifeEventEntity, Object>() {
            @Override
            public void onSuccess(LifeEventEntity result, String msg) {
                // Each success posts the response's record list as it is, with no merging with
                // earlier results.
                records.post(result.getRecords());
            }

            @Override
            public void onFailure(int code, String msg, Object extra) {
                // Both failure paths show only the message; records is left as it was.
                showError(msg);
            }

            @Override
            public void onError(String msg) {
                showError(msg);
            }
        });
    }
}
