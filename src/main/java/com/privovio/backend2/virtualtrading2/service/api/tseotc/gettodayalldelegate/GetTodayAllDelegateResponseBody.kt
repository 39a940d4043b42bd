/*
 * Gson reads the response: the "data" object holds today's orders under "todayTseOtcOrder".
 */
package com.privovio.backend2.virtualtrading2.service.api.tseotc.gettodayalldelegate

import com.privovio.backend2.virtualtrading2.service.api.data.tseotc.delegate.DelegateOrder
import com.google.gson.annotations.SerializedName

data class GetTodayAllDelegateResponseBody(

    @SerializedName(value = "data")
    val content: Data?
) {

    /**
     * The order list and its wrapper are nullable, so a missing key reads as null.
     */
    data class Data(

        @SerializedName(value = "todayTseOtcOrder")
        val delegateList: List<DelegateOrder>?
    )
}
