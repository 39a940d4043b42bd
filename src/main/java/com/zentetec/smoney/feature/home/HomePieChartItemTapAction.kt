/*
 * Adapts an item-taking callback into a plain () -> Unit, fixing the item at construction time.
 */
package com.zentetec.smoney.feature.home

import com.zentetec.smoney.core.model.home.HomeItemResource

class HomePieChartItemTapAction(
    private val onAction: (HomeItemResource) -> Unit,
    private val item: HomeItemResource,
) : () -> Unit {
    fun dispatchClick() {
        onAction(item)
    }

    override fun invoke() {
        dispatchClick()
    }
}
