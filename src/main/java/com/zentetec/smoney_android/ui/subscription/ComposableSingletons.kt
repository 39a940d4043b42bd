/*
 * Keeps two fixed pieces of the legacy subscription screen's top bar as composable lambdas: a bold
 * 18sp title read from string resources and a 24dp back icon with no content description. Callers
 * pass these values wherever a slot lambda is expected.
 */
package com.zentetec.smoney_android.ui.subscription

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney_android.R

/**
 * Being a singleton object, each lambda is created once and the same instance is handed to every
 * caller, so the value stays identical across recompositions.
 */
internal object `ComposableSingletons$LegacySubscriptionActivityKt` {

    // Top bar title of the legacy subscription screen
    internal val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.vip_subscribe_top_bar_title),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    // Back navigation icon of the legacy subscription screen
    internal val `lambda-2`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(SMoneyIcons.ArrowBackIos),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
    }
}
