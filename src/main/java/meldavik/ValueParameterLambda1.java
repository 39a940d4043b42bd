/*
 * Function1 adapter that hands its argument, cast to ValueParameterDescriptor, to the
 * ReflectionObjectRenderer lambda1 accessor and returns whatever that accessor returns.
 */
package meldavik;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.ReflectionObjectRenderer;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

public class ValueParameterLambda1 implements Function1 {
    public static final ValueParameterLambda1 instance = new ValueParameterLambda1(0);

    public ValueParameterLambda1() {
    }

    @Override
    public Object invoke(Object parameter) {
        // Any argument that is not a ValueParameterDescriptor fails the cast with
        // ClassCastException before the accessor is reached.
        return ReflectionObjectRenderer.accessor$ReflectionObjectRenderer$lambda1((ValueParameterDescriptor) parameter);
    }

    // Used for the shared instance.
    public ValueParameterLambda1(int i) {
    }
}
