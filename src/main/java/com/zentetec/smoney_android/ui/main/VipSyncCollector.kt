/*
 * For each UUID it receives, emits a VIP sync result to the model's vipSyncFlow, built from the
 * current user data.
 */
package com.zentetec.smoney_android.ui.main

import java.util.UUID

import kotlinx.coroutines.flow.FlowCollector

class VipSyncCollector(
    private val model: MainViewModel
) : FlowCollector<UUID> {

    override suspend fun emit(value: UUID) {
        emitVipSync(value)
    }

    private suspend fun emitVipSync(uuid: UUID) {
        // A user counts as logged in only when the money token is not blank, so a token of only
        // whitespace counts as logged out.
        model.vipSyncFlow.emit(
            VipSyncResult(
                uuid,
                isLogin = model.currentUserData.moneyToken.isNotBlank(),
                isVip = model.currentUserData.isVip
            )
        )
    }
}
