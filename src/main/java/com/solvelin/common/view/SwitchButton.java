/*
 * Implements Checkable as a drawn pill-shaped switch that starts off. A click goes through
 * performClick to toggle, toggle goes to setChecked, and setChecked alone stores the state,
 * redraws and tells the listener. Because setChecked returns early when the state is unchanged,
 * the listener sees only real changes, including changes made from code.
 */
package com.solvelin.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * An on/off switch: a click toggles it, and every change of state is reported to the listener.
 */
public class SwitchButton extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        // Toggling before calling super means any click listener already sees the new state; super
        // also sends the click to accessibility.
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        // This early return also stops a listener that sets the same state again from calling
        // itself in a loop.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        paint.setColor(checked ? Color.parseColor("#00D5B8") : Color.LTGRAY);
        // The track's corner radius is half the height, which makes its ends round.
        canvas.drawRoundRect(0, 0, w, h, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The thumb is a circle 2 px smaller than half the height, at the left end when off and
        // the right end when on, e.g. w 100, h 40 puts its centre at x 20 or x 80 with radius 18.
        canvas.drawCircle(checked ? w - h / 2 : h / 2, h / 2, h / 2 - 2, paint);
    }
}
