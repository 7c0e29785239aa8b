/*
 * Draws only the selected day's month, Sunday first, with no paging to other months, and nothing
 * at all until a day is selected, so getSelectedCalendar gives null until then, unlike the
 * library, which opens on today. No day is ever out of range here, so onCalendarOutOfRange is
 * never called.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the CalendarView library's month view (com.haibin:calendarview, not served): shows
 * the selected day's month as a grid of days, marks the scheme days (those with data) and reports
 * a tapped day, or a day it was scrolled to, to the select listener.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final TextView title;
    private final GridLayout grid;
    private Map<String, Calendar> schemes = new HashMap<>();
    private Calendar selected;
    private OnCalendarSelectListener listener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        addView(title);
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    /** Days that carry data, keyed by their "yyyyMMdd" text. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes;
        render();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Selects a day (month 1-12) and reports it as not tapped. */
    public void scrollToCalendar(int year, int month, int day) {
        select(day(year, month, day), false);
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        render();
        if (listener != null) {
            listener.onCalendarSelect(calendar, isClick);
        }
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private void render() {
        grid.removeAllViews();
        if (selected == null) {
            return;
        }
        title.setText(String.format(Locale.US, "%04d-%02d", selected.getYear(), selected.getMonth()));
        java.util.Calendar month = java.util.Calendar.getInstance();
        month.clear();
        month.set(selected.getYear(), selected.getMonth() - 1, 1);
        for (int blank = 1; blank < month.get(java.util.Calendar.DAY_OF_WEEK); blank++) {
            grid.addView(new TextView(getContext()));
        }
        for (int d = 1; d <= month.getActualMaximum(java.util.Calendar.DAY_OF_MONTH); d++) {
            Calendar day = day(selected.getYear(), selected.getMonth(), d);
            TextView cell = new TextView(getContext());
            cell.setText(String.valueOf(d));
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(schemes.containsKey(day.toString()) ? Color.BLACK : Color.LTGRAY);
            cell.setSelected(day.toString().equals(selected.toString()));
            cell.setOnClickListener(v -> select(day, true));
            grid.addView(cell);
        }
    }
}
