/*
 * Renders the settings screen and turns the user's choices into view-model updates. SettingRoute
 * collects two state flows from SettingViewModel, then passes them to SettingScreen together with
 * one callback per setting; most callbacks launch an update action in a coroutine scope tied to
 * the route's composition. SettingScreen colors the system bars, draws a top app bar and a
 * divider, and hands the state and callbacks to SettingContent. It also shows a touch-blocking
 * loading overlay driven by a local flag, which is passed to exportCsvWithLoading during a CSV
 * export. ItemContentLayout draws one settings row: a bold title and a trailing switch, value text
 * or arrow chosen by the item's content type, unless the caller supplies its own trailing content.
 */
package com.zentetec.smoney.feature.setting

import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.component.SMoneyLoadingView
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.black100
import com.zentetec.smoney.core.designsystem.theme.black600
import com.zentetec.smoney.core.designsystem.theme.LocalSMoneyColors
import com.zentetec.smoney.core.ui.produceDelayedLoading
import com.zentetec.smoney.feature.setting.R
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import kotlin.time.Duration.Companion.milliseconds

/**
 * Draws one settings row as a bordered rounded card at least 65 dp tall. The defaults come from
 * the item: the row is enabled when item.clickable is true, and the title is the string for
 * item.titleResId. A non-null onContent replaces the whole trailing area, so switchChecked,
 * textInData and onSwitchChanged are then ignored. useLockIcon adds a small diamond badge in the
 * card's top-start corner.
 */
@Composable
internal fun ItemContentLayout(
    item: Item,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = item.clickable,
    title: String = stringResource(item.titleResId),
    textInData: String = "",
    switchChecked: Boolean = false,
    onClick: () -> Unit = {},
    onSwitchChanged: (Boolean) -> Unit = { _ -> },
    onContent: @Composable (RowScope.() -> Unit)? = null,
    useLockIcon: Boolean = false
) {
    val colors = LocalSMoneyColors.current
    // When isEnabled is false the Surface is disabled and onClick is not called. By default this
    // follows item.clickable.
    Surface(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 65.dp),
        enabled = isEnabled,
        shape = RoundedCornerShape(10.dp),
        color = colors.surface,
        contentColor = colors.onSurface,
        border = BorderStroke(2.dp, colors.border)
    ) {
        Box {
            // The Row is centered vertically inside the Box so the badge drawn after it can sit on
            // top in the corner. SpaceBetween pushes the title to the start and the trailing
            // content to the end.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )

                // Custom trailing content takes priority over item.type, so a caller can show
                // anything in a row whose type would otherwise pick a switch, text or arrow.
                if (onContent != null) {
                    onContent()
                } else {
                    when (item.type) {
                        ContentType.Switch -> {
                            // The switch is fully controlled: it always shows switchChecked and
                            // only reports the new value through onSwitchChanged. If the caller
                            // does not feed the updated value back in, the switch snaps back on
                            // the next recomposition.
                            Switch(
                                checked = switchChecked,
                                onCheckedChange = onSwitchChanged,
                                colors = SwitchDefaults.colors(
                                    checkedThumbColor = black100,
                                    checkedTrackColor = colors.expense,
                                    uncheckedThumbColor = black100,
                                    uncheckedTrackColor = black600,
                                    uncheckedBorderColor = black600
                                )
                            )
                        }
                        ContentType.Text -> {
                            // weight(1f, false) limits the value text to the width left over after
                            // the title without forcing it to fill that space. A long value is cut
                            // to one ellipsized line and cannot push the title out of the row.
                            Text(
                                text = textInData,
                                modifier = Modifier
                                    .weight(1f, false)
                                    .padding(start = 8.dp),
                                color = colors.onSurfaceVariant,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                        ContentType.Icon -> {
                            // The arrow button calls the same onClick as the whole card, so
                            // tapping the arrow or the row does the same thing.
                            IconButton(onClick = onClick, modifier = Modifier.size(24.dp)) {
                                Icon(
                                    painter = painterResource(SMoneyIcons.arrowForwardIos),
                                    contentDescription = null
                                )
                            }
                        }
                    }
                }
            }
            // The badge comes after the Row in the Box, so it is drawn over the row at the Box's
            // default top-start position. Its topStart and bottomEnd corners are rounded, so it
            // forms a tab that fits the card's rounded corner.
            if (useLockIcon) {
                Box(
                    modifier = Modifier
                        .background(
                            color = colors.border,
                            shape = RoundedCornerShape(
                                topStart = 8.dp,
                                bottomEnd = 8.dp,
                            )
                        )
                        .width(32.dp)
                        .padding(vertical = 2.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = SMoneyIcons.diamond),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = black100
                    )
                }
            }


        }
    }
}

/**
 * Connects SettingViewModel, resolved through Koin by default, to the stateless SettingScreen. It
 * turns each UI callback into a coroutine that runs an update action with the view model and the
 * analytics helper.
 */
@Composable
internal fun SettingRoute(
    title: String?,
    onDismissRequest: () -> Unit,
    delegate: SettingItemClickDelegate,
    viewModel: SettingViewModel = koinViewModel()
) {
    val analyticsHelper = LocalAnalyticsHelper.current
    val context = LocalContext.current
    // This scope is cancelled when SettingRoute leaves the composition, and any update still
    // running in it is cancelled with it.
    val coroutineScope = rememberCoroutineScope()
    val uiState by viewModel.settingUiState.collectAsState()
    // This flag reaches SettingScreen as isOfferAvailable and is passed on to SettingContent as
    // currentVersionFromCloud.
    val offerState by viewModel.isLifetimeVipLimitedOfferAvailable.collectAsState()

    // Each setting callback launches a new coroutine per event, so rapid changes can run at the
    // same time. The dark-mode action also receives the click delegate, and the language update
    // receives the Android context.
    SettingScreen(
        title = title,
        state = uiState,
        isOfferAvailable = offerState,
        onDismissRequest = onDismissRequest,
        clickDelegate = delegate,
        onStartDayOfMonthChange = { day ->
            coroutineScope.launch { UpdateStartDayOfMonthAction(viewModel, day, analyticsHelper).invoke() }
        },
        onStartDayOfWeekChange = { day ->
            coroutineScope.launch { UpdateStartDayOfWeekAction(viewModel, day, analyticsHelper).invoke() }
        },
        onAutoShowCalculatorChange = { activated ->
            coroutineScope.launch { UpdateAutoShowCalculatorAction(viewModel, activated, analyticsHelper).invoke() }
        },
        onAiSortChange = { activated ->
            coroutineScope.launch { UpdateAiSortActivatedAction(viewModel, activated, analyticsHelper).invoke() }
        },
        onSmartMemoChange = { activated ->
            coroutineScope.launch { UpdateSmartMemoActivatedAction(viewModel, activated, analyticsHelper).invoke() }
        },
        onDarkModeChange = { followSystem ->
            coroutineScope.launch { UpdateDarkModeAction(viewModel, followSystem, analyticsHelper, delegate).invoke() }
        },
        onBudgetVisibleChange = { visiable ->
            coroutineScope.launch { UpdateBudgetVisibleAction(viewModel, visiable, analyticsHelper).invoke() }
        },
        onIntSettingChange = { index ->
            coroutineScope.launch { saveMainStartViewMode(viewModel, index, analyticsHelper) }},
        onLanguageChange = { index ->
            coroutineScope.launch { updateLanguageAndNotify(viewModel, index, context) }
        },
        onExportCsv = {
            val resultValue = viewModel.exportToCSV()
            if (resultValue.isSuccess) {
                // getOrThrow cannot throw here, because isSuccess was checked just above.
                val file = resultValue.getOrThrow()
                // Creating the URI and starting the activity are both wrapped. A file outside the
                // FileProvider's configured paths or a missing chooser target raises an exception,
                // and that exception ends up in the same failure toast. The authority, package
                // name plus ".fileprovider", must match the provider declared in the manifest.
                runCatching {
                    val uri = FileProvider.getUriForFile(
                        context, context.packageName + ".fileprovider", file
                    )
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        // The receiving app gets temporary read access to the content URI. Without
                        // this flag, it could not open the shared file.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        putExtra(Intent.EXTRA_SUBJECT, file.name)
                        putExtra(Intent.EXTRA_STREAM, uri)
                        // The same URI is set both as the intent data, typed text/csv, and as
                        // EXTRA_STREAM, where ACTION_SEND receivers look for the attachment.
                        setDataAndType(uri, "text/csv")
                    }
                    context.startActivity(Intent.createChooser(shareIntent, "Send Email"))
                }.onSuccess {
                    // The export is logged once the chooser has started without an exception; the
                    // log does not mean the user actually sent the file.
                    analyticsHelper.logCSVExported()
                }.onFailure {
                    Toast.makeText(context,
                        context.getString(R.string.setting_export_csv_failure),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                // Reached when exportToCSV itself returns a failure result; the user sees the same
                // message as a sharing failure.
                Toast.makeText(context,
                    context.getString(R.string.setting_export_csv_failure),
                    Toast.LENGTH_SHORT
                ).show()
            }
                                 },
        onDefaultHideAmountChange = { isOn ->
            coroutineScope.launch {
                UpdateDefaultHideAmountAction(viewModel, isOn, analyticsHelper).invoke()
            }
        },
        onThemeChange = { themeIndex ->
            coroutineScope.launch {
                UpdateThemeAction(viewModel, themeIndex, analyticsHelper).invoke()
            }
        }
    )
}

/**
 * A stateless screen: it only reads the given state and forwards events through its callbacks. Its
 * only own state is the export loading flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SettingScreen(
    title: String?,
    state: SettingUiState,
    isOfferAvailable: Boolean,
    onDismissRequest: () -> Unit,
    clickDelegate: SettingItemClickDelegate,
    onStartDayOfMonthChange: (Int) -> Unit,
    onStartDayOfWeekChange: (Int) -> Unit,
    onAutoShowCalculatorChange: (Boolean) -> Unit,
    onAiSortChange: (Boolean) -> Unit,
    onSmartMemoChange: (Boolean) -> Unit,
    onDarkModeChange: (Boolean) -> Unit,
    onBudgetVisibleChange: (Boolean) -> Unit,
    onIntSettingChange: (Int) -> Unit,
    onLanguageChange: (Int) -> Unit,
    onExportCsv: suspend () -> Unit,
    onDefaultHideAmountChange: (Boolean) -> Unit,
    onThemeChange: (theme: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalSMoneyColors.current
    val systemUiController = rememberSystemUiController()
    val coroutineScope = rememberCoroutineScope()
    // The loading flag starts as false. exportCsvWithLoading receives it together with the export
    // callback.
    val localState = remember { mutableStateOf(false) }
    // loadingDelay is derived from localState through produceDelayedLoading with a 500 ms
    // argument. The overlay below reads loadingDelay, not localState directly.
    val loadingDelay by produceDelayedLoading(localState.value, 500.milliseconds)

    // Keyed on colors.isLight, so the bar colors are applied again when the theme switches between
    // light and dark. The second argument asks for dark bar icons on a light theme. The empty
    // onDispose leaves the colors as they are when the screen goes away.
    DisposableEffect(systemUiController, colors.isLight) {
        systemUiController.setStatusBarColor(colors.surface, colors.isLight)
        systemUiController.setNavigationBarColor(colors.background, colors.isLight)
        onDispose {}
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title slot is empty, and the bar's height is capped at AppBarHeight. The back arrow
        // only calls onDismissRequest.
        CenterAlignedTopAppBar(
            title = {  },
            modifier = Modifier.heightIn(max = AppBarHeight),
            navigationIcon = {
                IconButton(onClick = onDismissRequest) {
                    Icon(painter = painterResource(SMoneyIcons.arrowBackIos), contentDescription = null)
                }
            },
            actions = {
                DebuggableOptions(colors.onSurface)
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = colors.surface,
                navigationIconContentColor = colors.onSurface,
                titleContentColor = colors.onSurface
            )
        )
        HorizontalDivider(
            thickness = (1).dp,
            color = colors.divider
        )
        // The Box stacks the loading overlay above the settings content.
        Box {
            SettingContent(
                deeplinkArgument = title,
                settingUiState = state,
                currentVersionFromCloud = isOfferAvailable,
                delegate = clickDelegate,
                onFirstDayOfMonthChanged = onStartDayOfMonthChange,
                onFirstDayOfWeekChanged = onStartDayOfWeekChange,
                onAutoShowCalculatorChanged = onAutoShowCalculatorChange,
                onSmartSortingEnableChanged = onAiSortChange,
                onSmartMemoEnableChanged = onSmartMemoChange,
                onDarkModeChanged = onDarkModeChange,
                onShowBudgetUIChanged = onBudgetVisibleChange,
                onHomeContentTypeChanged = onIntSettingChange,
                onLanguageChanged = onLanguageChange,
                onExportToCSVRequest = { coroutineScope.launch { exportCsvWithLoading(onExportCsv, localState) } },
                onDefaultHideAmountChanged = onDefaultHideAmountChange,
                onThemeChanged = onThemeChange
            )
            // The overlay uses a remembered interaction source and a null indication, so taps are
            // consumed without any ripple over the content.
            if (loadingDelay) {
                // Full-screen overlay that swallows touches while loading
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { }),
                    contentAlignment = Alignment.Center
                ) {
                    SMoneyLoadingView()
                }
            }
        }
    }
}

/**
 * The top bar's maximum height, shared inside this module.
 */
internal val AppBarHeight = 56.dp

/**
 * A design-time preview only. It wraps the screen in SMoneyTheme, passing false and the Classic
 * theme id.
 */
@Preview(showBackground = true, heightDp = 640)
@Composable
private fun SettingContentPreview() {
    SMoneyTheme(
        false, ThemeValue.Classic.id
    ) {

    }
}
