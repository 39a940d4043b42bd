/*
 * Wraps a JvmPackageScope as a Kotlin Function0. Each invoke passes the stored scope to
 * accessor$JvmPackageScope$lambda0 and returns its result as Object.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope;

public class PackageScopeLambda0Invoker implements Function0 {
    /**
     * Final, set once by the constructor.
     */
    public final JvmPackageScope scope;
    
    public PackageScopeLambda0Invoker(JvmPackageScope scope) {
        this.scope = scope;
    }
    
    @Override
    public Object invoke() {
        return JvmPackageScope.accessor$JvmPackageScope$lambda0(scope);
    }
}
