/*
 * Same shape as the invoice sync contract, but with a Boolean VIP flow.
 */
package com.zentetec.smoney.core.data.monitor

import java.util.UUID

import kotlinx.coroutines.flow.Flow

interface VipStatusMonitor {

    fun sync(): UUID

    fun isFinished(): Flow<UUID>

    fun isVip(): Flow<Boolean>

}
