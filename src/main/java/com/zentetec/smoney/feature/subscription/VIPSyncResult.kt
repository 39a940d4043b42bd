/*
 * Pairs a UUID with a flag saying whether it is VIP.
 */
package com.zentetec.smoney.feature.subscription

import java.util.UUID

data class VIPSyncResult(
    val uuid: UUID,
    val isVip: Boolean,
)
