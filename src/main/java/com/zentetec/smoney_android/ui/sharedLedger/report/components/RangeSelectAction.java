/*
 * Binds a RangeType to a one-argument callback so it can be passed where a no-argument action is
 * expected: invoke calls the callback with the stored range and returns Unit.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.components;

import com.zentetec.smoney_android.ui.sharedLedger.report.RangeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RangeSelectAction implements Function0 {
    public final Function1 onRangeSelected;
    public final RangeType rangeType;

    public RangeSelectAction(Function1 function1, RangeType rangeType) {
        this.onRangeSelected = function1;
        this.rangeType = rangeType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Whatever the callback returns is discarded.
        this.onRangeSelected.invoke(this.rangeType);
        return Unit.INSTANCE;
    }
}
