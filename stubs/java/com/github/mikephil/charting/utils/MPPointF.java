// Stand-in for MPAndroidChart's MPPointF (com.github.PhilJay:MPAndroidChart is not served): a plain float point.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {}

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }

    public static MPPointF getInstance() {
        return new MPPointF();
    }

    /** Points are not pooled here; recycling is a no-op. */
    public static void recycleInstance(MPPointF instance) {}

    public float getX() { return x; }

    public float getY() { return y; }
}
