/*
 * The constructor fixes the item list and the listener. onCreate binds the list to a non-looping
 * wheel through an adapter that reads the same list on each call. The finish button passes the
 * wheel's index, not the text, so the caller maps the index back into its own list.
 */
package com.solvelin.common.view.popup;

import android.content.Context;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import unnamed.LayoutIds2;
import unnamed.OnWheelSelectListener;
import unnamed.R;

/**
 * A bottom popup with one wheel of texts; "finish" reports the position on the wheel and closes,
 * "cancel" only closes.
 */
public class CustomWheelSelectPopup extends BottomPopupView {

    private final List<String> items;
    private final OnWheelSelectListener listener;
    private WheelView wheelView;

    public CustomWheelSelectPopup(Context context, List<String> items, OnWheelSelectListener listener) {
        super(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return LayoutIds2.common_popup_select_wheel;
    }

    @Override
    protected void onCreate() {
        wheelView = findViewById(R.id.wheelView);
        wheelView.setCyclic(false);
        wheelView.setAdapter(new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public String getItem(int index) {
                return items.get(index);
            }
        });
        // The wheel starts on the first item, so finishing without scrolling reports 0.
        wheelView.setCurrentItem(0);
        ((TextView) findViewById(R.id.tv_cancel)).setOnClickListener(v -> dismiss());
        ((TextView) findViewById(R.id.tv_finish)).setOnClickListener(v -> {
            dismiss();
            // The listener is called with no null check, so the constructor must always be given a
            // listener.
            listener.onWheelSelect(wheelView.getCurrentItem());
        });
    }
}
