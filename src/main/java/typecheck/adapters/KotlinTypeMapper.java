/*
 * Binds one AbstractTypeConstructor and exposes a Function1 over KotlinType that forwards both
 * values to a static AbstractTypeConstructor helper.
 */
package typecheck.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public class KotlinTypeMapper implements Function1 {
    public final AbstractTypeConstructor constructor;

    public KotlinTypeMapper(AbstractTypeConstructor abstractTypeConstructor) {
        this.constructor = abstractTypeConstructor;
    }


    @Override
    public Object invoke(Object input) {
        // Calls a different helper than KotlinTypeTransform, even though the input and captured
        // types are the same.
        return AbstractTypeConstructor.accessor$AbstractTypeConstructor$lambda4(constructor, (KotlinType) input);
    }
}
