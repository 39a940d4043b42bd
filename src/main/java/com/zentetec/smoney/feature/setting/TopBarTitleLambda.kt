/*
 * Shows the settings top-bar title from the setting_topBar string resource in 18 sp bold text;
 * ComposableSingletons exposes it as topBarTitle.
 */
package com.zentetec.smoney.feature.setting

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object TopBarTitleLambda {

    @Composable
    fun Content() {
        Text(
            text = stringResource(id = R.string.setting_topBar),
            fontSize =  18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
