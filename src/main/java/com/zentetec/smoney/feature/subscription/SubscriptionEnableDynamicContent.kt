/*
 * Renders a full-screen promotional page whose colours, artwork and language-specific image come
 * from remote-configured subscription data, plus a preview that builds that data from the preview
 * config. The column splits into a scrollable image area and a bottom action bar. The close icon
 * and the continue button both invoke the same dismiss callback. A screen-view event is logged
 * once when the page enters composition. The continue button fades in on first display.
 */
package com.zentetec.smoney.feature.subscription

import android.graphics.drawable.Drawable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.theme.LocalSMoneyColors
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.subscription.R.string
import com.zentetec.smoney.feature.subscription.model.SubscriptionRemoteConfig
import com.zentetec.smoney.feature.subscription.model.SubscriptionRemoteUiResource

/**
 * 根據資料做顯示
 */
@Composable
internal fun SubscriptionEnableDynamicContent(
    remoteColorInfo: SubscriptionRemoteUiResource.VipOpenPage.ColorInfo,
    remoteLanguageInfo: SubscriptionRemoteUiResource.VipOpenPage.LanguageInfo,
    showLifeTimeImage: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    val analyticsHelper = LocalAnalyticsHelper.current
    val smoneyColor = LocalSMoneyColors.current
    // Starts false so that the flip in the LaunchedEffect below gives AnimatedVisibility a change
    // to animate, rather than showing the button at once.
    val isShowActionView = remember { mutableStateOf(false) }

    // Keyed on Unit, so the analytics event fires once per entry into composition and not on
    // recomposition. The empty onDispose is there only because DisposableEffect requires one.
    DisposableEffect(Unit) {
        analyticsHelper.logSubscriptionEnableScreenViewed(
            remoteLanguageInfo.imageUrl
        )

        onDispose { }
    }

    // Runs after the first composition, so the first frame has the button hidden and the next one
    // fades it in.
    LaunchedEffect(true) {
        isShowActionView.value = true
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(remoteColorInfo.backgroundColor)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this box whatever height the bottom button box leaves over. Tall
        // artwork scrolls here instead of pushing the button off screen.
        Box(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            // Lifetime image only when requested and available, otherwise the regular image
            val image: Drawable? = if (remoteLanguageInfo.lifeTimeImage != null && showLifeTimeImage) {
                remoteLanguageInfo.lifeTimeImage
            } else {
                remoteLanguageInfo.image
            }

            // The model is a Drawable that is already loaded, not a URL. FillWidth scales it to
            // the screen width and keeps its aspect ratio, so its height decides how far the box
            // scrolls.
            SubcomposeAsyncImage(
                model = image,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )

            // Declared after the image so it draws on top of it at the top-left corner.
            // statusBarsPadding keeps it below the status bar, because the column pads only for
            // the navigation bar.
            IconButton(
                onClick = onDismissRequest,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(8.dp)
                    .statusBarsPadding(),
                content = { Icon(imageVector = Icons.Default.Close, contentDescription = null) },
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = remoteColorInfo.closeButtonColor,
                )
            )
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // The package-qualified name picks the top-level AnimatedVisibility, not the
            // ColumnScope extension that the enclosing Column's receiver would otherwise resolve
            // to.
            androidx.compose.animation.AnimatedVisibility(
                visible = isShowActionView.value,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Fill and text colours come from the remote colour info, while the border uses
                // the app theme's border colour.
                Button(
                    onClick = onDismissRequest,
                    modifier = Modifier
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = remoteColorInfo.buttonColor,
                        contentColor = remoteColorInfo.buttonTextColor
                    ),
                    border = BorderStroke(2.dp, smoneyColor.border),
                    contentPadding = PaddingValues(14.dp),
                ) {
                    // The label comes from a local string resource, not from the remote language
                    // info.
                    Text(
                        text = stringResource(string.feature_subscription_enable_continue),
                    )
                }
            }
        }
    }
}

/**
 * Renders nothing until the resource is built, and stays empty if building it throws.
 */
@Preview
@Composable
private fun SubscriptionEnableDynamicContentPreview() {
    val context = LocalContext.current
    val config = SubscriptionRemoteConfig.previewValue

    SMoneyTheme(false, ThemeValue.Classic.id) {
        // Starts as null. runCatching turns any failure from toUiResourceOrThrow into null, so a
        // bad preview config gives a blank preview instead of a crash.
        val subscriptionResource = produceState<SubscriptionRemoteUiResource?>(initialValue = null) {
            value = runCatching { config.toUiResourceOrThrow(context, 3) }.getOrNull()
        }

        subscriptionResource.value?.let {
            // Fixes the preview to the Traditional Chinese entry of the open-page data.
            val data = it.vipOpenPage.getInfo(LanguageValue.TraditionalChinese)

            SubscriptionEnableDynamicContent(
                remoteColorInfo = it.vipOpenPage.colorInfo,
                remoteLanguageInfo = data,
                showLifeTimeImage = false,
                onDismissRequest = {},
            )
        }
    }
}
