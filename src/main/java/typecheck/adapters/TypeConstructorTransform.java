/*
 * Binds one AbstractTypeConstructor and exposes a Function1 over TypeConstructor that forwards
 * both values to a static AbstractTypeConstructor helper.
 */
package typecheck.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public class TypeConstructorTransform implements Function1 {
    public final AbstractTypeConstructor constructor;

    public TypeConstructorTransform(AbstractTypeConstructor abstractTypeConstructor) {
        this.constructor = abstractTypeConstructor;
    }


    @Override
    public Object invoke(Object input) {
        // Calls a different helper than TypeConstructorMapper; an input that is not a
        // TypeConstructor throws ClassCastException.
        return AbstractTypeConstructor.accessor$AbstractTypeConstructor$lambda5(constructor, (TypeConstructor) input);
    }
}
