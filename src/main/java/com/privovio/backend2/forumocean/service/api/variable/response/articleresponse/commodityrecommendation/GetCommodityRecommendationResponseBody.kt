package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.commodityrecommendation

import com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.ArticleResponseBodyV2
import com.google.gson.annotations.SerializedName

/**
 * 獲取股票推薦議題
 */
data class GetCommodityRecommendationResponseBody(
    /**
     * 文章物件
     * @see ArticleResponseBodyV2
     */
    @SerializedName("articles")
    val articles: List<ArticleResponseBodyV2>?,
    /**
     * 是否有下一頁
     */
    @SerializedName("hasNext")
    val hasNext: Boolean?,
    /**
     * 下一頁起始流水號，給它當next的offset即可取得後面的
     */
    @SerializedName("nextOffset")
    val nextOffset: Long?
)
