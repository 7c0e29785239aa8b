/*
 * Keeps a value clamped to min..max and draws marks so that the current value always sits under a
 * fixed centre line. On ACTION_DOWN it records the finger position and the value. Each later move
 * or lift turns the total finger distance from that start point into whole steps, so rounding
 * never builds up over a drag. The listener is called only when the stepped value actually
 * changes, and setValue, which places the ruler, never calls it.
 */
package com.solvelin.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ruler with marks every step from min to max; dragging sideways moves the value by one step per
 * gap, and every new value is reported.
 */
public class RuleView extends View {

    public interface OnValueChangedListener {
        void onValueChanged(float value);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min;
    private float max;
    private float value;
    private float step = 1;
    private int gapPx = 1;
    private float downX;
    private float downValue;
    private OnValueChangedListener listener;

    public RuleView(Context context) {
        this(context, null);
    }

    public RuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The range, the value shown, the step between marks, marks per labelled mark, gap in pixels. */
    public void setValue(float min, float max, float value, float step, int labelEvery, int gapPx) {
        this.min = min;
        this.max = max;
        this.step = step;
        // gapPx is kept at 1 or more, because onTouchEvent divides by it.
        this.gapPx = Math.max(1, gapPx);
        this.value = Math.max(min, Math.min(max, value));
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                // The value at the moment the finger goes down is the base for the whole drag, and
                // returning true asks for the events that follow.
                downValue = value;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // A drag to the left raises the value: with gapPx 10, step 0.5 and a start value
                // of 60, moving the finger 34 px left gives round(3.4) = 3 steps, so the new value
                // is 61.5 before clamping.
                int steps = Math.round((downX - event.getX()) / gapPx);
                float next = Math.max(min, Math.min(max, downValue + steps * step));
                // Moves that stay within the same step produce no redraw and no callback.
                if (next != value) {
                    value = next;
                    invalidate();
                    if (listener != null) {
                        listener.onValueChanged(value);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.GRAY);
        float centre = getWidth() / 2f;
        for (float mark = min; mark <= max; mark += step) {
            // Each mark is placed by its distance from the current value in steps, e.g. with value
            // 60, step 0.5 and gapPx 10, mark 61 sits 20 px right of the centre; marks off the
            // view's width are drawn but not seen.
            float x = centre + (mark - value) / step * gapPx;
            canvas.drawLine(x, 0, x, getHeight() / 3f, paint);
        }
        paint.setColor(Color.parseColor("#00D5B8"));
        canvas.drawLine(centre, 0, centre, getHeight() / 2f, paint);
    }
}
