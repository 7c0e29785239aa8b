/*
 * Generic centered popup that shows a text message with a confirm button and an optional cancel
 * button. Callers set content, cancelVisible and the listener before the popup is built, because
 * onCreate reads them only once. Changing those fields afterwards does not update the views.
 */
package com.solvelin.elderly.view;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

import unnamed.IdRes;
import unnamed.LayoutIds;
import com.blankj.utilcode.util.ScreenUtils;

public class ElderlyCenterPopupView extends CenterPopupView {

    public OnConfirmListener confirmListener;
    public String content;
    /**
     * Defaults to true, so the cancel button shows unless a caller clears this before creation.
     */
    public boolean cancelVisible = true;

    public ElderlyCenterPopupView(Context context) {
        super(context);
    }

    public void setConent(String content) {
        this.content = content;
    }

    @Override
    public int getImplLayoutId() {
        return LayoutIds.elderly_pop_center;
    }

    @Override
    public int getMaxWidth() {
        // 90% of the screen width, wider than the 80% the other popups here use.
        return (int) (ScreenUtils.getScreenWidth() * 0.9);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView contentTv = (TextView) findViewById(IdRes.tv_content);
        contentTv.setText(content);

        TextView sureTv = (TextView) findViewById(IdRes.tv_sure);
        sureTv.setOnClickListener(this::onSureClick);
        TextView cancelTv = (TextView) findViewById(IdRes.tv_cancel);
        // GONE rather than INVISIBLE, so a hidden cancel button takes no layout space.
        cancelTv.setVisibility(cancelVisible ? VISIBLE : GONE);
        cancelTv.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * The listener runs before dismiss(); cancel only calls dismiss() and notifies nobody.
     */
    private void onSureClick(View view) {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        dismiss();
    }
}
