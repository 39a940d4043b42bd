/*
 * Renders the subscription-plan row of the settings screen, showing a lifetime, active-with-expiry
 * or inactive status and, optionally, a limited-offer tag. The click handler opens the
 * subscription screen using the context and intent router read from composition locals. The row is
 * enabled only for logged-in users who are not VIP.
 */
package com.zentetec.smoney.feature.setting.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zentetec.smoney.core.designsystem.LocalIntentRouter
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.setting.Item
import com.zentetec.smoney.feature.setting.ItemContentLayout
import com.zentetec.smoney.feature.setting.R
import com.zentetec.smoney.feature.setting.SettingUiState

@Composable
internal fun SubscriptionPlanItemContent(
    settingUiState: SettingUiState,
    showLimitedOfferTag: Boolean,
) {
    val context = LocalContext.current
    // Both locals are read during composition so they can serve as remember keys for the click
    // handler below.
    val intentRouter = LocalIntentRouter.current

    // A logged-out non-VIP user gets false here, so the row is disabled even though the handler
    // itself would still launch.
    val isEnabled = !settingUiState.isVip && settingUiState.isLogin
    // Keying on all three captured values rebuilds the lambda whenever any of them changes, so a
    // click never acts on a stale isVip or context.
    val onClick = remember(settingUiState, context, intentRouter) {
        {
            // The isVip check runs at click time, separate from isEnabled, so a VIP user never
            // starts the subscription activity even if onClick is invoked.
            if (!settingUiState.isVip) {
                context.startActivity(
                    intentRouter.createSubscriptionIntent(
                        "setting_vip",
                    ),
                )
            }
        }
    }

    ItemContentLayout(
        item = Item.SubscriptionPlan,
        isEnabled = isEnabled,
        onClick = onClick,
        onContent = {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Limited offer tag
                if (showLimitedOfferTag && !settingUiState.isVip) {
                    // The tag appears only when the caller asks for it and the user is not VIP.
                    // The null contentDescription makes accessibility services skip it.
                    Image(
                        painter = painterResource(id = R.drawable.img_limited_offer_tag_long),
                        contentDescription = null,
                    )
                }
                // Status text
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.End,
                    verticalArrangement = Arrangement.Top,
                ) {
                    // Every status Text below takes its colour from this provider, since none of
                    // them sets a colour itself.
                    CompositionLocalProvider(
                        LocalContentColor provides SMoneyTheme.colors.onSurfaceVariant,
                    ) {
                        // Lifetime status is tested first and needs isVip as well. With isVip true
                        // and isLifetimeVip false, control falls through to the dated branch.
                        if (settingUiState.isVip && settingUiState.isLifetimeVip) {
                            Text(
                                text = stringResource(id = SMoneyStrings.lifetimeVip),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        } else if (settingUiState.isVip) {
                            Text(
                                text = stringResource(id = R.string.setting_subscribe_on),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold,
                            )
                            // vipExpiredDate is passed as the format argument of the string
                            // resource.
                            Text(
                                text = stringResource(
                                    id = R.string.setting_subscribe_expiredDate,
                                    settingUiState.vipExpiredDate
                                ),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        } else {
                            // This branch covers every non-VIP state, including isLifetimeVip true
                            // with isVip false.
                            Text(
                                text = stringResource(id = R.string.setting_subscribe_off),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                }
            }
        }
    )
}
