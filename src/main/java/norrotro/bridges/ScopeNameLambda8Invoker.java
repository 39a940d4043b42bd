/*
 * Turns a LazyJavaScope into a Kotlin Function1 over Name. invoke casts its argument and returns
 * accessor$LazyJavaScope$lambda8 for the stored scope and name.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;
import kotlin.reflect.jvm.internal.impl.name.Name;

public class ScopeNameLambda8Invoker implements Function1 {
    public final LazyJavaScope scope;
    
    public ScopeNameLambda8Invoker(LazyJavaScope scope) {
        this.scope = scope;
    }

    @Override
    public Object invoke(Object name) {
        // Non-Name arguments throw ClassCastException here.
        return LazyJavaScope.accessor$LazyJavaScope$lambda8(scope, (Name) name);
    }
}
