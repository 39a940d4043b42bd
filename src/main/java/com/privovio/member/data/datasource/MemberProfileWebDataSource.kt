/*
 * Defines the network side of the member profile: fetching a profile for given query parameters,
 * and sending a mutation whose outcome comes back as a Boolean. Both are suspend calls that
 * declare server, HTTP and I/O exceptions, so failures are thrown rather than returned.
 */
package com.privovio.member.data.datasource

import com.privovio.backend2.base.model.exception.ServerException
import com.privovio.member.data.data.profile.MemberProfilePojo
import com.privovio.member.domain.data.member.profile.mutation.MemberProfileMutationRequestPojo
import com.privovio.member.domain.data.member.profile.query.MemberProfileQueryParams
import retrofit2.HttpException
import java.io.IOException

interface MemberProfileWebDataSource {

    @Throws(ServerException::class, HttpException::class, IOException::class)
    suspend fun getMemberProfile(queryParams: MemberProfileQueryParams): MemberProfilePojo

    @Throws(ServerException::class, HttpException::class, IOException::class)
    suspend fun updateMemberProfile(mutation: MemberProfileMutationRequestPojo): Boolean
}
