/*
 * Builds the bookkeeping screen: a top bar, an area that shows the entry form only while the UI
 * state is Shown, and an optional overflow menu. The screen keeps no state of its own. The menu
 * and info dialog flags are MutableState objects owned by the caller, and each user action goes to
 * the passed callbacks or to action. Memo, remark and smart memo callbacks are tagged with the
 * entry type read from the Shown state. The bottom sheet opens by launching sheetState.show() on
 * the supplied scope.
 */
package com.zentetec.smoney.feature.bookkeep

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.PrefsData
import com.zentetec.smoney.core.model.smartmemo.SmartMemoForBookkeepResource
import com.zentetec.smoney.core.ui.showcase.IntroShowCaseState
import com.zentetec.smoney.feature.bookkeep.components.MenuPopupContent
import com.zentetec.smoney.feature.bookkeep.components.TopBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The date in the top bar can be edited only when isEditMode is false.
 */
@Composable
fun BookkeepScreen(
    value: BookkeepTypeValue,
    isEditMode: Boolean,
    action: BookkeepViewAction,
    onTopBarAction: (Int) -> Unit,
    analyticsHelper: AnalyticsHelper,
    showMenu: MutableState<Boolean>,
    uiState: BookkeepUiState,
    prefs: PrefsData,
    category: Pair<Int, Long?>,
    smartMemoSelected: (Int, SmartMemoForBookkeepResource) -> Unit,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    memoChanged: (Int, String) -> Unit,
    remarkChanged: (Int, String) -> Unit,
    introShowCaseState: IntroShowCaseState,
    showInfoDialog: MutableState<Boolean>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(SMoneyTheme.colors.background)
    ) {
        // Top bar
        TopBar(
            type = value.type,
            isDateEditable = !isEditMode,
            onDismissRequest = { action.onDismissRequest() },
            topBarAction = { onTopBarAction(it) },
            onMoreMenuClick = {
                analyticsHelper.logMoreMenuButtonClicked()
                showMenu.value = !showMenu.value
            },
            onDeleteClick = {
                if (uiState is BookkeepUiState.Shown) {
                    // Deletion is requested only when the state is Shown and a bookkeep is loaded;
                    // with a null bookkeep the tap does nothing.
                    uiState.bookkeep?.let { action.requestDeleteBookkeep(it) }
                }
            },
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // A tap on the bar area, drawn without ripple, closes the menu, so this reset and
                // the toggle in onMoreMenuClick both write the same caller-owned flag.
                showMenu.value = false
            }
        )
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            if (uiState is BookkeepUiState.Shown) {
                // Builds a map keyed by id and looks up the stored language id; an id with no
                // matching entry falls back to TraditionalChinese, and if two entries shared an id
                // associateBy would keep the last one.
                val language = LanguageValue.values().associateBy { it.id }[prefs.language]
                    ?: LanguageValue.TraditionalChinese
                // The form is composed only for Shown; for any other state this area stays empty
                // apart from the menu. smartMemoSelected receives an index into
                // uiState.smartMemos, so for example index 2 picks the third memo of the current
                // list.
                BookkeepContent(
                    language = language,
                    bookkeep = uiState.bookkeep,
                    type = uiState.type,
                    isSmartMemoActivated = prefs.isSmartMemoActivated,
                    memo = uiState.memo,
                    selectedCategory = uiState.selectedCategory,
                    categories = uiState.categories,
                    selectedMemo = uiState.selectedMemo,
                    memos = uiState.smartMemos,
                    category = category,
                    refreshUUID = uiState.refreshUUID,
                    action = action,
                    smartMemoSelected = { smartMemoSelected(uiState.type.type, uiState.smartMemos[it]) },
                    showBottomSheet = {
                        scope.launch { sheetState.show() }
                    },
                    memoChanged = { memoChanged(uiState.type.type, it) },
                    remarkChanged = { remarkChanged(uiState.type.type, it) },
                    introShowCaseState = introShowCaseState
                )
            }

            // The overlay is placed before the menu in the Box, so the menu draws above it and
            // gets its own taps, while taps anywhere else land on the overlay.
            if (showMenu.value) {
                // Full-size overlay that closes the menu when tapped outside of it
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            showMenu.value = false
                        }
                )
                // isExpenseMenu is true only when value is EXPENSE; the info button logs its event
                // and then raises the caller's info dialog flag, and the menu sits at the top end
                // with 8dp top and 16dp end padding.
                MenuPopupContent(
                    isExpenseMenu = value == BookkeepTypeValue.EXPENSE,
                    hideCategoryPicker = {
                        showMenu.value = false
                    },
                    onInfoButtonClick = {
                        analyticsHelper.logInfoButtonClicked()
                        showInfoDialog.value = true
                    },
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 8.dp, end = 16.dp)
                )
            }
        }
    }
}
