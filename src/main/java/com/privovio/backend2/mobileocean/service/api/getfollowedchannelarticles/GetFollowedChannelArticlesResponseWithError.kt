/*
 * Gson fills the Articles field here, next to the error fields inherited from CMoneyError;
 * toRealResponse hands only the articles on.
 */
package com.privovio.backend2.mobileocean.service.api.getfollowedchannelarticles

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError
import com.privovio.backend2.mobileocean.service.api.common.article.Article
import com.google.gson.annotations.SerializedName

/**
 * 取得我追蹤的文章的response
 *
 * @property articles 文章
 */
data class GetFollowedChannelArticlesResponseWithError(
    @SerializedName("Articles")
    val articles: List<Article>?
) : CMoneyError(), IWithError<GetFollowedChannelArticlesResponse> {

    /**
     * Passes the same list on, so null articles stay null rather than becoming an empty list.
     */
    override fun toRealResponse(): GetFollowedChannelArticlesResponse {
        return GetFollowedChannelArticlesResponse(articles = articles)
    }
}
