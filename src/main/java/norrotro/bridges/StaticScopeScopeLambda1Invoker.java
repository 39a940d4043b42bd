/*
 * Stateless Kotlin Function1 mapping a MemberScope through
 * accessor$LazyJavaStaticClassScope$lambda1. Because nothing is stored, the single INSTANCE can be
 * reused everywhere.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public class StaticScopeScopeLambda1Invoker implements Function1 {
    /**
     * Declaring INSTANCE above the constructors is harmless, since constructors are available
     * before static initialisation runs.
     */
    public static final StaticScopeScopeLambda1Invoker INSTANCE = new StaticScopeScopeLambda1Invoker(0);
    
    public StaticScopeScopeLambda1Invoker() {}
    
    @Override
    public Object invoke(Object memberScope) {
        // A non-MemberScope argument throws ClassCastException.
        return LazyJavaStaticClassScope.accessor$LazyJavaStaticClassScope$lambda1((MemberScope) memberScope);
    }

    public StaticScopeScopeLambda1Invoker(int ignored) {}
}
