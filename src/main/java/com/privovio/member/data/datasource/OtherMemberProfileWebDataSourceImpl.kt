/*
 * Fetches other members' profiles from ProfileWeb on the IO dispatcher. It splits the id list into
 * batches of BATCH_SIZE and sends one request per batch, in order. Each request is configured from
 * the same query params. The combined results are mapped into OtherMemberProfilePojo, with
 * unrequested fields set to null.
 */
package com.privovio.member.data.datasource

import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.privovio.backend2.profile.service.ProfileWeb
import com.privovio.backend2.profile.service.api.queryotherprofile.OtherMemberProfile
import com.privovio.backend2.profile.service.api.queryotherprofile.OtherMemberProfileQueryBuilder
import com.privovio.member.data.data.profile.OtherMemberProfilePojo
import com.privovio.member.domain.data.member.profile.query.OtherMemberProfileQueryParams
import kotlinx.coroutines.withContext

class OtherMemberProfileWebDataSourceImpl(
    private val profileWeb: ProfileWeb,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider
) : OtherMemberProfileWebDataSource {

    /**
     * Copies each requested-field flag onto the builder and returns the builder, so it can serve
     * as the request's configuration block.
     */
    private fun OtherMemberProfileQueryBuilder.getOtherQueryFields(params: OtherMemberProfileQueryParams) =
        apply {
            isNeedBadges(params.badges)
            isNeedBio(params.bio)
            isNeedCommunityRoles(params.communityRoles)
            isNeedImage(params.image)
            isNeedIsBindingCellphone(params.isBindingCellphone)
            isNeedLevel(params.level)
            isNeedNickName(params.nickname)
        }

    /**
     * Yields the field only when its flag is true, otherwise null; being inline, the lambda body
     * is inlined at each call site.
     */
    private inline fun <T> getQueryField(
        param: Boolean,
        lambda: () -> T
    ) =
        if (param) lambda() else null

    override suspend fun getOtherMemberProfiles(
        ids: List<Long>,
        queryParams: OtherMemberProfileQueryParams
    ): List<OtherMemberProfilePojo> {
        return withContext(dispatcherProvider.io()) {
            // Capacity is the ceiling of ids.size / BATCH_SIZE: 60 ids give 2 + 1 = 3 batches, and
            // an empty list gives 0, so the result is empty.
            val batchIdRequests =
                ArrayList<List<OtherMemberProfile>>(ids.size / BATCH_SIZE + if (ids.size % BATCH_SIZE == 0) 0 else 1)
            // Query the profiles in batches of BATCH_SIZE ids
            for (startIndex in ids.indices step BATCH_SIZE) {
                // Clamps the last batch; with 60 ids, the third batch covers indices 50 until 60.
                val endIndexExclude = (startIndex + BATCH_SIZE).coerceAtMost(ids.size)
                val batchIdList = ids.subList(startIndex, endIndexExclude)
                // Batches run one after another; if any batch fails, getOrThrow throws and the
                // results of earlier batches are dropped.
                val profiles =
                    profileWeb.getOtherMemberProfiles(memberIds = batchIdList,
                        block = {
                            getOtherQueryFields(queryParams)
                        }).getOrThrow()
                batchIdRequests.add(profiles)
            }
            // Output order follows batch order, then the order within each response.
            batchIdRequests.flatten()
                .map {
                    OtherMemberProfilePojo(
                        badges = getQueryField(queryParams.badges) { it.badges },
                        bio = getQueryField(queryParams.bio) { it.bio },
                        communityRoles = getQueryField(queryParams.communityRoles) { it.communityRoles },
                        id = getQueryField(queryParams.id) { it.id },
                        image = getQueryField(queryParams.image) { it.image },
                        isBindingCellphone = getQueryField(queryParams.isBindingCellphone) { it.isBindingCellphone },
                        level = getQueryField(queryParams.level) { it.level },
                        nickname = getQueryField(queryParams.nickname) { it.nickname },
                    )
                }
        }
    }

    companion object {
        const val BATCH_SIZE = 25
    }
}
