/*
 * Stateless Function1 that casts its argument to UnwrappedType and returns the result of
 * TypeUtilsKt.accessor$TypeUtilsKt$lambda4 for it.
 */
package typeutils;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

public class UnwrappedTypeLambda4 implements Function1 {
    /**
     * No captured values, so this shared instance serves every caller.
     */
    public static final UnwrappedTypeLambda4 instance = new UnwrappedTypeLambda4(0);

    public UnwrappedTypeLambda4() {
    }

    public UnwrappedTypeLambda4(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p0) {
        return TypeUtilsKt.accessor$TypeUtilsKt$lambda4((UnwrappedType) p0);
    }
}
