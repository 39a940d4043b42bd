package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.commoditytag

import com.google.gson.annotations.SerializedName

/**
 * 股票標籤物件
 */
data class CommodityTagInfo(
    /**
     * 股票的key值
     */
    @SerializedName(value = "key", alternate = ["Key"])
    val commodityKey: String?,
    /**
     * 看多或看空資訊
     * @see BullOrBearInfo
     */
    @SerializedName(value = "bullOrBear", alternate = ["BullOrBear"])
    val bullOrBear: BullOrBearInfo?,
    /**
     * 股票的類型
     * @see StockType
     */
    @SerializedName(value = "type", alternate = ["Type"])
    val type: StockType?
)
