/*
 * Binds one report item to a click callback, so invoking the object calls onItemClick with that
 * item's id.
 */
package com.zentetec.smoney.feature.report.component

import com.zentetec.smoney.core.model.report.ReportDetailItemResource

internal class ItemClickAction(
    private val onItemClick: (Int) -> Unit,
    private val resource: ReportDetailItemResource,
) : () -> Unit {
    fun onClick() {
        onItemClick(resource.id)
    }

    override fun invoke() {
        onClick()
    }
}
