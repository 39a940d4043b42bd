/*
 * Renders the onboarding screen and routes the user either to login or past it. OnboardingRoute
 * wraps the skip callback so that the view model's first-enter flag is set to false before the
 * caller's navigation runs. OnboardingScreen tints the system bars and pads for them, and
 * OnboardingContent lays out the logo, title, description and the two buttons. Control flows from
 * Route to Screen to Content, and the skip callback travels back up through the same chain when
 * its button is clicked.
 */
package com.zentetec.smoney.feature.onboarding

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.LocalIntentRouter
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.black100
import com.zentetec.smoney.core.designsystem.theme.black900
import com.zentetec.smoney.core.designsystem.theme.expense_Default
import com.zentetec.smoney.core.designsystem.theme.income_Default
import org.koin.androidx.compose.koinViewModel

/**
 * This one color is used for both the status and navigation bar tint and the screen background, so
 * the bars blend into the content.
 */
internal val backgroundColor = income_Default

@Composable
internal fun OnboardingContent(
    onNeglectLoginRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val analyticsHelper = LocalAnalyticsHelper.current
    val context = LocalContext.current
    val intentRouter = LocalIntentRouter.current

    // The Column scrolls vertically, so on short screens the logo, text and buttons stay reachable
    // instead of being clipped.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 36.dp)
            .padding(bottom = 16.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.img_smoney_logo),
            contentDescription = null,
            modifier = Modifier.padding(top = 36.dp),
        )
        Image(
            painter = painterResource(R.drawable.img_onboarding_decorative_title),
            contentDescription = null,
            modifier = Modifier.padding(top = 24.dp),
        )
        Text(
            text = stringResource(R.string.onboarding_detail),
            modifier = Modifier.padding(top = 16.dp),
            color = black100,
            fontSize = 14.sp,
        )

        Spacer(modifier = Modifier.weight(1f))

        // Login starts a separate activity through the intent router, passing "push_page". This
        // path neither calls onNeglectLoginRequest nor changes the first-enter flag.
        Button(
            onClick = {
                context.startActivity(
                    intentRouter.createLoginIntent("push_page"),
                )
            },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = expense_Default,
                contentColor = black900,
            ),
            border = BorderStroke(2.dp, black900),
        ) {
            Text(
                text = stringResource(R.string.login_button),
                modifier = Modifier.padding(vertical = 4.dp),
                fontWeight = FontWeight.SemiBold,
            )
        }
        // The skip event is logged to analytics before the callback runs, so it is recorded even
        // if the callback navigates away at once.
        Button(
            onClick = {
                analyticsHelper.logNeglectLogin()
                onNeglectLoginRequest()
            },
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = black100,
                contentColor = black900,
            ),
            border = BorderStroke(2.dp, black900),
        ) {
            Text(
                text = stringResource(R.string.neglect_login),
                modifier = Modifier.padding(vertical = 4.dp),
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

@Preview
@Composable
private fun OnboardingContentPreview() {
    // The preview passes a no-op callback, so clicking skip in the preview has no effect beyond
    // the analytics call.
    SMoneyTheme(false, ThemeValue.Classic.id) {
        OnboardingContent(onNeglectLoginRequest = {})
    }
}

@Composable
fun OnboardingRoute(
    onNeglectLoginRequest: () -> Unit,
    model: OnboardingViewModel = koinViewModel(),
) {
    // The flag is cleared before the outer callback is invoked. That way the state update has
    // already been issued when navigation leaves this route.
    OnboardingScreen(
        onNeglectLoginRequest = {
            model.updateIsFirstEnter(false)
            onNeglectLoginRequest()
        },
    )
}

@Composable
private fun OnboardingScreen(
    onNeglectLoginRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val systemUiController = rememberSystemUiController()

    // Tint the status and navigation bars with the onboarding background
    DisposableEffect(systemUiController) {
        systemUiController.setStatusBarColor(backgroundColor, darkIcons = false)
        systemUiController.setNavigationBarColor(
            backgroundColor,
            darkIcons = false,
            navigationBarContrastEnforced = false,
        )
        onDispose {}
    }
    // systemBarsPadding is applied before background, so the background fills only the area inside
    // the bar insets. The bar areas get their matching color from the tint calls above.
    Column(
        modifier = modifier
            .systemBarsPadding()
            .background(backgroundColor),
        verticalArrangement = Arrangement.Top,
    ) {
        // The Route-wrapped callback is passed through unchanged, so clicking skip triggers both
        // the flag update and the analytics log.
        OnboardingContent(onNeglectLoginRequest = onNeglectLoginRequest)
    }
}
