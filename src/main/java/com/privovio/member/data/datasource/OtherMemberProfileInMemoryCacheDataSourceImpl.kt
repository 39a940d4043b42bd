/*
 * Keeps an in-memory cache of other members' profiles, with one entry per member id and an expiry
 * time for each profile field. checkExpired runs first: it creates any missing entries and works
 * out which requested fields still have to be fetched because, for at least one id, they are
 * forced, not yet saved or expired. saveCache then merges the fetched pojos into entries that
 * already exist and stamps the requested fields with the current time plus cacheTimeRange.
 * getOtherMemberProfiles reads the merged pojos back, and clearCache empties each entry but keeps
 * it in the map.
 */
package com.privovio.member.data.datasource

import com.privovio.member.data.data.profile.OtherMemberProfilePojo
import com.privovio.member.data.model.CurrentTimeProvider
import com.privovio.member.data.model.DefaultCurrentTimeProviderImpl
import com.privovio.member.domain.data.member.profile.query.OtherMemberProfileQueryParams
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @param cacheTimeRange The range of cache time.
 * @param dispatcher The coroutine dispatcher to use for suspend functions.
 */
class OtherMemberProfileInMemoryCacheDataSourceImpl(
    private val currentTimeProvider: CurrentTimeProvider = DefaultCurrentTimeProviderImpl(),
    private val cacheTimeRange: Long = DEFAULT_CACHE_TIME_RANGE,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : OtherMemberProfileInMemoryCacheDataSource {

    /**
     * @param cacheTimeRange The range of cache time for OtherProfile fields.
     */
    private class OtherMemberProfileCache(
        private val cacheTimeRange: Long,
        private val dispatcher: CoroutineDispatcher,
    ) {
        /**
         * Holds the absolute time at which each field goes stale; a field with no key here has
         * never been stamped by save.
         */
        private val expireTimes = mutableMapOf<CacheKey, Long>()
        /**
         * Merged profile for this id; it stays null until the first save and again after clear,
         * and while null every requested field counts as expired.
         */
        private var originalJson: OtherMemberProfilePojo? = null

        /**
         * A key created with force true is refetched every time it is requested, whatever its
         * expiry; only Id is created that way.
         */
        private sealed class CacheKey(private val force: Boolean) {
            val isForce: Boolean
                get() = force

            object Id : CacheKey(true)
            object Badges : CacheKey(false)
            object Bio : CacheKey(false)
            object CommunityRoles : CacheKey(false)
            object Image : CacheKey(false)
            object IsBindingCellphone : CacheKey(false)
            object Level : CacheKey(false)
            object Nickname : CacheKey(false)
        }

        /**
         * Checks the query parameters and returns a new query parameters for the fields that are forced or cache expired.
         *
         * @param queryParams The query parameters to check.
         * @return The new query parameters.
         */
        suspend fun checkFields(
            queryParams: OtherMemberProfileQueryParams,
            currentTime: Long,
        ): OtherMemberProfileQueryParams = withContext(dispatcher) {
            // Each flag is true only when the caller asked for that field and isExpired says it is
            // stale for this id.
            OtherMemberProfileQueryParams(
                badges = checkField(CacheKey.Badges, queryParams.badges, currentTime),
                bio = checkField(CacheKey.Bio, queryParams.bio, currentTime),
                communityRoles = checkField(CacheKey.CommunityRoles, queryParams.communityRoles, currentTime),
                id = checkField(CacheKey.Id, queryParams.id, currentTime),
                image = checkField(CacheKey.Image, queryParams.image, currentTime),
                isBindingCellphone = checkField(
                    CacheKey.IsBindingCellphone,
                    queryParams.isBindingCellphone,
                    currentTime
                ),
                level = checkField(CacheKey.Level, queryParams.level, currentTime),
                nickname = checkField(CacheKey.Nickname, queryParams.nickname, currentTime),
            )
        }

        suspend fun clear() {
            withContext(dispatcher) {
                originalJson = null
                expireTimes.clear()
            }
        }

        private fun checkField(
            cacheKey: CacheKey,
            queryParam: Boolean,
            currentTime: Long,
        ) = if (queryParam) {
            // A field that was not requested is never reported, even if it is stale.
            isExpired(cacheKey, currentTime)
        } else {
            false
        }

        suspend fun getPojo(): OtherMemberProfilePojo = withContext(dispatcher) {
            // Throws before the first save and after clear; getOtherMemberProfiles catches this
            // and drops the id.
            originalJson ?: throw IllegalArgumentException("OtherProfile cache not init")
        }

        private fun isExpired(cacheKey: CacheKey, currentTime: Long) = with(cacheKey) {
            val expireTime = expireTimes[this]
            // The boundary is inclusive: if a field was saved at 1000 with a range of 600000,
            // expireTime is 601000, and at currentTime 601000 the field already counts as expired.
            isForce || originalJson == null || expireTime == null || expireTime <= currentTime
        }

        /**
         * Saves the OtherProfilePojo data and update the fields with the query parameters.
         *
         * @param data The input data to save.
         * @param queryParams The query parameters to use.
         */
        suspend fun save(
            queryParams: OtherMemberProfileQueryParams,
            currentTime: Long,
            data: OtherMemberProfilePojo,
        ) {
            withContext(dispatcher) {
                // For a requested field the expiry is set before the value is read. The value
                // always comes from block, so requesting a field changes only its expiry, not how
                // its value is picked.
                fun <T> recordRequest(
                    cacheKey: CacheKey,
                    isRequest: Boolean,
                    block: () -> T,
                ): T =
                    if (isRequest) {
                        // The expiry is refreshed even when data has null for this field and the
                        // old value is kept.
                        expireTimes[cacheKey] = currentTime + cacheTimeRange
                        block()
                    } else {
                        block()
                    }
                // Requested fields get a new expire time; fields missing in data keep the cached value.

                val badges = recordRequest(CacheKey.Badges, queryParams.badges) {
                    // A field that is present in data replaces the cached value even if it was not
                    // requested, but its expiry stays as it was.
                    data.badges ?: originalJson?.badges
                }
                val bio = recordRequest(CacheKey.Bio, queryParams.bio) {
                    data.bio ?: originalJson?.bio
                }
                val communityRoles = recordRequest(CacheKey.CommunityRoles, queryParams.communityRoles) {
                    data.communityRoles ?: originalJson?.communityRoles
                }
                val memberId = recordRequest(CacheKey.Id, queryParams.id) {
                    data.id ?: originalJson?.id
                }
                val image = recordRequest(CacheKey.Image, queryParams.image) {
                    data.image ?: originalJson?.image
                }
                val isBindingCellphone = recordRequest(CacheKey.IsBindingCellphone, queryParams.isBindingCellphone) {
                    data.isBindingCellphone ?: originalJson?.isBindingCellphone
                }
                val level = recordRequest(CacheKey.Level, queryParams.level) {
                    data.level ?: originalJson?.level
                }
                val nickname = recordRequest(CacheKey.Nickname, queryParams.nickname) {
                    data.nickname ?: originalJson?.nickname
                }
                // The pojo is rebuilt in full on every save, so no partly updated object is ever
                // shared.
                originalJson = OtherMemberProfilePojo(
                    badges = badges,
                    bio = bio,
                    communityRoles = communityRoles,
                    id = memberId,
                    image = image,
                    isBindingCellphone = isBindingCellphone,
                    level = level,
                    nickname = nickname
                )
            }
        }
    }

    /**
     * Entries are added only by checkExpired and are never removed.
     */
    private val caches = mutableMapOf<Long, OtherMemberProfileCache>()

    override suspend fun checkExpired(
        ids: List<Long>,
        queryParams: OtherMemberProfileQueryParams
    ): OtherMemberProfileQueryParams {
        // When isDefault is true, the params come back unchanged and no entries are created or
        // checked.
        if (queryParams.isDefault) return queryParams
        // One timestamp is used for all ids, so they are all judged against the same moment.
        val currentTime = currentTimeProvider.get()
        // A field is fetched if any id needs it. For example, with ids 1 and 2 and bio requested,
        // if bio is fresh for id 1 but expired for id 2, the merged bio flag is true.
        val mergeParams = ids.map { id ->
            val cache = caches.getOrPut(id) {
                OtherMemberProfileCache(cacheTimeRange, dispatcher)
            }
            cache.checkFields(queryParams, currentTime)
        }
        return OtherMemberProfileQueryParams(
            badges = mergeParams.any { it.badges },
            bio = mergeParams.any { it.bio },
            communityRoles = mergeParams.any { it.communityRoles },
            id = mergeParams.any { it.id },
            image = mergeParams.any { it.image },
            isBindingCellphone = mergeParams.any { it.isBindingCellphone },
            level = mergeParams.any { it.level },
            nickname = mergeParams.any { it.nickname },
        )
    }

    /**
     * Keys stay in the map, so saveCache still accepts these ids after a clear.
     */
    override suspend fun clearCache() {
        caches.values.forEach { it.clear() }
    }

    override suspend fun getOtherMemberProfiles(ids: List<Long>): List<OtherMemberProfilePojo> {
        // Ids with no entry are dropped, and so are ids whose entry has nothing saved yet or was
        // cleared.
        return ids.mapNotNull { id ->
            try {
                // An id that checkExpired never saw has no entry and gives null here, so the
                // result can be shorter than ids but keeps their order.
                caches[id]?.getPojo()
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }

    override suspend fun saveCache(
        queryParams: OtherMemberProfileQueryParams,
        data: List<OtherMemberProfilePojo>
    ) {
        if (data.isEmpty()) return
        // All pojos in one call get the same timestamp.
        val currentTime = currentTimeProvider.get()
        data.forEach { pojo ->
            val cache = caches[pojo.id]
            cache?.save(queryParams, currentTime, pojo)
        }
    }

    companion object {
        /**
         * Ten minutes, expressed in milliseconds.
         */
        private val DEFAULT_CACHE_TIME_RANGE = TimeUnit.MINUTES.toMillis(10)
    }
}
