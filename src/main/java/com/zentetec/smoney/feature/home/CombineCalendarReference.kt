/*
 * Bundles four results into one Quadruple in argument order without changing them: the date info
 * with its per-day item grouping, a flag with two amounts, the budget and the notification status.
 */
package com.zentetec.smoney.feature.home

import com.zentetec.smoney.core.model.database.Budget
import com.zentetec.smoney.core.model.home.HomeItemResource
import com.zentetec.smoney.core.model.notification.NotificationStatus
import java.time.ZonedDateTime

object CombineCalendarReference {
    suspend operator fun invoke(
        pair: Pair<PieChartDateInfo, Map<Pair<ZonedDateTime, Double>, List<HomeItemResource>>>,
        triple: Triple<Boolean, Double, Double>,
        budget: Budget,
        status: NotificationStatus
    ) =
        Quadruple(pair, triple, budget, status)
}
