/*
 * Supplies an empty Box that fills all the space its parent allows, used as filler content inside
 * the member management sheet.
 */
package com.zentetec.smoney_android.ui.sharedLedger.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object MemberManagementBoxLambda {

    @Composable
    fun renderBox() {
        Box(
            modifier = Modifier.fillMaxSize()
        )
    }

}
