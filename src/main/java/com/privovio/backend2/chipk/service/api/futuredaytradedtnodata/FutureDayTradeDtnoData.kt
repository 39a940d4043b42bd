/*
 * Gson model for the futures day-trade response, holding nullable Title and Data string lists.
 */
package com.privovio.backend2.chipk.service.api.futuredaytradedtnodata

import com.google.gson.annotations.SerializedName

data class FutureDayTradeDtnoData(
    @SerializedName("Title")
    val title: List<String>?,
    @SerializedName("Data")
    val data: List<String>?
)
