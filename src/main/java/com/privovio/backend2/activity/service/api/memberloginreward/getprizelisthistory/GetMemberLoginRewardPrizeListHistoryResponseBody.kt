/*
 * Gson-mapped response for the prize history. The JSON key history fills historyPrizeList, which
 * stays null when the key is absent, and each element is a HistoryPrize record.
 */
package com.privovio.backend2.activity.service.api.memberloginreward.getprizelisthistory

import com.privovio.backend2.activity.service.api.memberloginreward.data.MemberLoginRewardPrize
import com.google.gson.annotations.SerializedName

/**
 * @param historyPrizeList 歷史獎品列表
 */
internal data class GetMemberLoginRewardPrizeListHistoryResponseBody(
    @SerializedName("history")
    val historyPrizeList: List<HistoryPrize>?
) {
    /**
     * One past prize record. The JSON key sn becomes recordSn, the same name the history request
     * uses for its starting record. The four item fields override MemberLoginRewardPrize, and
     * every field is nullable.
     */
    data class HistoryPrize(
      	@SerializedName("sn")
        val recordSn: Int?,

      	@SerializedName("prizeId")
        val prizeId: Int?,

      	@SerializedName("createTime")
        val createTime: Long?,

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
        override val itemData: String?,

        @SerializedName("description")
        val description: String?,

        @SerializedName("memberAuthLevel")
        val memberAuthLevel: Int?
    ) : MemberLoginRewardPrize
}
