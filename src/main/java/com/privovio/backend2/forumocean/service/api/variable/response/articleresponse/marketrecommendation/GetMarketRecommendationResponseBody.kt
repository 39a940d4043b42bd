/*
 * Gson-mapped page of market recommendation articles; every field is nullable, so callers must
 * handle a null list, hasNext or nextOffset when the keys are absent.
 */
package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.marketrecommendation

import com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.ArticleResponseBodyV2
import com.google.gson.annotations.SerializedName

data class GetMarketRecommendationResponseBody(
    @SerializedName(value = "articles")
    val articles: List<ArticleResponseBodyV2>?,
    @SerializedName(value = "hasNext")
    val hasNext: Boolean?,
    @SerializedName(value = "nextOffset")
    val nextOffset: Long?
)
