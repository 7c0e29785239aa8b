/*
 * Embeds a date-only wheel picker inside the fragment's own layout, not as a dialog, offering
 * dates from 1 January 1900 up to today and starting on today. onCreateView inflates the layout
 * and keeps it in rootView. onActivityCreated then finds the text view and container and builds
 * the picker, so setupDatePicker relies on rootView already being set. A picked date goes only to
 * the listener given through setTimerListener; with none set, the selection is dropped.
 */
package com.solvelin.personalcenter.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.bigkoo.pickerview.listener.CustomListener;
import unnamed.IdRes;
import unnamed.LayoutIds;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

public class DateSelectFragment extends Fragment{

    public TimePickerView pickerView;
    public View rootView;
    public FrameLayout container;
    public TextView timeTextView;
    public OnTimeSelectListener timeSelectListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.personalcenter_fragment_date_select, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        timeTextView = rootView.findViewById(IdRes.tv_show);
        container = rootView.findViewById(IdRes.fr_container);
        setupDatePicker();
    }

    public final void setupDatePicker() {
        //获取当前系统时间
        Date dateNow = new Date(System.currentTimeMillis());
        // Each pattern ends in a space, which Double.parseDouble ignores as surrounding
        // whitespace, so "2024 " parses to 2024.0 and the cast gives 2024; "07 " likewise gives 7.
        int nowYear = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(dateNow)) ;
        int nowMonth = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(dateNow)) ;
        int nowDay = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(dateNow)) ;

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Calendar months count from zero, so the formatted month 7 is set as 6, making today the
        // last date the picker allows.
        endDate.set(nowYear, nowMonth - 1, nowDay);

        // The picker's callback only forwards, reading timeSelectListener at selection time, so
        // the listener may be set before or after setup.
        pickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (timeSelectListener == null)
                    return;

                timeSelectListener.onTimeSelect(date, v);

            }
        })
                .setLayoutRes(LayoutIds.personalcenter_date_custom, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "") //设置默认文字
                .setCyclic(false)//是否循环滚动
                .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                .setTextColorOut(Color.GRAY)//滚轮外部文字
                .setDate(selectedDate)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(-10, 0, 10, 0, 0, 0)
                .setRangeDate(startDate, endDate)//起止日期
                .setDecorView(container) //添加到该容器中
                .isDialog(false)
                .build();

        pickerView.show(timeTextView, false);
        // The back key will not dismiss the picker.
        pickerView.setKeyBackCancelable(false);

    }

    public void dismissPicker() {
        // Makes the picker report its current wheel date through the selection callback, so the
        // listener gets a value without a confirm button.
        pickerView.returnData();
    }


    public void setTimerListener(OnTimeSelectListener listener) {
        this.timeSelectListener = listener;
    }


}
