/*
 * Gson model of the futures day-trade response that also extends CMoneyError. toRealResponse
 * strips it down to the plain FutureDayTradeDtnoData.
 */
package com.privovio.backend2.chipk.service.api.futuredaytradedtnodata

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError
import com.google.gson.annotations.SerializedName

data class FutureDayTradeDtnoWithError(
    @SerializedName("Title")
    val title: List<String>?,
    @SerializedName("Data")
    val data: List<String>?
) : CMoneyError(), IWithError<FutureDayTradeDtnoData> {

    /**
     * Copies only title and data, so anything inherited from CMoneyError is not carried over.
     */
    override fun toRealResponse(): FutureDayTradeDtnoData {
        return FutureDayTradeDtnoData(title,data)
    }
}
