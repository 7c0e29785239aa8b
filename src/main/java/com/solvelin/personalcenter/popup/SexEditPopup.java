/*
 * Bottom sheet for choosing sex: tapping the boy row reports 1, the girl row reports 2, and finish
 * closes without reporting. Every tap closes the sheet, and sexListener must be set through
 * setSexListener before any row is tapped.
 */
package com.solvelin.personalcenter.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;

import unnamed.IdRes;
import unnamed.LayoutIds;

public class SexEditPopup extends BottomPopupView implements View.OnClickListener{

    public TextView finishView;
    public LinearLayout boyLayout;
    public LinearLayout girlLayout;
    public SexSelectListener sexListener;

    public SexEditPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return LayoutIds.personalcenter_popup_sex_edit;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        finishView = findViewById(IdRes.tv_finish);
        boyLayout = findViewById(IdRes.ll_sex_boy);
        girlLayout = findViewById(IdRes.ll_sex_girl);

        finishView.setOnClickListener(this);
        boyLayout.setOnClickListener(this);
        girlLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The id is read before dismiss so the choice can still be reported after the sheet starts
        // closing.
        int id = v.getId();
        dismiss();
        // Any clicked id other than finish or the boy row is treated as the girl row and reports
        // 2.
        if (id != IdRes.tv_finish) {
            if (id == IdRes.ll_sex_boy) {
                sexListener.onSexSelected(1);
            } else {
                sexListener.onSexSelected(2);
            }
        }
    }


    public void setSexListener(SexSelectListener listener) {
        this.sexListener = listener;
    }



    public interface SexSelectListener {

        void onSexSelected(int sex);

    }
}
