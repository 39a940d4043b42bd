/*
 * Gson fills Articles and UpdatedInSeconds here, next to the error fields inherited from
 * CMoneyError; toRealResponse copies just those two values into the plain response.
 */
package com.privovio.backend2.mobileocean.service.api.getforumlatestarticles

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError
import com.google.gson.annotations.SerializedName

/**
 * get forum latest articles response
 *
 * @property articles 文章
 * @property updatedInSeconds 頻率
 */
data class GetForumLatestArticlesResponseWithError(
    @SerializedName("Articles")
    val articles: List<LatestArticle>?,
    @SerializedName("UpdatedInSeconds")
    val updatedInSeconds: Int?
) : CMoneyError(), IWithError<GetForumLatestArticlesResponse> {

    /**
     * Both values pass through as they are, so nulls stay null; no default interval or empty list
     * is supplied.
     */
    override fun toRealResponse(): GetForumLatestArticlesResponse {
        return GetForumLatestArticlesResponse(
            articles = articles,
            updatedInSeconds = updatedInSeconds
        )
    }
}
