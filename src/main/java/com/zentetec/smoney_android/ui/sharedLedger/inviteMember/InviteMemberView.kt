/*
 * Builds the shared-ledger invite screen as a single column: a top app bar, a scrollable intro
 * area and a pinned invite button. The intro holds a horizontal pager with one page per InviteStep
 * entry, a dot indicator and a title with a message below it. One remembered pager state drives
 * both the pager and the indicator, so swiping moves the active dot. The caller gets control back
 * only through the two callbacks: back navigation calls onDismissRequest and the bottom button
 * calls onInviteRequest.
 */
package com.zentetec.smoney_android.ui.sharedLedger.inviteMember

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.Black500
import com.zentetec.smoney.core.designsystem.theme.Black900
import com.zentetec.smoney.core.designsystem.theme.Expense_Default
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.onBalanceRippleConfiguration
import com.zentetec.smoney.core.ui.borderStrokeOf
import com.zentetec.smoney_android.R

/**
 * The indicator colors are fixed constants, so the dots do not change between light and dark
 * themes.
 */
private val IndicatorActiveColor = Black900

private val IndicatorInactiveColor = Black500

/**
 * Caps the app bar height through heightIn, so the bar can never grow taller than this value.
 */
private val TopBarHeight = 56.dp

/**
 * Stateless apart from the pager position, so the caller decides what inviting and dismissing do.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun InviteMemberView(onInviteRequest: () -> Unit, onDismissRequest: () -> Unit) {

    // This one state object goes to both HorizontalPager and HorizontalPagerIndicator, which keeps
    // the current page and the active dot in step.
    val state = rememberPagerState()
    // In a light theme the screen is painted with Expense_Default instead of the theme background.
    // In a dark theme the theme's own background color is used.
    val background = if (SMoneyTheme.colors.isLight) Expense_Default else SMoneyTheme.colors.background
    // Pairs with the background choice above: Black900 text on Expense_Default in light mode, and
    // the theme's onBackground in dark mode.
    val onBackground = if (SMoneyTheme.colors.isLight) Black900 else SMoneyTheme.colors.onBackground

    Column(
        modifier = Modifier.fillMaxSize().background(background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CenterAlignedTopAppBar(
            title = { Text(stringResource(R.string.sharedLedger_invite_title)) },
            modifier = Modifier.heightIn(max = TopBarHeight),
            navigationIcon = {
                IconButton(onClick = onDismissRequest) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = SMoneyTheme.colors.onSurface)
                }
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = SMoneyTheme.colors.surface,
                navigationIconContentColor = SMoneyTheme.colors.onSurface,
                titleContentColor = SMoneyTheme.colors.onSurface,
            )
        )

        // Keyed on state and onBackground, so the lambda is rebuilt when the pager state or the
        // text color changes, for example when the theme switches between light and dark.
        val introContent: LazyListScope.() -> Unit = remember(state, onBackground) {
            {
                // A single item holds the whole intro, so the LazyColumn scrolls it as one block
                // rather than lazily composing separate rows.
                item {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Declaration order of InviteStep is page order. For example, three
                        // entries give pages 0, 1 and 2.
                        HorizontalPager(
                            count = InviteStep.values().size,
                            modifier = Modifier.padding(top = 24.dp),
                            state = state
                        ) {
                            // The pager passes a page index in 0 until count, and count is the
                            // same values().size, so this lookup stays in range.
                            val step = InviteStep.values()[it]
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                // Step captions use onSurface, not the light/dark-derived
                                // onBackground used by the texts below.
                                Text(
                                    text = stringResource(step.stringRes),
                                    color = SMoneyTheme.colors.onSurface,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    textAlign = TextAlign.Center
                                )
                                // The image has no content description, so accessibility services
                                // skip it.
                                Image(imageVector = ImageVector.vectorResource(step.imageRes), null, Modifier.fillMaxWidth().padding(top = 24.dp))
                            }
                        }
                        // Reads the same state as the pager, so the number of dots matches the
                        // page count.
                        HorizontalPagerIndicator(
                            pagerState = state,
                            modifier = Modifier.padding(top = 16.dp),
                            activeColor = IndicatorActiveColor,
                            inactiveColor = IndicatorInactiveColor
                        )
                        Text(
                            text = stringResource(R.string.sharedLedger_invite_introTitle),
                            modifier = Modifier.padding(top = 24.dp, bottom = 12.dp),
                            color = onBackground,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.ExtraBold,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = stringResource(R.string.sharedLedger_invite_introMsg),
                            modifier = Modifier.padding(top = 12.dp),
                            color = onBackground,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }

        // weight(1f) gives the list all the height left between the app bar and the button, so the
        // button stays at the bottom while the intro scrolls.
        LazyColumn(modifier = Modifier.weight(1f), content = introContent)

        // The ripple override is scoped to the button alone and does not affect the back icon.
        CompositionLocalProvider(LocalRippleConfiguration provides onBalanceRippleConfiguration) {
            // balance and onBalance colors together with a 2dp theme border give the call to
            // action its own look, apart from the page background.
            Button(
                onClick = onInviteRequest,
                modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally).padding(horizontal = 36.dp, vertical = 24.dp),
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = SMoneyTheme.colors.balance,
                    contentColor = SMoneyTheme.colors.onBalance,
                ),
                border = SMoneyTheme.borderStrokeOf(2.dp),
                contentPadding = PaddingValues(vertical = 12.dp)
            ) {
                Text(stringResource(R.string.sharedLedger_invite_action))
            }
        }
    }
}

/**
 * Renders at a typical phone width with a short height, which shows how the intro behaves when it
 * must scroll above the pinned button.
 */
@Preview(heightDp = 560, widthDp = 360)
@Composable
fun InviteMemberPreview() {
    // Both callbacks are no-ops, so taps in the preview do nothing.
    SMoneyTheme(false, ThemeValue.Classic.id) {
        InviteMemberView({}, {})
    }
}
