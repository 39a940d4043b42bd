/*
 * Adapts a JWT-check use case into a cold Flow of the app's token status. Each collector starts
 * the use case inside a callbackFlow. Every status the use case reports is mapped one-to-one onto
 * CMoneyJwtTokenStatus and offered to that collector's channel.
 */
package com.zentetec.smoney_android.data

import com.privovio.member.domain.data.login.UseCaseJwtTokenStatus
import com.privovio.member.domain.usecase.CheckJwtTokenIsLatestSchedulingUseCase
import com.zentetec.smoney.core.data.util.CMoneyJwtTokenStatusMonitor
import com.zentetec.smoney.core.model.CMoneyJwtTokenStatus
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.koin.core.annotation.Single

@Single
class CMoneyJwtTokenStatusSchedulingMonitor(
    private val useCase: CheckJwtTokenIsLatestSchedulingUseCase
) : CMoneyJwtTokenStatusMonitor {

    override val status: Flow<CMoneyJwtTokenStatus> = callbackFlow {
        useCase {
            sendStatus(status = it)
        }

        // Suspends until the collector cancels, keeping the channel open for statuses reported
        // later; the block does no cleanup.
        awaitClose { }
    }

    private fun ProducerScope<CMoneyJwtTokenStatus>.sendStatus(
        status: UseCaseJwtTokenStatus
    ) {
        // trySend does not suspend, so it can run from the use case's callback; its result is
        // ignored, so a value the channel refuses is dropped.
        trySend(
            when (status) {
                UseCaseJwtTokenStatus.Invalid -> CMoneyJwtTokenStatus.Invalid
                UseCaseJwtTokenStatus.IsLatest -> CMoneyJwtTokenStatus.IsLatest
                UseCaseJwtTokenStatus.RefreshError -> CMoneyJwtTokenStatus.RefreshError
                UseCaseJwtTokenStatus.RefreshSuccess -> CMoneyJwtTokenStatus.RefreshSuccess
            }
        )
    }
}
