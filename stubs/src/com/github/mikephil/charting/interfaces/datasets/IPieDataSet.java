// Stand-in for MPAndroidChart (not served here): IPieDataSet, what the pie renderers read of a pie data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet {

    int getEntryCount();

    PieEntry getEntryForIndex(int index);

    int getColor(int index);

    boolean isHighlightEnabled();

    /** The gap between slices, in pixels. */
    float getSliceSpace();

    /** How far a highlighted slice stands out, in pixels. */
    float getSelectionShift();

    boolean isAutomaticallyDisableSliceSpacing();

    boolean isDrawValuesEnabled();

    int getValueTextColor();

    float getValueTextSize();

    Typeface getValueTypeface();
}
