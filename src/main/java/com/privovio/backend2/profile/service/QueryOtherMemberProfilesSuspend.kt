/*
 * Fetches profiles of other members by id in one request. The caller's block selects fields, which
 * are sent together with the ids. The checked response is parsed as a JSON array and mapped
 * element by element to OtherMemberProfile, each element sharing the same query. Any exception is
 * returned as a failed Result.
 */
package com.privovio.backend2.profile.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.profile.service.api.getusergraphqlinfo.GetUserGraphQLInfoRequestBody
import com.privovio.backend2.profile.service.api.queryotherprofile.OtherMemberProfile
import com.privovio.backend2.profile.service.api.queryotherprofile.OtherMemberProfileGraphQLRequestFieldsBuilder
import com.privovio.backend2.profile.service.api.queryotherprofile.OtherMemberProfileQueryBuilder
import com.privovio.backend2.profile.service.api.queryotherprofile.RawOtherMemberProfile
import com.google.gson.reflect.TypeToken

internal suspend fun ProfileWebImpl.queryOtherMemberProfilesSuspend(
    block: (OtherMemberProfileQueryBuilder.() -> OtherMemberProfileQueryBuilder),
    memberIds: List<Long>,
    url: String
) = kotlin.runCatching {
    val query = OtherMemberProfileQueryBuilder()
        .run(block)
        .build()

    val requestFields = OtherMemberProfileGraphQLRequestFieldsBuilder(query).build()

    // The body is parsed with a TypeToken because List<RawOtherMemberProfile> loses its element
    // type at runtime, and a plain List class would not tell gson which element type to build.
    service.getUserGraphQLInfo(
        url = url,
        authorization = manager.accessToken.createAuthorizationBearer(),
        body = GetUserGraphQLInfoRequestBody(
            ids = memberIds,
            requestFields = requestFields
        )
    )
        .checkResponseBody(gson)
        .string()
        .let { json ->
            gson.fromJson<List<RawOtherMemberProfile>>(json, object : TypeToken<List<RawOtherMemberProfile>>() {}.type)
        }
        .map { rawOtherMemberProfile ->
            OtherMemberProfile(
                query = query,
                rawOtherMemberProfile = rawOtherMemberProfile
            )
        }
}
