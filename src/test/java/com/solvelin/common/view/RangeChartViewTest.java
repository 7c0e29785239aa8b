package com.solvelin.common.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The range chart's rows per type: 1 gives three, 2 five, 3 and any other four; a new type replaces the rows. */
@RunWith(RobolectricTestRunner.class)
public class RangeChartViewTest {

    @Test
    public void typeChoosesRowsAndReplacesThePreviousOnes() {
        RangeChartView view = new RangeChartView(RuntimeEnvironment.getApplication());

        view.setDisableType(2);
        assertEquals(5, view.titles.size());
        assertEquals("＜3.0mmol/L", view.ranges.get(0));

        view.setDisableType(1);
        assertEquals(3, view.titles.size());
        assertEquals(3, view.colors.size());

        view.setDisableType(7);
        assertEquals(4, view.ranges.size());
        assertEquals("＞13.9mmol/L", view.ranges.get(3));
    }
}
