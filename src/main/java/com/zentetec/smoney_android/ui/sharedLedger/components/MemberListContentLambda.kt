/*
 * Renders MemberManagementBottomSheet filled with the members from sharedLedgerMemberData, with a
 * blank full-size box from MemberManagementBoxLambda as its trailing content.
 */
package com.zentetec.smoney_android.ui.sharedLedger.components

import androidx.compose.runtime.Composable
import com.zentetec.smoney_android.ui.sharedLedger.main.test.sharedLedgerMemberData

object MemberListContentLambda {

    @Composable
    fun renderContent() {
        // The map's values are copied into a list in the map's iteration order.
        val members = sharedLedgerMemberData.values.toList()
        // Sample sheet with no-op callbacks and an empty placeholder content
        MemberManagementBottomSheet(
            members = members,
            onMemberChange = { _, _, _ -> },
            onRemoveMember = {}
        ) {
            MemberManagementBoxLambda.renderBox()
        }
    }
}
