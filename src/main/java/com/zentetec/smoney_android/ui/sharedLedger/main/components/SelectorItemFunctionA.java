/*
 * Casts its argument to Integer and returns SelectorViewKt.negateInt's result for it. The int
 * constructor argument is ignored.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.components;

import kotlin.jvm.functions.Function1;

public final class SelectorItemFunctionA implements Function1 {
    public SelectorItemFunctionA() {

    }

    public SelectorItemFunctionA(int i) {

    }

    @Override
    public final Object invoke(Object p1) {

       return SelectorViewKt.negateInt((Integer) p1);
    }

}
