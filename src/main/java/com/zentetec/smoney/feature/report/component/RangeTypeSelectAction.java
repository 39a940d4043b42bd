/*
 * Binds one RangeType to a selection callback so the pair can be run later as a no-argument
 * function, for example from a click handler.
 */
package com.zentetec.smoney.feature.report.component;

import com.zentetec.smoney.feature.report.RangeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RangeTypeSelectAction implements Function0 {
    public final RangeType $rangeType;
    public final Function1 $onRangeSelected;

    public RangeTypeSelectAction(Function1 function1, RangeType rangeType) {
        this.$onRangeSelected = function1;
        this.$rangeType = rangeType;
    }

    @Override
    public final Object invoke() {
        // Passes the stored range type to the callback, then returns Unit.a whatever the callback
        // itself returned.
        this.$onRangeSelected.invoke(this.$rangeType);
        return Unit.a;
    }
}
