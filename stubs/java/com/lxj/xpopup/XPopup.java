/*
 * Builder keeps its options in its own PopupInfo, and asCustom copies them one by one into the
 * popup it is given. The popupAnimation option is only stored: popups here appear at once, without
 * the enter and exit animations XPopup plays.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * Stand-in for XPopup's entry point (XPopup is not served): Builder collects the options of one
 * popup and hands them to the popup it builds; show() on the popup puts it on screen.
 */
public class XPopup {

    public static class Builder {
        private final Context context;
        private final BasePopupView.PopupInfo info = new BasePopupView.PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            info.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            info.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder hasShadowBg(Boolean shadow) {
            info.hasShadowBg = shadow;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            info.isDestroyOnDismiss = destroy;
            return this;
        }

        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            info.popupAnimation = animation;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo.dismissOnTouchOutside = info.dismissOnTouchOutside;
            popupView.popupInfo.dismissOnBackPressed = info.dismissOnBackPressed;
            popupView.popupInfo.hasShadowBg = info.hasShadowBg;
            popupView.popupInfo.isDestroyOnDismiss = info.isDestroyOnDismiss;
            popupView.popupInfo.atView = info.atView;
            popupView.popupInfo.popupAnimation = info.popupAnimation;
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            ConfirmPopupView popup = new ConfirmPopupView(context);
            popup.setTexts(title, content, cancelBtnText, confirmBtnText, null);
            popup.setListeners(confirmListener, cancelListener, null, isHideCancel);
            asCustom(popup);
            return popup;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener) {
            return asConfirm(title, content, null, null, confirmListener, cancelListener, false);
        }

        /**
         * This gives a plain ConfirmPopupView with an input line and no hint, where XPopup builds
         * its own input confirm popup class.
         */
        public ConfirmPopupView asInputConfirm(CharSequence title, CharSequence content, OnInputConfirmListener inputListener) {
            ConfirmPopupView popup = new ConfirmPopupView(context);
            popup.setTexts(title, content, null, null, null);
            popup.setListeners(null, null, inputListener, false);
            asCustom(popup);
            return popup;
        }
    }
}
