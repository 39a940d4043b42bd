/*
 * Commons Collections Transformer that hands each map entry to FieldMapByPosition$a.b and returns
 * that result as is.
 */
package app.csv.refs;

import com.opencsv.bean.FieldMapByPosition$a;

import java.util.Map;

import org.apache.commons.collections4.Transformer;

public final class EntryPositionTransformer implements Transformer<Map.Entry, Object> {
    @Override
    public final Object transform(Map.Entry entry) {
        return FieldMapByPosition$a.b(entry);
    }
}
