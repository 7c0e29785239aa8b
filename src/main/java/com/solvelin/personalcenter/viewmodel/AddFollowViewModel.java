/*
 * Follows another user in two steps: followUser first asks the model to resolve the entered id
 * into a user id, and only with a non-empty result calls follow with the shared followCallback.
 * That callback's success posts the returned data to followResult. A failure or error in either
 * request posts nothing.
 */
package com.solvelin.personalcenter.viewmodel;

import android.app.Application;

import com.solvelin.base.BaseViewModel;

import unnamed.CollectionUtils;
import unnamed.HttpCallback;
import unnamed.LiveEvent;
import unnamed.PersonalCenterModel;

public class AddFollowViewModel extends BaseViewModel<PersonalCenterModel> {
    public LiveEvent<Object> followResult = new LiveEvent<>();

    public AddFollowViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public PersonalCenterModel createModel() {
        return new PersonalCenterModel(this);
    }

    public void followUser(String uuId, String note) {
        //先查询uuid 是否存在
        model.queryUser(uuId, new HttpCallback<String, Object>() {
            @Override
            public void onSuccess(String userId, String msg) {
                // An empty user id means the lookup found no match, so the follow request is
                // skipped.
                if (CollectionUtils.isEmpty(userId)) {
                    return;
                }

                model.follow(userId, note, followCallback);

            }

            @Override
            public void onFailure(int code, String msg, Object data) {
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Shared by every followUser call; only a success reaches observers of followResult.
     */
    public HttpCallback followCallback = new HttpCallback<Object, Object>() {
        @Override
        public void onSuccess(Object data, String msg) {
            followResult.setValue(data);
        }

        @Override
        public void onFailure(int code, String msg, Object data) {

        }

        @Override
        public void onError(String error) {

        }
    };

}
