package com.zentetec.smoney_android.ui.invoice;

import j$.time.LocalDate;

import java.util.function.UnaryOperator;

/**
 * Maps each date through InvoicePeriod.adjustToDrawDay, so it fits wherever a UnaryOperator over
 * dates is expected.
 */
public final class InvoicePeriodStartMapper implements UnaryOperator<LocalDate> {
    public InvoicePeriodStartMapper() {
    }

    @Override // java.util.function.Function
    public final LocalDate apply(LocalDate date) {
        return InvoicePeriod.adjustToDrawDay(date);
    }

    public InvoicePeriodStartMapper(int i) {
    }
}
