/*
 * Reads a JSON response whose "data" object holds a single "tseOtcOrder", parsed as a
 * DelegateOrder.
 */
package com.privovio.backend2.virtualtrading2.service.api.tseotc.getdelegatebyid

import com.privovio.backend2.virtualtrading2.service.api.data.tseotc.delegate.DelegateOrder
import com.google.gson.annotations.SerializedName

internal data class GetDelegateByIdResponseBody(
    @SerializedName("data")
    val content: Data?
) {
    internal data class Data(
        @SerializedName("tseOtcOrder")
        val delegate: DelegateOrder?
    )
}
