/*
 * Mutable holder with a getter and setter per field for one tile of the behaviour grid.
 */
package com.solvelin.bsmonitoring.entity;

/**
 * One tile of the behaviour grid: background colour, title, title colour and icon.
 */
public class BehaviorEntity {
    /**
     * No defaults are set, so unset colour and icon fields read as 0 and the title as null.
     */
    private int bgColor;
    private String title;
    private int titleTextColor;
    private int icon;

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
