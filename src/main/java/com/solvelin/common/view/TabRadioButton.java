/*
 * A radio button that carries a badge: a BGABadgeViewHelper created in the constructor draws the
 * badge over the normal button and receives every touch event first. The badge methods forward to
 * that helper, and the plain radio-button touch handling stays reachable through onTouchEvent2 and
 * callSuperOnTouchEvent.
 */
package com.solvelin.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatRadioButton;

import cn.bingoogolapple.badgeview.BGABadgeViewHelper;
import cn.bingoogolapple.badgeview.BGABadgeable;
import cn.bingoogolapple.badgeview.BGADragDismissDelegate;

import unnamed.ViewTouchHost;

public class TabRadioButton extends AppCompatRadioButton implements ViewTouchHost, BGABadgeable {

    public BGABadgeViewHelper badgeViewHelper;

    public TabRadioButton(Context context) {
        this(context, null);
    }

    public TabRadioButton(Context context, AttributeSet attrs) {
        // Passing the platform radio button style keeps XML-inflated buttons styled as radio
        // buttons; the badge is anchored to the top-right corner.
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public TabRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        badgeViewHelper= new BGABadgeViewHelper(this, context, attrs, BGABadgeViewHelper.BadgeGravity.RightTop);
    }

    public BGABadgeViewHelper getBadgeViewHelper() {
        return badgeViewHelper;
    }

    /**
     * 这里调用了 {@link BGABadgeViewHelper#drawBadge(Canvas)} 方法来绘制徽章 <br>
     * 更多见 {@link View#onDraw(Canvas)}
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super so that the badge paints over the text and the button.
        badgeViewHelper.drawBadge(canvas);
    }

    /**
     * 这里交由 {@link BGABadgeViewHelper#onTouchEvent(MotionEvent)} 处理触摸事件 <br>
     * 更多见 {@link View#onTouchEvent(MotionEvent)}
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper's result is returned unchanged; the radio button's own click and check
        // handling runs only when something calls onTouchEvent2 or callSuperOnTouchEvent.
        return badgeViewHelper.onTouchEvent(event);
    }

    /**
     * 直接调用父类的 onTouchEvent
     */
    @Override
    public boolean onTouchEvent2(MotionEvent event) {
        // Calls super directly so that the fallback does not loop back into the overridden
        // onTouchEvent.
        return super.onTouchEvent(event);
    }

    /**
     * 这里调用了 {@link BGABadgeViewHelper#setDragDismissDelegate(DragDismissDelegate)} 方法来设置拖拽消失监听 <br>
     */
    public void setDragDismissDelegate(BGADragDismissDelegate dragDismissDelegate){
        badgeViewHelper.setDragDismissDelegage(dragDismissDelegate);
    }

    public void showBadge() {
        // Same effect as showCirclePointBadge below: a plain dot with no text.
        badgeViewHelper.showCirclePointBadge();
    }

    public void hideBadge() {
        // Same effect as hiddenBadge below.
        badgeViewHelper.hiddenBadge();
    }


    @Override
    public boolean callSuperOnTouchEvent(MotionEvent event) {
        return onTouchEvent2(event);
    }

    @Override
    public void showCirclePointBadge() {
        badgeViewHelper.showCirclePointBadge();
    }

    @Override
    public void showTextBadge(String badgeText) {
        badgeViewHelper.showTextBadge(badgeText);
    }

    @Override
    public void hiddenBadge() {
        badgeViewHelper.hiddenBadge();
    }

    @Override
    public void showDrawableBadge(Bitmap bitmap) {
        badgeViewHelper.showDrawable(bitmap);
    }

    @Override
    public void setDragDismissDelegage(BGADragDismissDelegate delegate) {
        // Same effect as setDragDismissDelegate above.
        badgeViewHelper.setDragDismissDelegage(delegate);
    }

    @Override
    public boolean isShowBadge() {
        return badgeViewHelper.isShowBadge();
    }
}
