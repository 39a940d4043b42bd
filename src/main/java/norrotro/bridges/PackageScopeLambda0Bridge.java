/*
 * Captures a LazyJavaResolverContext and a LazyJavaPackageScope for a no-argument Kotlin
 * Function0. invoke passes both to accessor$LazyJavaPackageScope$lambda0 and returns its result as
 * Object.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope;

public class PackageScopeLambda0Bridge implements Function0 {
    public final LazyJavaResolverContext context;
    public final LazyJavaPackageScope packageScope;
    
    public PackageScopeLambda0Bridge(LazyJavaResolverContext context, LazyJavaPackageScope packageScope) {
        this.context = context;
        this.packageScope = packageScope;
    }

    @Override
    public Object invoke() {
        // Context comes first and scope second, the same order as the constructor. Both fields are
        // final, so each call sends the same pair.
        return LazyJavaPackageScope.accessor$LazyJavaPackageScope$lambda0(context, packageScope);
    }
}
