package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.group

import com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.chat.GroupArticlesResponseBody
import com.google.gson.annotations.SerializedName

/**
 * 獲取全部的(依群組排列的)文章們
 */
data class GetGroupAllLatestArticlesResponseBody(
    /**
     * 文章內容
     * @see GroupArticlesResponseBody
     */
    @SerializedName("articles")
    val articles: List<GroupArticlesResponseBody>?,
    /**
     * 是否還有可以往下載的資料(否的話請將多餘的那筆資料叉掉，因為它是要前端當作下一筆要從哪個位置開始呼叫）
     */
    @SerializedName("hasNext")
    val hasNext: Boolean?,
    /**
     * 請將多餘的那筆資料叉掉，因為它是要前端當作下一筆要從哪個位置開始呼叫
     */
    @SerializedName("nextStartWeight")
    val nextStartWeight: Long?
)
