/*
 * Stateless Predicate on RegexToBeanField values whose answer comes entirely from
 * FieldMapByName.d.
 */
package app.csv.refs;

import com.opencsv.bean.FieldMapByName;
import com.opencsv.bean.RegexToBeanField;

import java.util.function.Predicate;

public final class RegexBeanFieldFilter implements Predicate<RegexToBeanField> {
    @Override
    public final boolean test(RegexToBeanField regexToBeanField) {
        return FieldMapByName.d(regexToBeanField);
    }
}
