/*
 * Shows a bookkeeping-streak screen in Compose, with a route that collects UI state from a
 * Koin-provided view model and passes it to a stateless screen. The screen logs page entry, colors
 * the system bars, draws a top app bar and then shows either a loading placeholder or the full
 * content, depending on the state. The content asks for login when no user id is present. It then
 * shows the streak count in outlined text over a header illustration, a calendar of the selected
 * days, and a button that opens bookkeeping for today. A null user id gives a placeholder look:
 * "?" for the count, "Days" for the label, and no selected dates.
 */
package com.zentetec.smoney.feature.bookkeepstreak

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.LocalIntentRouter
import com.zentetec.smoney.core.designsystem.theme.LocalSMoneyColors
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.black100
import com.zentetec.smoney.core.designsystem.theme.black900
import com.zentetec.smoney.core.designsystem.theme.resourceHanRoundedTC
import com.zentetec.smoney.core.designsystem.util.isLight
import com.zentetec.smoney.core.model.bookkeepstreak.SelectedDayInfo
import com.zentetec.smoney.feature.bookkeepstreak.component.Calendar
import com.zentetec.smoney.feature.bookkeepstreak.R
import org.koin.androidx.compose.koinViewModel
import java.time.DayOfWeek
import java.time.ZonedDateTime

/**
 * Caps the top app bar in BookkeepStreakScreen through heightIn(max = ...), so the bar never grows
 * taller than 56dp.
 */
internal val TopAppBarHeight = 56.dp

/**
 * Stroke color for the count and label whenever the streak is running or the user is unknown
 * (userId == null).
 */
private val ActiveStreakColor = Color(0xFFFF7149)
private val InactiveStreakColor = black100

/**
 * Builds the loaded screen from plain values rather than from the UI state object, so a signed-out
 * user, an unstarted streak (count <= 0) and an active streak are all decided here from userId and
 * streakCount.
 */
@Composable
internal fun BookkeepStreakContent(
    userId: String?,
    firstDayOfWeek: DayOfWeek,
    languageValue: LanguageValue,
    today: ZonedDateTime,
    selectedDates: List<SelectedDayInfo>,
    streakCount: Int,
    encourageText: EncourageText?,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val analyticsHelper = LocalAnalyticsHelper.current
    val context = LocalContext.current
    val intentRouter = LocalIntentRouter.current
    val colors = LocalSMoneyColors.current
    // The result callback only dismisses the screen when login was cancelled and userId is still
    // null or blank; a successful login leaves the screen open so the new userId can flow in.
    val launcher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            // Leave the screen when the login was cancelled and still no user is signed in
            if (result.resultCode == Activity.RESULT_CANCELED && userId.isNullOrBlank()) {
                onDismissRequest()
            }
        }
    // Keyed on userId, so the login prompt runs on first composition and again only when userId
    // changes; null and blank ids both trigger it.
    LaunchedEffect(key1 = userId) {
        if (userId.isNullOrBlank()) {
            launcher.launch(
                intentRouter.createLoginIntent(source = ""),
            )
        }
    }
    // The whole body scrolls vertically, and the calendar column below overlaps the header because
    // both are children of this Box.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(color = colors.background)
                .verticalScroll(state = rememberScrollState()),
        contentAlignment = Alignment.TopStart,
    ) {
        // Header band, 251dp tall; the calendar column below starts at 216dp, so it overlaps the
        // bottom 35dp of this band.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(251.dp)
                    .background(color = colors.expense)
                    .padding(top = 12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Uses the not-started art only for a known user with no streak, e.g. userId "u1" and
            // count 0; a null user or count 3 both get the in-progress art.
            val bgPainter =
                when {
                    streakCount <= 0 && userId != null -> painterResource(id = R.drawable.img_bookkeep_streak_not_started)
                    else -> painterResource(id = R.drawable.img_bookkeep_streak_in_progress)
                }
            Image(
                painter = bgPainter,
                contentDescription = null,
                modifier =
                    Modifier
                        .align(alignment = Alignment.BottomCenter)
                        .fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
            // The fire graphic follows the opposite rule to the not-started art, so it appears
            // exactly when the in-progress art is used.
            if (streakCount > 0 || userId == null) {
                Image(
                    painter = painterResource(id = R.drawable.img_bookkeep_streak_fire),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .align(alignment = Alignment.TopCenter),
                )
            }
            Column(
                modifier =
                    Modifier
                        .align(alignment = Alignment.TopCenter)
                        .padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null user shows "?" instead of a number, while a blank but non-null user still
                // shows the count; a known user with count <= 0 gets the black900 stroke.
                ResourceHanRoundedText(
                    text = if (userId != null) "$streakCount" else "?",
                    strokeColor = if (streakCount <= 0 && userId != null) black900 else ActiveStreakColor,
                    fillColor = if (streakCount <= 0 && userId != null) black100 else InactiveStreakColor,
                    fontSize = 88.sp,
                    strokeWidth = 32f,
                )
                // Plural only above 1 or when the user is unknown: count 1 gives "Day", count 0 or
                // a negative count also gives "Day", count 2 gives "Days", and a null user gives
                // "Days".
                ResourceHanRoundedText(
                    text =
                        when {
                            streakCount > 1 || userId == null -> "Days"
                            else -> "Day"
                        },
                    strokeColor = if (streakCount <= 0 && userId != null) black900 else ActiveStreakColor,
                    fillColor = if (streakCount <= 0 && userId != null) black100 else InactiveStreakColor,
                    fontSize = 16.sp,
                    strokeWidth = 20f,
                )
            }
        }
        // The 216dp top padding pulls this column up over the 251dp header, and the horizontal
        // padding keeps the calendar off the screen edges.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 216.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A known user gets the encouragement text's string resource as the title, or an empty
            // title when encourageText is null. A null user gets the zero-count string and an
            // empty date list, so no days are marked.
            Calendar(
                modifier = Modifier.fillMaxWidth(),
                title = when {
                    userId != null -> {
                        encourageText?.let {
                            stringResource(id = it.textResId)
                        } ?: ""
                    }
                    else -> stringResource(id = R.string.bookkeep_streak_count_0)
                },
                userId = userId.orEmpty(),
                selectedDates = if (userId != null) selectedDates else listOf(),
                firstDayOfWeek = firstDayOfWeek,
                languageValue = languageValue,
                date = today.toLocalDate(),
            )
            // Opens the bookkeeping screen for the moment in today, converted to epoch
            // milliseconds, and tags the launch with the source "challenge" after logging the
            // click.
            Button(
                modifier =
                    Modifier
                        .padding(
                            start = 20.dp,
                            top = 16.dp,
                            end = 20.dp,
                            bottom = 16.dp,
                        )
                        .fillMaxWidth(),
                shape = CircleShape,
                colors =
                    ButtonDefaults.buttonColors(
                        containerColor = colors.balance,
                        contentColor = colors.onBalance,
                    ),
                border =
                    BorderStroke(
                        width = 2.dp,
                        color = colors.border,
                    ),
                contentPadding =
                    PaddingValues(
                        vertical = 12.dp,
                    ),
                onClick = {
                    analyticsHelper.logRecordButtonClicked()
                    context.startActivity(
                        intentRouter.createBookkeepIntent(
                            timeInMillis = today.toInstant().toEpochMilli(),
                            source = "challenge",
                        ),
                    )
                },
            ) {
                Text(text = stringResource(id = R.string.bookkeep_streak_record_button))
            }
        }
    }
}

@Preview
@Composable
private fun BookkeepStreakContentPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
    }
}

/**
 * Placeholder that mirrors the content layout, with the same header height and the same 216dp
 * calendar offset, so the page does not jump when the state turns Shown; unlike the content, it
 * does not scroll.
 */
@Composable
private fun BookkeepStreakLoadingContent(
    modifier: Modifier = Modifier,
) {
    val colors = LocalSMoneyColors.current
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(color = colors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(251.dp)
                    .background(color = colors.expense)
                    .padding(top = 12.dp),
        )
        Column(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 216.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // An empty calendar with fixed Monday and Traditional Chinese settings and no date
            // argument, so nothing user-specific is drawn while loading.
            Calendar(
                modifier = Modifier.fillMaxWidth(),
                title = "",
                userId = "",
                selectedDates = listOf(),
                firstDayOfWeek = DayOfWeek.MONDAY,
                languageValue = LanguageValue.TraditionalChinese,
            )
        }
    }
}

/**
 * Entry point: pulls the view model from Koin by default, so a caller or test can pass its own
 * instance.
 */
@Composable
fun BookkeepStreakRoute(
    source: String?,
    onDismissRequest: () -> Unit,
    model: BookkeepStreakViewModel = koinViewModel(),
) {
    // Each new state emitted by the view model recomposes the screen below.
    val state by model.bookkeepStreakUiState.collectAsState()
    BookkeepStreakScreen(
        state = state,
        source = source,
        onDismissRequest = onDismissRequest,
    )
}

/**
 * Stateless shell around the content: it owns the app bar and the system-bar colors, and chooses
 * loading or content from state.
 */
@Composable
private fun BookkeepStreakScreen(
    state: BookkeepStreakUiState,
    source: String?,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val analyticsHelper = LocalAnalyticsHelper.current
    val colors = LocalSMoneyColors.current
    val systemUiController = rememberSystemUiController()
    // Logs page entry once per distinct non-null source; a null source logs nothing.
    LaunchedEffect(key1 = source) {
        if (source != null) {
            analyticsHelper.logBookkeepStreakPageEntered(source)
        }
    }
    // Re-applies the bar colors whenever the theme colors change. The status bar matches the
    // expense-colored header, with dark icons only when that color is light. The navigation bar
    // matches the background and follows the theme's light flag.
    LaunchedEffect(systemUiController, colors) {
        systemUiController.setStatusBarColor(
            color = colors.expense,
            darkIcons = colors.expense.isLight(),
        )
        systemUiController.setNavigationBarColor(
            color = colors.background,
            darkIcons = colors.isLight,
        )
    }
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The back arrow calls the same onDismissRequest used when login is cancelled, so both
        // paths leave the screen the same way.
        CenterAlignedTopAppBar(
            modifier = Modifier
                .heightIn(max = TopAppBarHeight),
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = colors.expense,
                navigationIconContentColor = colors.onExpense,
                titleContentColor = colors.onExpense,
            ),
            title = {
                Text(
                    text = stringResource(
                        id = R.string.bookkeep_streak_title,
                    ),
                )
            },
            navigationIcon = {
                IconButton(
                    onClick = onDismissRequest,
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                    )
                }
            },
        )
        // Loading is matched by equality and Shown by type, which lets the Shown branch read the
        // state's fields directly.
        when (state) {
            BookkeepStreakUiState.Loading -> {
                BookkeepStreakLoadingContent()
            }
            is BookkeepStreakUiState.Shown -> {
                BookkeepStreakContent(
                    userId = state.userId,
                    firstDayOfWeek = state.firstDayOfWeek,
                    languageValue = state.languageValue,
                    today = state.today,
                    selectedDates = state.selectedDates,
                    streakCount = state.streakCount,
                    encourageText = state.encourageText,
                    onDismissRequest = onDismissRequest,
                )
            }
        }
    }
}

/**
 * Draws the same single-line text twice in one centered Box, so both layers share a position. Both
 * use the rounded font family and are cut off with an ellipsis when they overflow.
 */
@Composable
private fun ResourceHanRoundedText(
    text: String,
    strokeColor: Color,
    fillColor: Color,
    fontSize: TextUnit,
    strokeWidth: Float,
    modifier: Modifier = Modifier,
    fontWeight: FontWeight = FontWeight.Black,
) {
    // Outlined text drawn under a filled copy of the same text
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Drawn first, so the fill layer covers it. The stroke width is in pixels and runs along
        // the glyph edges, so part of it shows as an outline around the fill, e.g. 32f for the
        // count and 20f for the label.
        Text(
            text = text,
            color = strokeColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            style = TextStyle(
                drawStyle = Stroke(
                    width = strokeWidth,
                ),
            ),
            fontFamily = resourceHanRoundedTC,
            letterSpacing = 0.5.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The fill layer has no drawStyle, so it renders as solid glyphs on top of the stroke
        // layer.
        Text(
            text = text,
            color = fillColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = resourceHanRoundedTC,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
