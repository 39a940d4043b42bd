/*
 * A Function0 that keeps one ScopesHolderForClass and, on every invoke, passes it to a static
 * accessor and returns the result. No result is stored between calls.
 */
package reflect;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass;

public class ScopesHolderSupplier implements Function0 {
    public final ScopesHolderForClass scopesHolder;

    public ScopesHolderSupplier(ScopesHolderForClass scopeHolder) {
        this.scopesHolder = scopeHolder;
    }

    @Override
    public Object invoke() {
        return ScopesHolderForClass.accessor$ScopesHolderForClass$lambda0(scopesHolder);
    }
}
