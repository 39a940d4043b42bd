/*
 * Stateless Function1 over UnwrappedType values that forwards each argument to
 * TypeUtilsKt.accessor$TypeUtilsKt$lambda0 and returns its result.
 */
package typeutils;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

public class UnwrappedTypeLambda0 implements Function1 {
    /**
     * Nothing is captured, so this one instance is shared by all callers.
     */
    public static final UnwrappedTypeLambda0 instance = new UnwrappedTypeLambda0(0);

    public UnwrappedTypeLambda0() {
    }

    public UnwrappedTypeLambda0(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p0) {
        return TypeUtilsKt.accessor$TypeUtilsKt$lambda0((UnwrappedType) p0);
    }
}
