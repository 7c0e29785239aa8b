/*
 * Holds the texts shown for use type, course of disease and treatment method, and turns taps on
 * their rows into click codes that the screen observes.
 */
package com.solvelin.personalcenter.viewmodel;

import android.app.Application;
import android.view.View;

import com.solvelin.base.BaseViewModel;

import unnamed.IdRes2;
import unnamed.LiveEvent;
import androidx.databinding.ObservableField;
import unnamed.PersonalCenterModel;

public class HealthRecordsViewModel extends BaseViewModel<PersonalCenterModel> {
    public ObservableField<String> useType=new ObservableField<>("");
    /*病程*/
    public ObservableField<String> courseOfDiseaseText=new ObservableField<>("");
    /*治疗方案*/
    public ObservableField<String> treatmentMethodsText=new ObservableField<>("");
    public LiveEvent<Integer> clickEvent=new LiveEvent<>();
    public HealthRecordsViewModel(Application application) {
        super(application);
    }

    /**
     * Posts 1 for the use-type row, 2 for course of disease and 3 for treatment methods; any other
     * view id is ignored.
     */
    public void onItemClick(View view) {
        if (view.getId()==IdRes2.rl_use_type){
            clickEvent.postValue(1);
        }else if (view.getId()==IdRes2.rl_course_of_disease){
            clickEvent.postValue(2);
        }else if (view.getId()==IdRes2.rl_treatment_methods){
            clickEvent.postValue(3);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
