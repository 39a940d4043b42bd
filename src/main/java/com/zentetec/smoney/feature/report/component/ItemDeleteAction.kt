/*
 * Binds one report item to a delete callback, so invoking the object calls onItemDelete with that
 * item's id.
 */
package com.zentetec.smoney.feature.report.component

import com.zentetec.smoney.core.model.report.ReportDetailItemResource

internal class ItemDeleteAction(
    private val onItemDelete: (Int) -> Unit,
    private val resource: ReportDetailItemResource,
) : () -> Unit {
    fun onDelete() {
        onItemDelete(resource.id)
    }

    override fun invoke() {
        onDelete()
    }
}
