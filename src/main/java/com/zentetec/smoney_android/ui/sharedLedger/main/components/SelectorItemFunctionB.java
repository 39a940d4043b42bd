/*
 * Casts its argument to Integer and returns SelectorViewKt.negateIntAlt's result for it. The int
 * constructor argument is ignored.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.components;

import kotlin.jvm.functions.Function1;

public final class SelectorItemFunctionB implements Function1 {
    public SelectorItemFunctionB() {

    }

    public SelectorItemFunctionB(int i) {

    }

    @Override
    public final Object invoke(Object p1) {

       return SelectorViewKt.negateIntAlt((Integer) p1);
    }

}
