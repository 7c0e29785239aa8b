/*
 * Maps the login module's layouts to their binding classes for the data binding library. A static
 * SparseIntArray sorts each known layout id into one of two groups. getDataBinder looks the id up,
 * checks the root view's tag and builds the matching binding, while getLayoutId runs the reverse
 * path from a tag to a layout id. collectDependencies links in the base module's mapper so its
 * layouts can be found as well. Roots made of several views and BR id names get null here.
 */
package com.solvelin.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutResourceIds2;
import unnamed.LoginActivityBinding;
import unnamed.ActivitySetPasswordBinding;
import com.solvelin.login.databinding.LoginActivityBindPhoneBinding;
import com.solvelin.login.databinding.LoginActivityModifyPasswordBinding;
import com.solvelin.login.databinding.LoginActivityRegisterBinding;

/**
 * Data binding mapper of the login module: builds the binding of each login layout from its
 * root view, whose tag is "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Group values must be above zero, because SparseIntArray.get returns 0 for an unknown layout
     * and getDataBinder reads 0 as "not a layout of this module".
     */
    private static final int LAYOUT_LOGINACTIVITYLOGIN = 1;
    private static final int LAYOUT_OTHER = 2;

    /**
     * The capacity of 1 is only a starting size; the array grows as the five layouts are put in.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds2.login_activity_login, LAYOUT_LOGINACTIVITYLOGIN);
        // These four layouts share one group, so for them the root's tag alone picks the binding
        // class.
        for (int layout : new int[]{LayoutResourceIds2.login_activity_set_password, LayoutResourceIds2.login_activity_register,
                LayoutResourceIds2.login_activity_modify_password, LayoutResourceIds2.login_activity_bind_phone}) {
            INTERNAL_LAYOUT_ID_LOOKUP.put(layout, LAYOUT_OTHER);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.solvelin.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id yields 0 and falls through to the null return, so other mappers can
        // be tried.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Without a tag the binding class cannot be chosen, so this fails at once instead of
            // returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_LOGINACTIVITYLOGIN) {
                if ("layout/login_activity_login_0".equals(tag)) {
                    return new LoginActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for login_activity_login is invalid. Received: " + tag);
            }
            // The other login screens.
            if ("layout/login_activity_set_password_0".equals(tag)) {
                return new ActivitySetPasswordBinding(component, view);
            }
            if ("layout/login_activity_register_0".equals(tag)) {
                return new LoginActivityRegisterBinding(component, view);
            }
            if ("layout/login_activity_modify_password_0".equals(tag)) {
                return new LoginActivityModifyPasswordBinding(component, view);
            }
            if ("layout/login_activity_bind_phone_0".equals(tag)) {
                return new LoginActivityBindPhoneBinding(component, view);
            }
            // Reached when the tag matches none of the four, for example a login_activity_login
            // tag on the root of a set-password layout.
            throw new IllegalArgumentException("The tag of layout " + layoutId + " is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Roots made of several views are not handled by this module, so every such call returns
        // null.
        return null;
    }

    /**
     * Reverse of the lookup: the login tag is checked on its own, then the other four through
     * parallel arrays where tags[i] belongs to layouts[i]; an unknown tag returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if ("layout/login_activity_login_0".equals(tag)) {
            return LayoutResourceIds2.login_activity_login;
        }
        String[] tags = {"layout/login_activity_set_password_0", "layout/login_activity_register_0",
                "layout/login_activity_modify_password_0", "layout/login_activity_bind_phone_0"};
        int[] layouts = {LayoutResourceIds2.login_activity_set_password, LayoutResourceIds2.login_activity_register,
                LayoutResourceIds2.login_activity_modify_password, LayoutResourceIds2.login_activity_bind_phone};
        for (int i = 0; i < tags.length; i++) {
            if (tags[i].equals(tag)) {
                return layouts[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR id names are kept, so every id maps to null.
        return null;
    }
}
