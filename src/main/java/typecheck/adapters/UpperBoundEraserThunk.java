/*
 * Defers a static TypeParameterUpperBoundEraser helper for one captured eraser behind a
 * no-argument Function0; each invoke calls the helper again.
 */
package typecheck.adapters;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser;

public class UpperBoundEraserThunk implements Function0 {
    public final TypeParameterUpperBoundEraser eraser;

    public UpperBoundEraserThunk(TypeParameterUpperBoundEraser typeParameterUpperBoundEraser) {
        eraser = typeParameterUpperBoundEraser;
    }


    @Override
    public Object invoke() {
        return TypeParameterUpperBoundEraser.accessor$TypeParameterUpperBoundEraser$lambda0(eraser);
    }
}
