/*
 * Shows the list of regular entries with a switch per row, an add button and two dialogs.
 * RegularRoute collects the view model's UI state and wraps its edit lookup, disable and restart
 * calls in coroutines from a remembered scope, so the composables below only receive plain
 * callbacks. RegularScreen draws the top bar, the empty-state picture and the intro dialog, and
 * hands the list to RegularContent, which draws one RegularItem row per entry. An entry counts as
 * finished when its expected count is non-zero and its recorded count equals it; that same test
 * sets the switch, the finished label and whether switching on asks to restart.
 */
package com.zentetec.smoney.feature.regular

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zentetec.smoney.core.common.ext.getIconResId
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.Black100
import com.zentetec.smoney.core.designsystem.theme.Black600
import com.zentetec.smoney.core.designsystem.theme.LocalSMoneyColors
import com.zentetec.smoney.core.designsystem.theme.LocalSMoneyTypography
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.database.RegularIncome
import com.zentetec.smoney.core.ui.AmountText
import com.zentetec.smoney.core.ui.CategoryIcon
import com.zentetec.smoney.core.ui.SMoneyOneOptionDialog
import com.zentetec.smoney.core.ui.SMoneyTwoOptionsDialog
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

// Back navigation icon
internal val backIcon: @Composable () -> Unit = {
    Icon(painterResource(SMoneyIcons.arrowBackIos), null, Modifier.size(24.dp))
}

// Info action icon
internal val infoIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(SMoneyIcons.info),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
    )
}

// Add button icon
internal val addIcon: @Composable () -> Unit = {
    Icon(painterResource(SMoneyIcons.add), null)
}

/**
 * Upper bound for the top app bar height in RegularScreen; the bar is capped with heightIn, so it
 * can be shorter than this but never taller.
 */
val TopBarHeight = 56.dp

/**
 * Navigation entry point: gets the view model from Koin by default and turns its calls into the
 * callbacks RegularScreen needs. Adding and leaving go straight to the caller; editing first loads
 * the full entry by id.
 */
@Composable
fun RegularRoute(
    onDismissRequest: () -> Unit,
    onAddRegularRequest: () -> Unit,
    onEditRegularRequest: (RegularIncome) -> Unit,
    viewModel: RegularViewModel = koinViewModel(),
) {
    // Each new state the view model publishes recomposes the screen with it.
    val uiState by viewModel.regularUiState.collectAsState()
    // The scope is bound to this composition, so jobs still running when the route leaves
    // composition are cancelled.
    val scope = rememberCoroutineScope()

    val onEdit: (Int) -> Unit = {
        scope.launch {
            // The caller is asked to edit only when the lookup returns an entry; for a null result
            // the tap does nothing.
            viewModel.getRegularIncome(it)?.let(onEditRegularRequest)
        }
    }

    // A second argument of true disables the entry and false enables it again; RegularContent
    // passes the negated switch value.
    val onDisable: (Int, Boolean) -> Unit = { id, shouldDisable ->
        scope.launch {
            viewModel.setDisabled(id, shouldDisable)
        }
    }

    // Reached only after the user confirms restarting a finished entry in RegularContent's dialog.
    val onReStart: (Int) -> Unit = {
        scope.launch {
            viewModel.restartRegular(it)
        }
    }

    RegularScreen(
        state = uiState,
        onBackClick = onDismissRequest,
        onAdd = onAddRegularRequest,
        onEdit = onEdit,
        onDisable = onDisable,
        onReStart = onReStart,
    )
}

/**
 * Keeps no data of its own apart from the intro dialog flag: everything shown comes from state,
 * and every user action leaves through the callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RegularScreen(
    state: RegularUiState,
    onBackClick: () -> Unit,
    onAdd: () -> Unit,
    onEdit: (Int) -> Unit,
    onDisable: (Int, Boolean) -> Unit,
    onReStart: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalSMoneyColors.current
    val typography = LocalSMoneyTypography.current
    val systemUiController = rememberSystemUiController()

    // Held with remember, so it survives recomposition but goes back to false if the composable
    // leaves composition or the activity is recreated.
    var showIntroDialog by remember { mutableStateOf(false) }

    // Reruns when the controller or the theme's light flag changes: the status bar takes the top
    // bar's surface colour and the navigation bar the background colour, with dark icons on a
    // light theme. The empty onDispose leaves these colours in place after the screen is gone.
    DisposableEffect(systemUiController, colors.isLight) {
        systemUiController.setStatusBarColor(color = colors.surface, darkIcons = colors.isLight)
        systemUiController.setNavigationBarColor(color = colors.background, darkIcons = colors.isLight)

        onDispose {}
    }
    // Children are stacked in order: the centred empty-state picture first, then the top bar and
    // list above it, then the intro dialog.
    Box(modifier = modifier.fillMaxSize().background(colors.background), contentAlignment = Alignment.TopStart) {
        // The picture and message appear only for a shown state with no items; any other state
        // leaves this layer empty.
        if (state is RegularUiState.Shown && state.items.isEmpty()) {
            Column(
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.img_regular_empty),
                    contentDescription = null,
                )
                Text(
                    text =
                        buildAnnotatedString {
                            val message = stringResource(R.string.regular_empty_message)
                            val boldText = stringResource(R.string.regular_empty_message_focus)
                            // The bold span covers the first occurrence of the focus string inside
                            // the message, so the focus resource has to be a substring of the
                            // message in every language. If the focus part starts at index 4 and
                            // is 3 characters long, the span runs from 4 to 7, making characters 4
                            // to 6 bold.
                            val startIndex = message.indexOf(boldText)

                            append(message)

                            addStyle(
                                style = SpanStyle(fontWeight = FontWeight.Bold),
                                start = startIndex,
                                end = startIndex + boldText.length,
                            )
                        },
                    style = typography.n12,
                    color = SMoneyTheme.colors.onBackgroundVariant,
                    textAlign = TextAlign.Center,
                )
            }
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CenterAlignedTopAppBar(
                title = {
                    Text(
                        text = stringResource(id = R.string.regular_topBar),
                        style = typography.b18,
                    )
                },
                modifier = Modifier.heightIn(max = TopBarHeight),
                navigationIcon = {
                    IconButton(
                        onClick = onBackClick,
                    ) {
                        // Calls onBackClick, which RegularRoute wires to the caller's
                        // onDismissRequest.
                        Icon(painter = painterResource(id = R.drawable.ic_back), contentDescription = null)
                    }
                },
                actions = {
                    IconButton(
                        onClick = {
                            showIntroDialog = true
                        },
                    ) {
                        // The note icon only opens the intro dialog and has no effect on the list.
                        Icon(painter = painterResource(id = R.drawable.ic_note), contentDescription = null)
                    }
                },
                colors =
                    TopAppBarDefaults.centerAlignedTopAppBarColors(
                        containerColor = colors.surface,
                        titleContentColor = colors.onSurface,
                        navigationIconContentColor = colors.onSurface,
                        actionIconContentColor = colors.onSurface,
                    ),
            )
            HorizontalDivider(thickness = 1.dp, color = SMoneyTheme.colors.divider)

            RegularContent(state = state, onAdd = onAdd, onEdit = onEdit, onDisable = onDisable, onReStart = onReStart)
        }

        // Confirming and dismissing both just clear the flag, so the dialog has no other outcome.
        if (showIntroDialog) {
            val title = stringResource(R.string.regular_dialog_intro_title)
            val message = stringResource(R.string.regular_dialog_intro_message)
            val confirm = stringResource(id = SMoneyStrings.confirm)
            SMoneyOneOptionDialog(
                title = title,
                message = message,
                action = confirm,
                onActionClick = {
                    showIntroDialog = false
                },
                onDismissRequest = {
                    showIntroDialog = false
                },
            )
        }
    }
}

/**
 * Draws the rows and the add button for the current state and owns the restart confirmation: a
 * row's switch either changes the disabled flag directly or, for a finished entry, opens a dialog
 * whose confirm restarts it.
 */
@Composable
private fun RegularContent(
    state: RegularUiState,
    onAdd: () -> Unit,
    onEdit: (Int) -> Unit,
    onDisable: (Int, Boolean) -> Unit,
    onReStart: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val typography = LocalSMoneyTypography.current
    // Set only when a finished entry's switch is turned on; the dialog it shows restarts the entry
    // on confirm.
    var showDisableDialog by remember { mutableStateOf(false) }
    // Null until a finished item is switched on again. It is not cleared when the dialog closes,
    // so it is set again on every new request.
    var restartItemId by remember { mutableStateOf<Int?>(value = null) }

    val innerModifier =
        modifier
            .fillMaxSize()

    Box(modifier = innerModifier) {
        // Rows exist only in the shown state; in any other state the list is absent, but the add
        // button below still appears.
        if (state is RegularUiState.Shown) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(vertical = 10.dp),
            ) {
                // A finished row always shows its switch off, so toggling it yields true and takes
                // the dialog path. For example, 12 of 12 recorded opens the dialog, a target of 0
                // is never finished, an unfinished disabled row switched on calls onDisable with
                // false, and an active row switched off calls it with true.
                items(state.items) { item ->
                    RegularItem(
                        modifier = Modifier,
                        item = item,
                        value = state.languageValue,
                        onClick = {
                            onEdit(item.regularId)
                        },
                        onCheckedChange = {
                            if (it && item.expectedBookkeepTimes != 0 && item.realBookkeepTimes == item.expectedBookkeepTimes) {
                                // Turning a finished item back on asks first, then restarts it.
                                showDisableDialog = true
                                // Stored for the dialog's confirm button, which reads it after the
                                // user answers; only the most recently requested id is kept.
                                restartItemId = item.regularId
                            } else {
                                // Otherwise the switch sets the disabled flag at once.
                                onDisable(item.regularId, !it)
                            }
                        },
                    )
                }
            }
        }

        // Aligned to the bottom of the Box and drawn after the list, so the add button floats over
        // the last rows.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The hint appears only with an empty list, matching the empty-state picture in
            // RegularScreen.
            if (state is RegularUiState.Shown && state.items.isEmpty()) {
                Text(
                    style = typography.n14,
                    text = stringResource(R.string.regular_action_add_hint),
                    color = SMoneyTheme.colors.onBackgroundVariant,
                )
            }
            // Shown in every state; tapping it hands control to the caller's add flow without
            // calling the view model.
            FloatingActionButton(
                onClick = onAdd,
                modifier = Modifier.border(2.dp, SMoneyTheme.colors.border, CircleShape),
                shape = CircleShape,
                containerColor = SMoneyTheme.colors.expense,
                contentColor = SMoneyTheme.colors.onExpense,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_add),
                    contentDescription = null,
                )
            }
        }
    }

    // Cancel and outside dismissal only close the dialog. The switch needs no reset because its
    // checked value is derived from the item, so it stays off until the view model publishes a
    // restarted entry.
    if (showDisableDialog) {
        val title = stringResource(R.string.regular_dialog_disable_title)
        val cancel = stringResource(id = com.zentetec.smoney.core.designsystem.string.SMoneyStrings.cancel)
        val confirm = stringResource(id = com.zentetec.smoney.core.designsystem.string.SMoneyStrings.confirm)
        SMoneyTwoOptionsDialog(
            title = title,
            leftText = cancel,
            rightText = confirm,
            onDismissRequest = {
                showDisableDialog = false
            },
            onRightClick = {
                showDisableDialog = false
                restartItemId?.let {
                    // restartItemId is set together with the dialog flag, so it holds the
                    // requested id here; the restart itself runs in RegularRoute's coroutine
                    // scope.
                    onReStart(it)
                }
            },
            onLeftClick = {
                showDisableDialog = false
            },
            content = {
                Text(
                    modifier = Modifier.padding(16.dp),
                    textAlign = TextAlign.Center,
                    text = stringResource(R.string.regular_dialog_disable_message),
                    style = typography.n16,
                )
            },
        )
    }
}

/**
 * Draws one row: category icon, name with coloured amount and an optional finished label, a
 * summary line, and the switch. The whole row is clickable for editing, while the switch reports
 * its new value separately.
 */
@Composable
internal fun RegularItem(
    item: RegularItem,
    value: LanguageValue,
    onClick: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val typography = LocalSMoneyTypography.current
    val innerModifier =
        modifier
            .clickable {
                onClick()
            }

    Row(
        modifier = innerModifier.padding(horizontal = 20.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The icon is looked up from its resource name through the context, and its colour comes
        // from the primary category id.
        CategoryIcon(
            modifier = Modifier.height(48.dp),
            icon = context.getIconResId(item.iconResName),
            color = SMoneyTheme.primaryColor(item.categoryPrimaryId),
        )
        Column(
            modifier = Modifier.padding(horizontal = 8.dp).weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = item.name,
                    modifier = Modifier.alignByBaseline(),
                    color = SMoneyTheme.colors.onBackground,
                    style = typography.b16,
                )
                // Expense amounts use the expense colour and income amounts the income colour; the
                // when covers both values of the type.
                AmountText(
                    amount = item.amount,
                    modifier = Modifier.alignByBaseline(),
                    color =
                        when (item.bookkeepType) {
                            BookkeepTypeValue.EXPENSE -> SMoneyTheme.colors.expense
                            BookkeepTypeValue.INCOME -> SMoneyTheme.colors.income
                        },
                    textStyle = typography.b16,
                )
                // Uses the same finished test as the switch and the list: a non-zero target
                // reached exactly. A target of zero is shown as unlimited and never counts as
                // finished.
                if (item.expectedBookkeepTimes != 0 && item.realBookkeepTimes == item.expectedBookkeepTimes) {
                    Text(
                        text = "(" + stringResource(id = R.string.regular_finished) + ")",
                        modifier = Modifier.alignByBaseline(),
                        color = SMoneyTheme.colors.onBackgroundVariant,
                        style = typography.n16,
                    )
                }
            }
            // Joins its parts with " - ": secondary category, period text for the language with 10
            // passed in, an optional start date, then progress. With 3 of 12 recorded it ends in
            // "3/12" followed by the times string; with a target of 0 it ends in the unlimited
            // string.
            Text(
                text =
                    buildString {
                        append(item.categorySecondaryName)
                        append(" - ")
                        append(item.getDecorativePeriodDayText(value, 10))
                        append(" - ")
                        // The start-date part and its separator are added only when a start time
                        // exists, so a null start time leaves out one part.
                        if (item.startTime != null) {
                            append(stringResource(id = R.string.regular_start_date_description, item.startTime))
                            append(" - ")
                        }
                        append(
                            if (item.expectedBookkeepTimes == 0) {
                                stringResource(id = R.string.regular_unlimited)
                            } else {
                                "${item.realBookkeepTimes}/${item.expectedBookkeepTimes}" +
                                    stringResource(id = R.string.regular_times)
                            },
                        )
                    },
                color = SMoneyTheme.colors.onBackgroundVariant,
                style = typography.n12,
            )
        }
        // Worked cases: enabled with target 0 is on, enabled with 2 of 5 is on, enabled with 5 of
        // 5 is off, and any disabled entry is off. The checked track takes the entry's type
        // colour, while the unchecked state uses fixed greys.
        Switch(
            // On while enabled and not yet finished
            checked =
                !item.isDisabled &&
                    (item.expectedBookkeepTimes == 0 || item.realBookkeepTimes != item.expectedBookkeepTimes),
            onCheckedChange = onCheckedChange,
            colors =
                SwitchDefaults.colors(
                    checkedThumbColor = Black100,
                    checkedTrackColor =
                        when (item.bookkeepType) {
                            BookkeepTypeValue.EXPENSE -> SMoneyTheme.colors.expense
                            BookkeepTypeValue.INCOME -> SMoneyTheme.colors.income
                        },
                    uncheckedThumbColor = Black100,
                    uncheckedTrackColor = Black600,
                    uncheckedBorderColor = Black600,
                ),
        )
    }
}
