package com.zentetec.smoney_android.ui.invoice;

import java.time.LocalDate;
import java.util.function.UnaryOperator;

/**
 * Moves each date to the 25th of its month, InvoicePeriod's draw day, so it fits wherever a
 * UnaryOperator over dates is expected.
 */
public final class InvoicePeriodStartMapper implements UnaryOperator<LocalDate> {
    public InvoicePeriodStartMapper() {
    }

    @Override // java.util.function.Function
    public final LocalDate apply(LocalDate date) {
        return date.withDayOfMonth(25);
    }

    public InvoicePeriodStartMapper(int i) {
    }
}
