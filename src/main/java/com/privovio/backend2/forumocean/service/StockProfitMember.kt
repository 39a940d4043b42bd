/*
 * Fetches the stock-profit member list for the bull or bear side from the given URL, using a
 * bearer token. It returns the checked body, or any thrown exception, as a Result.
 */
package com.privovio.backend2.forumocean.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.forumocean.service.api.variable.request.commoditytag.BullOrBear
import com.privovio.backend2.forumocean.service.api.variable.response.profitresponse.StockProfit

internal class StockProfitMember(
    private val bullOrBear: BullOrBear,
    private val impl: ForumOceanWebImpl,
    private val url: String
) {

    suspend operator fun invoke(): Result<List<StockProfit>> {
        return kotlin.runCatching {
            // This check runs inside runCatching, so passing None gives a failed Result holding an
            // IllegalArgumentException before any request is made.
            require(bullOrBear != BullOrBear.None) { "bullOrBear must be Bull or Bear." }
            val service = impl.service
            val authorization = impl.manager.accessToken.createAuthorizationBearer()
            val response = service.getProfitStockMember(url, authorization, bullOrBear.value)
            response.checkResponseBody(gson = impl.gson)
        }
    }
}
