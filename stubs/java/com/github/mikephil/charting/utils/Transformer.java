// Stand-in for MPAndroidChart's Transformer (com.github.PhilJay:MPAndroidChart is not served):
// maps chart values to pixels through a value matrix and an offset matrix.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

public class Transformer {
    protected Matrix mMatrixValueToPx = new Matrix();
    protected Matrix mMatrixOffset = new Matrix();
    protected ViewPortHandler mViewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    /** Scales the value range (xChartMin..+deltaX, yChartMin..+deltaY) onto the content size, y growing upwards. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float scaleX = deltaX == 0f ? 1f : mViewPortHandler.contentWidth() / deltaX;
        float scaleY = deltaY == 0f ? 1f : mViewPortHandler.contentHeight() / deltaY;
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xChartMin, -yChartMin);
        mMatrixValueToPx.postScale(scaleX, -scaleY);
    }

    /** Moves the origin to the bottom-left of the content (top-left, y downwards, when inverted). */
    public void prepareMatrixOffset(boolean inverted) {
        mMatrixOffset.reset();
        if (!inverted) {
            mMatrixOffset.postTranslate(mViewPortHandler.offsetLeft(),
                    mViewPortHandler.getChartHeight() - mViewPortHandler.offsetBottom());
        } else {
            mMatrixOffset.setTranslate(mViewPortHandler.offsetLeft(), -mViewPortHandler.offsetTop());
            mMatrixOffset.postScale(1f, -1f);
        }
    }

    /** Converts x,y value pairs in place to pixel positions. */
    public void pointValuesToPixel(float[] pts) {
        mMatrixValueToPx.mapPoints(pts);
        mMatrixOffset.mapPoints(pts);
    }

    /** Converts pixel positions in place back to x,y values. */
    public void pixelsToValue(float[] pixels) {
        Matrix inverse = new Matrix();
        mMatrixOffset.invert(inverse);
        inverse.mapPoints(pixels);
        mMatrixValueToPx.invert(inverse);
        inverse.mapPoints(pixels);
    }

    public Matrix getValueMatrix() { return mMatrixValueToPx; }

    public Matrix getOffsetMatrix() { return mMatrixOffset; }
}
