/*
 * Maps layout resource ids to data-binding classes. A static table turns each known layout id into
 * a local code. getDataBinder checks that the inflated root has a tag and picks a binding class
 * from that code. Layouts not in the table are left to the mappers returned by
 * collectDependencies.
 */
package com.solvelin.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;


public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(5);
    private static final int LAYOUT_LAUNCHERACTIVITYMAIN = 1;
    /** Screens whose layouts bind nothing (PlainBinding). */
    private static final int LAYOUT_PLAIN = 2;

    static {
        layoutIdLookup.put(unnamed.R.layout.launcher_activity_main, LAYOUT_LAUNCHERACTIVITYMAIN);
        layoutIdLookup.put(unnamed.R.layout.bsmonitoring_activity_message_center, LAYOUT_PLAIN);
        layoutIdLookup.put(unnamed.R.layout.bsmonitoring_activity_chart_extend, LAYOUT_PLAIN);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id that is not in the table, so 0 means unknown and
        // the local codes start at 1.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if (localizedLayoutId > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The launcher layout also needs this exact tag text; with any other tag the method
            // returns null. The plain layouts only need some tag.
            if (localizedLayoutId == LAYOUT_LAUNCHERACTIVITYMAIN && "layout/launcher_activity_main_0".equals(view.getTag())) {
                return new unnamed.TabsActivityBinding(component, view);
            }
            if (localizedLayoutId == LAYOUT_PLAIN) {
                return new unnamed.PlainBinding(component, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null. After the tag check, this variant returns null for
        // every layout.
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

  /**
   * Layout ids are not looked up by tag in this app.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
