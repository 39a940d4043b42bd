package com.zentetec.smoney_android.ui.sharedLedger.main

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney_android.R

// Back arrow icon content used by the shared ledger main screen's top bar
internal val BackIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_back_24dp),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = SMoneyTheme.colors.onSurface
    )
}
