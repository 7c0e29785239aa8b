/*
 * Fills the health record rows from ChartConfig's cached profile. init ties each of three view
 * model text fields to a TextView through show, so later sets, made here or in the dictionary
 * callback, update the screen. The diabetes type is mapped to a label from an array resource, and
 * the course of disease is shown as stored. The treatment values become labels through a
 * dictionary request. Row taps go to the view model, whose clickEvent opens the profile editor.
 */
package com.solvelin.personalcenter.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.common.entity.personalcenter.DictTypeEntity;
import com.solvelin.common.entity.personalcenter.PersonalInfoEntity;
import com.solvelin.personalcenter.viewmodel.HealthRecordsViewModel;

import java.util.ArrayList;
import java.util.List;

import cn.com.titlebar.widget.TitleBar;
import unnamed.ArrayResourceIds;
import unnamed.BR;
import unnamed.ChartConfig;
import unnamed.HealthRecordsBinding;
import unnamed.HttpCallback;
import unnamed.LayoutIds2;
import unnamed.PersonalCenterModel;
import unnamed.R;

/**
 * The user's health record from the cached profile: diabetes type, course of disease since, and
 * treatment; a tap on a row opens the profile editor.
 */
@Route(path = "/personal/center/health/records")
public class HealthRecordsActivity extends BaseActivity<HealthRecordsBinding, HealthRecordsViewModel> {

    @Override
    public int getLayoutId() {
        return LayoutIds2.personalcenter_activity_health_records;
    }

    @Override
    public int getBindingVariableId() {
        return BR._all;
    }

    @Override
    public void init() {
        super.init();
        TitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnTitleBarClickListener((v, action, extra) -> {
            if (action == TitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // All three rows share one handler in the view model.
        for (int id : new int[]{R.id.rl_use_type, R.id.rl_course_of_disease, R.id.rl_treatment_methods}) {
            findViewById(id).setOnClickListener(viewModel::onItemClick);
        }
        // show runs before the values are set below, so the callbacks it registers are what put
        // the profile values on screen.
        show(viewModel.useType, R.id.tv_use_type);
        show(viewModel.courseOfDiseaseText, R.id.tv_course_of_disease);
        show(viewModel.treatmentMethodsText, R.id.tv_treatment_methods);
        // With no cached profile, the rows keep the view model's initial values.
        PersonalInfoEntity info = ChartConfig.getPersonalInfo();
        if (info != null) {
            String[] types = getResources().getStringArray(ArrayResourceIds.common_tnb_type);
            // the same drType to label mapping as the profile editor; a type not given shows nothing
            Integer drType = info.getDrType();
            if (drType != null) {
                // Worked examples: drType 1 or 5 gives index 0, 2 or 6 gives 1, 4 gives 2, 3 gives
                // 3 and 0 gives 4. Any other value gives 5, so the array needs at least six
                // labels.
                int index = drType == 0 ? 4 : drType == 3 ? 3 : drType == 1 || drType == 5 ? 0
                        : drType == 2 || drType == 6 ? 1 : drType == 4 ? 2 : 5;
                viewModel.useType.set(types[index]);
            }
            // A null course of disease shows as empty text.
            viewModel.courseOfDiseaseText.set(info.getCourseOfDisease() == null ? "" : info.getCourseOfDisease());
            if (info.getTreatmentInfo() != null && info.getTreatmentInfo().getTreatmentMethod() != null) {
                showTreatmentLabels(info.getTreatmentInfo().getTreatmentMethod());
            }
        }
    }

    /** The treatment's dictionary values ("3,4") shown as the dictionary's labels, as the profile editor shows them. */
    private void showTreatmentLabels(String values) {
        // The treatment_method dictionary is fetched on each call; failure and error leave the
        // treatment row as it was.
        new PersonalCenterModel(viewModel).getDictOptions("treatment_method", new HttpCallback<List<DictTypeEntity>, Object>() {
            @Override
            public void onSuccess(List<DictTypeEntity> options, String msg) {
                List<String> labels = new ArrayList<>();
                // For "3,4", labels are added in the order of the values. Each value adds every
                // option whose dictValue equals it exactly, and a value with no matching option is
                // dropped.
                for (String value : values.split(",")) {
                    for (DictTypeEntity option : options) {
                        if (value.equals(option.getDictValue())) {
                            labels.add(option.getDictLabel());
                        }
                    }
                }
                // The labels are joined with commas, mirroring the input format.
                viewModel.treatmentMethodsText.set(TextUtils.join(",", labels));
            }

            @Override
            public void onFailure(int code, String msg, Object data) {
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    @Override
    public void afterInit() {
        // Every row leads to the same editor; the emitted row value is not used.
        viewModel.clickEvent.observe(this, row -> ARouter.getInstance().build("/personal/center/data/edit").navigation(this));
    }

    /**
     * Sets the text once now, then again on each change of the field, so the view follows the
     * field without data binding.
     */
    private void show(final ObservableField<String> field, int textViewId) {
        final TextView text = findViewById(textViewId);
        text.setText(field.get());
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                text.setText(field.get());
            }
        });
    }
}
