/*
 * Bottom sheet with one non-cyclic wheel for picking an age, height or weight from a list of
 * strings supplied by the caller. The caller must set items, selectedValue, dataType and listener
 * before the popup is created, because onCreate reads all of them. The wheel opens on the entry
 * equal to selectedValue, and scrolling overwrites selectedValue. The finish button closes the
 * sheet and reports the type and value.
 */
package com.solvelin.personalcenter.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.IdRes;
import unnamed.LayoutIds;
import unnamed.ListWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import unnamed.StringResources;

public class BodyDataSelectPopup extends BottomPopupView {

    public List<String> items;
    public String selectedValue;
    /**
     * Stays 0 when no entry matches selectedValue, so the wheel opens on the first entry.
     */
    public int selectedIndex = 0;
    public BodyDataType dataType;
    public BodyDataSelectListener listener;
    public WheelView wheelView;

    public BodyDataSelectPopup(Context context) {
        super(context);
    }


    @Override
    public int getImplLayoutId() {
        return LayoutIds.personalcenter_popup_age_select;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        wheelView = findViewById(IdRes.wheelView);
        wheelView.setCyclic(false);
        wheelView.setAdapter(new ListWheelAdapter<>(items));
        // Empty entries are skipped and the first match wins; selectedValue must be non-null
        // whenever the list has a non-empty entry.
        for(int i = 0; i < items.size(); i++) {
            String value = items.get(i);
            if (CollectionUtils.isNotEmpty(value)) {
                if (selectedValue.equals(value)) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        wheelView.setCurrentItem(selectedIndex);
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // If the user never scrolls, selectedValue keeps its initial value, even one that
                // is not in the list.
                selectedValue = items.get(index);
            }
        });
        findViewById(IdRes.tv_finish).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The sheet is dismissed before the listener is called.
                listener.onBodyDataSelected(dataType, selectedValue);
            }
        });

        TextView tv_title = findViewById(IdRes.tv_title);
        TextView tv_unit = findViewById(IdRes.tv_unit);
        // Title and unit follow dataType, and age has no unit; a null dataType throws here.
        switch (dataType) {
            case AGE:
                tv_title.setText(getContext().getString(StringResources.personalcenter_age1));
                tv_unit.setText("");
                break;
            case HEIGHT:
                tv_title.setText(getContext().getString(StringResources.personalcenter_height));
                tv_unit.setText("cm");
                break;
            case WEIGHT:
                tv_title.setText(getContext().getString(StringResources.personalcenter_weight));
                tv_unit.setText("kg");
                break;
        }
    }

    public enum BodyDataType {
        AGE,
        HEIGHT,
        WEIGHT
        ;
    }

    public interface BodyDataSelectListener {

        void onBodyDataSelected(BodyDataType type, String data);

    }
}
