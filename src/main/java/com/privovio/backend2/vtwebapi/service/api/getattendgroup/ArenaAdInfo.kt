package com.privovio.backend2.vtwebapi.service.api.getattendgroup

import com.google.gson.annotations.SerializedName

/**
 * 對應 GroupID 的廣告途牌資料
 *
 */
data class ArenaAdInfo(
    /**
     * 對應 GroupID
     */
    @field:SerializedName("groupId")
    val groupId: Long?,

    /**
     * 對應 Group 的廣告途牌圖片名稱
     */
    @field:SerializedName("imageFileName")
    val imageFileName: String?,

    /**
     *  對應 Groups 中的排序
     */
    @field:SerializedName("positionNumber")
    val positionNumber: Int?,

    /**
     * 廣告點選連結
     */
    @field:SerializedName("url")
    val url: String?
)
