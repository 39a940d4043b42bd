package com.privovio.backend2.activity.service.api.memberloginreward.getprizelisthistory

import com.google.gson.annotations.SerializedName

/**
 * @param fetchCount 預期單次獲取的資料筆數
 * @param recordSn 預期被攫取的起始紀錄 sn
 */
internal data class GetMemberLoginRewardPrizeListHistoryRequestBody(
    @SerializedName("FetchCount")
    val fetchCount: Int,
    @SerializedName("RecordSn")
    val recordSn: Int
)
