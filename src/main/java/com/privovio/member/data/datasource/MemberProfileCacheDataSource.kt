/*
 * Defines a cache for the signed-in member's profile. saveCache stores a profile together with the
 * query parameters it was fetched with, and getMemberProfile may return null. checkExpired takes
 * requested parameters and returns parameters, and clearCache empties the cache.
 */
package com.privovio.member.data.datasource

import com.privovio.member.data.data.profile.MemberProfilePojo
import com.privovio.member.domain.data.member.profile.mutation.MemberProfileMutationRequestPojo
import com.privovio.member.domain.data.member.profile.query.MemberProfileQueryParams

interface MemberProfileCacheDataSource {

    suspend fun getMemberProfile(): MemberProfilePojo?

    suspend fun boundCellphone(code: String, number: String)

    suspend fun updateMemberProfile(mutation: MemberProfileMutationRequestPojo): Boolean

    suspend fun saveCache(queryParams: MemberProfileQueryParams, data: MemberProfilePojo)

    suspend fun checkExpired(queryParams: MemberProfileQueryParams): MemberProfileQueryParams

    suspend fun clearCache()
}
