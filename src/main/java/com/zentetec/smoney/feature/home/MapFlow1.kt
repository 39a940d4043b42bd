/*
 * Maps each pair of purchase history and user into a VipState.Shown. The outer flow only hands the
 * source a nested collector, which derives the remaining membership days, a blank-product flag, a
 * deferred-product flag on the newest purchase, and whether the product id is an iOS one.
 */
package com.zentetec.smoney.feature.home

import com.zentetec.smoney.core.common.SMoneyProduct
import com.zentetec.smoney.core.model.User
import com.zentetec.smoney.core.model.billing.SMoneyPurchase
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapFlow1(
    private val flow: Flow<Pair<List<SMoneyPurchase>, User>>
) : Flow<VipState.Shown> {
    override suspend fun collect(collector: FlowCollector<VipState.Shown>) {
        flow.collect(
            Collector<Pair<List<SMoneyPurchase>, User>>(collector)
        )
    }

    class Collector<T>(
        private val downstream: FlowCollector<VipState.Shown>
    ) : FlowCollector<Pair<List<SMoneyPurchase>, User>> {
        /**
         * remainingDays is null without a membership. Otherwise DAYS.between counts whole days, so
         * an end time 36 hours ahead gives 1 and a past end time gives a negative value.
         */
        override suspend fun emit(value: Pair<List<SMoneyPurchase>, User>) {
            val (purchases, user) = value
            // 购买时间最晚的一笔购买。
            val latestPurchase = purchases.maxByOrNull { it.purchaseTime }
            // 会员到期时间为 0 表示没有会员。
            val remainingDays = user.vipEndTime
                .takeIf { it != 0L }
                ?.let { ZonedDateTime.ofInstant(Instant.ofEpochSecond(it), ZoneId.systemDefault()) }
                ?.let { ChronoUnit.DAYS.between(ZonedDateTime.now(), it) }
                ?.toInt()
            val isProductIdBlank = user.productId.isBlank()
            // Also false when purchases is empty, since maxByOrNull then returns null.
            val hasDeferredProduct = latestPurchase?.deferredProductId != null
            val isIosProduct = SMoneyProduct.values()
                .map { it.iOSProductId }
                .any { it == user.productId }
            val f = VipState.Shown(remainingDays, isProductIdBlank, hasDeferredProduct, isIosProduct)
            downstream.emit(f)
        }
    }
}
