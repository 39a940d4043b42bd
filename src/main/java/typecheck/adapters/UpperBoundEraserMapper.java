/*
 * Binds one TypeParameterUpperBoundEraser and exposes a Function1 that passes it, with each
 * argument cast to TypeParameterUpperBoundEraser.a_2, to a static helper.
 */
package typecheck.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser;

public class UpperBoundEraserMapper implements Function1 {
    public final TypeParameterUpperBoundEraser eraser;

    public UpperBoundEraserMapper(TypeParameterUpperBoundEraser typeParameterUpperBoundEraser) {
        eraser = typeParameterUpperBoundEraser;
    }


    @Override
    public Object invoke(Object v) {
        // The eraser goes first and the argument second; any other argument type throws
        // ClassCastException.
        return TypeParameterUpperBoundEraser.accessor$TypeParameterUpperBoundEraser$lambda1(eraser, (TypeParameterUpperBoundEraser.a_2) v);
    }
}
