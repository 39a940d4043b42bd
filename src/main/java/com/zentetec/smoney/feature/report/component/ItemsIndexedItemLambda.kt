/*
 * Renders one row of an indexed lazy list. It looks up the item at the index, wraps the click and
 * delete callbacks into per-item action objects, draws a DeletableItem, and adds a divider under
 * every row except the group's last.
 */
package com.zentetec.smoney.feature.report.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.report.ReportDetailItemResource
import com.zentetec.smoney.feature.report.AmountType
import java.time.ZonedDateTime

internal class ItemsIndexedItemLambda(
    private val items: List<ReportDetailItemResource>,
    private val amountType: AmountType,
    private val titleBackgroundColor: Color,
    private val onItemClick: (Int) -> Unit,
    private val onItemDelete: (Int) -> Unit,
    private val entry: Map.Entry<Pair<ZonedDateTime, Double>, List<ReportDetailItemResource>>,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The row's data comes from items, so an index outside that list throws here.
        val resource = items[index]
        // Keying remember on both the callback and the resource keeps the same action instance
        // across recompositions while neither changes, so DeletableItem gets a stable lambda; a
        // new one is built only when either changes.
        val clickAction = remember(onItemClick, resource) { ItemClickAction(onItemClick, resource) }
        val deleteAction = remember(onItemDelete, resource) { ItemDeleteAction(onItemDelete, resource) }
        DeletableItem(
            resource = resource,
            amountType = amountType,
            titleBackgroundColor = titleBackgroundColor,
            onClick = clickAction,
            onDelete = deleteAction,
        )
        // The last-row test uses entry.value rather than items. With three entries, indices 0 and
        // 1 get a divider and index 2 does not.
        if (index < entry.value.lastIndex) {
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = SMoneyTheme.colors.divider,
                thickness = 1.dp,
            )
        }
    }
}
