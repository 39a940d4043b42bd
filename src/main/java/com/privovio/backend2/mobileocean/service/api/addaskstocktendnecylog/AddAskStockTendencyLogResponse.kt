/*
 * Gson model for a reply carrying only the IsSuccess key; the nullable Boolean keeps null when the
 * key is omitted, so null means absent, not false.
 */
package com.privovio.backend2.mobileocean.service.api.addaskstocktendnecylog

import com.google.gson.annotations.SerializedName

data class AddAskStockTendencyLogResponse(

    /**
     * Description: 是否成功
     *
     * Type: bool
     */

    @SerializedName("IsSuccess")
    val isSuccess: Boolean?
){
    override fun toString(): String {
        return "AddAskStockTendencyLogResponse(isSuccess=$isSuccess)"
    }
}
