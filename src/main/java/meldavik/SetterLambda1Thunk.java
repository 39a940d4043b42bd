/*
 * Captures a property Setter as a Function0 and defers the Setter's static accessor call until
 * invoke runs.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KPropertyImpl;

public class SetterLambda1Thunk implements Function0 {
    public final KPropertyImpl.Setter setter;

    public SetterLambda1Thunk(KPropertyImpl.Setter setter) {
        this.setter = setter;
    }

    @Override
    public Object invoke() {
        // Each invoke repeats the call, because no value is stored.
        return KPropertyImpl.Setter.accessor$KPropertyImpl$Setter$lambda1(setter);
    }
}
