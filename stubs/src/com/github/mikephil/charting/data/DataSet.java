// Stand-in for MPAndroidChart (not served here): DataSet, a labelled list of entries with its colors and value text style.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {

    protected final List<T> mEntries;
    private final String mLabel;

    protected List<Integer> mColors;
    private boolean mDrawValues = true;
    private final boolean mHighlightEnabled = true;
    private int mValueTextColor = Color.BLACK;
    private float mValueTextSize = Utils.convertDpToPixel(17f);
    private Typeface mValueTypeface = null;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> entries, String label) {
        mEntries = entries != null ? entries : new ArrayList<>();
        mLabel = label;
        mColors = new ArrayList<>();
        mColors.add(Color.rgb(140, 234, 255));
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public String getLabel() {
        return mLabel;
    }

    public List<Integer> getColors() {
        return mColors;
    }

    /** Entry (or bar segment) i is drawn with color i, going round the list. */
    public void setColors(List<Integer> colors) {
        mColors = colors != null ? colors : new ArrayList<>();
    }

    /** The first color. */
    public int getColor() {
        return getColor(0);
    }

    public int getColor(int index) {
        if (mColors == null || mColors.isEmpty()) {
            return Color.BLACK;
        }
        Integer color = mColors.get(Math.abs(index) % mColors.size());
        return color != null ? color : Color.BLACK;
    }

    /** Replaces all colors with this one. */
    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    /** Entries carry no icons here. */
    public void setDrawIcons(boolean enabled) {
    }

    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    /** The size in pixels. */
    public float getValueTextSize() {
        return mValueTextSize;
    }

    /** The size is given in dp. */
    public void setValueTextSize(float size) {
        mValueTextSize = Utils.convertDpToPixel(size);
    }

    public Typeface getValueTypeface() {
        return mValueTypeface;
    }

    public void setValueTypeface(Typeface typeface) {
        mValueTypeface = typeface;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }
}
