/*
 * Fixes one IntersectionTypeConstructor at creation time and exposes a Function1 over
 * KotlinTypeRefiner that passes both values to a static IntersectionTypeConstructor helper.
 */
package typecheck.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public class IntersectionRefinerMapper implements Function1 {
    public final IntersectionTypeConstructor constructor;

    public IntersectionRefinerMapper(IntersectionTypeConstructor intersectionTypeConstructor) {
        this.constructor = intersectionTypeConstructor;
    }


    @Override
    public Object invoke(Object input) {
        // The constructor captured at creation goes first and the refiner supplied per call goes
        // second.
        return IntersectionTypeConstructor.accessor$IntersectionTypeConstructor$lambda2(constructor, (KotlinTypeRefiner) input);
    }
}
