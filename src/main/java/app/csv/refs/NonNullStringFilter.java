/*
 * Predicate that accepts only non-null strings; an empty string passes, because only null is
 * rejected.
 */
package app.csv.refs;

import j$.util.Objects;

import java.util.function.Predicate;

public final class NonNullStringFilter implements Predicate<String> {
    @Override
    public final boolean test(String string) {
        return Objects.nonNull(string);
    }
}
