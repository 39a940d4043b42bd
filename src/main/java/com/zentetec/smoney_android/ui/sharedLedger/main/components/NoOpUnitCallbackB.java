/*
 * A stateless no-argument callback whose invoke does nothing and returns Unit.INSTANCE. Both
 * constructors build the same empty object.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitCallbackB implements Function0 {
    public NoOpUnitCallbackB() {

    }

    public NoOpUnitCallbackB(int i) {

    }
    @Override
    public final Object invoke() {


       return Unit.INSTANCE;
    }

}
