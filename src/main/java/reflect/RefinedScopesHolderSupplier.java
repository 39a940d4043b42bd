/*
 * Defers a call until it is invoked. As a Function0 it keeps a ScopesHolderForClass and a
 * KotlinTypeRefiner, and each invoke passes both to a static accessor of ScopesHolderForClass and
 * returns the result.
 */
package reflect;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public class RefinedScopesHolderSupplier implements Function0 {

    public final KotlinTypeRefiner kotlinTypeRefiner;
    public final ScopesHolderForClass scopesHolder;

    /**
     * The holder comes first in both the parameters and the accessor call.
     */
    public RefinedScopesHolderSupplier(final ScopesHolderForClass scopeHolder, final KotlinTypeRefiner kotlinTypeRefiner) {
        this.scopesHolder = scopeHolder;
        this.kotlinTypeRefiner = kotlinTypeRefiner;
    }

    @Override
    public Object invoke() {
        // Nothing is cached here, so every invoke calls the accessor again.
        return ScopesHolderForClass.accessor$ScopesHolderForClass$lambda1(scopesHolder, kotlinTypeRefiner);
    }
}
