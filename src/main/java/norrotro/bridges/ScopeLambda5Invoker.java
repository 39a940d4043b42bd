/*
 * Exposes a LazyJavaScope as a Kotlin Function0. invoke passes the stored scope to
 * accessor$LazyJavaScope$lambda5 and returns that value as Object.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;

public class ScopeLambda5Invoker implements Function0 {
    public final LazyJavaScope scope;
    
    public ScopeLambda5Invoker(LazyJavaScope scope) {
        this.scope = scope;
    }
    
    @Override
    public Object invoke() {
        return LazyJavaScope.accessor$LazyJavaScope$lambda5(scope);
    }
    
}
