package com.zentetec.smoney_android.ui.invoice;

import java.time.LocalDate;
import java.util.function.UnaryOperator;

/**
 * Moves each date to the 6th of its month, the day InvoicePeriod's prize claim range starts on, so
 * it fits wherever a UnaryOperator over dates is expected.
 */
public final class InvoicePeriodEndMapper implements UnaryOperator<LocalDate> {
    public InvoicePeriodEndMapper() {
    }

    @Override // java.util.function.Function
    public final LocalDate apply(LocalDate date) {
        return date.withDayOfMonth(6);
    }

    public InvoicePeriodEndMapper(int i) {
    }
}
