/*
 * Reads attributes from a TypedArray only when the XML element actually carries the named
 * attribute in the android namespace; otherwise it returns the default or null. Each getter checks
 * the parser by name and then reads the TypedArray by index, so the name and index must refer to
 * the same attribute. Color values that are color ints become single-color results, and other
 * values are loaded as resources by id. obtainAttributes reads styled attributes through the theme
 * when one is given.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public class TypedArrayAttrUtils {

    public static boolean getBooleanAttr(TypedArray typedArray, XmlPullParser xmlPullParser, String str, int i, boolean defValue) {
        return hasAttribute(xmlPullParser, str) ? typedArray.getBoolean(i, defValue) : defValue;
    }

    public static int getColorAttr(TypedArray typedArray, XmlPullParser xmlPullParser, String str, int i, int defValue) {
        return hasAttribute(xmlPullParser, str) ? typedArray.getColor(i, defValue) : defValue;
    }

    public static ColorStateList getColorStateListAttr(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String str, int i) {
        if (!hasAttribute(xmlPullParser, str)) {
            return null;
        }
        TypedValue typedValue = new TypedValue();
        typedArray.getValue(i, typedValue);
        int type = typedValue.type;
        // TYPE_ATTRIBUTE is a theme reference that was left unresolved; it is rejected here rather
        // than read as a color.
        if (type == TypedValue.TYPE_ATTRIBUTE) {
            throw new UnsupportedOperationException("Failed to resolve attribute at index " + i + ": " + typedValue);
        } else if (type < TypedValue.TYPE_FIRST_COLOR_INT || type > TypedValue.TYPE_LAST_COLOR_INT) {
            return ColorStateListInflater.loadColorStateList(typedArray.getResources(), typedArray.getResourceId(i, 0), theme);
        } else {
            return colorStateListFromValue(typedValue);
        }
    }

    public static ColorStateList colorStateListFromValue(TypedValue value) {
        // The raw ARGB int becomes a list with that one color for every state.
        return ColorStateList.valueOf(value.data);
    }


    public static ComplexColorHolder getComplexColorAttr(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String str, int i, int defValue) {
        if (!hasAttribute(xmlPullParser, str)) {
            return ComplexColorHolder.fromColor(defValue);
        }
        TypedValue typedValue = new TypedValue();
        typedArray.getValue(i, typedValue);
        int type = typedValue.type;
        // Unlike getColorStateListAttr, an unresolved attribute type is not rejected here. It
        // falls through to inflate, and when inflate gives null the default color is used.
        if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return ComplexColorHolder.fromColor(typedValue.data);
        }
        ComplexColorHolder complexColorCompat = ComplexColorHolder.inflate(typedArray.getResources(), typedArray.getResourceId(i, 0), theme);
        if (complexColorCompat != null) {
            return complexColorCompat;
        }
        return ComplexColorHolder.fromColor(defValue);
    }

    public static float getFloatAttr(TypedArray typedArray, XmlPullParser xmlPullParser, String str, int i, float defValue) {
        return hasAttribute(xmlPullParser, str) ? typedArray.getFloat(i, defValue) : defValue;
    }

    public static int getIntAttr(TypedArray typedArray, XmlPullParser xmlPullParser, String str, int i, int defValue) {
        return hasAttribute(xmlPullParser, str) ? typedArray.getInt(i, defValue) : defValue;
    }

    public static int getResourceIdAttr(TypedArray typedArray, XmlPullParser xmlPullParser, String str, int i, int defValue) {
        return hasAttribute(xmlPullParser, str) ? typedArray.getResourceId(i, defValue) : defValue;
    }

    /**
     * A missing attribute gives null rather than a default, as in getColorStateListAttr and
     * peekAttrValue.
     */
    public static String getStringAttr(TypedArray typedArray, XmlPullParser xmlPullParser, String str, int i) {
        if (!hasAttribute(xmlPullParser, str)) {
            return null;
        }
        return typedArray.getString(i);
    }

    public static boolean hasAttribute(XmlPullParser xmlPullParser, String str) {
        // Only the android namespace is checked, so an attribute with the same name in another
        // namespace counts as absent.
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }

    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] iArr) {
        // Without a theme, attributes are read from the resources without styling. With a theme,
        // defStyleAttr and defStyleRes are both 0, so only the attribute set and the theme apply.
        if (theme == null) {
            return resources.obtainAttributes(attributeSet, iArr);
        }
        return theme.obtainStyledAttributes(attributeSet, iArr, 0, 0);
    }

    public static TypedValue peekAttrValue(TypedArray typedArray, XmlPullParser xmlPullParser, String str, int i) {
        if (!hasAttribute(xmlPullParser, str)) {
            return null;
        }
        return typedArray.peekValue(i);
    }
}
