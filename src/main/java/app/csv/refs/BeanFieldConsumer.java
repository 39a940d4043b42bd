/*
 * Turns a call into a Consumer, so that each BeanField passed to accept goes to
 * AbstractMappingStrategy.d together with one mapping strategy fixed at construction.
 */
package app.csv.refs;

import com.opencsv.bean.AbstractMappingStrategy;
import com.opencsv.bean.BeanField;

import java.util.function.Consumer;

public final class BeanFieldConsumer implements Consumer<BeanField> {
    /**
     * Stored once by the constructor and passed as the first argument on every accept call.
     */
    public final AbstractMappingStrategy mappingStrategy;

    public BeanFieldConsumer(AbstractMappingStrategy mappingStrategy) {
        this.mappingStrategy = mappingStrategy;
    }

    @Override
    public final void accept(BeanField field) {
        AbstractMappingStrategy.d(this.mappingStrategy, field);
    }
}
