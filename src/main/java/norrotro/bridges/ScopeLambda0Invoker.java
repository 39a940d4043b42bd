/*
 * Wraps a LazyJavaScope as a no-argument Kotlin Function0. invoke forwards the held scope to
 * accessor$LazyJavaScope$lambda0 and returns its result as Object.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;

public class ScopeLambda0Invoker implements Function0 {
    public final LazyJavaScope scope;
    
    public ScopeLambda0Invoker(LazyJavaScope scope) {
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        return LazyJavaScope.accessor$LazyJavaScope$lambda0(scope);
    }
    
}
