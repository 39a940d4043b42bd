/*
 * Draws one row of a lazy indexed list, reading the entry at the index as a pie-chart report item
 * and showing it in a body or footer layout with the click callback; scope and index change flags
 * let an unchanged row skip.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt

import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportPieChart
import com.zentetec.smoney_android.ui.sharedLedger.components.ListItemLayoutKt

internal class ItemsIndexedItemContent(
    private val items: List<Any?>,
    private val data: List<Any?>,
    private val onItemClick: (BookkeepAsSharedLedgerReportPieChart) -> Unit,
) : @Composable (LazyItemScope, Int, Composer?, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer?,
        changed: Int,
    ) {
        var changed = changed
        // If the caller gave no scope bits, 0x4 marks a changed scope and 0x2 an unchanged one;
        // the index gets 0x20 or 0x10 the same way.
        if (changed and 0x6 == 0) {
            changed =
                changed or (if (composer!!.changed(scope)) 0x4 else 0x2)
        }
        if (changed and 0x30 == 0) {
            changed =
                changed or (if (composer!!.changed(index)) 0x20 else 0x10)
        }
        // Masked flags equal 0x92 only with both 0x2 and 0x10 set, so a scope or index found
        // changed here is never skipped.
        if (changed and 0x93 == 0x92) {
            if (composer!!.skipping) {
                composer!!.skipToGroupEnd()
                return
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -1091073711,
                changed,
                -1,
                "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)",
            )
        }
        // A wrong element type here throws ClassCastException.
        val item = items[index] as BookkeepAsSharedLedgerReportPieChart
        // Separate inner group keys make Compose replace, not reuse, a row's content when it moves
        // between body and footer.
        composer!!.startReplaceGroup(208647966)
        // Every item but the last uses the body layout; the last one uses the footer layout.
        if (index < data.lastIndex) {
            composer.startReplaceGroup(208664736)
            ListItemLayoutKt.Body(
                null,
                ComposableLambdaKt.rememberComposableLambda(
                    669892766,
                    true,
                    BodyContent(
                        data = item,
                        onItemClick = onItemClick,
                    ),
                    composer,
                    54,
                ),
                composer,
                48,
                1,
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(208956446)
            ListItemLayoutKt.Footer(
                null,
                ComposableLambdaKt.rememberComposableLambda(
                    -1575724960,
                    true,
                    FooterContent(
                        data = item,
                        onItemClick = onItemClick,
                    ),
                    composer,
                    54,
                ),
                composer,
                48,
                1,
            )
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
