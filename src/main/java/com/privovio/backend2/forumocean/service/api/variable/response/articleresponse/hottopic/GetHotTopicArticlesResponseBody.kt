/*
 * Gson-mapped page of hot-topic articles with a hasNext flag; both fields are nullable and stay
 * null when their JSON keys are missing.
 */
package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.hottopic

import com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.ArticleResponseBodyV2
import com.google.gson.annotations.SerializedName

data class GetHotTopicArticlesResponseBody(
    @SerializedName(value = "articles")
    val articles: List<ArticleResponseBodyV2>?,
    @SerializedName(value = "hasNext")
    val hasNext: Boolean?
)
