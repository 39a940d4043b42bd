// Stand-in for MPAndroidChart (not served here): MPPointF, a mutable float point handed out by getInstance.
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** A new point each call; callers may hand it back with recycleInstance. */
    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }

    /** Nothing is pooled here, so a handed-back point is simply left to the garbage collector. */
    public static void recycleInstance(MPPointF instance) {
    }
}
