package norrotro.bridges;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * Stateless Kotlin Function1 that casts its argument to KotlinType and returns
 * accessor$LazyJavaStaticClassScope$lambda4 for it. Having no fields, the shared INSTANCE acts the
 * same as any fresh instance.
 */
public class StaticScopeTypeLambda4Invoker implements Function1 {
    public StaticScopeTypeLambda4Invoker() {}
    
    public static final StaticScopeTypeLambda4Invoker INSTANCE = new StaticScopeTypeLambda4Invoker(0);
    
    @Override
    public Object invoke(Object objType) {
        // Arguments that are not KotlinType throw ClassCastException.
        return LazyJavaStaticClassScope.accessor$LazyJavaStaticClassScope$lambda4((KotlinType) objType);
    }

    /**
     * The int is ignored and serves only to build INSTANCE.
     */
    public StaticScopeTypeLambda4Invoker(int ignored) {}
}
