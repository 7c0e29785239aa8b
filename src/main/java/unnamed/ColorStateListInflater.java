/*
 * Builds a ColorStateList from a color-selector XML resource. loadColorStateList opens the parser
 * and turns any failure into null. createFromXml skips to the first start tag, createFromXmlInner
 * requires that tag to be "selector", and parseSelector collects one state set and one color for
 * each item child. When an item's color points at another color-list XML, that list is parsed
 * recursively and its default color is used.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListInflater {
    /**
     * Holds one TypedValue per thread, reused by isColorResource. Each lookup overwrites it, so
     * callers must not keep it across calls.
     */
    public static final ThreadLocal<TypedValue> sharedTypedValue = new ThreadLocal<>();

    public static ColorStateList createFromXml(Resources r, XmlPullParser parser, Resources.Theme theme) throws XmlPullParserException, IOException {
        int type;
        AttributeSet attrs = Xml.asAttributeSet(parser);
        // Event 2 is XmlPullParser.START_TAG and 1 is END_DOCUMENT. The loop stops at the first
        // start tag or at the end of input.
        do {
            type = parser.next();
            if (type == 2) {
                break;
            }
        } while (type != 1);
        // The document ended before any element appeared, for example an empty file.
        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        return createFromXmlInner(r, parser, attrs, theme);
    }

    public static ColorStateList createFromXmlInner(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws XmlPullParserException, IOException {
        String name = parser.getName();
        if (name.equals("selector")) {
            return parseSelector(r, parser, attrs, theme);
        }
        throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
    }

    public static ColorStateList parseSelector(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws XmlPullParserException, IOException {
        int type;
        // Only elements one level below the selector count as items, so nested tags are ignored.
        int innerDepth = parser.getDepth() + 1;
        // Both buffers start with room for 20 items. Each append returns an array that replaces
        // the old reference, so the buffers are only read through these variables.
        int[][] stateSpecList = new int[20][];
        int[] colorList = new int[20];
        int listSize = 0;
        while (true) {
            type = parser.next();
            if (type == 1) {
                break;
            }
            int depth = parser.getDepth();
            // Event 3 is END_TAG. An end tag shallower than the item level is the selector
            // closing, which ends the list.
            if (depth < innerDepth && type == 3) {
                break;
            }
            if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                boolean hasBaseColor = false;
                TypedArray itemAttributes = obtainAttributes(r, theme, attrs, androidx.core.R.styleable.ColorStateListItem);
                // The fallback -65281 is 0xFFFF00FF, used when the item has no color attribute.
                int baseColor = -65281;
                int colorRes = itemAttributes.getResourceId(androidx.core.R.styleable.ColorStateListItem_android_color, -1);
                // A color attribute that refers to a resource which is not a plain color value is
                // treated as a nested color-list XML. If that parse fails, the code falls through
                // to reading the color directly.
                if (colorRes != -1 && !isColorResource(r, colorRes)) {
                    try {
                        XmlResourceParser colorParser = r.getXml(colorRes);
                        ColorStateList baseColorStateList;
                        try {
                            baseColorStateList = createFromXml(r, colorParser, theme);
                        } finally {
                            colorParser.close();
                        }
                        int baseColor2 = baseColorStateList.getDefaultColor();
                        hasBaseColor = true;
                        baseColor = baseColor2;
                    } catch (Exception e) {
                        // falls back to the plain color value below
                    }
                }
                if (!hasBaseColor) {
                    baseColor = itemAttributes.getColor(androidx.core.R.styleable.ColorStateListItem_android_color, -65281);
                }
                // android:alpha takes priority over the app's alpha attribute. With neither
                // present, the factor is 1.0 and the color is unchanged.
                float alphaMod = itemAttributes.hasValue(androidx.core.R.styleable.ColorStateListItem_android_alpha) ? itemAttributes.getFloat(androidx.core.R.styleable.ColorStateListItem_android_alpha, 1.0f) : itemAttributes.hasValue(androidx.core.R.styleable.ColorStateListItem_alpha) ? itemAttributes.getFloat(androidx.core.R.styleable.ColorStateListItem_alpha, 1.0f) : 1.0f;
                itemAttributes.recycle();
                int numAttrs = attrs.getAttributeCount();
                int[] stateSpec = new int[numAttrs];
                int j = 0;
                // Every attribute except color and the two alpha attributes becomes a state. A
                // true value keeps the positive resource id and false stores it negated, so
                // state_pressed="false" becomes -state_pressed.
                for (int i = 0; i < numAttrs; i++) {
                    int stateResId = attrs.getAttributeNameResource(i);
                    if (stateResId != android.R.attr.color && stateResId != android.R.attr.alpha && stateResId != androidx.core.R.attr.alpha) {
                        boolean hasState = attrs.getAttributeBooleanValue(i, false);
                        if (!hasState) {
                            stateResId = -stateResId;
                        }
                        stateSpec[j] = stateResId;
                        j++;
                    }
                }
                // Shrinks the spec to the j states actually filled, dropping the slots left by the
                // skipped color and alpha attributes.
                int[] stateSpec2 = StateSet.trimStateSet(stateSpec, j);
                int color = modulateColorAlpha(baseColor, alphaMod);
                colorList = GrowingArrays.appendInt(colorList, listSize, color);
                stateSpecList = GrowingArrays.appendElement(stateSpecList, listSize, stateSpec2);
                listSize++;
            }
        }
        // Copies exactly listSize entries so the unused capacity is not passed on. A selector with
        // no items gives empty arrays.
        int[] colors = new int[listSize];
        int[][] stateSpecs = new int[listSize][];
        System.arraycopy(colorList, 0, colors, 0, listSize);
        System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
        return new ColorStateList(stateSpecs, colors);
    }

    /**
     * With a theme, theme attribute references in the item can resolve. Without one, only plain
     * resource values are read.
     */
    public static TypedArray obtainAttributes(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        if (theme == null) {
            return res.obtainAttributes(set, attrs);
        }
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    /**
     * Resolves references and then checks for TypedValue types 28–31, the range from
     * TYPE_FIRST_COLOR_INT to TYPE_LAST_COLOR_INT.
     */
    public static boolean isColorResource(Resources r, int id) {
        TypedValue value = obtainTypedValue();
        r.getValue(id, value, true);
        if (value.type < 28 || value.type > 31) {
            return false;
        }
        return true;
    }

    public static TypedValue obtainTypedValue() {
        ThreadLocal<TypedValue> threadLocal = sharedTypedValue;
        TypedValue tv = threadLocal.get();
        if (tv == null) {
            TypedValue tv2 = new TypedValue();
            threadLocal.set(tv2);
            return tv2;
        }
        return tv;
    }

    /**
     * Scales only the alpha byte and keeps the low 24 RGB bits. For example, 0x80FF0000 with
     * factor 0.5 gives round(128 × 0.5) = 64, so the result is 0x40FF0000.
     */
    public static int modulateColorAlpha(int color, float alphaMod) {
        return (Math.round(Color.alpha(color) * alphaMod) << 24) | (16777215 & color);
    }

    /**
     * A missing resource or a parse error yields null instead of an exception. The parser is
     * closed in finally on both paths.
     */
    public static ColorStateList loadColorStateList(Resources resources, int i, Resources.Theme theme) {
        try {
            XmlResourceParser parser = resources.getXml(i);
            try {
                return createFromXml(resources, parser, theme);
            } finally {
                parser.close();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
