/*
 * Reads a JSON response whose "data" object holds a "tseOtcOrderByCustomPeriod" list, parsed into
 * DelegateOrder entries.
 */
package com.privovio.backend2.virtualtrading2.service.api.tseotc.gethistoryalldelegate

import com.privovio.backend2.virtualtrading2.service.api.data.tseotc.delegate.DelegateOrder
import com.google.gson.annotations.SerializedName

internal data class GetHistoryAllDelegateResponseBody(
    @SerializedName("data")
    val content: Data?
) {
    internal data class Data(
        @SerializedName("tseOtcOrderByCustomPeriod")
        val delegateList: List<DelegateOrder>?
    )
}
