/*
 * Shows a month calendar whose marked days come from setData, and keeps the chosen day in current.
 * setData and setCalendar may be called before onCreate: they store their values, and onCreate
 * passes them to the CalendarView, since the view does not exist until then. A clicked day, or the
 * neighbouring day chosen through showPreviousDay or showNextDay, is accepted only if its
 * toString() is a key in data. An accepted day is reported with its noon time in milliseconds.
 */
package com.solvelin.common.view.popup;

import android.content.Context;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.HashMap;
import java.util.Map;

import unnamed.R;

/**
 * The daily report's calendar: marks the days that have readings, and reports the day the user
 * picks (or the day before/after the shown one) to the listener, then closes. Days without data
 * are not reported.
 */
public class BsCalendarPop extends CenterPopupView {

    public interface CalendarListener {
        /** month is 1-12; timeMill is noon of the day. */
        void onCalendarChanged(int year, int month, int day, long timeMill);
    }

    private CalendarListener listener;
    /**
     * Starts as an empty map, so before setData runs no day can be accepted; setData replaces the
     * map rather than copying it.
     */
    private Map<String, Calendar> data = new HashMap<>();
    private Calendar current;
    private CalendarView calendarView;

    public BsCalendarPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.common_bs_calendar;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        calendarView = findViewById(R.id.calendarView);
        // Applies any data and day set before the view existed.
        calendarView.setSchemeDate(data);
        if (current != null) {
            calendarView.scrollToCalendar(current.getYear(), current.getMonth(), current.getDay());
        }
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only real clicks count: selections made with isClick false are ignored, and a
                // click on a day with no entry in data leaves the popup open and reports nothing.
                if (isClick && data.containsKey(calendar.toString())) {
                    current = calendar;
                    report(calendar);
                    dismiss();
                }
            }
        });
    }

    public void setCalendarListener(CalendarListener listener) {
        this.listener = listener;
    }

    /** The days with readings, keyed by "yyyyMMdd". */
    public void setData(Map<String, Calendar> data) {
        // Updates the view immediately only when it already exists; otherwise onCreate applies the
        // new map.
        this.data = data;
        if (calendarView != null) {
            calendarView.setSchemeDate(data);
        }
    }

    public Calendar createCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /** Shows calendar as the chosen day. */
    public void setCalendar(Calendar calendar) {
        current = calendar;
        if (calendarView != null) {
            calendarView.scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        }
    }

    public void showPreviousDay() {
        shift(-1);
    }

    public void showNextDay() {
        shift(1);
    }

    /** Moves the chosen day by days and reports it. */
    private void shift(int days) {
        if (current == null) {
            return;
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        // clear() resets the time fields to zero, and the month is lowered by one because
        // java.util.Calendar counts months from 0, while this calendar counts them from 1 to 12.
        c.clear();
        c.set(current.getYear(), current.getMonth() - 1, current.getDay(), 12, 0);
        c.add(java.util.Calendar.DAY_OF_MONTH, days);
        // Day arithmetic is done by java.util.Calendar, so the last day of a month plus one
        // becomes day 1 of the next month, and December plus one rolls into January of the next
        // year; noon keeps the date right even on a 23- or 25-hour day.
        Calendar next = createCalendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
        // If the neighbouring day has no readings, nothing moves and nothing is reported.
        if (!data.containsKey(next.toString())) {
            return;
        }
        // setCalendar makes next the current day, so the report that follows sends the new day.
        setCalendar(next);
        report(current);
    }

    private void report(Calendar calendar) {
        if (listener == null) {
            return;
        }
        // The same clear-and-noon setup makes timeMill exactly 12:00:00.000 local time on that
        // day, with no leftover seconds or milliseconds from the current clock.
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay(), 12, 0);
        listener.onCalendarChanged(calendar.getYear(), calendar.getMonth(), calendar.getDay(), c.getTimeInMillis());
    }
}
