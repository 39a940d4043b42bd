/*
 * Holds a ReceiverParameterDescriptor and defers the static KCallableImpl accessor call on it
 * until invoke, for code that expects a Function0.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KCallableImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

public class CallableLambda7Thunk implements Function0 {
    /**
     * Set once in the constructor; a null value passes on to the accessor unchecked.
     */
    public final ReceiverParameterDescriptor receiver;

    public CallableLambda7Thunk(ReceiverParameterDescriptor receiver) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        return KCallableImpl.accessor$KCallableImpl$lambda7(receiver);
    }
}
