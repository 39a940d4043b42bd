/*
 * Makes a LazyJavaScope callable per Name as a Kotlin Function1. invoke casts the argument to Name
 * and returns accessor$LazyJavaScope$lambda2 for the fixed scope.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;
import kotlin.reflect.jvm.internal.impl.name.Name;

public class ScopeLambda2Invoker implements Function1 {
    public final LazyJavaScope scope;
    
    public ScopeLambda2Invoker(LazyJavaScope scope) {
        this.scope = scope;
    }
    
    @Override
    public Object invoke(Object name) {
        // A non-Name argument throws ClassCastException.
        return LazyJavaScope.accessor$LazyJavaScope$lambda2(scope, (Name) name);
    }
}
