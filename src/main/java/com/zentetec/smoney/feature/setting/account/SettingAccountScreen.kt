/*
 * Builds the account settings screen from three composables. The route reads the current user's
 * email once from the repository and wraps the logout use case in a remembered suspend lambda. It
 * passes both to the private screen, which draws the top bar, a divider and the content, and which
 * owns the loading state. The content shows the email row, a delete-account text button and a
 * logout button, and each button opens its own confirmation dialog. A confirmed logout flows back
 * up to the screen, which runs the suspend request in a coroutine while an overlay blocks input.
 */
package com.zentetec.smoney.feature.setting.account

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Button
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zentetec.smoney.core.common.ext.getContactUri
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.LocalIntentRouter
import com.zentetec.smoney.core.designsystem.component.SMoneyLoadingView
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.LocalSMoneyColors
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.domain.LogoutUseCase
import com.zentetec.smoney.core.ui.SMoneyTwoOptionsDialog
import com.zentetec.smoney.core.ui.borderStrokeOf
import com.zentetec.smoney.core.ui.produceDelayedLoading
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.koin.compose.koinInject

/**
 * Upper bound for the top app bar height in the screen below; the bar can be shorter but not
 * taller.
 */
internal val TopBarHeight = 56.dp

/**
 * Holds only the two dialog flags as local state. A confirmed logout is passed to the caller
 * through onLogoutConfirm. Both delete-dialog choices are handled here by starting an activity.
 */
@Composable
internal fun SettingAccountContent(
    email: String,
    onLogoutConfirm: () -> Unit,
    modifier: Modifier = Modifier
) {
    val analyticsHelper = LocalAnalyticsHelper.current
    val context = LocalContext.current
    val intentRouter = LocalIntentRouter.current

    // Each dialog is composed only while its flag is true. Every button in a dialog, and
    // dismissing it, sets the flag back to false.
    var showLogoutDialog by remember { mutableStateOf(false) }
    var showDeleteDialog by remember { mutableStateOf(false) }

    // The top-aligned column and the bottom-centred logout column share this Box, so the logout
    // block sits at the bottom edge without a spacer. The padding leaves 16 dp at the sides and
    // top and 24 dp at the bottom.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // Card with a minimum height of 52 dp that pairs the account label with the user's
            // email.
            Surface(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .heightIn(min = 52.dp),
                shape = RoundedCornerShape(10.dp),
                color = SMoneyTheme.colors.surface,
                contentColor = SMoneyTheme.colors.onSurface,
                border = SMoneyTheme.borderStrokeOf(2.dp)
            ) {
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.setting_account_item_title),
                        modifier = Modifier.padding(end = 8.dp),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )

                    // weight(1f, false) lets the email use the leftover width without stretching
                    // to fill it. A long address is cut to one line with an ellipsis, so the label
                    // beside it keeps its full width.
                    Text(
                        text = email,
                        modifier = Modifier.weight(1f, false),
                        color = SMoneyTheme.colors.onSurfaceVariant,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            // Only opens the delete dialog. Unlike the logout button, it logs no analytics event.
            TextButton(
                onClick = { showDeleteDialog = true },
                modifier = Modifier.align(Alignment.End),
                colors =
                    ButtonDefaults.textButtonColors(
                        contentColor = SMoneyTheme.colors.onBackgroundVariant
                    )
            ) {
                Text(text = stringResource(R.string.setting_account_action_delete))
            }
        }
        // Aligned to the bottom of the outer Box, below the account card and the delete button.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.setting_account_logout_notice),
                color = SMoneyTheme.colors.onBackgroundVariant,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
            // The click is logged before the dialog opens, so the event counts every press,
            // including ones the user later cancels.
            Button(
                onClick = {
                    analyticsHelper.logLogoutButtonClicked()
                    showLogoutDialog = true
                },
                modifier = Modifier.fillMaxWidth(0.7f),
                shape = RoundedCornerShape(5.dp),
                colors =
                    ButtonDefaults.buttonColors(
                        containerColor = SMoneyTheme.colors.balance,
                        contentColor = SMoneyTheme.colors.onBalance
                    ),
                border = SMoneyTheme.borderStrokeOf(2.dp),
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 10.dp)
            ) {
                Text(text = stringResource(R.string.setting_account_action_logout))
            }
        }
    }
    // The right (confirm) button closes the dialog first and then calls onLogoutConfirm. Cancel
    // and dismiss only close it.
    if (showLogoutDialog) {
        SMoneyTwoOptionsDialog(
            title = stringResource(R.string.setting_account_dialog_logout_title),
            leftText = stringResource(SMoneyStrings.cancel),
            rightText = stringResource(SMoneyStrings.confirm),
            onLeftClick = { showLogoutDialog = false },
            onRightClick = {
                showLogoutDialog = false
                onLogoutConfirm()
            },
            onDismissRequest = { showLogoutDialog = false },
        ) {
            Text(text = stringResource(R.string.setting_account_dialog_logout_message))
        }
    }
    // Neither choice deletes anything in the app. The bold left button opens the contact URI built
    // with isDeleteAccount = true. The right button opens the contact URI built with "question".
    // In both cases the dialog closes before the intent from the intent router is started.
    if (showDeleteDialog) {
        SMoneyTwoOptionsDialog(
            title = stringResource(R.string.setting_account_dialog_delete_account_title),
            leftText = stringResource(SMoneyStrings.confirmDelete),
            rightText = stringResource(R.string.setting_account_action_contactUs),
            onLeftClick = {
                showDeleteDialog = false
                val link = context.getContactUri(isDeleteAccount = true).toString()
                val intent = intentRouter.createRedirectWebIntent(link)
                context.startActivity(intent)
            },
            onRightClick = {
                showDeleteDialog = false
                val link = context.getContactUri("question").toString()
                val intent = intentRouter.createRedirectWebIntent(link)
                context.startActivity(intent)
            },
            onDismissRequest = { showDeleteDialog = false },
            leftFontWeight = FontWeight.Bold
        ) {
            Text(text = stringResource(R.string.setting_account_dialog_delete_account_message))
        }
    }
}

/**
 * Renders the content in the Classic theme with a sample email and a no-op logout, so no
 * repository or coroutine is needed.
 */
@Preview
@Composable
private fun SettingAccountContentPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        SettingAccountContent(email = "someone@mail.example", onLogoutConfirm = { })
    }
}

/**
 * The dependencies are default parameters resolved by Koin, so a caller or test can pass its own
 * repository and use case.
 */
@Composable
internal fun SettingAccountRoute(
    onDismissRequest: () -> Unit,
    onLogout: (success: Boolean) -> Unit,
    repository: UserDataRepository = koinInject(),
    logoutUseCase: LogoutUseCase = koinInject()
) {
    // Read once, on first composition. The remember has no key and the state is never written, so
    // a later change to currentUserData does not show while this route stays composed.
    val userEmail by remember { mutableStateOf(repository.currentUserData.email) }

    // Keyed on logoutUseCase and onLogout, so the same lambda instance survives recomposition and
    // is rebuilt only when either one changes. onLogout receives true or false from
    // result.isSuccess.
    val onLogoutRequest =
        remember<suspend () -> Unit>(logoutUseCase, onLogout) {
            {
                val result = logoutUseCase.execute()
                onLogout(result.isSuccess)
            }
        }

    SettingAccountScreen(
        email = userEmail,
        onDismissRequest = onDismissRequest,
        onLogoutRequest = onLogoutRequest
    )
}

/**
 * Owns the coroutine scope and the loading flag. The content reports a confirmed logout, and this
 * composable turns it into a suspend call.
 */
@Composable
private fun SettingAccountScreen(
    email: String,
    onDismissRequest: () -> Unit,
    onLogoutRequest: suspend () -> Unit,
    modifier: Modifier = Modifier
) {
    val uiColors = LocalSMoneyColors.current
    val systemUiController = rememberSystemUiController()
    // Tied to this composition, so a logout still running is cancelled if the screen leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()

    // True only while onLogoutRequest is running. The overlay does not read it directly but reads
    // isDelayedLoading, which produceDelayedLoading derives from it with a 500 ms duration.
    var isLoading by remember { mutableStateOf(false) }
    val isDelayedLoading by
        produceDelayedLoading(isLoading, 500.toDuration(DurationUnit.MILLISECONDS))

    // Paints the status and navigation bars in the background colour, with dark icons on light
    // themes. It re-runs when the controller or the theme's lightness changes. onDispose restores
    // nothing.
    DisposableEffect(systemUiController, uiColors.isLight) {
        systemUiController.setStatusBarColor(uiColors.background, darkIcons = uiColors.isLight)
        systemUiController.setNavigationBarColor(uiColors.background, darkIcons = uiColors.isLight)
        onDispose { }
    }

    Column(
        modifier =
        modifier
            .fillMaxSize()
            .background(uiColors.background),
    ) {
        // The title is 13 sp. The back icon calls onDismissRequest directly, with no confirmation.
        CenterAlignedTopAppBar(
            title = {
                Text(
                    text = stringResource(R.string.setting_account_screen_topAppBarTitle),
                    fontSize = 13.sp
                )
            },
            navigationIcon = {
                IconButton(onClick = onDismissRequest) {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_back),
                        contentDescription = null,
                        tint = uiColors.onBackground,
                        modifier = Modifier.size(16.dp)
                    )
                }
            },
            modifier = Modifier.heightIn(max = TopBarHeight),
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = uiColors.background,
                navigationIconContentColor = uiColors.onBackground,
                titleContentColor = uiColors.onBackground
            )
        )
        Divider(thickness = 1.dp, color = SMoneyTheme.colors.divider)
        // Stacks the content and the loading overlay, so the overlay is drawn above the content
        // when it appears.
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            SettingAccountContent(
                email = email,
                onLogoutConfirm = {
                    coroutineScope.launch {
                        isLoading = true
                        onLogoutRequest()
                        isLoading = false
                    }
                }
            )

            // When shown, the overlay fills the Box and centres SMoneyLoadingView over the
            // content. It disappears once isDelayedLoading turns false.
            if (isDelayedLoading) {
                // Swallows touches so nothing underneath reacts while loading
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = {}
                            ),
                    contentAlignment = Alignment.Center
                ) { SMoneyLoadingView() }
            }
        }
    }
}
