package com.zentetec.smoney.feature.regular

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons

// Back navigation icon
internal val backIcon: @Composable () -> Unit = {
    Icon(painterResource(SMoneyIcons.arrowBackIos), null, Modifier.size(24.dp))
}

// Info action icon
internal val infoIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(SMoneyIcons.info),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
    )
}

// Add button icon
internal val addIcon: @Composable () -> Unit = {
    Icon(painterResource(SMoneyIcons.add), null)
}
