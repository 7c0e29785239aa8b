/*
 * Reloads the saved alarm clocks through the model on every resume and posts them to alarmClocks
 * for the screen.
 */
package com.solvelin.personalcenter.viewmodel;

import android.app.Application;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.clcok.ClockEntity;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.LiveEvent;
import unnamed.PersonalCenterModel;
import unnamed.ResultCallback;

public class AlarmClockReminderViewModel extends BaseViewModel<PersonalCenterModel> {
    public LiveEvent<List<ClockEntity>> alarmClocks = new LiveEvent<>();
    public AlarmClockReminderViewModel(Application application) {
        super(application);
    }

    @Override
    public PersonalCenterModel createModel() {
        return new PersonalCenterModel(this);
    }



    @Override
    public void onResume() {
        super.onResume();

        model.loadAlarmClocks(new ResultCallback<List<ClockEntity>>() {
            @Override
            public void response(List<ClockEntity> clockEntities) {
                // A null or empty result posts nothing, so observers keep the list they last
                // received.
                if (CollectionUtils.isEmpty(clockEntities)) {
                    return;
                }
                alarmClocks.setValue(clockEntities);
            }
        });
    }
}
