/*
 * Builds the bookkeeping entry screen in Compose, where each public route picks how a record is
 * loaded and all of them share BookkeepRoute. BookkeepRoute collects the prefs, UI state and
 * selected-date flows and passes them to BookkeepScreen. BookkeepScreen adds the intro showcase,
 * the smart-memo bottom sheet, the top bar and the menu popup around BookkeepContent.
 * BookkeepContent keeps a separate amount for expense and income and drives a CalculatorViewModel
 * with them. It lays out the category grid above a sliding editor. User input goes back to
 * BookkeepViewModel as BookkeepUiAction values or to the caller's BookkeepViewAction.
 */
package com.zentetec.smoney.feature.bookkeep

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.common.ext.asLanguageValue
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.model.PrefsData
import com.zentetec.smoney.core.model.database.Bookkeep
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney.core.model.smartmemo.SmartMemoForBookkeepResource
import com.zentetec.smoney.core.ui.showcase.IntroShowCaseScaffold
import com.zentetec.smoney.core.ui.showcase.IntroShowCaseState
import com.zentetec.smoney.core.ui.showcase.rememberIntroShowCaseState
import com.zentetec.smoney.feature.bookkeep.calculator.CalculatorAction
import com.zentetec.smoney.feature.bookkeep.calculator.CalculatorViewModel
import com.zentetec.smoney.feature.bookkeep.components.BookkeepEditor
import com.zentetec.smoney.feature.bookkeep.components.CategoryGridList
import com.zentetec.smoney.feature.bookkeep.components.MenuPopupContent
import com.zentetec.smoney.feature.bookkeep.components.MoreMemoSheetContent
import com.zentetec.smoney.feature.bookkeep.components.TopBar
import java.text.NumberFormat
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * Length of the tween that slides the editor in and out. It is public and top-level, so other
 * files in the package can read it too.
 */
const val animationDurationMillis = 300

/**
 * Stateless shell: it only holds local UI flags (sheet, menu, intro) and forwards every data
 * change through the lambdas it is given.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BookkeepScreen(
    isCategoryFirst: Boolean,
    prefs: PrefsData,
    state: BookkeepUiState,
    selectedDate: Pair<Int, Long>,
    action: BookkeepViewAction,
    changeBookkeepType: (type: Int) -> Unit,
    selectMemo: (selectedIndex: Int, resource: SmartMemoForBookkeepResource) -> Unit,
    deleteMemo: (resource: SmartMemoForBookkeepResource) -> Unit,
    changeAmount: (bookkeepType: Int, amount: String) -> Unit,
    changeMemo: (bookkeepType: Int, memo: String) -> Unit,
    modifier: Modifier = Modifier
) {
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val introState = rememberIntroShowCaseState()
    // Until the state is Shown, the tab bar and the memo selection use EXPENSE.
    val currentType = if (state is BookkeepUiState.Shown) state.type else BookkeepTypeValue.EXPENSE
    // The intro starts when either showcase pref is still unset. It is remembered without a key,
    // so later pref changes do not restart or stop it.
    val showIntro =
        remember { mutableStateOf(!prefs.isDisplayLongPressShowCase || !prefs.isDisplayMemoExpandButtonShowCase) }
    // Reset to false on every new UI state. The back handler exists only while the flag is set,
    // and it clears the flag and hides the sheet.
    val isBottomSheetOpen = remember(state) { mutableStateOf(false) }
    // Toggled by the top bar's menu button and cleared by the popup's own dismiss.
    val showMenu = remember { mutableStateOf(false) }

    // The BackHandler is only composed while the sheet is flagged open, so back presses otherwise
    // reach the normal navigation.
    if (isBottomSheetOpen.value) {
        BackHandler {
            isBottomSheetOpen.value = false
            coroutineScope.launch { sheetState.hide() }
        }
    }

    // When the showcase completes, the target index goes back to 0. That way a replay started from
    // the menu begins at the first target.
    IntroShowCaseScaffold(
        showCase = showIntro.value,
        onShowCaseCompleted = {
            showIntro.value = false
            introState.currentTargetIndex = 0
            action.onShowCaseCompleted()
        },
        state = introState,
        modifier = modifier.fillMaxSize()
    ) {
        // The sheet lists the smart memos of a Shown state, or an empty list otherwise.
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            modifier = Modifier.systemBarsPadding(),
            sheetContent = {
                MoreMemoSheetContent(
                    items = (state as? BookkeepUiState.Shown)?.smartMemos.orEmpty(),
                    onSelect = {
                        coroutineScope.launch { sheetState.hide() }
                        selectMemo(currentType.type, it)
                    },
                    onDelete = {
                        coroutineScope.launch {
                            // Deleting runs inside the coroutine scope and does not hide the
                            // sheet, so the user can keep deleting from it.
                            deleteMemo(it)
                        }
                    }
                )
            }
        ) {
            // In showDelete, the id is checked with a plain let after a safe call, so a missing
            // state, a missing record and an id of 0 all give false. Only a real id such as 7
            // gives true.
            Column {
                // An existing record shows delete instead of the menu.
                TopBar(
                    selectedTab = currentType.type,
                    showDelete = (state as? BookkeepUiState.Shown)?.bookkeep?.id.let { it != null && it != 0 },
                    onDismissRequest = action::onDismissRequest,
                    onSegmentClick = changeBookkeepType,
                    onMenuClick = { showMenu.value = !showMenu.value },
                    onDeleteBookkeepRequest = { (state as? BookkeepUiState.Shown)?.bookkeep?.let(action::requestDeleteBookkeep) },
                )
                // The Box stacks the menu popup over the content so the popup can be aligned to
                // the top end.
                Box {
                    // While the state is not Shown, only the top bar is drawn.
                    if (state is BookkeepUiState.Shown) {
                        BookkeepContent(
                            language = prefs.language.asLanguageValue(),
                            bookkeep = state.bookkeep,
                            type = currentType,
                            isCategoryFirst = isCategoryFirst,
                            isSmartMemoActivated = prefs.isSmartMemoActivated,
                            title = state.memo,
                            secondary = state.selectedCategory,
                            categorySecondaries = state.categories,
                            memoViewState = state.selectedMemo,
                            memoViewStates = state.smartMemos,
                            selectedDate = selectedDate,
                            refreshUUID = state.refreshUUID,
                            action = action,
                            onSmartMemoTabClick = { selectMemo(currentType.type, state.smartMemos[it]) },
                            onSmartMemoClick = {
                                isBottomSheetOpen.value = true
                                coroutineScope.launch { sheetState.show() }
                            },
                            onAmountValueChange = { changeAmount(currentType.type, it) },
                            onMemoValueChange = { changeMemo(currentType.type, it) },
                            introState = introState
                        )
                    }
                    // Asking for the showcase from the menu sets showIntro again, which restarts
                    // the scaffold's walkthrough.
                    if (showMenu.value) {
                        MenuPopupContent(
                            isIncome = currentType == BookkeepTypeValue.INCOME,
                            onDismissRequest = { showMenu.value = false },
                            onDisplayShowCaseRequest = { showIntro.value = true },
                            modifier = Modifier.align(Alignment.TopEnd).padding(top = 8.dp, end = 16.dp),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Holds the amount per type and mirrors each calculator change back to the caller. It resets the
 * form when refreshUUID changes and places the editor under the category grid in a custom layout.
 */
@SuppressLint("DiscouragedApi")
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BookkeepContent(
    language: LanguageValue,
    bookkeep: Bookkeep?,
    type: BookkeepTypeValue,
    isCategoryFirst: Boolean,
    isSmartMemoActivated: Boolean,
    title: String?,
    secondary: CategorySecondary?,
    categorySecondaries: List<CategorySecondary>,
    memoViewState: SmartMemoForBookkeepResource?,
    memoViewStates: List<SmartMemoForBookkeepResource>,
    selectedDate: Pair<Int, Long>,
    refreshUUID: String?,
    action: BookkeepViewAction,
    onSmartMemoTabClick: (index: Int) -> Unit,
    onSmartMemoClick: () -> Unit,
    onAmountValueChange: (amount: String) -> Unit,
    onMemoValueChange: (memo: String) -> Unit,
    modifier: Modifier = Modifier,
    introState: IntroShowCaseState = rememberIntroShowCaseState(),
    calculatorViewModel: CalculatorViewModel = koinViewModel()
) {
    val analyticsHelper = LocalAnalyticsHelper.current
    val context = LocalContext.current

    // The value starts as null, so the calculator effect below skips its first run until the view
    // model emits.
    val calculatorState = calculatorViewModel.state.observeAsState(null)

    // The swipe offset of the editor is read in the layout pass to grow the category area while
    // the editor is dragged.
    val bookkeepEditorState = rememberSwipeableState(initialValue = 0)
    // Expense and income keep separate amounts. Switching tabs then restores what was typed for
    // each. Both are lost when BookkeepContent leaves composition.
    val expenseAmount = remember { mutableStateOf<String?>(null) }
    val incomeAmount = remember { mutableStateOf<String?>(null) }
    // Keyed on secondary, so choosing a category expands the editor, and a null category collapses
    // it.
    val isExpanded = remember(secondary) { mutableStateOf(secondary != null) }

    // Moves between 0 and 1. The layout multiplies it by the editor height to slide the editor up
    // from below the screen.
    val dateBarTransitionValue by animateFloatAsState(
        targetValue = if (isExpanded.value) 1f else 0f,
        animationSpec = tween(durationMillis = animationDurationMillis),
        label = "CalculatorAnimatedFloat"
    )

    // The first value of selectedDate is matched against -1, 0 and 1. Any other value gives an
    // empty title, and only the formatted date is shown.
    val dateTitle = when (selectedDate.first) {
        -1 -> stringResource(SMoneyStrings.yesterday)
        0 -> stringResource(SMoneyStrings.today)
        1 -> stringResource(SMoneyStrings.tomorrow)
        else -> ""
    }

    // The when has no else, so it names every LanguageValue. Both Chinese variants share one
    // pattern.
    val patternByLanguage = when (language) {
        LanguageValue.TraditionalChinese -> "yyyy/MM/dd EEEE"
        LanguageValue.SimplifiedChinese -> "yyyy/MM/dd EEEE"
        LanguageValue.English -> "EEE, MMM dd, yyyy"
    }
    // ofPattern without a locale uses the device's default locale. Day and month names follow the
    // device, not the app language.
    val formatter = DateTimeFormatter.ofPattern(patternByLanguage)
    // The epoch millis are shown in the device's time zone.
    val dateString = formatter.format(
        ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(selectedDate.second),
            ZoneId.systemDefault()
        )
    )

    // 0 marks a new record. The value is re-read whenever the record object changes and forced
    // back to 0 on refresh.
    val bookkeepId = remember(bookkeep) { mutableIntStateOf(bookkeep?.id ?: 0) }

    // Grouping is off, so 1234.5 prints as 1234.5 in an English locale rather than 1,234.5. The
    // decimal separator still follows the default locale.
    val amountFormatter = NumberFormat.getInstance()
        .apply {
            isGroupingUsed = false
            minimumFractionDigits = 0
        }

    // Runs on entry and whenever the record or the tab changes. It chooses which amount the
    // calculator is seeded with.
    LaunchedEffect(bookkeep, type) {
        val amount = when (type) {
            BookkeepTypeValue.EXPENSE -> expenseAmount
            BookkeepTypeValue.INCOME -> incomeAmount
        }

        // A type that already has an amount reloads it into the calculator. Otherwise an edited
        // record is seeded only when its stored type matches the shown type, and anything else
        // starts blank. Once a type has a value, switching back to it keeps the typed amount.
        val storedAmount = amount.value
        if (storedAmount != null) {
            calculatorViewModel.init(storedAmount)
        } else if (bookkeep != null && bookkeep.type == type.type) {
            // A stored amount of 50 becomes "50" because the minimum fraction digits is 0.
            calculatorViewModel.init(amountFormatter.format(bookkeep.amount))
        } else {
            calculatorViewModel.init("")
        }
    }

    // calculator state change
    LaunchedEffect(calculatorState.value) {
        // This effect is keyed only on the calculator state. It writes into whichever type is
        // current when the new state arrives.
        val state = calculatorState.value ?: return@LaunchedEffect
        // The second number wins when it is not blank. For example, number1 "12" with number2 ""
        // gives "12", while number2 "3" gives "3".
        val amountResult = state.number2.ifBlank { state.number1 }

        when (type) {
            BookkeepTypeValue.EXPENSE -> expenseAmount.value = amountResult
            BookkeepTypeValue.INCOME -> incomeAmount.value = amountResult
        }

        // Every calculator change is also sent upward, so the view model's amount follows the
        // keypad.
        onAmountValueChange(amountResult)
    }

    // A non-null refreshUUID resets the form in place. The id goes to 0, so the next save is sent
    // with id 0, and the memo and the calculator are cleared.
    LaunchedEffect(refreshUUID) {
        if (refreshUUID != null) {
            bookkeepId.intValue = 0
            onMemoValueChange("")
            calculatorViewModel.onAction(CalculatorAction.Clear)
        }
    }

    // The editor shows the amount of the current tab, or an empty string before anything is stored
    // for it.
    val text = when (type) {
        BookkeepTypeValue.EXPENSE -> expenseAmount.value ?: ""
        BookkeepTypeValue.INCOME -> incomeAmount.value ?: ""
    }

    // Null when no smart memo is selected, so the editor gets no suggested amount.
    val memoText = memoViewState?.let { amountFormatter.format(it.amount) }
    val memoName = secondary?.name.orEmpty()
    // An explicit memo title takes precedence over the selected smart memo's name.
    val inputTitle = title ?: memoViewState?.name
    // Recomputed only when the memo list instance changes.
    val memoNames = remember(memoViewStates) { memoViewStates.map { it.name } }

    // The flag is true only for expenses and is re-derived when the type changes. The same value
    // drives the list's expense look and requestAddCategory.
    val bottomSheetShouldBeExpend = remember(type) { mutableStateOf(type == BookkeepTypeValue.EXPENSE) }

    // The category list takes the height above the editor; the editor slides up from the bottom
    Layout(
        content = {
            BookkeepEditor(
                Modifier.layoutId("BookkeepEditor"),
                bookkeepEditorState,
                secondary?.let { context.resources.getIdentifier(it.iconUrl, "drawable", context.packageName) },
                memoName,
                memoNames,
                inputTitle,
                text,
                memoText,
                calculatorState.value,
                dateTitle,
                dateString,
                type == BookkeepTypeValue.INCOME,
                isSmartMemoActivated,
                introState,
                onMemoValueChange,
                onSmartMemoTabClick,
                onSmartMemoClick,
                {
                    // The day buttons and the date chooser all pass the current selected millis.
                    // The caller moves from there.
                    action.requestToPreviousDay(selectedDate.second)
                },
                {
                    action.requestToNextDay(selectedDate.second)
                },
                {
                    action.requestOpenDateChooser(selectedDate.second)
                },
                { calculatorAction -> calculatorViewModel.onAction(calculatorAction) },
                { saveAsSmartMemo, resultMemo, amount ->
                    secondary?.let { categorySecondary ->
                        action.requestSave(
                            bookkeepId.intValue,
                            categorySecondary.type,
                            categorySecondary.primaryCateId,
                            categorySecondary.secondaryCateId,
                            resultMemo,
                            amount,
                            selectedDate.second,
                            resultMemo != bookkeep?.memo,
                            saveAsSmartMemo
                        )
                    }
                },
                { saveAsSmartMemo, resultMemo, amount ->
                    secondary?.let { categorySecondary ->
                        action.requestBookkeepAgain(
                            bookkeepId.intValue,
                            categorySecondary.type,
                            categorySecondary.primaryCateId,
                            categorySecondary.secondaryCateId,
                            resultMemo,
                            amount,
                            selectedDate.second,
                            resultMemo != bookkeep?.memo,
                            saveAsSmartMemo
                        )
                    }
                }
            )

            CategoryGridList(
                modifier = Modifier.layoutId("CategoryGridList"),
                selectedIndex = categorySecondaries.indexOf(secondary),
                categories = remember(categorySecondaries) {
                    // Icon name and label pairs, rebuilt only when the category list changes.
                    categorySecondaries.map { Pair(it.iconUrl, it.name) }
                },
                isExpenseType = bottomSheetShouldBeExpend.value,
                onCategoryClick = { action.onCategoryClick(categorySecondaries[it]) },
                onAddCategoryRequest = {
                    analyticsHelper.logAddCategoryClicked()

                    action.requestAddCategory(bottomSheetShouldBeExpend.value)
                }
            )
        },
        modifier = modifier
    ) { measurables, constraints ->
        val editorPlaceable = measurables.first { it.layoutId == "BookkeepEditor" }.measure(constraints)
        // When expanded, the grid gets the space above the editor plus the drag offset, clamped at
        // 0. With maxHeight 1000 and editor height 600, an offset of 0 gives 400 and an offset of
        // 200 gives 600. When collapsed, the grid takes the full height.
        val categoryHeight = if (isExpanded.value) {
            (constraints.maxHeight - editorPlaceable.height + bookkeepEditorState.offset.value.roundToInt())
                .coerceAtLeast(0)
        } else {
            constraints.maxHeight
        }
        // The grid is measured at exactly that height, so it never overlaps the resting editor.
        val categoryPlaceable = measurables.first { it.layoutId == "CategoryGridList" }
            .measure(constraints.copy(minHeight = categoryHeight, maxHeight = categoryHeight))

        // The layout fills its constraints. The editor is placed only when expanded, at maxHeight
        // minus the animated share of its height. With height 600 and maxHeight 1000, a value of 0
        // puts it at 1000, below view, and 1 puts it at 400.
        layout(constraints.maxWidth, constraints.maxHeight) {
            if (isExpanded.value) {
                editorPlaceable.placeRelative(
                    0,
                    constraints.maxHeight - (dateBarTransitionValue * editorPlaceable.height).roundToInt()
                )
            }
            // The grid is always anchored at the top, above the editor.
            categoryPlaceable.placeRelative(0, 0)
        }
    }
}

/**
 * Glue between the view models and the stateless screen. It turns each screen callback into a
 * BookkeepUiAction.
 */
@Composable
private fun BookkeepRoute(
    isCreate: Boolean,
    dateInMillis: Long = ZonedDateTime.now().toInstant().toEpochMilli(),
    action: BookkeepViewAction,
    prefsRepository: PrefsRepository = koinInject(),
    bookkeepViewModel: BookkeepViewModel = koinViewModel()
) {
    // collectAsState without an initial value reads the current value of each StateFlow, so the
    // first frame already has data.
    val prefsState = prefsRepository.prefsFlow.collectAsState()
    val bookkeepUiState = bookkeepViewModel.bookkeepUiStateFlow.collectAsState()
    val selectedDateState = bookkeepViewModel.selectedDateFlow.collectAsState()

    // Runs once per entry into composition. A new record starts on the given date with day offset
    // 0. The default dateInMillis is evaluated on each call, but only the first one is used here.
    DisposableEffect(Unit) {
        if (isCreate) {
            bookkeepViewModel.accept(BookkeepUiAction.SelectedDate(dateInMillis, 0))
        }
        onDispose { }
    }
    // When editing, each new UI state that carries a record sets the date from bookDate. bookDate
    // is multiplied by 1000, for example 86400 becomes 86400000 ms.
    LaunchedEffect(bookkeepUiState.value) {
        if (!isCreate) {
            val value = (bookkeepUiState.value as? BookkeepUiState.Shown)?.bookkeep

            value?.let {
                bookkeepViewModel.accept(BookkeepUiAction.SelectedDate(it.bookDate * 1000, 0))
            }
        }
    }

    // New records open with the category list first. Deleting a memo calls the view model directly
    // instead of going through accept.
    BookkeepScreen(
        isCategoryFirst = isCreate,
        prefs = prefsState.value,
        state = bookkeepUiState.value,
        selectedDate = selectedDateState.value,
        action = action,
        changeBookkeepType = {
            bookkeepViewModel.accept(BookkeepUiAction.ToggleBookkeepType(it))
        },
        selectMemo = { index, data ->
            bookkeepViewModel.accept(
                BookkeepUiAction.SelectSmartMemo(index, data)
            )
        },
        deleteMemo = { bookkeepViewModel.deleteSmartMemo(it.id) },
        changeAmount = { type, amount ->
            bookkeepViewModel.accept(BookkeepUiAction.ChangeAmount(type, amount))
        },
        changeMemo = { type, memo ->
            bookkeepViewModel.accept(BookkeepUiAction.ChangeMemo(type, memo))
        }
    )
}

/**
 * Opens a blank record on a given date and tab.
 */
@Composable
fun BookkeepRouteByTimeInMillis(
    bookkeepType: Int,
    dateInMillis: Long = ZonedDateTime.now().toInstant().toEpochMilli(),
    action: BookkeepViewAction,
    prefsRepository: PrefsRepository = koinInject(),
    bookkeepViewModel: BookkeepViewModel = koinViewModel()
) {
    BookkeepRoute(
        isCreate = true,
        dateInMillis = dateInMillis,
        action = action,
        prefsRepository = prefsRepository,
        bookkeepViewModel = bookkeepViewModel
    )

    // Record id 0 is loaded first, and then the requested type is applied. This runs once when the
    // route enters composition.
    DisposableEffect(Unit) {
        bookkeepViewModel.accept(BookkeepUiAction.LoadByBookkeepId(0))
        bookkeepViewModel.accept(BookkeepUiAction.ToggleBookkeepType(bookkeepType))

        onDispose { }
    }
}

/**
 * Starts a new record prefilled from a smart memo. The date falls back to BookkeepRoute's default
 * of now.
 */
@Composable
fun BookkeepRouteBySmartMemoId(
    smartMemoId: Int,
    action: BookkeepViewAction,
    prefsRepository: PrefsRepository = koinInject(),
    bookkeepViewModel: BookkeepViewModel = koinViewModel()
) {
    BookkeepRoute(
        isCreate = true,
        action = action,
        prefsRepository = prefsRepository,
        bookkeepViewModel = bookkeepViewModel
    )

    // The smart memo is loaded once, when the route first enters composition.
    DisposableEffect(Unit) {
        bookkeepViewModel.accept(BookkeepUiAction.LoadBySmartMemoId(smartMemoId))

        onDispose { }
    }
}

/**
 * An id of 0 is treated as creation. Any other id opens that record for editing, and its date
 * comes from the loaded record.
 */
@Composable
fun BookkeepRouteById(
    bookkeepId: Int,
    bookkeepType: Int,
    action: BookkeepViewAction,
    prefsRepository: PrefsRepository = koinInject(),
    bookkeepViewModel: BookkeepViewModel = koinViewModel()
) {
    BookkeepRoute(
        isCreate = bookkeepId == 0,
        action = action,
        prefsRepository = prefsRepository,
        bookkeepViewModel = bookkeepViewModel
    )

    DisposableEffect(Unit) {
        bookkeepViewModel.accept(BookkeepUiAction.LoadByBookkeepId(bookkeepId))

        // The type is only forced for a new record. An existing record keeps whatever type the
        // loaded state reports.
        if (bookkeepId == 0) {
            bookkeepViewModel.accept(BookkeepUiAction.ToggleBookkeepType(bookkeepType))
        }

        onDispose { }
    }
}

/**
 * Starts a new record with a category chosen up front.
 */
@Composable
fun BookkeepRouteByCategorySecondaryId(
    categoryId: Int,
    dateInMillis: Long = ZonedDateTime.now().toInstant().toEpochMilli(),
    action: BookkeepViewAction,
    prefsRepository: PrefsRepository = koinInject(),
    bookkeepViewModel: BookkeepViewModel = koinViewModel()
) {
    BookkeepRoute(
        isCreate = true,
        dateInMillis = dateInMillis,
        action = action,
        prefsRepository = prefsRepository,
        bookkeepViewModel = bookkeepViewModel
    )

    DisposableEffect(Unit) {
        // The category is loaded once, when the route enters composition.
        bookkeepViewModel.accept(BookkeepUiAction.LoadByCategorySecondaryId(categoryId))

        onDispose { }
    }
}
