/*
 * Stateless Kotlin Function1 that casts its argument to JavaMember and returns
 * accessor$LazyJavaStaticClassScope$lambda0 for it. With no fields, INSTANCE serves all callers
 * alike.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember;

public class StaticScopeMemberLambda0Invoker implements Function1 {
    public StaticScopeMemberLambda0Invoker() {}
    
    public static final StaticScopeMemberLambda0Invoker INSTANCE = new StaticScopeMemberLambda0Invoker(0);
    
    @Override
    public Object invoke(Object member) {
        // A non-JavaMember argument throws ClassCastException before the accessor runs.
        return LazyJavaStaticClassScope.accessor$LazyJavaStaticClassScope$lambda0((JavaMember) member);
    }

    /**
     * The int is never read. It only gives INSTANCE a constructor distinct from the no-argument
     * one.
     */
    public StaticScopeMemberLambda0Invoker(int ignored) {}
}
