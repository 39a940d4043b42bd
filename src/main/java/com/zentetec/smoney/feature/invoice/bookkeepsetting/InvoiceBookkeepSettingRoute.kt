/*
 * Hosts the bookkeeping-option setting screen. It collects the view model's state to show the
 * selected option, forwards the user's selections and confirmations as actions, and reacts to the
 * confirmation effect the view model emits. A confirmation that changed nothing closes the screen
 * at once. A changed one shows a success dialog, followed by a prompt to enable notifications when
 * creating with notifications off. Every close calls onDismissRequest, and in create mode it also
 * starts the invoice main activity.
 */
package com.zentetec.smoney.feature.invoice.bookkeepsetting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.LocalIntentRouter
import com.zentetec.smoney.core.ui.SMoneyOneOptionDialog
import com.zentetec.smoney.feature.invoice.bookkeepsetting.extensions.logBookkeepOptionConfirmed
import com.zentetec.smoney.feature.invoice.bookkeepsetting.extensions.logBookkeepSettingEntered
import com.zentetec.smoney.feature.invoice.bookkeepsetting.model.BookkeepOption
import com.zentetec.smoney.feature.invoice.bookkeepsetting.model.SettingUiAction
import com.zentetec.smoney.feature.invoice.bookkeepsetting.model.SettingUiEffect
import org.koin.androidx.compose.koinViewModel

@Composable
fun InvoiceBookkeepSettingRoute(
    isEditMode: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: InvoiceBookkeepSettingViewModel = koinViewModel(),
) {
    val analyticsHelper = LocalAnalyticsHelper.current

    val context = LocalContext.current
    val intentRouter = LocalIntentRouter.current

    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()

    var optionConfirmedEffect: SettingUiEffect.SettingConfirmed? by remember { mutableStateOf(null) }
    // Used only when the loaded state has no selected option yet: editing falls back to Manual,
    // creating to Auto.
    val defaultOption = if (isEditMode) BookkeepOption.Manual else BookkeepOption.Auto

    // Re-reads whether system notifications are enabled each time optionConfirmedEffect changes,
    // so the value is fresh when the success dialog appears. It reads false until the first read
    // completes.
    val isNotificationEnabled by produceState(
        false,
        key1 =  optionConfirmedEffect
    ) {
        val manager = NotificationManagerCompat.from(context)
        value = manager.areNotificationsEnabled()
    }

    var enableNotificationDialog by remember { mutableStateOf(false) }

    // Shared exit path for an unchanged confirmation and for the last button of either dialog.
    // Clearing both dialog flags first keeps neither dialog on screen after the dismissal.
    val onOptionConfirmed = {
        optionConfirmedEffect = null // clear event
        enableNotificationDialog = false
        onDismissRequest()

        // create -> invoice main
        // edit -> back to parent page
        if (!isEditMode) {
            context.startActivity(intentRouter.createInvoiceMainIntent())
        }
    }

    // Keyed on Unit, so the entry event is logged and the effect collector is started once while
    // this route stays in composition, not on every recomposition.
    LaunchedEffect(Unit) {
        analyticsHelper.logBookkeepSettingEntered()

        viewModel.uiEffectFlow.collect {
            when (it) {
                is SettingUiEffect.SettingConfirmed -> {
                    analyticsHelper.logBookkeepOptionConfirmed(
                        isEditMode = isEditMode,
                        isChanged = it.isChanged,
                        option = it.selectedOption,
                    )

                    // Only a changed setting gets the success dialog; an unchanged confirmation
                    // exits with no dialog.
                    if (it.isChanged) {
                        optionConfirmedEffect = it
                    } else {
                        onOptionConfirmed()
                    }
                }
            }
        }
    }

    InvoiceBookkeepSettingScreen(
        isEnabled = isEditMode,
        option = uiState.asData()?.let { it.selectedOption ?: defaultOption },
        onSelectOption = { option -> viewModel.accept(SettingUiAction.SelectOption(option)) },
        onConfirm = { option -> viewModel.accept(SettingUiAction.ConfirmOption(option)) },
        onDismissRequest = onDismissRequest,
        modifier = modifier,
    )

    optionConfirmedEffect?.let { setting ->
        val successTitle = stringResource(R.string.invoice_bookkeep_setting_dialog_success_title)
        val successMsg = when (setting.selectedOption) {
            BookkeepOption.Auto -> stringResource(R.string.invoice_bookkeep_setting_dialog_success_message_auto)
            BookkeepOption.Manual -> stringResource(R.string.invoice_bookkeep_setting_dialog_success_message_manual)
        }

        // Edit mode, or create mode with notifications already on, finishes on the button.
        // Otherwise the success dialog is swapped for the notification prompt. The empty dismiss
        // handler and dismissOnClickOutside set to false leave the button as the only way out.
        SMoneyOneOptionDialog(
            title = successTitle,
            message = successMsg,
            action = stringResource(R.string.invoice_bookkeep_setting_dialog_success_action_understand),
            onActionClick = {
                if (isEditMode || isNotificationEnabled) {
                    onOptionConfirmed() // close this and return to parent page
                } else {
                    // clear and use for showing another dialog
                    optionConfirmedEffect = null
                    enableNotificationDialog = true
                }
            },
            onDismissRequest = {},
            dismissOnClickOutside = false,
        )
    }

    // Shown only after the success dialog in create mode with notifications off. Its button takes
    // the same exit as the other paths.
    if (enableNotificationDialog) {
        SMoneyOneOptionDialog(
            title = stringResource(R.string.invoice_bookkeep_setting_dialog_enable_notification_title),
            message = stringResource(R.string.invoice_bookkeep_setting_dialog_enable_notification_msg),
            action = stringResource(R.string.invoice_bookkeep_setting_dialog_enable_notification_action_understand),
            onActionClick = { onOptionConfirmed() },
            onDismissRequest = {},
            dismissOnClickOutside = false,
        )
    }
}
