/*
 * Fetches the current member's own profile through a GraphQL-style request. The caller's block
 * picks fields, those become request fields, and the checked response body is parsed with gson
 * into a raw profile. That raw profile is returned with the query and the identity token's member
 * id, inside a Result that turns any thrown exception into a failure.
 */
package com.privovio.backend2.profile.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.profile.service.api.getmyusergraphqlinfo.GetMyUserGraphQLInfoRequestBody
import com.privovio.backend2.profile.service.api.queryprofile.MemberProfile
import com.privovio.backend2.profile.service.api.queryprofile.MemberProfileGraphQLRequestFieldsBuilder
import com.privovio.backend2.profile.service.api.queryprofile.MemberProfileQueryBuilder
import com.privovio.backend2.profile.service.api.queryprofile.RawMemberProfile

internal suspend fun ProfileWebImpl.queryMemberProfileSuspend(
    block: MemberProfileQueryBuilder.() -> MemberProfileQueryBuilder,
    url: String
) = kotlin.runCatching {
    // The block receives the fresh builder and must return it, so selections chain; the built
    // query is used both for the request and for reading the answer.
    val query = MemberProfileQueryBuilder()
        .run(block)
        .build()

    val requestFields = MemberProfileGraphQLRequestFieldsBuilder(query).build()

    service.getMyUserGraphQlInfo(
        url = url,
        authorization = manager.accessToken.createAuthorizationBearer(),
        body = GetMyUserGraphQLInfoRequestBody(requestFields)
    )
        .checkResponseBody(gson)
        .string()
        .let { json ->
            gson.fromJson(json, RawMemberProfile::class.java)
        }
        .let { rawMemberProfile ->
            MemberProfile(
                query = query,
                memberId = manager.identityToken.memberId,
                rawMemberProfile = rawMemberProfile
            )
        }
}
