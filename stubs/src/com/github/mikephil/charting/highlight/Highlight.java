// Stand-in for MPAndroidChart (not served here): Highlight, which value of which data set is selected.
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float mX;
    private final int mDataSetIndex;
    private final int mStackIndex;

    /** For a pie chart x is the entry's index in its data set. */
    public Highlight(float x, int dataSetIndex) {
        this(x, dataSetIndex, -1);
    }

    /** stackIndex is the segment of a stacked bar, or -1 when there is none. */
    public Highlight(float x, int dataSetIndex, int stackIndex) {
        mX = x;
        mDataSetIndex = dataSetIndex;
        mStackIndex = stackIndex;
    }

    public float getX() {
        return mX;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public int getStackIndex() {
        return mStackIndex;
    }

    /** Same value of the same data set (and stack segment). */
    public boolean equalTo(Highlight h) {
        return h != null && h.mX == mX && h.mDataSetIndex == mDataSetIndex && h.mStackIndex == mStackIndex;
    }
}
