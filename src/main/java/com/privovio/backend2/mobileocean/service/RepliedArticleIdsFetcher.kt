/*
 * Sends the given article ids to the replied-article endpoint at the given url. It uses the
 * manager's access token, app id and member guid, and wraps the checked body in a Result.
 */
package com.privovio.backend2.mobileocean.service

import android.text.TextUtils
import com.privovio.backend2.base.extension.checkISuccess
import com.privovio.backend2.base.extension.checkIsSuccessful
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.extension.requireBody
import com.privovio.backend2.mobileocean.service.api.getrepliedarticleIds.RepliedArticleIds
import com.privovio.backend2.mobileocean.service.api.getrepliedarticleIds.RepliedArticleIdsWithError

/**
 * 取得哪些文章有留言回覆。
 */
class RepliedArticleIdsFetcher(
    private val articleIds: List<Long>,
    private val impl: MobileOceanWebImpl,
    private val url: String
) {

    suspend fun fetch(): Result<RepliedArticleIds> {
        // Any exception thrown by the call or the checks below becomes a failed Result.
        return kotlin.runCatching {
            val articleIdsString =
                TextUtils.join(",", articleIds)
            val response = impl.service.getRepliedArticleIds(
                url = url,
                accessTokenHeader = createAuthorizationBearer(impl.manager.accessToken),
                appId = impl.manager.appId,
                memberGuid = impl.manager.identityToken.memberGuid,
                articleIds = articleIdsString
            )

            // The HTTP status is checked first, then the body must be present, then checkISuccess
            // runs on it.
            val body: RepliedArticleIdsWithError = response
                .checkIsSuccessful()
                .requireBody()
                .checkISuccess()
            body.toRealResponse()
        }
    }
}
