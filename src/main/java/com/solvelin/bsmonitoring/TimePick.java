/*
 * Builds and shows, in one call, a TimePickerView on the module's own picker layout, whose confirm
 * and cancel views are wired here.
 */
package com.solvelin.bsmonitoring;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import unnamed.R;

/**
 * The date-and-time picker (year to minute) the record screens open on their time rows; confirm
 * reports the time, cancel closes it.
 */
public final class TimePick {
    private TimePick() {
    }

    public static TimePickerView show(Context context, OnTimeSelectListener listener) {
        // The click lambdas are created before build() returns the picker, so they reach it
        // through this one-element array, which is filled before any click can happen.
        TimePickerView[] picker = new TimePickerView[1];
        picker[0] = new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLayoutRes(R.layout.bsmonitoring_time_picker, root -> {
                    root.findViewById(R.id.tv_picker_confirm).setOnClickListener(v -> {
                        // returnData passes the selected time to the listener before dismiss
                        // closes the picker, so the listener sees the choice even though the
                        // dialog then goes away.
                        picker[0].returnData();
                        picker[0].dismiss();
                    });
                    root.findViewById(R.id.tv_picker_cancel).setOnClickListener(v -> picker[0].dismiss());
                }).build();
        picker[0].show();
        // The picker is returned already showing, so a caller may keep it, for example to dismiss
        // it.
        return picker[0];
    }
}
