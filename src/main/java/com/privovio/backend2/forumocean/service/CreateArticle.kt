/*
 * Sends one article-creation request to the given URL with a bearer header built from the
 * manager's current access token. It returns the checked response body, or any exception thrown on
 * the way, as a Result.
 */
package com.privovio.backend2.forumocean.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.forumocean.service.api.article.create.CreateArticleResponseBody
import com.privovio.backend2.forumocean.service.api.article.create.variable.Content

internal class CreateArticle(
    private val body: Content.Article,
    private val impl: ForumOceanWebImpl,
    private val url: String
) {

    suspend operator fun invoke(): Result<CreateArticleResponseBody> {
        return runCatching {
            val service = impl.service
            val authorization = impl.manager.accessToken.createAuthorizationBearer()
            // Each branch smart-casts body to its own subtype, so each createArticle call is
            // resolved against that narrower type. All four branches pass the same arguments.
            val response = when (body) {
                is Content.Article.General -> service.createArticle(
                    url,
                    authorization,
                    body
                )
                is Content.Article.Group -> service.createArticle(
                    url,
                    authorization,
                    body
                )
                is Content.Article.Shared -> service.createArticle(
                    url,
                    authorization,
                    body
                )
                is Content.Article.Column -> service.createArticle(
                    url,
                    authorization,
                    body
                )
            }
            // This last expression's value becomes the success value. Anything it throws becomes a
            // failure instead.
            response.checkResponseBody(gson = impl.gson)
        }
    }
}
