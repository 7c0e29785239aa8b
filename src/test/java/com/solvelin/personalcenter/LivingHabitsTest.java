/*
 * Robolectric test that opens the living-habits screen as a logged-in user, sets the breakfast
 * time on the wheel picker, saves it, and waits until the server's copy of the profile holds the
 * value.
 */
package com.solvelin.personalcenter;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.contrarywind.view.WheelView;
import com.solvelin.personalcenter.activity.LivingHabitsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.R;

/**
 * Living habits: pick the breakfast time on the hour/minute wheels and save it to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class LivingHabitsTest {

    private LoggedIn user;

    @Before
    public void setUp() throws Exception {
        user = new LoggedIn("13900000051");
    }

    @After
    public void tearDown() {
        user.server.stop();
    }

    @Test
    public void breakfastTimeIsSaved() throws Exception {
        LivingHabitsActivity screen = Robolectric.buildActivity(LivingHabitsActivity.class).setup().get();
        screen.findViewById(R.id.rl_breakfast_time).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The picker's wheels sit beside the timepicker view, so the search starts from its
        // parent.
        View picker = (View) screen.findViewById(R.id.timepicker).getParent();
        java.util.List<WheelView> wheels = new java.util.ArrayList<>();
        collect(picker, wheels);
        // Wheels are gathered depth-first. The fourth and fifth are set to 7 and 30, which the
        // finish button turns into "07:30" on the view model.
        wheels.get(3).setCurrentItem(7);
        wheels.get(4).setCurrentItem(30);
        picker.findViewById(R.id.tv_finish).performClick();
        assertEquals("07:30", screen.viewModel.breakfastTime.get());

        screen.binding.titleBar.getRightCustomView().performClick();
        // Saving goes over the network, so this waits until the server profile has a mealsInfo
        // entry.
        LoggedIn.await(() -> user.profile() != null && user.profile().has("mealsInfo"));
        assertEquals("07:30", user.profile().getAsJsonObject("mealsInfo").get("breakfastTime").getAsString());
    }

    /**
     * Depth-first walk that appends every WheelView under the view in child order, without
     * descending into a WheelView.
     */
    private static void collect(View view, java.util.List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
