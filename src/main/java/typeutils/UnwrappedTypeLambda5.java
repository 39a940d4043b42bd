/*
 * Stateless Function1 that casts its argument to UnwrappedType and hands it to
 * TypeUtilsKt.accessor$TypeUtilsKt$lambda5, returning that result.
 */
package typeutils;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

public class UnwrappedTypeLambda5 implements Function1 {
    /**
     * With nothing captured, one shared instance is enough everywhere.
     */
    public static final UnwrappedTypeLambda5 instance = new UnwrappedTypeLambda5(0);

    public UnwrappedTypeLambda5() {
    }

    public UnwrappedTypeLambda5(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p0) {
        return TypeUtilsKt.accessor$TypeUtilsKt$lambda5((UnwrappedType) p0);
    }
}
