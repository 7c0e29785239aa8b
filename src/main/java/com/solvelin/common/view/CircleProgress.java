/*
 * Draws a round gauge in two passes on every onDraw: first a light background arc, then the
 * progress arc, whose sweep is proportional to value over maxValue. Both arcs use the same bounds,
 * stroke width and rounded ends, so the progress arc lies exactly over the background arc. The
 * setters keep value clamped to 0..maxValue and call invalidate, so the next draw picks up the
 * change. The colours are either a sweep gradient or, when only one colour is given, a flat
 * colour.
 */
package com.solvelin.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * Arc gauge: a background arc of 270 degrees and, over it, the share value/maxValue drawn with a
 * gradient.
 */
public class CircleProgress extends View {
    /**
     * Android measures angles clockwise from 3 o'clock, so starting at 135 and sweeping 270 runs
     * from lower left, over the top, to lower right at 45, leaving a gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float maxValue = 100f;
    private float value;
    private int[] gradientColors = {0xFF00D5B8, 0xFF19A1A0};

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 density-independent pixels converted to pixels, e.g. 24 px at density 3, shared by
        // both paints.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{bgPaint, arcPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(stroke);
        }
        bgPaint.setColor(0xFFF3F3F3);
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        // The current value is clamped again when the maximum changes, so lowering the maximum
        // from 100 to 50 drops a value of 80 to 50; a maximum of 0 or less forces the value to 0.
        this.value = Math.max(0f, Math.min(value, maxValue));
        invalidate();
    }

    public float getMaxValue() {
        return maxValue;
    }

    /** The value, kept between 0 and the maximum. */
    public void setValue(float value) {
        this.value = Math.max(0f, Math.min(value, maxValue));
        invalidate();
    }

    public float getValue() {
        return value;
    }

    public void setBgArcColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    public void setGradientColors(int[] colors) {
        gradientColors = colors;
        // The old shader is cleared because a paint with a shader ignores its own colour, so a
        // single-colour array would otherwise still draw the old gradient.
        arcPaint.setShader(null);
        invalidate();
    }

    public int[] getGradientColors() {
        return gradientColors;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = bgPaint.getStrokeWidth() / 2;
        // The box is inset by half the stroke width, because a stroke is centred on its path;
        // without the inset, the outer half of the arc would be clipped at the view's edges.
        bounds.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(bounds, START_ANGLE, SWEEP_ANGLE, false, bgPaint);
        // With a maximum of 0 or less, only the background arc is drawn, which also avoids
        // dividing by zero below.
        if (maxValue <= 0) {
            return;
        }
        if (gradientColors.length > 1) {
            // The gradient is rebuilt on each draw, because its centre depends on the current view
            // size; a null positions array spreads the colours evenly around the full circle,
            // starting at 3 o'clock.
            arcPaint.setShader(new SweepGradient(bounds.centerX(), bounds.centerY(), gradientColors, null));
        } else if (gradientColors.length == 1) {
            arcPaint.setColor(gradientColors[0]);
        }
        // The sweep scales linearly, e.g. value 25 with maxValue 100 gives 270 * 0.25 = 67.5
        // degrees, drawn from the same start angle as the background arc.
        canvas.drawArc(bounds, START_ANGLE, SWEEP_ANGLE * value / maxValue, false, arcPaint);
    }
}
