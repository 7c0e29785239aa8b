/*
 * Fetches the family list as a raw string and passes it to observers through familyResult.
 */
package com.solvelin.personalcenter.viewmodel;

import android.app.Application;

import com.solvelin.base.BaseViewModel;

import unnamed.HttpCallback;
import unnamed.LiveEvent;
import unnamed.PersonalCenterModel;

public class FriendsAndFamilyViewModel extends BaseViewModel<PersonalCenterModel> {
    public LiveEvent<String> familyResult=new LiveEvent<>();
    public FriendsAndFamilyViewModel(Application application) {
        super(application);
    }

    @Override
    public PersonalCenterModel createModel() {
        return new PersonalCenterModel(this);
    }


    /**
     * Every outcome posts a value: the response string on success and an empty string on failure
     * or error. Observers therefore cannot tell an empty successful reply from a failed request.
     */
    public void loadFriends(){
        model.getFamilyList(new HttpCallback<String, Object>() {
            @Override
            public void onSuccess(String result, String msg) {
                familyResult.postValue(result);
            }

            @Override
            public void onFailure(int statusCode, String msg, Object data) {
                familyResult.postValue("");
            }

            @Override
            public void onError(String message) {
                familyResult.postValue("");
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
