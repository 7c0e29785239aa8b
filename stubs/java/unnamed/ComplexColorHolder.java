package unnamed;

import android.content.res.Resources;
import android.graphics.Shader;
import androidx.core.content.res.ComplexColorCompat;

/**
 * Stand-in for androidx.core's ComplexColorCompat where its factory for a plain color is package-private:
 * either a plain color, or a color state list / gradient inflated by the real ComplexColorCompat.
 */
public final class ComplexColorHolder {
    private final ComplexColorCompat inflated;
    private final int color;

    private ComplexColorHolder(ComplexColorCompat inflated, int color) {
        this.inflated = inflated;
        this.color = color;
    }

    public static ComplexColorHolder fromColor(int color) {
        return new ComplexColorHolder(null, color);
    }

    /** Inflates a color resource (selector or gradient); null when it can't be read. */
    public static ComplexColorHolder inflate(Resources resources, int resId, Resources.Theme theme) {
        ComplexColorCompat c = ComplexColorCompat.inflate(resources, resId, theme);
        return c == null ? null : new ComplexColorHolder(c, c.getColor());
    }

    public int getColor() {
        return inflated != null ? inflated.getColor() : color;
    }

    public Shader getShader() {
        return inflated != null ? inflated.getShader() : null;
    }
}
