package com.zentetec.smoney.feature.widget.quickacc.medium

import androidx.compose.runtime.Composable
import androidx.glance.Image
import androidx.glance.ImageProvider
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons

/**
 * 新增圖案
 */
internal val addIconContent: @Composable () -> Unit = {
    Image(ImageProvider(SMoneyIcons.addSmall), contentDescription = null)
}
