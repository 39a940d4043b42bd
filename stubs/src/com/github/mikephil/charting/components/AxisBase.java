// Stand-in for MPAndroidChart (not served here): AxisBase, an axis's range, labels, lines and label formatter.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class AxisBase extends ComponentBase {

    protected IAxisValueFormatter mAxisValueFormatter;

    protected int mGridColor = Color.GRAY;
    protected float mGridLineWidth = 1f;
    protected int mAxisLineColor = Color.GRAY;
    protected float mAxisLineWidth = 1f;
    protected boolean mDrawGridLines = true;

    protected int mLabelCount = 6;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled = false;

    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    protected float mAxisMinimum = 0f;
    protected float mAxisMaximum = 0f;
    protected float mSpaceMin = 0f;
    protected float mSpaceMax = 0f;

    /** Label positions found by the last calculate, and the decimals they need. */
    protected float[] mEntries = new float[0];
    protected int mDecimals = 0;

    private final ValueFormatter mDefaultFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (Float.isNaN(value) || Float.isInfinite(value)) {
                return String.valueOf(value);
            }
            return new BigDecimal(value).setScale(mDecimals, RoundingMode.HALF_UP).toPlainString();
        }
    };

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    /** The width in pixels. */
    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    /** The width is given in dp. */
    public void setGridLineWidth(float width) {
        mGridLineWidth = Utils.convertDpToPixel(width);
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    /** The width in pixels. */
    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    /** The width is given in dp. */
    public void setAxisLineWidth(float width) {
        mAxisLineWidth = Utils.convertDpToPixel(width);
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    /** The count is kept within 2..25. */
    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
    }

    public float getGranularity() {
        return mGranularity;
    }

    /** The smallest step between two labels; setting it turns the limit on. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    /** The current lower end of the axis: the custom one, or the one derived from the data. */
    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public void resetAxisMinimum() {
        mCustomAxisMin = false;
    }

    /** The current upper end of the axis: the custom one, or the one derived from the data. */
    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public void resetAxisMaximum() {
        mCustomAxisMax = false;
    }

    public float getSpaceMin() {
        return mSpaceMin;
    }

    /** Extra room below the smallest value, in axis units. */
    public void setSpaceMin(float space) {
        mSpaceMin = space;
    }

    /** Extra room above the largest value, in axis units. */
    public void setSpaceMax(float space) {
        mSpaceMax = space;
    }

    /** The formatter set, or a plain number formatter. */
    public IAxisValueFormatter getValueFormatter() {
        return mAxisValueFormatter != null ? mAxisValueFormatter : mDefaultFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    /** The label positions found by the last calculate. */
    public float[] getEntries() {
        return mEntries;
    }

    /** The text drawn for a label value. */
    public String getFormattedLabel(float value) {
        String text = getValueFormatter().getFormattedValue(value, this);
        return text != null ? text : "";
    }

    /**
     * Sets the axis range from the data range (custom ends win, spaces are added) and lays out the
     * labels on it.
     */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin - mSpaceMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax + mSpaceMax;
        if (Math.abs(max - min) < 1e-6f) {
            if (!mCustomAxisMax) {
                max = max + 1f;
            }
            if (!mCustomAxisMin) {
                min = min - 1f;
            }
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        computeEntries(min, max);
    }

    protected void computeEntries(float min, float max) {
        float range = Math.abs(max - min);
        int count = mLabelCount;
        if (range <= 0f || Float.isNaN(range) || Float.isInfinite(range)) {
            mEntries = new float[0];
            mDecimals = 0;
            return;
        }
        // Roughly count labels: the step is range / count, rounded up to 1, 2 or 5 times a power of ten.
        double raw = range / (double) count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double rel = raw / magnitude;
        double step;
        if (rel <= 1) {
            step = magnitude;
        } else if (rel <= 2) {
            step = 2 * magnitude;
        } else if (rel <= 5) {
            step = 5 * magnitude;
        } else {
            step = 10 * magnitude;
        }
        if (mGranularityEnabled && step < mGranularity) {
            step = mGranularity;
        }
        double first = Math.ceil(min / step) * step;
        int n = 0;
        for (double v = first; v <= max + step * 1e-4 && n < 1000; v += step) {
            n++;
        }
        mEntries = new float[n];
        for (int i = 0; i < n; i++) {
            double v = first + step * i;
            mEntries[i] = Math.abs(v) < step * 1e-6 ? 0f : (float) v;
        }
        mDecimals = decimalsFor((float) step);
    }

    private static int decimalsFor(float step) {
        if (step >= 1f || step <= 0f) {
            return 0;
        }
        return (int) Math.ceil(-Math.log10(step));
    }
}
