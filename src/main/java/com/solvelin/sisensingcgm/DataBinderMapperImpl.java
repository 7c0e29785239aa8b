/*
 * Maps the layout ids of three sensor-screen layouts (scan code, guide and connect-sensor failure)
 * to their binding classes. Any other layout id, the multi-view call, tag lookup and BR id names
 * all return null or 0, which data binding reads as not handled by this mapper.
 */
package com.solvelin.sisensingcgm;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.ConnectSensorFailBinding;
import unnamed.GuideBinding;
import unnamed.R;
import unnamed.ScanCodeBinding;

/**
 * The app module's binder mapper (normally generated): the bindings of the sensor screens' layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each branch builds the binding on the already inflated view, so a layout listed here
        // must use the matching binding class.
        if (layoutId == R.layout.scan_activity_code) {
            return new ScanCodeBinding(component, view);
        } else if (layoutId == R.layout.activity_guide) {
            return new GuideBinding(component, view);
        } else if (layoutId == R.layout.personalcenter_activity_connect_sensor_fail) {
            return new ConnectSensorFailBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts made of several root views are never mapped here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
