// Stand-in for the zhpan viewpager indicator's IndicatorOptions (com.github.zhpanvip:viewpagerindicator is not served):
// the settings the indicator attributes are read into.
package com.zhpan.indicator.option;

/**
 * Holds indicator settings with nothing built on them: each setter stores its value for the
 * matching getter, and every field stays zero until set.
 */
public class IndicatorOptions {
    private int orientation;
    private int indicatorStyle;
    private int slideMode;
    private int normalSliderColor;
    private int checkedSliderColor;
    private float normalSliderWidth;
    private float checkedSliderWidth;

    public int getOrientation() { return orientation; }

    public void setOrientation(int orientation) { this.orientation = orientation; }

    public int getIndicatorStyle() { return indicatorStyle; }

    public void setIndicatorStyle(int indicatorStyle) { this.indicatorStyle = indicatorStyle; }

    public int getSlideMode() { return slideMode; }

    public void setSlideMode(int slideMode) { this.slideMode = slideMode; }

    public int getNormalSliderColor() { return normalSliderColor; }

    public void setNormalSliderColor(int color) { this.normalSliderColor = color; }

    public int getCheckedSliderColor() { return checkedSliderColor; }

    public void setCheckedSliderColor(int color) { this.checkedSliderColor = color; }

    public float getNormalSliderWidth() { return normalSliderWidth; }

    public float getCheckedSliderWidth() { return checkedSliderWidth; }

    public void setSliderWidth(float normalSliderWidth, float checkedSliderWidth) {
        this.normalSliderWidth = normalSliderWidth;
        this.checkedSliderWidth = checkedSliderWidth;
    }
}
