/*
 * Holds ready-made composable pieces for a privacy policy screen: a loading overlay, an OK label,
 * a title and a back icon. Each piece is a stored composable lambda that callers pass into Compose
 * slots.
 */
package com.zentetec.smoney_android.ui.privacy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.component.SMoneyLoadingView
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings

internal object PrivacyPolicyActivityKt {
    /**
     * Must be called inside a Box, because matchParentSize sizes this layer to the parent Box
     * after its other children are measured. The loading view is then centered over them.
     */
    val loadingOverlayLambda: @Composable (BoxScope.(Float) -> Unit) = { size: Float ->
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clickable(
                        enabled = false,
                        onClick = { /* no-op */ }
                    ),
                contentAlignment = Alignment.Center
            ) {
                SMoneyLoadingView()
            }
        }

    /**
     * RowScope lets this fit a Row-based slot such as a button's content. The text is a fixed
     * literal, unlike the title, which is read from resources.
     */
    val okButtonLambda: @Composable (RowScope.() -> Unit) = {
        Text(text = "Ok", fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }

    val privacyTitleLambda: @Composable () -> Unit = { Text(text = stringResource(SMoneyStrings.privacy), fontSize = 17.sp, fontWeight = FontWeight.W700) }
    /**
     * A null contentDescription marks the icon as decorative, so accessibility services skip it.
     */
    val backIconLambda: @Composable () -> Unit = { Icon(painter = painterResource(SMoneyIcons.arrowBackIos), contentDescription = null) }
}
