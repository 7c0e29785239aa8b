/*
 * Draws each record in the time window as a dot along a horizontal strip and turns a finished tap
 * into a callback for the nearest dot. setRange sets the window. addInRange uses it to filter
 * incoming records, and xOf uses it to place them across the width. The range must therefore be
 * set before setRecords or addRecord, or records outside the old window are dropped. onDraw and
 * onTouchEvent both place dots through xOf, so the hit test uses the drawn positions.
 */
package com.solvelin.bsmonitoring.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solvelin.common.entity.actionRecord.ActionRecordEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Strip under the glucose chart with one mark per clock-in record of the chart's window; a tap on
 * a mark reports its record.
 */
public class EventRecordProgressView extends View {
    /**
     * The color is picked by the record's type, clamped to the table: a negative type takes the
     * first color and a type of 7 or more takes the last.
     */
    private static final int[] TYPE_COLORS = {0xFF999999, 0xFFFFC54A, 0xFF00E6B7, 0xFF4489FF, 0xFF00D8D7, 0xFF8F7CFF,
            0xFFFF5050, 0xFF19A1A0};

    public interface OnEventClickListener {
        void onEventClick(ActionRecordEntity entity);
    }

    private final List<ActionRecordEntity> records = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long startTime;
    private long endTime;
    private int hours;
    private OnEventClickListener listener;

    public EventRecordProgressView(Context context) {
        this(context, null);
    }

    public EventRecordProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This only stores the window and redraws; records already held are not filtered again.
     */
    public void setRange(long startTime, long endTime, int hours) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.hours = hours;
        invalidate();
    }

    /** Replaces the records with those of the list that fall inside the range. */
    public void setRecords(List<ActionRecordEntity> list, int hours) {
        this.hours = hours;
        records.clear();
        if (list != null) {
            for (ActionRecordEntity entity : list) {
                addInRange(entity);
            }
        }
        invalidate();
    }

    public void addRecord(ActionRecordEntity entity, int hours) {
        this.hours = hours;
        addInRange(entity);
        invalidate();
    }

    public List<ActionRecordEntity> getRecords() {
        return records;
    }

    public int getHours() {
        return hours;
    }

    public void setOnClickEventListener(OnEventClickListener listener) {
        this.listener = listener;
    }

    private void addInRange(ActionRecordEntity entity) {
        // Both ends are inclusive, so a record starting exactly at startTime or endTime is kept.
        if (entity != null && entity.getStartTime() >= startTime && entity.getStartTime() <= endTime) {
            records.add(entity);
        }
    }

    private float xOf(ActionRecordEntity entity) {
        // An empty or inverted window puts every dot at the left edge instead of dividing by zero
        // or by a negative span.
        if (endTime <= startTime) {
            return 0;
        }
        // The time maps linearly onto the width: width 1000, window 0..3600000 and start 900000
        // give x = 250.
        return getWidth() * (entity.getStartTime() - startTime) / (float) (endTime - startTime);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each dot's diameter is half the view height, and the dot is centred vertically.
        float radius = getHeight() / 4f;
        for (ActionRecordEntity entity : records) {
            paint.setColor(TYPE_COLORS[Math.max(0, Math.min(entity.getType(), TYPE_COLORS.length - 1))]);
            canvas.drawCircle(xOf(entity), getHeight() / 2f, radius, paint);
        }
    }

    /** A tap reports the record whose mark is nearest, if it lies within the mark's height. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view, so ACTION_UP arrives here.
        if (event.getAction() != MotionEvent.ACTION_UP || listener == null || records.isEmpty()) {
            return true;
        }
        ActionRecordEntity nearest = null;
        float best = Float.MAX_VALUE;
        for (ActionRecordEntity entity : records) {
            float distance = Math.abs(xOf(entity) - event.getX());
            // Only a strictly smaller distance replaces the current best, so on a tie the earlier
            // record in the list wins.
            if (distance < best) {
                best = distance;
                nearest = entity;
            }
        }
        // The hit tolerance is the view height in pixels, at least 1. With height 40, dots at x
        // 100 and 180 and a tap at 130, the dot at 100 is 30 away, which is within 40, so it is
        // reported.
        if (best <= Math.max(getHeight(), 1)) {
            listener.onEventClick(nearest);
        }
        return true;
    }
}
