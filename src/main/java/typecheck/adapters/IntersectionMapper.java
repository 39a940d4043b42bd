/*
 * Wraps another Function1 so that each KotlinType passed in goes, together with that stored
 * function, to a static IntersectionTypeConstructor helper.
 */
package typecheck.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public class IntersectionMapper implements Function1 {
    public final Function1 transform;

    public IntersectionMapper(Function1 transform) {
        this.transform = transform;
    }


    @Override
    public Object invoke(Object input) {
        // A non-KotlinType argument throws ClassCastException here.
        return IntersectionTypeConstructor.accessor$IntersectionTypeConstructor$lambda0(transform, (KotlinType) input);
    }
}
