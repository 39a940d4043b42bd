/*
 * Turns a pair of auto-bookkept counts (first invoice, second regular) into at most one toast on
 * the activity, choosing the message by which counts are positive; if neither count is above zero,
 * nothing is shown.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.common.ext.showToast
import com.zentetec.smoney_android.R
import kotlinx.coroutines.flow.FlowCollector

internal class AutoBookkeepCollector(
    private val activity: MainActivity
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        val invoice = value.first
        val regular = value.second

        // For example, (2, 3) uses the combined string with both numbers, (2, 0) falls to the
        // invoice-only branch and (0, 3) to the regular-only branch.
        if (invoice > 0 && regular > 0) {
            activity.showToast(
                activity.getString(
                    R.string.main_auto_bookkeep_all,
                    invoice,
                    regular
                )
            )
        } else if (invoice > 0) {
            activity.showToast(
                activity.getString(
                    R.string.main_auto_bookkeep_invoice,
                    invoice
                )
            )
        } else if (regular > 0) {
            activity.showToast(
                activity.getString(
                    R.string.main_auto_bookkeep_regular,
                    regular
                )
            )
        }
    }
}
