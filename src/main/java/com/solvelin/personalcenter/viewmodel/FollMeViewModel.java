/*
 * Loads the user's follow list in a single request and updates one follow relationship, reporting
 * both outcomes through LiveEvents for the screen to observe.
 */
package com.solvelin.personalcenter.viewmodel;

import android.app.Application;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.personalcenter.MyFollowListEntity;
import com.solvelin.personalcenter.entity.UpdateFollowRequestBean;

import unnamed.HttpCallback;
import unnamed.LiveEvent;
import unnamed.PersonalCenterModel;

public class FollMeViewModel extends BaseViewModel<PersonalCenterModel>{
    public LiveEvent<MyFollowListEntity>followListLiveEvent=new LiveEvent<>();
    public LiveEvent<Integer>updateResult=new LiveEvent<>();
    public FollMeViewModel(Application application) {
        super(application);
    }

    @Override
    public PersonalCenterModel createModel() {
        return new PersonalCenterModel(this);
    }
    /**
     * Requests only page 1 with a page size of 200, so entries beyond the first 200 are not
     * fetched here. Failures and errors post nothing.
     */
    public void loadFollowList(){
        model.getFollowList(1, 200, new HttpCallback<MyFollowListEntity, Object>() {
            @Override
            public void onSuccess(MyFollowListEntity result, String msg) {
                followListLiveEvent.postValue(result);
            }

            @Override
            public void onFailure(int statusCode, String msg, Object data) {

            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Posts 0 when the update succeeds and -1 on either a failure response or an error, so
     * observers only need to tell these two codes apart.
     */
    public void updateFollow(String id, UpdateFollowRequestBean requestBean){
        model.updateFollowRelation(id, requestBean, new HttpCallback<Object, Object>() {
            @Override
            public void onSuccess(Object result, String msg) {
                updateResult.postValue(0);
            }

            @Override
            public void onFailure(int statusCode, String msg, Object data) {
                updateResult.postValue(-1);
            }

            @Override
            public void onError(String message) {
                updateResult.postValue(-1);
            }
        });
    }

}
