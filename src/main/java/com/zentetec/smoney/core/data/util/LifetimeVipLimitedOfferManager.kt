package com.zentetec.smoney.core.data.util

import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow

/**
 * Manager interface for LifetimeVip limited-time offer
 */
interface LifetimeVipLimitedOfferManager {

    /**
     * Whether the limited offer is available, returns True if the limited offer is available.
     */
    fun isAvailable(): Flow<Boolean>

    /**
     * Sync the offer state.
     */
    suspend fun sync(): Result<Unit>

    /**
     * Get the left time of the limited-time offer.
     */
    val leftTime: Flow<Duration>
}
