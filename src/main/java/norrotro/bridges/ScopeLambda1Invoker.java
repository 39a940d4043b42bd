/*
 * Turns a LazyJavaScope into a Kotlin Function0. Each invoke passes the stored scope to
 * accessor$LazyJavaScope$lambda1 and hands back its result unchanged.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;

public class ScopeLambda1Invoker implements Function0 {
    public final LazyJavaScope scope;
    
    public ScopeLambda1Invoker(LazyJavaScope scope) {
        this.scope = scope;
    }
    
    @Override
    public Object invoke() {
        return LazyJavaScope.accessor$LazyJavaScope$lambda1(scope);
    }
}
