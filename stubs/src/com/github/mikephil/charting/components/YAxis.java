// Stand-in for MPAndroidChart (not served here): YAxis, a vertical axis on the left or right side.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** The side whose axis a data set is drawn against. */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    /** Like the base, with a tenth of the range added at each data-derived end. */
    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        float min = dataMin;
        float max = dataMax;
        if (!mCustomAxisMin && dataMin != 0f) {
            min = dataMin - range * 0.1f;
        }
        if (!mCustomAxisMax) {
            max = dataMax + range * 0.1f;
        }
        super.calculate(min, max);
    }
}
