/*
 * Renders a full-screen login page with Facebook and Google login images, a privacy text link and
 * a close button, all on one fixed background color. LoginMemberRoute reads the view model's
 * isLoading state and passes it as a plain Boolean to LoginMemberScreen. LoginMemberScreen colors
 * the system bars, draws the top app bar and stacks a click-absorbing loading overlay over
 * LoginMemberContent. LoginMemberContent holds no state and only lays out the controls. Every tap
 * is handed to a caller-supplied callback, so no login logic runs in this file.
 */
package com.zentetec.smoney.feature.loginmember

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zentetec.smoney.core.designsystem.component.SMoneyLoadingView
import com.zentetec.smoney.core.designsystem.theme.Black900
import com.zentetec.smoney.core.designsystem.theme.Income_Default
import com.zentetec.smoney.core.ui.produceDelayedLoading
import kotlin.time.Duration.Companion.milliseconds

/**
 * The cap applies only below the status bar inset, because statusBarsPadding comes before heightIn
 * in the bar's modifier chain. The bar's total height is therefore the inset plus at most 56 dp.
 */
private val topAppBarHeight = 56.dp
/**
 * The status bar, navigation bar, screen background and top bar container all use this color, so
 * they read as one surface.
 */
private val backgroundColor = Income_Default
/**
 * Reaches the body through LocalContentColor and reaches the top bar through its explicit colors.
 */
private val contentColor = Black900

@Composable
private fun LoginMemberContent(
    onLoginFacebookRequest: () -> Unit,
    onLoginGoogleRequest: () -> Unit,
    onPrivacyTextClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Text and Icon children that set no color of their own take contentColor from this provider.
    CompositionLocalProvider(
        LocalContentColor provides contentColor
    ) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The fraction is taken from the Column's maximum height. On an 800 dp tall area, this
            // puts an 80 dp gap above the logo.
            Spacer(modifier = Modifier.fillMaxHeight(0.1f))

            Image(
                painter = painterResource(id = R.drawable.img_smoney_logo),
                contentDescription = null
            )

            // A null indication means taps show no ripple. Remembering the interaction source
            // keeps it across recompositions. With a null contentDescription, accessibility
            // services get no label for this button.
            Image(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onLoginFacebookRequest
                    ),
                painter = painterResource(id = R.drawable.img_facebook_login),
                contentDescription = null
            )

            Image(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onLoginGoogleRequest
                    ),
                painter = painterResource(id = R.drawable.img_google_login),
                contentDescription = null
            )

            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(id = R.string.agree_terms_of_service),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )

            // Only this second line of the terms text is clickable. The bold line above it does
            // nothing when tapped.
            Text(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onPrivacyTextClick
                ),
                text = stringResource(id = R.string.agree_terms_of_service_under),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline,
            )

            // The weight takes all leftover height in the Column, which pushes the notice to the
            // bottom edge.
            Spacer(modifier = Modifier.weight(1f))

            // This padding adds to the Column's own padding, so the notice sits 32 dp from the
            // sides and from the bottom.
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                text = stringResource(id = R.string.notice),
                fontSize = 14.sp,
            )
        }
    }
}

@Composable
fun LoginMemberRoute(
    viewModel: LoginMemberViewModel,
    onDismissRequest: () -> Unit,
    onLoginFacebookRequest: () -> Unit,
    onLoginGoogleRequest: () -> Unit,
    onPrivacyTextClick: () -> Unit
) {
    // Reading .value here makes the route recompose on every emission of isLoading.
    val isLoading = viewModel.isLoading.collectAsState().value
    LoginMemberScreen(
        isLoading = isLoading,
        onDismissRequest = onDismissRequest,
        onLoginFacebookRequest = onLoginFacebookRequest,
        onLoginGoogleRequest = onLoginGoogleRequest,
        onPrivacyTextClick = onPrivacyTextClick
    )
}

@Composable
private fun LoginMemberScreen(
    isLoading: Boolean,
    onDismissRequest: () -> Unit,
    onLoginFacebookRequest: () -> Unit,
    onLoginGoogleRequest: () -> Unit,
    onPrivacyTextClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val systemUiController = rememberSystemUiController()

    // The overlay is gated by the State returned here, which is built from isLoading and a 500 ms
    // duration, not by isLoading directly.
    val showLoadingState = produceDelayedLoading(
        isLoading,
        500.milliseconds,
    )

    // Keying on the controller means the colors are set once per controller instance, not on every
    // recomposition. The empty onDispose restores nothing, so these colors stay until other code
    // changes them.
    DisposableEffect(systemUiController) {
        // darkIcons = false asks for light status bar icons on this background.
        systemUiController.setStatusBarColor(
            color = backgroundColor,
            darkIcons = false
        )

        // Turning off enforced contrast stops the system from adding its own scrim over the
        // navigation bar color.
        systemUiController.setNavigationBarColor(
            color = backgroundColor,
            darkIcons = false,
            navigationBarContrastEnforced = false
        )

        onDispose {}
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CenterAlignedTopAppBar(
            modifier = Modifier
                .statusBarsPadding()
                .heightIn(max = topAppBarHeight),
            title = {},
            navigationIcon = {
                IconButton(
                    onClick = onDismissRequest
                ) {
                    // The close icon has no content description, so screen readers announce it
                    // without a label.
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null
                    )
                }
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = backgroundColor,
                navigationIconContentColor = contentColor,
                titleContentColor = contentColor,
            )
        )

        // The overlay is declared after the content, so it draws on top and receives touches
        // first.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // No modifier is passed here, so the content's own fillMaxSize fills this Box.
            LoginMemberContent(
                onLoginFacebookRequest = onLoginFacebookRequest,
                onLoginGoogleRequest = onLoginGoogleRequest,
                onPrivacyTextClick = onPrivacyTextClick
            )

            if (showLoadingState.value) {
                // The empty click handler consumes taps so they never reach the login images
                // underneath. The overlay covers only this Box, not the top app bar, so the close
                // button still works while loading.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                // Swallows clicks so the content below can't be used while loading
                            }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // Centered both ways by the Box's contentAlignment.
                    SMoneyLoadingView()
                }
            }
        }
    }
}
