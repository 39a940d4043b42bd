/*
 * Gson-mapped page of promoted articles; unlike the other article pages, it carries a
 * nextStartWeight number, and any field may be null.
 */
package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.promoted

import com.google.gson.annotations.SerializedName

data class GetPromotedArticlesResponse(
    @SerializedName(value = "articles")
    val articles: List<PromotedArticleResponseBody>?,
    @SerializedName(value = "hasNext")
    val hasNext: Boolean?,
    @SerializedName(value = "nextStartWeight")
    val nextStartWeight: Long?
)
