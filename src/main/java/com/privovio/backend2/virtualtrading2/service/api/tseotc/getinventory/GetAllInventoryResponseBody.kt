/*
 * Gson reads the response: the "data" object holds the inventory list under "tseOtcPosition".
 */
package com.privovio.backend2.virtualtrading2.service.api.tseotc.getinventory

import com.privovio.backend2.virtualtrading2.service.api.data.tseotc.inventory.Inventory
import com.google.gson.annotations.SerializedName

data class GetAllInventoryResponseBody(

    @SerializedName(value = "data")
    val content: Data?
) {

    /**
     * Both levels are nullable, so a missing key reaches callers as null.
     */
    data class Data(

        @SerializedName(value = "tseOtcPosition")
        val inventoryList: List<Inventory>?
    )
}
