/*
 * Backs the personal center page. Every onResume reloads the personal info and the follow list
 * through PersonalCenterModel and posts each successful result on its LiveEvent. Personal info is
 * also saved through ChartConfig before it is posted. The three ObservableField string fields are
 * public and are not written anywhere in this class.
 */
package com.solvelin.personalcenter.viewmodel;

import android.app.Application;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.personalcenter.MyFollowListEntity;
import com.solvelin.common.entity.personalcenter.PersonalInfoEntity;

import unnamed.ChartConfig;
import unnamed.LiveEvent;
import androidx.databinding.ObservableField;
import unnamed.PersonalCenterModel;
import unnamed.ResponseCallback;

public class PersonalCenterViewModel extends BaseViewModel<PersonalCenterModel> {
	public LiveEvent<PersonalInfoEntity> personalInfo = new LiveEvent<>();
	public ObservableField<String> messageEvent = new ObservableField<>();
	public ObservableField<String> hintEvent = new ObservableField<>();
	public LiveEvent<MyFollowListEntity> myFollows = new LiveEvent<>();
	public ObservableField<String> tipEvent = new ObservableField<>();

	public PersonalCenterViewModel(Application application) {
		super(application);
	}

	@Override
	public PersonalCenterModel createModel() {
		return new PersonalCenterModel(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Passes showTip as true on every resume. Personal info is requested before follows, but
		// the two responses may arrive in either order.
		loadPersonalInfo(true);
		loadFollows();
	}

	public final void loadFollows() {
		// The fixed arguments 1 and 200 go to getFollowList each time, and failures or errors
		// leave myFollows unchanged.
		model.getFollowList(1, 200, new ResponseCallback<MyFollowListEntity, Object>() {
			@Override
			public void onSuccess(MyFollowListEntity entity, String msg) {
				myFollows.post(entity);
			}

			@Override
			public void onFailure(int errorCode, String msg, Object data) {

			}

			@Override
			public void onError(String msg) {

			}
		});
	}

	public final void loadPersonalInfo(boolean showTip) {
		model.getPersonalInfo(showTip, new ResponseCallback<PersonalInfoEntity, Object>() {
			@Override
			public void onSuccess(PersonalInfoEntity entity, String msg) {
				// A null entity is ignored. Otherwise it is saved through ChartConfig before
				// it is emitted, so observers can rely on the saved copy already being current.
				if (entity != null) {
					ChartConfig.setPersonalInfo(entity);
					personalInfo.post(entity);
				}
			}

			@Override
			public void onFailure(int errorCode, String msg, Object data) {

			}

			@Override
			public void onError(String msg) {

			}
		});
	}
}
