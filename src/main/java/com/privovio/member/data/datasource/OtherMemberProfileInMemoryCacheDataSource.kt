/*
 * Defines an in-memory cache of other members' profiles, which are looked up by a list of ids.
 * checkExpired takes those ids together with query parameters and returns query parameters, and
 * clearCache empties the whole cache.
 */
package com.privovio.member.data.datasource

import com.privovio.member.data.data.profile.OtherMemberProfilePojo
import com.privovio.member.domain.data.member.profile.query.OtherMemberProfileQueryParams

interface OtherMemberProfileInMemoryCacheDataSource {

    suspend fun getOtherMemberProfiles(ids: List<Long>): List<OtherMemberProfilePojo>

    suspend fun saveCache(queryParams: OtherMemberProfileQueryParams, data: List<OtherMemberProfilePojo>)

    suspend fun checkExpired(
        ids: List<Long>,
        queryParams: OtherMemberProfileQueryParams
    ): OtherMemberProfileQueryParams

    suspend fun clearCache()
}
