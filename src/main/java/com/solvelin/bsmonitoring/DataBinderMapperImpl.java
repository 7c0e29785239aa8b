/*
 * Maps this module's layout ids and root-view tags to hand-written binding classes for the data
 * binding library. getDataBinder first checks the monitoring fragment's layout through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then scans the LAYOUTS and NAMES pair for the record screens,
 * checks the root tag and builds the binding chosen by array index. getLayoutId does the reverse
 * lookup from tag to id. Layouts belonging to the base module are left to the mapper that
 * collectDependencies returns.
 */
package com.solvelin.bsmonitoring;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.DrugSelectionBinding;
import unnamed.FragmentBsMonitoringBinding;
import unnamed.MotionRecordBinding2;
import unnamed.R;

import static com.solvelin.sisensingcgm.R.layout.*;

/**
 * Data binding mapper of the monitoring module: builds the binding of the monitoring tab from its
 * root view, whose tag is "layout/bsmonitoring_fragment_0" (the tab's cards are bound by it), and of
 * each record screen's layout from its root view, whose tag is "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Value stored for the fragment layout. SparseIntArray.get answers 0 for any other id, and 0
     * never equals 1, so only that one layout takes the fragment branch.
     */
    private static final int LAYOUT_BSMONITORINGFRAGMENT = 1;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsmonitoring_fragment, LAYOUT_BSMONITORINGFRAGMENT);
    }

    /**
     * LAYOUTS and NAMES are parallel arrays: index i of each names the same layout, and the switch
     * in getDataBinder picks the binding by that same index. Adding a screen needs an entry at the
     * same position in both arrays and a case in the switch, because index 10 (medicine) is
     * reached only through default.
     */
    private static final int[] LAYOUTS = {bsmonitoring_activity_diet_record, bsmonitoring_activity_motion_record,
            bsmonitoring_activity_medication_record, bsmonitoring_activity_insulin_record, bsmonitoring_activity_sleep_record,
            bsmonitoring_activity_finger_blood, bsmonitoring_health_status_record, bsmonitoring_activity_md_insulin,
            bsmonitoring_activity_drug_search, bsmonitoring_activity_drug_selection, bsmonitoring_activity_medicine};
    private static final String[] NAMES = {"bsmonitoring_activity_diet_record", "bsmonitoring_activity_motion_record",
            "bsmonitoring_activity_medication_record", "bsmonitoring_activity_insulin_record", "bsmonitoring_activity_sleep_record",
            "bsmonitoring_activity_finger_blood", "bsmonitoring_health_status_record", "bsmonitoring_activity_md_insulin",
            "bsmonitoring_activity_drug_search", "bsmonitoring_activity_drug_selection", "bsmonitoring_activity_medicine"};

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Lets the data binding library also consult the base module's mapper, so layouts declared
        // there are bound without being listed here.
        result.add(new com.solvelin.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown id, so only the fragment's own layout id
        // gets past this check.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) == LAYOUT_BSMONITORINGFRAGMENT) {
            if ("layout/bsmonitoring_fragment_0".equals(view.getTag())) {
                return new FragmentBsMonitoringBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for bsmonitoring_fragment is invalid. Received: " + view.getTag());
        }
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] != layoutId) {
                continue;
            }
            // A known layout id with the wrong tag throws instead of returning null. A view
            // inflated from a different file is reported rather than bound with the wrong binding.
            if (!("layout/" + NAMES[i] + "_0").equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + view.getTag());
            }
            // For example, the drug search layout id matches LAYOUTS[8], so i is 8 and a
            // DrugSearchBinding is built.
            switch (i) {
                case 0: return new DietRecordBinding(component, view);
                case 1: return new MotionRecordBinding2(component, view);
                case 2: return new MedicationRecordBinding(component, view);
                case 3: return new InsulinRecordBinding(component, view);
                case 4: return new SleepRecordBinding(component, view);
                case 5: return new FingerBloodRecordBinding(component, view);
                case 6: return new HealthStatusRecordBinding(component, view);
                case 7: return new MdAndInsulinBinding(component, view);
                case 8: return new DrugSearchBinding(component, view);
                case 9: return new DrugSelectionBinding(component, view);
                default: return new MedicineBinding(component, view);
            }
        }
        // The id is not one of this module's layouts; a null return leaves it to other mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of this module's layouts is handled as a multi-root layout, so this always answers
        // null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // For example, "layout/bsmonitoring_activity_medicine_0" matches NAMES[10] and returns
        // LAYOUTS[10]. An unknown or null tag falls through to 0.
        if ("layout/bsmonitoring_fragment_0".equals(tag)) {
            return R.layout.bsmonitoring_fragment;
        }
        for (int i = 0; i < NAMES.length; i++) {
            if (("layout/" + NAMES[i] + "_0").equals(tag)) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
