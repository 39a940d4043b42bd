/*
 * Stateless Kotlin Function1 that casts its argument to SimpleFunctionDescriptor and returns
 * accessor$LazyJavaScope$lambda9 for it. Holding no fields, INSTANCE can be shared by every
 * caller.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;

public class ScopeFunctionLambda9Invoker implements Function1 {
    public ScopeFunctionLambda9Invoker() {}

    public static final ScopeFunctionLambda9Invoker INSTANCE = new ScopeFunctionLambda9Invoker(0);

    @Override
    public Object invoke(Object function) {
        // Non-SimpleFunctionDescriptor arguments throw ClassCastException.
        return LazyJavaScope.accessor$LazyJavaScope$lambda9((SimpleFunctionDescriptor) function);
    }

    /**
     * The int is ignored. This constructor matches the no-argument one and is used to build
     * INSTANCE.
     */
    public ScopeFunctionLambda9Invoker(int ignored) {}
}
