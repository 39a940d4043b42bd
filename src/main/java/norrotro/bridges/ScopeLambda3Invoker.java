/*
 * Adapts a LazyJavaScope into a Kotlin Function1 over Name. Each invoke casts its argument and
 * returns what accessor$LazyJavaScope$lambda3 gives for scope and name.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;
import kotlin.reflect.jvm.internal.impl.name.Name;

public class ScopeLambda3Invoker implements Function1 {
    public final LazyJavaScope scope;
    
    public ScopeLambda3Invoker(LazyJavaScope scope) {
        this.scope = scope;
    }
    
    @Override
    public Object invoke(Object name) {
        // Arguments that are not Name fail the cast.
        return LazyJavaScope.accessor$LazyJavaScope$lambda3(scope, (Name) name);
    }
}
