/*
 * Renders one row of a lazy home item list. It picks the body or the footer layout by the row's
 * position and binds the row's item into the click and delete callbacks.
 */
package com.zentetec.smoney.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.zentetec.smoney.core.model.home.HomeItemResource
import com.zentetec.smoney.feature.home.component.HomeItemBody
import com.zentetec.smoney.feature.home.component.HomeItemFooter

private class HomeItemListItemContent(
    private val items: List<HomeItemResource>,
    private val list: List<HomeItemResource>,
    private val onItemClick: (HomeItemResource) -> Unit,
    private val onItemDelete: (HomeItemResource) -> Unit,
) {

    /**
     * Takes the item from items but picks the layout against list.lastIndex, so index must be
     * valid for items.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Example: if list has 3 entries, lastIndex is 2, so indexes 0 and 1 draw HomeItemBody and
        // index 2 draws HomeItemFooter.
        val item = items[index]
        // The last item of the list is drawn as the footer.
        if (index < list.lastIndex) {
            // remember is keyed on the callback and the item, so the row keeps the same lambda
            // across recompositions until either of them changes.
            HomeItemBody(
                item,
                remember(onItemClick, item) { { onItemClick(item) } },
                remember(onItemDelete, item) { { onItemDelete(item) } },
            )
        } else {
            HomeItemFooter(
                item,
                remember(onItemClick, item) { { onItemClick(item) } },
                remember(onItemDelete, item) { { onItemDelete(item) } },
            )
        }
    }
}
