package com.zentetec.smoney_android.ui.main.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons

/**
 * DrawerContent 按鈕內容：搜尋圖示。
 */
object DrawerContentSearchLambda {
    /** 搜尋圖示 */
    @Composable
    fun RowScope.renderTrailingContent() = Icon(
        painter = painterResource(id = SMoneyIcons.search),
        contentDescription = null,
        modifier = Modifier.size(24.dp)
    )
}
