/*
 * Wraps one StarProjectionImpl as a Function0, so a static StarProjectionImpl helper runs only
 * when invoke is called.
 */
package typecheck.adapters;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl;

public class StarProjectionThunk implements Function0 {
    public final StarProjectionImpl projection;

    public StarProjectionThunk(StarProjectionImpl starProjection) {
        projection = starProjection;
    }


    @Override
    public Object invoke() {
        return StarProjectionImpl.accessor$StarProjectionImpl$lambda0(projection);
    }
}
