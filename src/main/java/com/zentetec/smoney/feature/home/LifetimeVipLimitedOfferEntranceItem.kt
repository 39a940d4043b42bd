package com.zentetec.smoney.feature.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.designsystem.LocalIntentRouter
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.Balance_Default
import com.zentetec.smoney.core.designsystem.theme.Black100
import com.zentetec.smoney.core.designsystem.theme.Black1000
import com.zentetec.smoney.core.designsystem.theme.LocalSMoneyTypography
import kotlin.time.Duration.Companion.seconds

/**
 * Home's entry to the lifetime-VIP limited offer, showing its time left ([limitedOfferTime] seconds): whole days
 * from one day on, else hh:mm:ss. A tap opens the VIP page with the lifetime offer, as the offer's link does.
 */
@Composable
internal fun LifetimeVipLimitedOfferEntranceItem(
    limitedOfferTime: Long,
    languageValue: LanguageValue,
) {
    val context = LocalContext.current
    val intentRouter = LocalIntentRouter.current
    val leftTime = limitedOfferTime.seconds
    val text = if (leftTime.inWholeDays == 1L && languageValue == LanguageValue.English) {
        "Lifetime VIP limited offer: 1 day left"
    } else if (leftTime.inWholeDays >= 1L) {
        stringResource(R.string.home_lifetime_vip_limited_offer_left_time_1, leftTime.inWholeDays)
    } else {
        leftTime.toComponents { hours, minutes, seconds, _ ->
            stringResource(R.string.home_lifetime_vip_limited_offer_left_time_2, "%02d:%02d:%02d".format(hours, minutes, seconds))
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(CircleShape)
            .background(Black100)
            .border(2.dp, Balance_Default, CircleShape)
            .clickable { context.startActivity(intentRouter.createSubscriptionIntent("home_lifetime_vip", true)) }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = painterResource(SMoneyIcons.clock), contentDescription = null, tint = Balance_Default)
        Text(text = text, color = Black1000, style = LocalSMoneyTypography.current.b16)
    }
}
