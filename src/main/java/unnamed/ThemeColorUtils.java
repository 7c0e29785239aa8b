/*
 * Resolves colors from theme attributes and mixes them using alpha scaling and compositing. Some
 * lookups fall back to a default when the attribute is not found, while others throw through
 * resolveOrThrow; blendViewColors chains two throwing lookups into blendColorsWithRatio.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;
import com.google.android.material.resources.MaterialAttributes;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public class ThemeColorUtils {
  public static int withAlpha(int baseColor, int alpha) {
    // Multiplies the existing alpha by alpha/255 in integer math, e.g. alpha 128 on an opaque
    // color gives 255 * 128 / 255 = 128.
    return ColorUtils.setAlphaComponent(baseColor, Color.alpha(baseColor) * alpha / 255);
  }

  public static int getThemeColor(Context context, int attribute, int defaultValue) {
    TypedValue themeColor = MaterialAttributes.resolve(context, attribute);
    return themeColor != null ? themeColor.data : defaultValue;
  }

  public static int getThemeColorByName(Context context, int attribute, String colorName) {
    return MaterialAttributes.resolveOrThrow(context, attribute, colorName);
  }

  public static int getViewThemeColor(View view, int attribute) {
    return MaterialAttributes.resolveOrThrow(view, attribute);
  }

  public static int getViewThemeColorOr(View view, int attribute, int defaultValue) {
    return getThemeColor(view.getContext(), attribute, defaultValue);
  }

  public static int blendColors(int base, int override) {
    // override is drawn over base, so override's alpha decides how much of base shows through.
    return ColorUtils.compositeColors(override, base);
  }

  public static int blendColorsWithRatio(int base, int override, float ratio) {
    // ratio scales override's own alpha, e.g. ratio 0.5 on alpha 255 gives round(127.5) = 128;
    // ratio 0 makes it fully transparent, leaving base as the result.
    int alphaScaledOverride = ColorUtils.setAlphaComponent(override, Math.round(ratio * Color.alpha(override)));
    return blendColors(base, alphaScaledOverride);
  }

  public static int blendViewColors(
      View view, int baseColorAttr, int overrideColorAttr, float ratio) {
    int baseColor = getViewThemeColor(view, baseColorAttr);
    int overrideColor = getViewThemeColor(view, overrideColorAttr);
    return blendColorsWithRatio(baseColor, overrideColor, ratio);
  }
}
