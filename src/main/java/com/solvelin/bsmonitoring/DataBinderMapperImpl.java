package com.solvelin.bsmonitoring;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentBsMonitoringBinding;
import unnamed.R;

/**
 * Data binding mapper of the monitoring module: builds the binding of the monitoring tab from its
 * root view, whose tag is "layout/bsmonitoring_fragment_0" (the tab's cards are bound by it).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_BSMONITORINGFRAGMENT = 1;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsmonitoring_fragment, LAYOUT_BSMONITORINGFRAGMENT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.solvelin.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) == LAYOUT_BSMONITORINGFRAGMENT) {
            if ("layout/bsmonitoring_fragment_0".equals(view.getTag())) {
                return new FragmentBsMonitoringBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for bsmonitoring_fragment is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/bsmonitoring_fragment_0".equals(tag) ? R.layout.bsmonitoring_fragment : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
