package com.solvelin.common.entity;

/**
 * Red-dot message for a main tab badge: type 1 trend tab, type 2 personal centre; hide clears it.
 */
public class RedDotBean {
    private int type;
    private boolean hide;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }
}
