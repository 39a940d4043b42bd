/*
 * Describes the overall sync as Loading, Complete or Error. isManual is abstract in the base
 * class, so it can be read from any state without a type check. Complete bundles one
 * InvoicePrizeSyncState per String key, the latest synced prize period, and separate cloud-sync
 * fields, so a cloud failure can be carried alongside the per-period results.
 */
package com.zentetec.invoice.model

sealed class InvoiceSyncState {
    /**
     * Each subclass has to supply this value from its constructor.
     */
    abstract val isManual: Boolean

    data class Loading(
        override val isManual: Boolean,
    ) : InvoiceSyncState() {
        override fun toString(): String {
            return "Loading(isManual=$isManual)"
        }
    }

    data class Complete(
        override val isManual: Boolean,
        val invoicePrizeSyncResult: Map<String, InvoicePrizeSyncState>,
        val latestSyncPrizePeriod: String,
        val isCloudSyncSuccess: Boolean,
        val isVerifyCodeError: Boolean,
        val cloudSyncThrowable: Throwable?,
    ) : InvoiceSyncState() {
        /**
         * The per-period map is printed through each entry's own toString, so it contains the full
         * text of every InvoicePrizeSyncState.
         */
        override fun toString(): String {
            return "Complete(" +
                    "isManual=$isManual, " +
                    "invoicePrizeSyncResult=$invoicePrizeSyncResult, " +
                    "latestSyncPrizePeriod=$latestSyncPrizePeriod, " +
                    "isCloudSyncSuccess=$isCloudSyncSuccess, " +
                    "isVerifyCodeError=$isVerifyCodeError, " +
                    "cloudSyncThrowable=$cloudSyncThrowable)"
        }
    }

    data class Error(
        override val isManual: Boolean,
        val throwable: Throwable,
    ) : InvoiceSyncState() {
        override fun toString(): String {
            return "Error(isManual=$isManual, throwable=$throwable)"
        }
    }
}
