package app.csv.refs;

import com.opencsv.bean.FuzzyMappingStrategy;

import java.util.function.Predicate;

/**
 * Predicate on header strings that returns FuzzyMappingStrategy.j's answer for each header, always
 * using the strategy instance given at construction.
 */
public final class FuzzyMappingFilter implements Predicate<String> {
    public final FuzzyMappingStrategy strategy;

    public FuzzyMappingFilter(FuzzyMappingStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public final boolean test(String header) {
        return FuzzyMappingStrategy.j(this.strategy, header);
    }
}
