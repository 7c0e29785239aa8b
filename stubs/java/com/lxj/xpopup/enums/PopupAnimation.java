package com.lxj.xpopup.enums;

/**
 * Stand-in for XPopup's PopupAnimation (XPopup is not served): how a popup enters the screen.
 */
public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateFromTop,
    TranslateFromBottom
}
