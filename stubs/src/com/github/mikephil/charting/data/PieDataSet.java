// Stand-in for MPAndroidChart (not served here): PieDataSet, the slices of a pie with their spacing and selection shift.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {

    private float mSliceSpace = 0f;
    private float mSelectionShift = Utils.convertDpToPixel(12f);
    private boolean mAutomaticallyDisableSliceSpacing = false;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    @Override
    public float getSliceSpace() {
        return mSliceSpace;
    }

    /** The gap between slices in pixels; negative values count as 0. */
    public void setSliceSpace(float space) {
        mSliceSpace = Math.max(0f, space);
    }

    @Override
    public float getSelectionShift() {
        return mSelectionShift;
    }

    /** How far a highlighted slice stands out, in pixels. */
    public void setSelectionShift(float shift) {
        mSelectionShift = shift;
    }

    @Override
    public boolean isAutomaticallyDisableSliceSpacing() {
        return mAutomaticallyDisableSliceSpacing;
    }

    /** When true the gap is dropped while a slice is too narrow to hold it. */
    public void setAutomaticallyDisableSliceSpacing(boolean enabled) {
        mAutomaticallyDisableSliceSpacing = enabled;
    }
}
