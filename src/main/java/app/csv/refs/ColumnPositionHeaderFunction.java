/*
 * Stateless IntFunction that maps a column position to whatever ColumnPositionMappingStrategy.h
 * returns for it.
 */
package app.csv.refs;

import com.opencsv.bean.ColumnPositionMappingStrategy;

import java.util.function.IntFunction;

public final class ColumnPositionHeaderFunction implements IntFunction<Object> {
    @Override
    public final Object apply(int position) {
        return ColumnPositionMappingStrategy.h(position);
    }
}
