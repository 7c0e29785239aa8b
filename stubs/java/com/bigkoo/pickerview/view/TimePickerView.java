// Stand-in for Android-PickerView (com.bigkoo.pickerview): TimePickerView.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * A date/time picker: one WheelView each for year, month, day, hour, minute and second (those
 * the builder's type shows), kept within the builder's date range. returnData() reports the
 * chosen date to the OnTimeSelectListener.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final View rootView;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] minValues = new int[6];
    private final Calendar start;
    private final Calendar end;
    private View clickView;
    private Dialog dialog;
    private boolean showing;

    public TimePickerView(TimePickerBuilder builder) {
        this.options = builder;
        start = builder.startDate != null ? builder.startDate : yearStart(1900);
        end = builder.endDate != null ? builder.endDate : yearStart(2100);
        LinearLayout row = new LinearLayout(builder.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 6; i++) {
            WheelView wheel = new WheelView(builder.context);
            wheel.setCyclic(builder.cyclic);
            wheel.setTextColorCenter(builder.textColorCenter);
            wheel.setTextColorOut(builder.textColorOut);
            wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
            wheel.setTextXOffset(builder.textXOffset[i]);
            wheel.setLabel(builder.labels[i]);
            wheel.setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        // The day wheel follows the chosen year and month.
        wheels[0].setOnItemSelectedListener(index -> updateDays());
        wheels[1].setOnItemSelectedListener(index -> updateDays());
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null, false);
            int slotId = builder.context.getResources().getIdentifier("timepicker", "id", builder.context.getPackageName());
            View slot = slotId != 0 ? custom.findViewById(slotId) : null;
            ViewGroup target = slot instanceof ViewGroup ? (ViewGroup) slot : custom instanceof ViewGroup ? (ViewGroup) custom : null;
            if (target == null) {
                throw new IllegalStateException("The picker's custom layout has no ViewGroup to hold the wheels");
            }
            target.addView(row);
            rootView = custom;
            if (builder.customListener != null) {
                builder.customListener.customLayout(custom);
            }
        } else {
            rootView = row;
        }
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, 0, 1);
        return c;
    }

    private static WheelAdapter<Integer> range(final int min, final int max) {
        return new WheelAdapter<Integer>() {
            @Override
            public int getItemsCount() {
                return max - min + 1;
            }

            @Override
            public Integer getItem(int index) {
                return min + index;
            }
        };
    }

    private void setWheel(int i, int min, int max, int value) {
        minValues[i] = min;
        wheels[i].setAdapter(range(min, max));
        wheels[i].setCurrentItem(Math.max(0, Math.min(max, value) - min));
    }

    /** Shows the given date (kept within the range) on the wheels. */
    public void setDate(Calendar date) {
        Calendar c = clamp((Calendar) date.clone());
        setWheel(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), c.get(Calendar.YEAR));
        setWheel(1, 1, 12, c.get(Calendar.MONTH) + 1);
        setWheel(2, 1, c.getActualMaximum(Calendar.DAY_OF_MONTH), c.get(Calendar.DAY_OF_MONTH));
        setWheel(3, 0, 23, c.get(Calendar.HOUR_OF_DAY));
        setWheel(4, 0, 59, c.get(Calendar.MINUTE));
        setWheel(5, 0, 59, c.get(Calendar.SECOND));
    }

    private Calendar clamp(Calendar c) {
        if (c.before(start)) {
            return (Calendar) start.clone();
        }
        if (c.after(end)) {
            return (Calendar) end.clone();
        }
        return c;
    }

    private int value(int i) {
        return minValues[i] + wheels[i].getCurrentItem();
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(0), value(1) - 1, 1);
        int day = Math.min(value(2), c.getActualMaximum(Calendar.DAY_OF_MONTH));
        setWheel(2, 1, c.getActualMaximum(Calendar.DAY_OF_MONTH), day);
    }

    /** The date on the wheels, kept within the range; hidden fields keep the initial date's values. */
    public Date getSelectedDate() {
        Calendar c = Calendar.getInstance();
        if (options.date != null) {
            c.setTimeInMillis(options.date.getTimeInMillis());
        }
        c.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < 6; i++) {
            if (options.type[i]) {
                c.set(FIELDS[i], i == 1 ? value(i) - 1 : value(i));
            }
        }
        return clamp(c).getTime();
    }

    /** Reports the chosen date to the listener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(getSelectedDate(), clickView);
        }
    }

    /**
     * withAnim is ignored in this stub, which adds the picker with no animation;
     * Android-PickerView animates the picker in when it is true.
     */
    public void show(View v, boolean withAnim) {
        this.clickView = v;
        if (showing) {
            return;
        }
        showing = true;
        if (options.isDialog) {
            dialog = new Dialog(options.context);
            dialog.setContentView(rootView);
            dialog.setOnDismissListener(d -> showing = false);
            dialog.show();
            return;
        }
        ViewGroup parent = options.decorView != null ? options.decorView
                : (ViewGroup) ((Activity) options.context).getWindow().getDecorView().findViewById(android.R.id.content);
        parent.addView(rootView);
    }

    public void show() {
        show(null, true);
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** Whether the back key dismisses the picker. */
    public void setKeyBackCancelable(boolean isCancelable) {
        rootView.setFocusable(isCancelable);
        rootView.setFocusableInTouchMode(isCancelable);
        if (isCancelable) {
            rootView.requestFocus();
            rootView.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && showing) {
                    dismiss();
                    return true;
                }
                return false;
            });
        } else {
            rootView.setOnKeyListener(null);
        }
    }
}
