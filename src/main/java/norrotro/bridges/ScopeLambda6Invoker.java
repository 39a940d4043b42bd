/*
 * Wraps a LazyJavaScope as a no-argument Kotlin Function0. Each call hands the scope to
 * accessor$LazyJavaScope$lambda6 and returns its result.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;

public class ScopeLambda6Invoker implements Function0 {
    public final LazyJavaScope scope;
    
    public ScopeLambda6Invoker(LazyJavaScope scope) {
        this.scope = scope;
    }
    
    @Override
    public Object invoke() {
        return LazyJavaScope.accessor$LazyJavaScope$lambda6(scope);
    }
}
