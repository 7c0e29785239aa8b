/*
 * Copies the indicator attributes from an XML attribute set onto an IndicatorOptions. When attrs
 * is null, the config is left unchanged.
 */
package unnamed;

import com.zhpan.indicator.option.IndicatorOptions;
import com.zhpan.indicator.utils.IndicatorUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

public class IndicatorAttributes {

    public static void applyAttributes(Context context, AttributeSet attrs, IndicatorOptions config) {
        if (attrs != null) {
            // The TypedArray must be recycled once reading is done. That happens only after every
            // value has been read.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, IndicatorViewAttrs.IndicatorView);
            int shape = typedArray.getInt(IndicatorViewAttrs.IndicatorView_vpi_slide_mode, 0);
            int style = typedArray.getInt(IndicatorViewAttrs.IndicatorView_vpi_style, 0);
            int mCheckedColor = typedArray.getColor(IndicatorViewAttrs.IndicatorView_vpi_slider_checked_color, Color.parseColor("#6C6D72"));
            // Eight hex digits are read as alpha followed by red, green and blue, so this default
            // is partly transparent.
            int mNormalColor = typedArray.getColor(IndicatorViewAttrs.IndicatorView_vpi_slider_normal_color, Color.parseColor("#8C18171C"));
            int orientation = typedArray.getInt(IndicatorViewAttrs.IndicatorView_vpi_orientation, 0);
            // Defaults to 8dp, converted to pixels.
            float radius = typedArray.getDimension(IndicatorViewAttrs.IndicatorView_vpi_slider_radius, IndicatorUtils.dp2px(8.0F));

            config.setCheckedSliderColor(mCheckedColor);
            config.setNormalSliderColor(mNormalColor);
            config.setOrientation(orientation);
            config.setIndicatorStyle(style);
            config.setSlideMode(shape);
            // Both width arguments receive the diameter. For example, a radius of 10px gives 20px.
            config.setSliderWidth(radius * 2, radius * 2);
            typedArray.recycle();
        }
    }
}
