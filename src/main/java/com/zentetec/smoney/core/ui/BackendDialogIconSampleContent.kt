/*
 * Shows the fork icon from SMoneyIcons inside a circular outline. The modifier first draws a 2dp
 * black100 border on a CircleShape around the icon's outer bounds, then adds 8dp of padding inside
 * that border, which leaves a gap between the ring and the glyph.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.black100

internal object BackendDialogIconSampleContent {
    @Composable
    fun Content() {
        // contentDescription is null, so accessibility services treat the icon as decorative.
        Icon(
            painter = painterResource(SMoneyIcons.fork),
            contentDescription = null,
            modifier =
                Modifier
                    .border(2.dp, black100, CircleShape)
                    .padding(8.dp),
        )
    }
}
