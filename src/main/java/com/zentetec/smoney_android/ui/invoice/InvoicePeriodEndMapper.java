package com.zentetec.smoney_android.ui.invoice;

import j$.time.LocalDate;

import java.util.function.UnaryOperator;

/**
 * Maps each date through InvoicePeriod.adjustToClaimStart, so it fits wherever a UnaryOperator
 * over dates is expected.
 */
public final class InvoicePeriodEndMapper implements UnaryOperator<LocalDate> {
    public InvoicePeriodEndMapper() {
    }

    @Override // java.util.function.Function
    public final LocalDate apply(LocalDate date) {
        return InvoicePeriod.adjustToClaimStart(date);
    }

    public InvoicePeriodEndMapper(int i) {
    }
}
