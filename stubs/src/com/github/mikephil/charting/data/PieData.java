// Stand-in for MPAndroidChart (not served here): PieData, the (single) data set of a pie chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieData extends ChartData<IPieDataSet> {

    public PieData(IPieDataSet dataSet) {
        super(listOf(dataSet));
    }

    @Override
    public int getEntryCount() {
        int count = 0;
        for (IPieDataSet set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }
}
