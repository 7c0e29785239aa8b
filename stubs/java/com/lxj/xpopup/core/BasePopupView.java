package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Stand-in for XPopup's BasePopupView (XPopup is not served). A popup is a full-screen layer
 * added over its activity's window: a dimmed background and the popup's content, which is built
 * from getImplLayoutId on first show, after which onCreate runs. A tap on the background dismisses
 * it unless the builder turned that off; so does the back key, through the activity.
 */
public abstract class BasePopupView extends FrameLayout {
    public final PopupInfo popupInfo = new PopupInfo();
    private View content;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The widest the content may be; 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Where the content sits on the layer. */
    protected int contentGravity() {
        return Gravity.CENTER;
    }

    /** Builds the content view; by default from getImplLayoutId. */
    protected View createContent() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || isShow()) {
            return this;
        }
        if (!created) {
            created = true;
            content = createContent();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(contentWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, contentGravity());
            if (popupInfo.atView != null) {
                int[] at = new int[2];
                popupInfo.atView.getLocationInWindow(at);
                lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                lp.topMargin = at[1] + popupInfo.atView.getHeight();
            }
            addView(content, lp);
            setBackgroundColor(popupInfo.hasShadowBg ? Color.parseColor("#80000000") : Color.TRANSPARENT);
            setClickable(true);
            onCreate();
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setFocusableInTouchMode(true);
        requestFocus();
        onShow();
        return this;
    }

    private int contentWidth() {
        if (contentGravity() != Gravity.CENTER) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        int max = getMaxWidth();
        return max > 0 ? max : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public boolean isShow() {
        return getParent() != null;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            onDismiss();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside && content != null
                && (event.getX() < content.getLeft() || event.getX() > content.getRight()
                || event.getY() < content.getTop() || event.getY() > content.getBottom())) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(android.view.KeyEvent event) {
        if (event.getKeyCode() == android.view.KeyEvent.KEYCODE_BACK && event.getAction() == android.view.KeyEvent.ACTION_UP) {
            if (popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The builder's options for one popup. */
    public static class PopupInfo {
        public boolean dismissOnTouchOutside = true;
        public boolean dismissOnBackPressed = true;
        public boolean hasShadowBg = true;
        public boolean isDestroyOnDismiss;
        public View atView;
        public PopupAnimation popupAnimation;
    }
}
