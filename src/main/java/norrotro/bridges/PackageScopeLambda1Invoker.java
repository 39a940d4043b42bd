/*
 * Binds a LazyJavaPackageScope and a LazyJavaResolverContext into a Kotlin Function1. invoke takes
 * a key, passes scope, context and key to accessor$LazyJavaPackageScope$lambda1, and returns the
 * result as Object.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope;

public class PackageScopeLambda1Invoker implements Function1 {
    public final LazyJavaPackageScope packageScope;
    public final LazyJavaResolverContext context;
    
    public PackageScopeLambda1Invoker(LazyJavaPackageScope packageScope, LazyJavaResolverContext context) {
        this.packageScope = packageScope;
        this.context = context;
    }
    
    @Override
    public Object invoke(Object key) {
        // The key must be a LazyJavaPackageScope.a_2 or null. Any other type throws
        // ClassCastException before the accessor runs.
        return LazyJavaPackageScope.accessor$LazyJavaPackageScope$lambda1(packageScope, context, (LazyJavaPackageScope.a_2) key);
    }
}
