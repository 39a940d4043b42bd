/*
 * Keeps the app bar's composable pieces as single shared lambdas: the title text and the back
 * arrow icon.
 */
package com.zentetec.smoney.feature.loginbarcode

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

/**
 * Title comes from the login barcode string resource, in b18 typography.
 */
internal val titleLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.login_barcode_app_bar_title),
        style = SMoneyTheme.typography.b18,
    )
}

/**
 * A null content description means accessibility services do not announce this icon.
 */
internal val backIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(SMoneyIcons.arrowBackIos),
        contentDescription = null,
    )
}
