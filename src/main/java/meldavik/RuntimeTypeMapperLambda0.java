/*
 * Function1 adapter that hands its argument, cast to Class, to the RuntimeTypeMapperKt lambda0
 * accessor and returns that result.
 */
package meldavik;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.RuntimeTypeMapperKt;

public class RuntimeTypeMapperLambda0 implements Function1 {
    public static final RuntimeTypeMapperLambda0 instance = new RuntimeTypeMapperLambda0(0);

    public RuntimeTypeMapperLambda0() {
    }

    @Override
    public Object invoke(Object clazz) {
        // Any argument that is not a Class fails here with ClassCastException before the accessor
        // runs.
        return RuntimeTypeMapperKt.accessor$RuntimeTypeMapperKt$lambda0((Class<?>) clazz);
    }

    // Used for the shared instance.
    public RuntimeTypeMapperLambda0(int i) {
    }
}
