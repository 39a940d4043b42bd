// Stand-in for MPAndroidChart (not served here): Entry, one (x, y) value of a data set with an optional data object.
package com.github.mikephil.charting.data;

public class Entry {

    private final float mX;
    private final float mY;
    private final Object mData;

    public Entry(float x, float y, Object data) {
        mX = x;
        mY = y;
        mData = data;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    /** The object given at construction, or null. */
    public Object getData() {
        return mData;
    }
}
