/*
 * Links the given pocket accounts to the current member by sending each one's accountId and bicd
 * to url with a bearer access token; any exception from the call or from handleNoContent becomes a
 * failed Result instead of escaping.
 */
package com.privovio.backend2.profile.service

import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.extension.handleNoContent
import com.privovio.backend2.profile.service.api.linkpocketaccount.LinkPocketAccountRequestBody
import com.privovio.backend2.profile.service.api.variable.PocketAccount

internal suspend fun ProfileWebImpl.linkPocketAccountSuspend(
    accounts: List<PocketAccount>,
    url: String
) = kotlin.runCatching {
    service.linkPocketAccount(
        url = url,
        authorization = manager.accessToken.createAuthorizationBearer(),
        body = LinkPocketAccountRequestBody(
            accounts.map {
                LinkPocketAccountRequestBody.Account(accountId = it.accountId,
                    bicd = it.bicd)
            }
        )
    ).handleNoContent(gson)
    // Discards whatever handleNoContent returns, so a success carries only Unit.
    Unit
}
