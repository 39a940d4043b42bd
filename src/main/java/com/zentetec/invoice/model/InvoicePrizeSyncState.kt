/*
 * Models the outcome of a prize check for one period as a sealed set of four cases, so a `when`
 * over it can cover every case without an else branch. Each case carries the period string it
 * belongs to. Success holds the count, the amount, the three Boolean flags and a map from String
 * keys to Int values. The other cases hold nothing beyond the period, except Error, which also
 * keeps the Throwable.
 */
package com.zentetec.invoice.model

sealed class InvoicePrizeSyncState {

    data class Success(
        val period: String,
        val count: Int,
        val amount: Int,
        val isCloudPrizeMatched: Boolean,
        val isMatchCloudSuccess: Boolean,
        val isExpired: Boolean,
        val winningInvoiceMap: Map<String, Int>,
    ) : InvoicePrizeSyncState() {
        /**
         * Writes every property in declaration order, including the whole winningInvoiceMap, so
         * the string grows with the size of the map.
         */
        override fun toString(): String {
            return "Success(" +
                    "period=$period, " +
                    "count=$count, " +
                    "amount=$amount, " +
                    "isCloudPrizeMatched=$isCloudPrizeMatched, " +
                    "isMatchCloudSuccess=$isMatchCloudSuccess, " +
                    "isExpired=$isExpired, " +
                    "winningInvoiceMap=$winningInvoiceMap)"
        }
    }

    data class NormalPrizeUnavailable(
        val period: String,
    ) : InvoicePrizeSyncState() {
        override fun toString(): String {
            return "NormalPrizeUnavailable(period=$period)"
        }
    }

    data class EmptyInvoice(
        val period: String,
    ) : InvoicePrizeSyncState() {
        override fun toString(): String {
            return "EmptyInvoice(period=$period)"
        }
    }

    data class Error(
        val period: String,
        val throwable: Throwable,
    ) : InvoicePrizeSyncState() {
        /**
         * The throwable is printed with its own toString, which gives its class and message but no
         * stack trace.
         */
        override fun toString(): String {
            return "Error(period=$period, throwable=$throwable)"
        }
    }
}
