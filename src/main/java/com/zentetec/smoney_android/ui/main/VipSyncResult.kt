/*
 * Login and VIP status paired with the UUID of a sync.
 */
package com.zentetec.smoney_android.ui.main

import java.util.UUID

data class VipSyncResult(
    val syncUUID: UUID,
    val isLogin: Boolean,
    val isVip: Boolean
)
