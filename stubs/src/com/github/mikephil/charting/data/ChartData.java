// Stand-in for MPAndroidChart (not served here): ChartData, the data sets one chart shows.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T> {

    protected final List<T> mDataSets;

    protected ChartData(List<T> dataSets) {
        mDataSets = new ArrayList<>();
        if (dataSets != null) {
            for (T set : dataSets) {
                if (set != null) {
                    mDataSets.add(set);
                }
            }
        }
    }

    @SafeVarargs
    protected static <S> List<S> listOf(S... sets) {
        return sets != null ? Arrays.asList(sets) : new ArrayList<>();
    }

    /** The data set at index, or null when there is none. */
    public T getDataSetByIndex(int index) {
        if (index < 0 || index >= mDataSets.size()) {
            return null;
        }
        return mDataSets.get(index);
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    /** The number of entries over all data sets. */
    public abstract int getEntryCount();
}
