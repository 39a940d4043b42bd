package com.zentetec.smoney.core.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wrapper class for returning a Unit as a function
 */
public final class UnitFunction implements Function0 {
        public UnitFunction() {
        }

        /**
         * Always returns Unit.INSTANCE and does nothing else.
         */
        @Override
        public final Object invoke() {
                return Unit.INSTANCE;
        }

        /**
         * The int argument is ignored.
         */
        public UnitFunction(int i) {
        }
}
