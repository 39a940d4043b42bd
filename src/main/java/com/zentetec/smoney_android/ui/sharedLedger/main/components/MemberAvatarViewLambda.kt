/*
 * Shows MemberAvatarView with every value of the shared sharedLedgerMemberData map, turned into a
 * list. Clicks go to a callback that does nothing, so tapping an avatar changes no state.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.components

import androidx.compose.runtime.Composable
import com.zentetec.smoney_android.ui.sharedLedger.main.test.sharedLedgerMemberData

internal object MemberAvatarViewLambda {

    private fun emptyCallback() {}

    @Composable
    fun content() {
        val dataList = sharedLedgerMemberData.values.toList()
        // The modifier is left at its default
        MemberAvatarView(
            members = dataList,
            onClick = ::emptyCallback
        )
    }

}
