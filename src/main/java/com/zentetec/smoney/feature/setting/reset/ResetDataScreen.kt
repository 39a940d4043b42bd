/*
 * Shows the reset-data settings page and runs a small dialog state machine around a reset
 * operation that the caller supplies. A local ResetDialogState chooses which dialog, if any, is
 * drawn. The reset button in ResetDataContent opens the confirmation dialog. Confirming logs
 * analytics, shows the loading dialog and launches the suspend reset. Success leads to a success
 * dialog whose action closes the screen through onDismissRequest. The selected category option
 * belongs to the caller and comes in with its change callback.
 */
package com.zentetec.smoney.feature.setting.reset

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.setting.reset.component.ResetConfirmationDialog
import com.zentetec.smoney.feature.setting.reset.component.ResetLoadingDialog
import com.zentetec.smoney.feature.setting.reset.component.ResetSuccessDialog
import com.zentetec.smoney.feature.setting.reset.model.ResetCategoryOption
import com.zentetec.smoney.feature.setting.reset.model.ResetDialogState

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ResetDataScreen(
    currentResetCategoryOption: ResetCategoryOption,
    onResetCategoryOptionChange: (ResetCategoryOption) -> Unit,
    resetOperation: suspend () -> Result<Unit>,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val analyticsHelper = LocalAnalyticsHelper.current
    val scope = rememberCoroutineScope()

    // Held with remember, so it survives recomposition. It starts as Dismissed, so no dialog
    // appears when the screen first opens.
    var dialogState by remember { mutableStateOf(ResetDialogState.Dismissed) }

    when (dialogState) {
        ResetDialogState.AwaitResetConfirmation -> {
            // State moves to ResetInProgress before the coroutine starts, so the loading dialog
            // replaces the confirmation dialog at once.
            ResetConfirmationDialog(
                option = currentResetCategoryOption,
                onConfirm = { confirmedOption ->
                    analyticsHelper.logResetConfirmed(confirmedOption)
                    dialogState = ResetDialogState.ResetInProgress
                    scope.launch {
                        // getOrThrow turns a returned Result.failure into an exception, so
                        // runCatching gathers both returned failures and thrown exceptions into
                        // one Result. The coroutine runs in the composition's scope, so it is
                        // cancelled if the screen leaves composition.
                        val result = runCatching { resetOperation().getOrThrow() }
                        // Exactly one of these two checks is true. A failure just closes the
                        // dialog and leaves the screen open without any message.
                        if (result.isSuccess) dialogState = ResetDialogState.ResetSuccess
                        if (result.isFailure) dialogState = ResetDialogState.Dismissed
                    }
                },
                onCancel = { dialogState = ResetDialogState.Dismissed },
                onDismissRequest = { dialogState = ResetDialogState.Dismissed },
            )
        }
        // The loading dialog gets no callbacks, so it stays until the coroutine above changes the
        // state.
        ResetDialogState.ResetInProgress -> ResetLoadingDialog()
        ResetDialogState.ResetSuccess -> {
            // The state is reset before onDismissRequest runs, so the success dialog does not come
            // back if the caller keeps the screen shown.
            ResetSuccessDialog(
                onActionClick = {
                    dialogState = ResetDialogState.Dismissed
                    onDismissRequest()
                },
            )
        }
        ResetDialogState.Dismissed -> Unit
    }

    Column(modifier = modifier) {
        // The back arrow calls onDismissRequest directly, bypassing the dialog states.
        CenterAlignedTopAppBar(
            title = { Text(stringResource(R.string.setting_content_reset_title)) },
            modifier = Modifier.heightIn(max = TopBarHeight),
            navigationIcon = {
                IconButton(onClick = onDismissRequest) {
                    Icon(
                        painter = painterResource(SMoneyIcons.arrowBackIos),
                        contentDescription = stringResource(R.string.back),
                    )
                }
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = SMoneyTheme.colors.surface,
                navigationIconContentColor = SMoneyTheme.colors.onSurface,
                titleContentColor = SMoneyTheme.colors.onSurface,
            ),
        )
        HorizontalDivider(
            thickness = 1.dp,
            color = SMoneyTheme.colors.divider,
        )
        // verticalScroll comes after fillMaxSize so content taller than the screen can scroll. The
        // background is applied before the padding, so the padded margin is painted too.
        ResetDataContent(
            currentResetCategoryOption = currentResetCategoryOption,
            onResetCategoryOptionChange = onResetCategoryOptionChange,
            onResetButtonClick = {
                dialogState = ResetDialogState.AwaitResetConfirmation
            },
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(SMoneyTheme.colors.background)
                .padding(horizontal = 16.dp, vertical = 32.dp),
        )
    }
}

/**
 * Upper bound for the top bar's height, applied through heightIn.
 */
private val TopBarHeight = 56.dp


@Preview(showBackground = true)
@Composable
private fun ResetDataScreenPreview() {
    // The option is kept in local state, so picking an option in an interactive preview updates
    // the screen.
    var previewOption by remember { mutableStateOf(ResetCategoryOption.Keep) }

    SMoneyTheme(true, ThemeValue.Classic.id) {
        Column {
            // The fake reset waits 3000 ms and then succeeds, so the loading dialog stays visible
            // for three seconds before the success dialog appears.
            ResetDataScreen(
                currentResetCategoryOption = previewOption,
                onResetCategoryOptionChange = { previewOption = it },
                resetOperation = { delay(3000); Result.success(Unit) },
                onDismissRequest = {},
            )
        }
    }
}
