/*
 * Builds one check box per option in onCreate, each showing the option's label and starting from
 * its select flag. Ticking a box writes straight back into that DictTypeEntity, so the caller's
 * list keeps the choices after the popup closes. On confirm, the popup collects the values of the
 * selected options in list order, closes, and then passes the type and the joined string to the
 * listener.
 */
package com.solvelin.common.view.popup;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.BottomPopupView;
import com.solvelin.common.entity.personalcenter.DictTypeEntity;

import java.util.List;

import unnamed.LayoutIds2;
import unnamed.R;

/**
 * A bottom popup listing dictionary options (complications, type 1, or treatment methods, type 2)
 * as check boxes; "confirm" reports the chosen values joined by commas, e.g. "1,3", with the type.
 */
public class BfzOrZlfsPopup extends BottomPopupView {

    public interface OnConfirmListener {
        void onConfirm(int type, String value);
    }

    private final int type;
    private final OnConfirmListener listener;
    private final List<DictTypeEntity> options;

    public BfzOrZlfsPopup(Context context, int type, OnConfirmListener listener, List<DictTypeEntity> options) {
        super(context);
        this.type = type;
        this.listener = listener;
        this.options = options;
    }

    @Override
    protected int getImplLayoutId() {
        return LayoutIds2.common_pop_bfz;
    }

    @Override
    protected void onCreate() {
        LinearLayout list = findViewById(R.id.ll_options);
        for (DictTypeEntity option : options) {
            CheckBox box = new CheckBox(getContext());
            box.setText(option.getDictLabel());
            box.setChecked(option.isSelect());
            // The lambda holds this loop's option, so each box updates only its own entry.
            box.setOnCheckedChangeListener((button, checked) -> option.setSelect(checked));
            list.addView(box);
        }
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            StringBuilder values = new StringBuilder();
            for (DictTypeEntity option : options) {
                if (option.isSelect()) {
                    // A comma is added only before the second and later values, so a single choice
                    // gives "2", and no choice gives an empty string.
                    values.append(values.length() == 0 ? "" : ",").append(option.getDictValue());
                }
            }
            // The popup is dismissed before the listener runs, so the listener can open another
            // popup without this one still showing.
            dismiss();
            listener.onConfirm(type, values.toString());
        });
    }
}
