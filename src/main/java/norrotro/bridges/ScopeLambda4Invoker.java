/*
 * Binds a LazyJavaScope into a Kotlin Function1 taking a Name. invoke casts the argument and
 * forwards scope and name to accessor$LazyJavaScope$lambda4, returning its result.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;
import kotlin.reflect.jvm.internal.impl.name.Name;

public class ScopeLambda4Invoker implements Function1 {
    public final LazyJavaScope scope;
    
    public ScopeLambda4Invoker(LazyJavaScope scope) {
        this.scope = scope;
    }
    
    @Override
    public Object invoke(Object name) {
        // Any non-Name argument throws ClassCastException.
        return LazyJavaScope.accessor$LazyJavaScope$lambda4(scope, (Name) name);
    }
    
}
