/*
 * Consumer of map entries that forwards each entry to FuzzyMappingStrategy.h, together with three
 * values captured at construction: a header list, a LevenshteinDistance instance and one header
 * string. The same list and distance object are passed on every call, so one consumer instance
 * serves any number of entries.
 */
package app.csv.refs;

import com.opencsv.bean.FuzzyMappingStrategy;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.commons.text.similarity.LevenshteinDistance;

public final class FuzzyHeaderConsumer implements Consumer<Map.Entry> {
    /**
     * Kept by reference and handed to every h call, so any change h makes to it stays visible to
     * the caller.
     */
    public final List headers;
    public final LevenshteinDistance distance;
    public final String header;

    public FuzzyHeaderConsumer(List headers, LevenshteinDistance distance, String header) {
        this.headers = headers;
        this.distance = distance;
        this.header = header;
    }

    @Override
    public final void accept(Map.Entry headerNormalized) {
        FuzzyMappingStrategy.h(
                this.headers,
                this.distance,
                this.header,
                headerNormalized
        );
    }
}
