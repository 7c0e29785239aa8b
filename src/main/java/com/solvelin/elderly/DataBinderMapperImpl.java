/*
 * Maps this module's layout resource ids to generated data binding classes and builds the binding
 * for an inflated view. A static SparseIntArray translates each layout id into a local constant
 * from 1 to 14. getDataBinder switches on that constant and checks the root view's tag before
 * constructing the binding. Layouts not in the table yield null, and collectDependencies names the
 * mappers of the libraries this module's bindings rely on.
 */
package com.solvelin.elderly;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutIds;
import unnamed.ElderlyBsMonitoringChild3Binding;
import unnamed.ElderlyBsMonitoringChild4Binding;
import unnamed.ElderlyChartExtentBinding;
import unnamed.ElderlyDailyBsBinding;
import unnamed.ElderlyPersonalDataEditBinding;
import unnamed.ElderlyDailyBsChild1Binding;
import unnamed.ElderlyReportBinding;
import unnamed.ElderlyDailyBsChild2Binding;
import unnamed.ElderlyToggleBinding;
import unnamed.ElderlyPersonalBinding;
import unnamed.ElderlyViewReportBinding;
import unnamed.ElderlyMainActivityBinding;
import unnamed.ElderlyBsMonitoringBinding;
import unnamed.ElderlyBsMonitoringChild1Binding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for absent keys, and 0 is what
   * marks a layout as not owned here.
   */
  private static final int LAYOUT_ELDERLYACTIVITYCHARTEXTENT = 1;

  private static final int LAYOUT_ELDERLYACTIVITYPERSONALDATAEDIT = 2;

  private static final int LAYOUT_ELDERLYACTIVITYREPORT = 3;

  private static final int LAYOUT_ELDERLYACTIVITYTOGGLE = 4;

  private static final int LAYOUT_ELDERLYACTIVITYVIEWREPORT = 5;

  private static final int LAYOUT_ELDERLYFRAGMENTBSMONITORING = 6;

  private static final int LAYOUT_ELDERLYFRAGMENTBSMONITORINGCHILD1 = 7;

  private static final int LAYOUT_ELDERLYFRAGMENTBSMONITORINGCHILD3 = 8;

  private static final int LAYOUT_ELDERLYFRAGMENTBSMONITORINGCHILD4 = 9;

  private static final int LAYOUT_ELDERLYFRAGMENTDAILYBS = 10;

  private static final int LAYOUT_ELDERLYFRAGMENTDAILYBSCHILD1 = 11;

  private static final int LAYOUT_ELDERLYFRAGMENTDAILYBSCHILD2 = 12;

  private static final int LAYOUT_ELDERLYFRAGMENTPERSONAL = 13;

  private static final int LAYOUT_ELDERLYMAINACTIVITY = 14;

  /**
   * The initial capacity matches the 14 entries put in the static block below. Each layout id must
   * appear only once, because a second put for the same key replaces the first.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Adding a layout takes three steps: a new constant above, a put here, and a matching case in
    // getDataBinder. A put without a case makes getDataBinder fall through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elderly_activity_chart_extent, LAYOUT_ELDERLYACTIVITYCHARTEXTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elderly_activity_personal_data_edit, LAYOUT_ELDERLYACTIVITYPERSONALDATAEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elderly_activity_report, LAYOUT_ELDERLYACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elderly_activity_toggle, LAYOUT_ELDERLYACTIVITYTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elderly_activity_view_report, LAYOUT_ELDERLYACTIVITYVIEWREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elderly_fragment_bsmonitoring, LAYOUT_ELDERLYFRAGMENTBSMONITORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elderly_fragment_bsmonitoring_child1, LAYOUT_ELDERLYFRAGMENTBSMONITORINGCHILD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elderly_fragment_bsmonitoring_child3, LAYOUT_ELDERLYFRAGMENTBSMONITORINGCHILD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elderly_fragment_bsmonitoring_child4, LAYOUT_ELDERLYFRAGMENTBSMONITORINGCHILD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elderly_fragment_dailybs, LAYOUT_ELDERLYFRAGMENTDAILYBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elderly_fragment_dailybs_child1, LAYOUT_ELDERLYFRAGMENTDAILYBSCHILD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elderly_fragment_dailybs_child2, LAYOUT_ELDERLYFRAGMENTDAILYBSCHILD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elderly_fragment_personal, LAYOUT_ELDERLYFRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.elderly_main_activity, LAYOUT_ELDERLYMAINACTIVITY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added, which the data binding runtime can consult for
    // layouts this mapper does not own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solvelin.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Absent ids read as 0, so only layouts registered in the static block pass this check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a layout variant, so it throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ELDERLYACTIVITYCHARTEXTENT: {
          // The expected tag is layout/<name>_0, the only variant accepted for each layout. Any
          // other tag throws, and the message shows the tag that was received.
          if("layout/elderly_activity_chart_extent_0".equals(tag)) {
            return new ElderlyChartExtentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for elderly_activity_chart_extent is invalid. Received: " + tag);
        }
        case  LAYOUT_ELDERLYACTIVITYPERSONALDATAEDIT: {
          if("layout/elderly_activity_personal_data_edit_0".equals(tag)) {
            return new ElderlyPersonalDataEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for elderly_activity_personal_data_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ELDERLYACTIVITYREPORT: {
          if("layout/elderly_activity_report_0".equals(tag)) {
            return new ElderlyReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for elderly_activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ELDERLYACTIVITYTOGGLE: {
          if("layout/elderly_activity_toggle_0".equals(tag)) {
            return new ElderlyToggleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for elderly_activity_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_ELDERLYACTIVITYVIEWREPORT: {
          if("layout/elderly_activity_view_report_0".equals(tag)) {
            return new ElderlyViewReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for elderly_activity_view_report is invalid. Received: " + tag);
        }
        // Same tag check as the cases above, applied to the monitoring fragment layout.
        case  LAYOUT_ELDERLYFRAGMENTBSMONITORING: {
          if("layout/elderly_fragment_bsmonitoring_0".equals(tag)) {
            return new ElderlyBsMonitoringBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for elderly_fragment_bsmonitoring is invalid. Received: " + tag);
        }
        case  LAYOUT_ELDERLYFRAGMENTBSMONITORINGCHILD1: {
          if("layout/elderly_fragment_bsmonitoring_child1_0".equals(tag)) {
            return new ElderlyBsMonitoringChild1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for elderly_fragment_bsmonitoring_child1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ELDERLYFRAGMENTBSMONITORINGCHILD3: {
          if("layout/elderly_fragment_bsmonitoring_child3_0".equals(tag)) {
            return new ElderlyBsMonitoringChild3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for elderly_fragment_bsmonitoring_child3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ELDERLYFRAGMENTBSMONITORINGCHILD4: {
          if("layout/elderly_fragment_bsmonitoring_child4_0".equals(tag)) {
            return new ElderlyBsMonitoringChild4Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for elderly_fragment_bsmonitoring_child4 is invalid. Received: " + tag);
        }
        // Same tag check, applied to the daily fragment layout; its two child layouts follow the
        // same pattern.
        case  LAYOUT_ELDERLYFRAGMENTDAILYBS: {
          if("layout/elderly_fragment_dailybs_0".equals(tag)) {
            return new ElderlyDailyBsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for elderly_fragment_dailybs is invalid. Received: " + tag);
        }
        case  LAYOUT_ELDERLYFRAGMENTDAILYBSCHILD1: {
          if("layout/elderly_fragment_dailybs_child1_0".equals(tag)) {
            return new ElderlyDailyBsChild1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for elderly_fragment_dailybs_child1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ELDERLYFRAGMENTDAILYBSCHILD2: {
          if("layout/elderly_fragment_dailybs_child2_0".equals(tag)) {
            return new ElderlyDailyBsChild2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for elderly_fragment_dailybs_child2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ELDERLYFRAGMENTPERSONAL: {
          if("layout/elderly_fragment_personal_0".equals(tag)) {
            return new ElderlyPersonalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for elderly_fragment_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ELDERLYMAINACTIVITY: {
          if("layout/elderly_main_activity_0".equals(tag)) {
            return new ElderlyMainActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for elderly_main_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unregistered layouts, since a registered layout always either returns or
    // throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts registered here. Whether or not
      // the check passes, the method returns null, so no binding is built from a view array.
      final Object tag = views[0].getTag();
      if(tag == null) {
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
    // No binding-variable names are exposed, so every id maps to null.
    return null;
  }
}
