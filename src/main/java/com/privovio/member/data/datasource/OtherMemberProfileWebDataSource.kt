/*
 * Defines fetching other members' profiles over the network for a list of ids and query
 * parameters. It is a single suspend call that declares server, HTTP and I/O exceptions, so
 * failures are thrown rather than returned.
 */
package com.privovio.member.data.datasource

import com.privovio.backend2.base.model.exception.ServerException
import com.privovio.member.data.data.profile.OtherMemberProfilePojo
import com.privovio.member.domain.data.member.profile.query.OtherMemberProfileQueryParams
import retrofit2.HttpException
import java.io.IOException

interface OtherMemberProfileWebDataSource {
    @Throws(ServerException::class, HttpException::class, IOException::class)
    suspend fun getOtherMemberProfiles(ids: List<Long>, queryParams: OtherMemberProfileQueryParams): List<OtherMemberProfilePojo>
}
