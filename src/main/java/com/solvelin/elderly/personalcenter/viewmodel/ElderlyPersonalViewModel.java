/*
 * Loads the data for the elderly personal center screen. On every resume it requests the profile
 * and the follow list and publishes each result through its LiveEvent for the view to observe. A
 * non-null profile is also stored in ChartConfig. Failures and errors are ignored, so observers
 * receive no new value.
 */
package com.solvelin.elderly.personalcenter.viewmodel;

import android.app.Application;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.personalcenter.MyFollowListEntity;
import com.solvelin.common.entity.personalcenter.PersonalInfoEntity;

import unnamed.ChartConfig;
import unnamed.ElderlyModel;
import unnamed.HttpCallback;
import unnamed.LiveEvent;
import androidx.databinding.ObservableField;

public class ElderlyPersonalViewModel extends BaseViewModel<ElderlyModel>{

    public LiveEvent<PersonalInfoEntity> personalInfo = new LiveEvent<>();
    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();

    public LiveEvent<MyFollowListEntity> followList = new LiveEvent<>();


    @Override
    public ElderlyModel createModel() {
        return new ElderlyModel(this);
    }

    public ElderlyPersonalViewModel(Application application) {
        super(application);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes true, the same flag the edit screen passes when it fetches the profile.
        loadPersonalInfo(true);
        loadFollowList();
    }

    public final void loadFollowList() {
        // Sends the fixed arguments 1 and 200, so each resume repeats the same request.
        model.fetchFollowList(1, 200, new HttpCallback<MyFollowListEntity, Object>() {

            @Override
            public void onSuccess(MyFollowListEntity myFollowListEntity, String s) {
                followList.setValue(myFollowListEntity);
            }

            @Override
            public void onFailure(int i, String s, Object o) {

            }

            @Override
            public void onError(String s) {

            }

        });
    }

    public final void loadPersonalInfo(boolean isElderly) {
        model.fetchPersonalInfo(isElderly, new HttpCallback<PersonalInfoEntity, Object>() {

            @Override
            public void onSuccess(PersonalInfoEntity personalInfoEntity, String s) {
                // A null profile is neither cached nor published, so observers keep their last
                // value.
                if (personalInfoEntity!=null){
                    ChartConfig.setPersonalInfo(personalInfoEntity);
                    personalInfo.setValue(personalInfoEntity);
                }
            }

            @Override
            public void onFailure(int i, String s, Object o) {

            }

            @Override
            public void onError(String s) {

            }

        });
    }

}
