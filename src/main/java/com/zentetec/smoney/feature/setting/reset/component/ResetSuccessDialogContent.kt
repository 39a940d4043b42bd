/*
 * Supplies the body of the success dialog, which is a single image drawn from the
 * ic_reset_complete drawable.
 */
package com.zentetec.smoney.feature.setting.reset.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zentetec.smoney.feature.setting.reset.R

object ResetSuccessDialogContent {
    @Composable
    fun content() {
        Image(
            painter = painterResource(id = R.drawable.ic_reset_complete),
            contentDescription = null,
        )
    }
}
