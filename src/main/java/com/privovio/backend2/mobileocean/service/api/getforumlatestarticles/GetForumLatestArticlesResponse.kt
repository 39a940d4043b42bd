package com.privovio.backend2.mobileocean.service.api.getforumlatestarticles

import com.google.gson.annotations.SerializedName

/**
 * get forum latest articles response
 *
 * @property articles 文章
 * @property updatedInSeconds 頻率
 */
data class GetForumLatestArticlesResponse(
    @SerializedName("Articles")
    val articles: List<LatestArticle>?,
    @SerializedName("UpdatedInSeconds")
    val updatedInSeconds: Int?
)
