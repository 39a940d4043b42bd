/*
 * Tracks how long a limited lifetime-VIP offer stays open. sync() asks the subscription repository
 * for the seconds left and pushes that number into a replayed request flow. leftTimeState turns
 * each new value into a countdown, or a single zero, and shares it while anyone collects, with a
 * five-second grace period. availableState reduces that countdown to whether any time remains.
 * Nothing is emitted until sync() has pushed at least one value.
 */
package com.zentetec.smoney_android.data

import com.zentetec.smoney.core.common.tickerFlow
import com.zentetec.smoney.core.data.repository.subscription.SubscriptionRepository
import com.zentetec.smoney.core.data.util.LifetimeVipLimitedOfferManager
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import org.koin.core.annotation.Single

@Single
class LifetimeVipLimitedOfferManagerImpl(
    private val subscriptionRepository: SubscriptionRepository,
    scope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob()),
) : LifetimeVipLimitedOfferManager {

    /**
     * Replay of one keeps a value that sync() emits before anyone collects, so the countdown can
     * start from it once a collector arrives.
     */
    private val leftTimeRequests = MutableSharedFlow<Long>(replay = 1)

    // Counts down once per second while time is left, otherwise reports zero.
    private val leftTimeState = leftTimeRequests.distinctUntilChanged()
        .transformLatest { leftTimeSeconds ->
            emitAll(
                if (leftTimeSeconds > 0L) {
                    tickerFlow(
                        leftTimeSeconds.toDuration(DurationUnit.SECONDS),
                        1.toDuration(DurationUnit.SECONDS),
                    )
                } else {
                    // A count of zero or less gives one zero and no ticking. This includes the 0L
                    // fallback used when the repository fails.
                    flowOf(Duration.ZERO)
                }
            )
        }.shareIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(5_000),
            replay = 1,
        )
    /**
     * With distinctUntilChanged, collectors get true once and then false when time runs out, not
     * one value per tick.
     */
    private val availableState = leftTimeState.map {
        it > Duration.ZERO
    }.distinctUntilChanged()
        .shareIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(5_000),
            replay = 1,
        )

    override val leftTime: Flow<Duration>
        get() = leftTimeState

    override fun isAvailable(): Flow<Boolean> = availableState

    /**
     * runCatching keeps exceptions from escaping to the caller. A failed repository Result becomes
     * 0L, which marks the offer as unavailable.
     */
    override suspend fun sync() = withContext(Dispatchers.IO) {
        runCatching {
            leftTimeRequests.emit(
                value = subscriptionRepository.getLifetimeVipLimitedOfferLeftTime()
                    .getOrElse { 0L },
            )
        }
    }
}
