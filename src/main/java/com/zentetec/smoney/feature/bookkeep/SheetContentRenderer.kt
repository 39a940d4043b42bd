/*
 * Renders the body of the more-memo bottom sheet from a UI state fixed at construction, and turns
 * taps on its smart memos into callbacks. The content extension passes MoreMemoSheetContent the
 * memo list and two handlers. The first hides the sheet in a coroutine on the given scope, then
 * reports the shown type's number with the memo to onSmartMemoSelect. The second calls onSelect at
 * once and leaves the sheet open. Both handlers read the constructor's state, so a renderer built
 * from an older state keeps acting on that state.
 */
package com.zentetec.smoney.feature.bookkeep

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.zentetec.smoney.core.model.smartmemo.SmartMemoForBookkeepResource
import com.zentetec.smoney.feature.bookkeep.components.MoreMemoSheetContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetContentRenderer(
    private val bookkeepUiState: BookkeepUiState,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onSmartMemoSelect: (Int, SmartMemoForBookkeepResource) -> Unit,
    private val onSelect: (SmartMemoForBookkeepResource) -> Unit,
) {

    @Composable
    fun ColumnScope.content() {
        val state = bookkeepUiState
        // Only a shown state carries smart memos; anything else lists none.
        val smartMemos = if (state is BookkeepUiState.Shown) state.smartMemos else emptyList()
        MoreMemoSheetContent(
            smartMemos,
            {
                hideSheetAndSelect(
                    scope = scope,
                    sheetState = sheetState,
                    bookkeepUiState = bookkeepUiState,
                    onSmartMemoSelect = onSmartMemoSelect,
                    item = it,
                )
            },
            { selectIfShown(bookkeepUiState, onSelect, it) },
        )
    }

    companion object {

        private fun selectIfShown(
            bookkeepUiState: BookkeepUiState,
            onSelect: (SmartMemoForBookkeepResource) -> Unit,
            item: SmartMemoForBookkeepResource,
        ) {
            // Taps made while the state is not Shown are dropped.
            if (bookkeepUiState is BookkeepUiState.Shown) {
                onSelect(item)
            }
        }

        // Hides the sheet first, then reports the selection with the current type.
        private fun hideSheetAndSelect(
            scope: CoroutineScope,
            sheetState: ModalBottomSheetState,
            bookkeepUiState: BookkeepUiState,
            onSmartMemoSelect: (Int, SmartMemoForBookkeepResource) -> Unit,
            item: SmartMemoForBookkeepResource,
        ) {
            // launch returns at once, and hide suspends until the sheet is hidden, so the callback
            // runs only after that; if hide throws, for example on cancellation, the callback is
            // skipped.
            scope.launch {
                sheetState.hide()
                // The sheet is hidden even when the state is not Shown; only the callback is
                // skipped.
                when (bookkeepUiState) {
                    is BookkeepUiState.Shown -> {
                        onSmartMemoSelect(bookkeepUiState.type.type, item)
                    }

                    else -> Unit
                }
            }
        }
    }
}
