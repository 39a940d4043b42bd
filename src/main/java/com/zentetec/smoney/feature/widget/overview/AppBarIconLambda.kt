package com.zentetec.smoney.feature.widget.overview

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons

/**
 * Lambda class for AppBar back navigation icon.
 * Displays a back arrow iOS icon.
 */
object AppBarIconLambda {
    @Composable
    operator fun invoke() {
        // A null contentDescription makes screen readers skip the icon, so any label has to come
        // from the enclosing control.
        Icon(
            painter = painterResource(SMoneyIcons.arrowBackIos),
            contentDescription = null,
        )
    }
}
