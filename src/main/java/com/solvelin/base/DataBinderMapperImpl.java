package com.solvelin.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingMapper;
import unnamed.DataBindingComponent;

/**
 * Resolves data-binding classes for this module and chains to the base adapters mapper.
 */
public class DataBinderMapperImpl extends BindingMapper {
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

    @Override
    public List<BindingMapper> collectDependencies() {
        ArrayList<BindingMapper> list = new ArrayList<BindingMapper>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding bindView(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray returns 0 for unknown ids, so the tag check applies only to mapped
        // layouts.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if (localizedLayoutId > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding bindViews(DataBindingComponent component, View[] views, int layoutId) {
        // An empty or null view array yields no binding instead of an index error.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if (localizedLayoutId > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
