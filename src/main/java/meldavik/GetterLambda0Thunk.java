/*
 * Captures a property Getter as a Function0 and defers the Getter's static accessor call until
 * invoke runs.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KPropertyImpl;

public class GetterLambda0Thunk implements Function0 {
    public final KPropertyImpl.Getter getter;

    public GetterLambda0Thunk(KPropertyImpl.Getter getter) {
        this.getter = getter;
    }

    @Override
    public Object invoke() {
        // Each invoke repeats the call, because no value is stored.
        return KPropertyImpl.Getter.accessor$KPropertyImpl$Getter$lambda0(getter);
    }
}
