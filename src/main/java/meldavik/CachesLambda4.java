/*
 * Function1 adapter that hands its argument, cast to Class, to the CachesKt lambda4 accessor and
 * returns that result.
 */
package meldavik;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.CachesKt;

public class CachesLambda4 implements Function1 {
    public static final CachesLambda4 instance = new CachesLambda4(0);

    public CachesLambda4() {
    }

    @Override
    public Object invoke(Object clazz) {
        // An argument that is not a Class fails here with ClassCastException.
        return CachesKt.accessor$CachesKt$lambda4((Class<?>) clazz);
    }

    // Used for the shared instance.
    public CachesLambda4(int i) {
    }
}
