// Stand-in for Android-PickerView's WheelView (com.contrarywind): WheelView.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import unnamed.WheelMessageHandler;

/**
 * A vertical wheel of text items. Dragging moves the items; on release the wheel settles on the
 * nearest item and reports it to the OnItemSelectedListener through its message handler.
 */
public class WheelView extends View {
    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    private static final int VISIBLE_ITEMS = 7;

    private final WheelMessageHandler handler = new WheelMessageHandler(this);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private int selectedItem;
    private float lineSpacingMultiplier = 1.6f;
    private int textXOffset;
    private String label;
    /** Drag distance in pixels from the selected item; positive moves towards later items. */
    private float scrollOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        paintCenter.setTextSize(textSize);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setColor(Color.BLACK);
        paintOuter.setTextSize(textSize);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setColor(Color.GRAY);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setCurrentItem(int currentItem) {
        this.selectedItem = currentItem;
        this.scrollOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = selectedItem + Math.round(scrollOffset / itemHeight());
        return cyclic ? Math.floorMod(index, count) : Math.max(0, Math.min(count - 1, index));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
    }

    public void setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** Reports the item the wheel rests on to the listener. */
    public final void onItemSelected() {
        if (onItemSelectedListener != null) {
            // The listener is called at once on the calling thread; the library posts the call to
            // run a moment later.
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    /** Settles the wheel on the nearest item and reports it. */
    public void smoothScroll(ACTION action) {
        // The wheel snaps to the nearest item at once with no animation, and every ACTION is
        // handled alike; the library scrolls there smoothly over several frames.
        selectedItem = getCurrentItem();
        scrollOffset = 0;
        handler.sendEmptyMessage(1000);
        handler.sendEmptyMessage(3000);
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += lastY - event.getY();
                lastY = event.getY();
                if (!cyclic) {
                    float h = itemHeight();
                    scrollOffset = Math.max(-selectedItem * h, Math.min((getItemsCount() - 1 - selectedItem) * h, scrollOffset));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap on an outer item does not bring it to the center here, and a release has
                // no fling; the library moves a tapped item to the center and flings with the
                // release speed.
                smoothScroll(ACTION.DAGGLE);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f + textXOffset;
        int shift = (int) Math.floor(scrollOffset / h);
        float rest = scrollOffset - shift * h;
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = selectedItem + shift + i;
            if (cyclic) {
                index = Math.floorMod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * h - rest;
            boolean center = Math.abs(y - centerY) < h / 2;
            String text = String.valueOf(adapter.getItem(index));
            if (center && label != null) {
                text = text + label;
            }
            Paint paint = center ? paintCenter : paintOuter;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Items are drawn as flat text with no divider lines and no curved or scaled rows,
            // unlike the library's wheel.
            canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }
}
