/*
 * Gson-mapped response that carries the login-reward prize list. The JSON key prizeList fills
 * prizeList, and a missing or null key leaves it null, so callers must handle null rather than
 * assume an empty list.
 */
package com.privovio.backend2.activity.service.api.memberloginreward.getprizelist

import com.privovio.backend2.activity.service.api.memberloginreward.data.MemberLoginRewardPrize
import com.google.gson.annotations.SerializedName

/**
 * @param prizeList 獎品列表
 */
internal data class GetMemberLoginRewardPrizeListResponseBody(
    @SerializedName("prizeList")
    val prizeList: List<PrizeInfo>?
) {
    /**
     * One prize entry. Its type, itemId, itemValue and itemData override MemberLoginRewardPrize,
     * so entries can be handled through that interface. Every field is nullable, so any absent key
     * reads as null.
     */
    data class PrizeInfo(
      	@SerializedName("id")
        val id: Int?,

        @SerializedName("activityId")
        val activityId: Int?,

      	@SerializedName("day")
        val day: Int?,

      	@SerializedName("name")
        val name: String?,

      	@SerializedName("icon")
        val icon: String?,

        @SerializedName("type")
        override val type: Int?,

        @SerializedName("itemId")
        override val itemId: Int?,

        @SerializedName("itemValue")
        override val itemValue: Int?,

        @SerializedName("itemData")
        override val itemData: String?
    ) : MemberLoginRewardPrize
}
