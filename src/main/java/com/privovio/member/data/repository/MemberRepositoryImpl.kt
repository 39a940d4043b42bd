/*
 * Serves the signed-in member's profile and other members' public profiles by pairing web data
 * sources with in-memory caches. Each read first asks its cache which parts of the query have
 * expired. Only when some have does it call the web source, save the response and then build the
 * result from the cache. Cellphone binding, cache clearing and profile updates act on the member
 * cache. One mutex per cache serialises those steps, so concurrent callers do not interleave a
 * check, fetch and save.
 */
package com.privovio.member.data.repository

import com.privovio.member.data.datasource.MemberProfileCacheDataSource
import com.privovio.member.data.datasource.MemberProfileInMemoryCacheDataSourceImpl
import com.privovio.member.data.datasource.MemberProfileWebDataSource
import com.privovio.member.data.datasource.OtherMemberProfileInMemoryCacheDataSource
import com.privovio.member.data.datasource.OtherMemberProfileInMemoryCacheDataSourceImpl
import com.privovio.member.data.datasource.OtherMemberProfileWebDataSource
import com.privovio.member.domain.data.member.profile.AccountDto
import com.privovio.member.domain.data.member.profile.BadgeDto
import com.privovio.member.domain.data.member.profile.CellphoneDto
import com.privovio.member.domain.data.member.profile.FacebookDto
import com.privovio.member.domain.data.member.profile.LevelInfoDto
import com.privovio.member.domain.data.member.profile.MemberProfileDto
import com.privovio.member.domain.data.member.profile.OtherMemberProfileDto
import com.privovio.member.domain.data.member.profile.mutation.MemberProfileMutationRequestPojo
import com.privovio.member.domain.data.member.profile.query.MemberProfileQueryParams
import com.privovio.member.domain.data.member.profile.query.OtherMemberProfileQueryParams
import com.privovio.member.domain.repository.MemberRepository
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Each cache parameter left at its default gets a new in-memory instance, so such a repository has
 * caches of its own. The dispatcher is used only by the two profile reads; the other methods run
 * on the caller's context.
 */
class MemberRepositoryImpl(
    private val memberProfileWebDataSource: MemberProfileWebDataSource,
    private val memberProfileCacheDataSource: MemberProfileCacheDataSource = MemberProfileInMemoryCacheDataSourceImpl(),
    private val otherMemberProfileWebDataSource: OtherMemberProfileWebDataSource,
    private val otherMemberProfileCacheDataSource: OtherMemberProfileInMemoryCacheDataSource = OtherMemberProfileInMemoryCacheDataSourceImpl(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : MemberRepository {

    /**
     * kotlinx Mutex is not reentrant, so code inside one of these locks must not call another
     * method here that takes the same lock, or it suspends forever.
     */
    private val memberProfileMutex = Mutex()
    private val otherMemberProfileMutex = Mutex()

    /**
     * Changes only the cached profile; no web request is made here.
     */
    override suspend fun boundCellphone(code: String, number: String) {
        memberProfileMutex.withLock {
            memberProfileCacheDataSource.boundCellphone(code, number)
        }
    }

    override suspend fun clearMemberProfileCache() {
        memberProfileMutex.withLock {
            memberProfileCacheDataSource.clearCache()
        }
    }

    /**
     * Runs on the dispatcher. The cached profile is copied into a fresh MemberProfileDto after the
     * lock is released.
     */
    override suspend fun getMemberProfile(queryParams: MemberProfileQueryParams): MemberProfileDto {
        return withContext(dispatcher) {
            // Fetch from the web and refresh the cache only for the fields that have expired
            val memberProfileDto = memberProfileMutex.withLock {
                // checkExpired returns the query narrowed to what needs refreshing. A default
                // result means nothing expired, so the web call and save are skipped and the cache
                // is read as it is.
                memberProfileCacheDataSource.checkExpired(queryParams).takeIf { param ->
                    param.isDefault().not()
                }?.let { param ->
                    val memberDto = memberProfileWebDataSource.getMemberProfile(param)
                    // Saves under the narrowed param, not the caller's queryParams, because the
                    // response holds only the requested fields.
                    memberProfileCacheDataSource.saveCache(
                        queryParams = param, data = memberDto
                    )
                }
                // Throws NullPointerException if the cache holds no profile at this point. Reading
                // inside the lock keeps a concurrent clear or update from running between the save
                // and this read.
                memberProfileCacheDataSource.getMemberProfile()!!
            }
            // Account, cellphone, Facebook, badge and level objects are rebuilt field by field,
            // and other fields are passed on as cached. A null nested object or badge list stays
            // null.
            return@withContext MemberProfileDto(
                id = memberProfileDto.id,
                account = memberProfileDto.account?.run {
                    AccountDto(
                        appleId = appleId,
                        email = email,
                        cellphone = cellphone?.run {
                            CellphoneDto(
                                code = code, number = number
                            )
                        },
                        facebook = facebook?.run {
                            FacebookDto(
                                id = id, email = email, name = name
                            )
                        },
                        guestId = guestId
                    )
                },
                address = memberProfileDto.address,
                badges = memberProfileDto.badges?.map {
                    BadgeDto(
                        id = it.id,
                        isEquipped = it.isEquipped,
                        hasRead = it.hasRead
                    )
                },
                bio = memberProfileDto.bio,
                birthday = memberProfileDto.birthday,
                channelId = memberProfileDto.channelId,
                city = memberProfileDto.city,
                contactEmail = memberProfileDto.contactEmail,
                customerId = memberProfileDto.customerId,
                education = memberProfileDto.education,
                gender = memberProfileDto.gender,
                name = memberProfileDto.name,
                image = memberProfileDto.image,
                investmentExperience = memberProfileDto.investmentExperience,
                investmentProperty = memberProfileDto.investmentProperty,
                investmentTools = memberProfileDto.investmentTools,
                isBindingCellphone = memberProfileDto.isBindingCellphone,
                levelInfo = memberProfileDto.levelInfo?.run {
                    LevelInfoDto(
                        exp = exp,
                        level = level,
                        levelExp = levelExp,
                        levelExpToNext = levelExpToNext
                    )
                },
                nickName = memberProfileDto.nickName,
                pCoin = memberProfileDto.pCoin,
                profession = memberProfileDto.profession,
                signupDate = memberProfileDto.signupDate,
            )
        }
    }

    override suspend fun getOtherMemberProfiles(
        ids: List<Long>,
        queryParams: OtherMemberProfileQueryParams
    ): List<OtherMemberProfileDto> {
        return withContext(dispatcher) {
            // Fetch from the web and refresh the cache only for the fields that have expired
            otherMemberProfileMutex.withLock {
                // The expiry check uses the same ids that are later sent to the web, with only the
                // narrowed params.
                otherMemberProfileCacheDataSource.checkExpired(
                    ids, queryParams
                ).takeIf { params ->
                    params.isDefault.not()
                }?.let { params ->
                    val response =
                        otherMemberProfileWebDataSource.getOtherMemberProfiles(ids, params)
                    // Saves under the narrowed params, matching what was requested.
                    otherMemberProfileCacheDataSource.saveCache(params, response)
                }
            }
            // The cache read happens after the lock is released. Each entry is copied into a new
            // OtherMemberProfileDto with the same eight fields.
            val results =
                otherMemberProfileCacheDataSource.getOtherMemberProfiles(ids)
            return@withContext results.map {
                OtherMemberProfileDto(
                    badges = it.badges,
                    bio = it.bio,
                    communityRoles = it.communityRoles,
                    id = it.id,
                    image = it.image,
                    isBindingCellphone = it.isBindingCellphone,
                    level = it.level,
                    nickname = it.nickname
                )
            }
        }
    }

    /**
     * Declares IOException for Java callers. If the web call throws, the exception propagates and
     * the cache is left unchanged.
     */
    @Throws(IOException::class)
    override suspend fun updateMemberProfile(mutation: MemberProfileMutationRequestPojo): Boolean {
        // The lock is held across the web call, so reads, binds and clears of the member profile
        // wait until the server answers.
        return memberProfileMutex.withLock {
            // The cache is changed only after the server reports success, and the method then
            // returns whatever the cache update returns.
            if (memberProfileWebDataSource.updateMemberProfile(mutation)) {
                memberProfileCacheDataSource.updateMemberProfile(mutation)
            } else {
                // A rejected update leaves the cache as it was.
                false
            }
        }
    }
}
