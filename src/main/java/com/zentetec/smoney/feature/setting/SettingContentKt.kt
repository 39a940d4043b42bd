/*
 * Renders the settings screen as one vertically scrolling column built from the `Item` enum.
 * Entries are grouped by their `header`; each group gets an optional title row, then one row per
 * item. Each row reads its values from `SettingUiState` and reports changes through the matching
 * callback. Picker dialogs go through `SettingItemClickDelegate`, and other screens open as
 * activities built by `LocalIntentRouter`. VIP-only actions pass through a local gate that sends
 * non-VIP users to the subscription screen. Once loading has finished, a deeplink argument can
 * trigger the theme picker or the CSV export through that same gate.
 */
package com.zentetec.smoney.feature.setting

import android.net.Uri
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.common.ext.getVersionName
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.LocalIntentRouter
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.setting.component.FirstDayOfMonthItemContent
import com.zentetec.smoney.feature.setting.component.FirstDayOfWeekItemContent
import com.zentetec.smoney.feature.setting.component.HomeContentTypeItemContent
import com.zentetec.smoney.feature.setting.component.LanguageItemContent
import com.zentetec.smoney.feature.setting.component.LoginAccountItemContent
import com.zentetec.smoney.feature.setting.component.SubscriptionPlanItemContent

/**
 * This composable keeps no state of its own beyond the scroll position; every displayed value
 * comes from `settingUiState`. The theme, CSV-export and hide-amount actions check
 * `settingUiState.isVip` when they run, against the state captured in the composition that built
 * them.
 */
@Composable
fun SettingContent(
    deeplinkArgument: String?,
    settingUiState: SettingUiState,
    currentVersionFromCloud: Boolean,
    delegate: SettingItemClickDelegate,
    onFirstDayOfMonthChanged: (Int) -> Unit,
    onFirstDayOfWeekChanged: (Int) -> Unit,
    onAutoShowCalculatorChanged: (Boolean) -> Unit,
    onSmartSortingEnableChanged: (Boolean) -> Unit,
    onSmartMemoEnableChanged: (Boolean) -> Unit,
    onDarkModeChanged: (Boolean) -> Unit,
    onShowBudgetUIChanged: (Boolean) -> Unit,
    onHomeContentTypeChanged: (Int) -> Unit,
    onLanguageChanged: (Int) -> Unit,
    onExportToCSVRequest: () -> Unit,
    onDefaultHideAmountChanged: (Boolean) -> Unit,
    onThemeChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // These three composition locals are read during composition, so an ancestor has to provide
    // them; the lambdas below capture these instances.
    val analyticsHelper = LocalAnalyticsHelper.current
    val context = LocalContext.current
    val intentRouter = LocalIntentRouter.current

    // The contact URL is rebuilt on every recomposition. It adds two path segments and three query
    // parameters: device maker and model, app version name, and SDK level. For example, maker
    // `Acme`, model `X1` and SDK 34 give device `Acme X1` and os `android/34` before the builder
    // percent-encodes them.
    val contactUsUrl = Uri.parse("https://www.budget-app.example")
        .buildUpon()
        .appendPath("customer-service")
        .appendPath("contact-us")
        .appendQueryParameter(
            "device",
            "${Build.MANUFACTURER} ${Build.MODEL}",
        )
        .appendQueryParameter(
            "agent",
            "smoney/${context.getVersionName()}",
        )
        .appendQueryParameter(
            "os",
            "android/${Build.VERSION.SDK_INT}",
        )
        .build().toString()

    // Non-VIP users are sent to the subscription screen instead of running the action
    fun showSubscribeOrAction(
        source: String,
        action: () -> Unit,
    ) {
        // When the user is not VIP, the action is never run, not even after subscribing. Any value
        // the caller meant to apply, such as a switch state, is simply dropped. `source` only
        // labels the subscription intent.
        if (!settingUiState.isVip) {
            context.startActivity(intentRouter.createSubscriptionIntent(source))
        } else {
            // For VIP users the action runs synchronously, on the caller's thread.
            action.invoke()
        }
    }

    // Shows the theme picker. The option names come from every `ThemeValue` entry in declaration
    // order, resolved to strings through the current context.
    fun showThemeDialog(item: Item) {
        // The dialog title comes from the item's own title resource, so the deeplink path
        // (`Item.Theme`) and the row path show the same title.
        val title = context.getString(item.titleResId)
        val themeNames = ThemeValue.entries.map { context.getString(it.nameResId) }
        // The picker's selection goes directly to `onThemeChanged`, and the current `themeId` is
        // passed as the preselected value next to a list in `ThemeValue.entries` order.
        val onItemSelected = onThemeChanged
        // This function does not check VIP itself; both callers wrap it in
        // `showSubscribeOrAction`.
        delegate.onOpenDialogPickerRequest(
            title = title,
            values = themeNames,
            select = settingUiState.themeId,
            onSelected = onItemSelected,
        )
    }

    // The deeplink is handled only after loading ends, so `isVip` is settled before the gate
    // decides. When `isLoading` turns false, the effect enters composition and runs once. It runs
    // again only if `deeplinkArgument` changes, or if loading turns true and then false again.
    if (!settingUiState.isLoading) {
        LaunchedEffect(deeplinkArgument) {
            // The match ignores case, so `THEMECOLOR` also opens the theme flow. A null argument
            // matches neither branch, and nothing happens.
            if (deeplinkArgument.equals("themeColor", ignoreCase = true)) {
                // The source tag `setting_color` is the same one the Theme row uses below.
                showSubscribeOrAction("setting_color") {
                    showThemeDialog(item = Item.Theme)
                }
            } else if (deeplinkArgument.equals("csv", ignoreCase = true)) {
                // This uses the same `setting_csv` source and gate as the Export CSV row.
                showSubscribeOrAction("setting_csv") {
                    onExportToCSVRequest.invoke()
                }
            }
        }
    }
    // The horizontal padding sits outside the scroll modifier and the bottom padding inside it.
    // The 8dp bottom gap therefore scrolls with the content and appears after the last row.
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .verticalScroll(scrollState)
            .padding(bottom = 8.dp),
    ) {
        // `groupBy` keeps headers in the order they first appear and keeps items in enum order
        // within each group. Screen order therefore follows the `Item` declaration order. Items
        // that share a header but are declared apart end up together under that header's first
        // position.
        Item.entries.groupBy { it.header }.forEach { (header, items) ->
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // If a header has no title resource, no title row is drawn; its items still get
                // the 8dp top padding below.
                header.titleResId?.let { titleResId ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The icon is optional and decorative, so it has no content description;
                        // the text next to it carries the meaning.
                        header.iconResId?.let {
                            Icon(
                                painter = painterResource(id = it),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                tint = SMoneyTheme.colors.onBackground,
                            )
                        }
                        Text(
                            text = stringResource(id = titleResId),
                            color = SMoneyTheme.colors.onBackground,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }

                // Rows within a group are spaced 8dp apart, with the same 8dp gap above the first
                // row.
                Column(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Each item picks its own row composable or click handler. Navigation rows
                    // start an activity straight from `context`.
                    items.forEach { item ->
                        when (item) {
                            Item.LoginAccount -> {
                                LoginAccountItemContent(
                                    item = item,
                                    emailOfAccount = settingUiState.emailOfAccount,
                                    isLoggedIn = settingUiState.isLogin,
                                )
                            }

                            // The flag `currentVersionFromCloud` is passed through unchanged as
                            // `showLimitedOfferTag`.
                            Item.SubscriptionPlan -> {
                                SubscriptionPlanItemContent(
                                    settingUiState = settingUiState,
                                    showLimitedOfferTag = currentVersionFromCloud,
                                )
                            }

                            // The first-day-of-month row also receives `languageValue`, unlike the
                            // first-day-of-week row.
                            Item.FirstDayOfMonth -> {
                                FirstDayOfMonthItemContent(
                                    item = item,
                                    dayOfMonth = settingUiState.firstDayOfMonth,
                                    languageValue = settingUiState.languageValue,
                                    delegate = delegate,
                                    onFirstDayOfMonthChanged = onFirstDayOfMonthChanged,
                                )
                            }

                            Item.FirstDayOfWeek -> {
                                FirstDayOfWeekItemContent(
                                    item = item,
                                    index = settingUiState.firstDayOfWeek,
                                    delegate = delegate,
                                    onFirstDayOfWeekChanged = onFirstDayOfWeekChanged,
                                )
                            }

                            // Reminder and password-protect open their screens with no VIP or
                            // login check.
                            Item.RemindBookkeep -> {
                                val onRemindBookkeep = {
                                    context.startActivity(
                                        intentRouter.createSettingReminderIntent(),
                                    )
                                }
                                ItemContentLayout(
                                    item = item,
                                    onClick = onRemindBookkeep,
                                )
                            }

                            Item.PasswordProtect -> {
                                val onPasswordProtect = {
                                    context.startActivity(
                                        intentRouter.createPasswordProtectIntent(),
                                    )
                                }
                                ItemContentLayout(
                                    item = item,
                                    onClick = onPasswordProtect,
                                )
                            }

                            // The toggles from here through Show Budget UI pass the new value
                            // straight to their callback, with no gating.
                            Item.AutoShowCalculator -> {
                                ItemContentLayout(
                                    item = item,
                                    switchChecked = settingUiState.isAutoShowCalculator,
                                    onSwitchChanged = onAutoShowCalculatorChanged,
                                )
                            }

                            Item.SmartSortingEnabled -> {
                                ItemContentLayout(
                                    item = item,
                                    switchChecked = settingUiState.isSmartSortingEnabled,
                                    onSwitchChanged = onSmartSortingEnableChanged,
                                )
                            }

                            Item.SmartMemoEnabled -> {
                                ItemContentLayout(
                                    item = item,
                                    switchChecked = settingUiState.isSmartMemoEnabled,
                                    onSwitchChanged = onSmartMemoEnableChanged,
                                )
                            }

                            Item.DarkModeEnabled -> {
                                ItemContentLayout(
                                    item = item,
                                    switchChecked = settingUiState.isDarkMode,
                                    onSwitchChanged = onDarkModeChanged,
                                )
                            }

                            Item.ShowBudgetUI -> {
                                ItemContentLayout(
                                    item = item,
                                    switchChecked = settingUiState.isShowBudgetUI,
                                    onSwitchChanged = onShowBudgetUIChanged,
                                )
                            }

                            Item.HomeContentType -> {
                                HomeContentTypeItemContent(
                                    item = item,
                                    index = settingUiState.homeContentType,
                                    delegate = delegate,
                                    onHomeContentTypeChanged = onHomeContentTypeChanged,
                                )
                            }

                            Item.Language -> {
                                LanguageItemContent(
                                    item = item,
                                    languageValue = settingUiState.languageValue,
                                    delegate = delegate,
                                    onLanguageChanged = onLanguageChanged,
                                )
                            }

                            // The lock icon appears only when the item is marked as a VIP feature
                            // and the user is not VIP. The click always goes through the gate,
                            // which also decides whether to start the export.
                            Item.ExportCSV -> {
                                ItemContentLayout(
                                    item = item,
                                    onClick = {
                                        showSubscribeOrAction(
                                            "setting_csv",
                                            onExportToCSVRequest,
                                        )
                                    },
                                    useLockIcon = item.isVipFeature && !settingUiState.isVip,
                                )
                            }

                            // Turning this switch on or off as a non-VIP user opens the
                            // subscription screen and drops `enable`. The displayed state still
                            // comes from `isDefaultHideAmount`, which the gate never changes.
                            Item.DefaultHideAmount -> {
                                ItemContentLayout(
                                    item = item,
                                    switchChecked = settingUiState.isDefaultHideAmount,
                                    onSwitchChanged = { enable ->
                                        showSubscribeOrAction("setting_balance_hide") {
                                            // This only runs for VIP users, with the value the
                                            // switch reported.
                                            onDefaultHideAmountChanged.invoke(
                                                enable,
                                            )
                                        }
                                    },
                                    useLockIcon = item.isVipFeature && !settingUiState.isVip,
                                )
                            }

                            // The theme row uses the same source tag and picker as the
                            // `themeColor` deeplink, so both entry points behave the same.
                            Item.Theme -> {
                                val onShowThemeDialog = {
                                    showSubscribeOrAction("setting_color") {
                                        showThemeDialog(item = item)
                                    }
                                }
                                // `textInData` shows the item's own title string as the row's data
                                // text.
                                ItemContentLayout(
                                    item = item,
                                    textInData = stringResource(id = item.titleResId),
                                    onClick = onShowThemeDialog,
                                    useLockIcon = item.isVipFeature && !settingUiState.isVip,
                                )
                            }

                            // The privacy screen is tagged with the source `setting`.
                            Item.Privacy -> {
                                val onPrivacy = {
                                    context.startActivity(
                                        intentRouter.createPrivacyPolicyIntent("setting"),
                                    )
                                }
                                ItemContentLayout(
                                    item = item,
                                    onClick = onPrivacy,
                                )
                            }

                            // The URL opened here is the one built at the top of this composition,
                            // so it carries the current version and device details.
                            Item.ContactUs -> {
                                val onContractUs = {
                                    context.startActivity(
                                        intentRouter.createRedirectWebIntent(contactUsUrl),
                                    )
                                }
                                ItemContentLayout(
                                    item = item,
                                    onClick = onContractUs,
                                )
                            }

                            // Login state is read from the captured `settingUiState` when the row
                            // is clicked. Logged-in users open the redeem page; others are sent to
                            // login with source `vip_redeem`.
                            Item.RedeemCode -> {
                                val onRedeemCode = {
                                    if (settingUiState.isLogin) {
                                        context.startActivity(
                                            intentRouter.createRedeemCodeWebIntent(),
                                        )
                                    } else {
                                        context.startActivity(
                                            intentRouter.createLoginIntent("vip_redeem"),
                                        )
                                    }
                                }
                                ItemContentLayout(
                                    item = item,
                                    onClick = onRedeemCode,
                                )
                            }

                            // This row has no click handler; it only shows `Ver ` followed by the
                            // version name from the context, for example `Ver 2.1.0`.
                            Item.Version -> {
                                ItemContentLayout(
                                    item = item,
                                    textInData = "Ver ${context.getVersionName()}",
                                )
                            }

                            // The analytics event is logged before the reset screen opens, so a
                            // click is recorded even if the user leaves that screen without
                            // resetting.
                            Item.ResetData -> {
                                val navigateResetData = {
                                    analyticsHelper.logSettingResetDataClicked()
                                    context.startActivity(intentRouter.createSettingResetDataIntent())
                                }
                                ItemContentLayout(
                                    item = item,
                                    onClick = navigateResetData,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
