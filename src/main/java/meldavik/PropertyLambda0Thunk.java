/*
 * Captures a KPropertyImpl as a Function0 and defers the static accessor call on it until invoke
 * runs.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KPropertyImpl;

public class PropertyLambda0Thunk implements Function0 {
    public final KPropertyImpl property;

    public PropertyLambda0Thunk(KPropertyImpl property) {
        this.property = property;
    }

    @Override
    public Object invoke() {
        // Each invoke repeats the call.
        return KPropertyImpl.accessor$KPropertyImpl$lambda0(property);
    }
}
