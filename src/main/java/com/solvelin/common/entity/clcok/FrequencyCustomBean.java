package com.solvelin.common.entity.clcok;

/**
 * One weekday of a custom alarm frequency: its number (1 Monday .. 7 Sunday), its text, and
 * whether it is ticked.
 */
public class FrequencyCustomBean {
    private int index;
    private String text;
    private boolean select;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
