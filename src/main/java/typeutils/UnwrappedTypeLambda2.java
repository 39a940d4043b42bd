/*
 * Stateless Function1 that casts each argument to UnwrappedType and returns what
 * TypeUtilsKt.accessor$TypeUtilsKt$lambda2 gives for it.
 */
package typeutils;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

public class UnwrappedTypeLambda2 implements Function1 {
    /**
     * Holds no state, so callers can reuse this single instance.
     */
    public static final UnwrappedTypeLambda2 instance = new UnwrappedTypeLambda2(0);

    public UnwrappedTypeLambda2() {
    }

    public UnwrappedTypeLambda2(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p0) {
        return TypeUtilsKt.accessor$TypeUtilsKt$lambda2((UnwrappedType) p0);
    }
}
