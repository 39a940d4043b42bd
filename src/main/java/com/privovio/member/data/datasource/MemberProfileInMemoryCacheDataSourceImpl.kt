/*
 * Keeps one member profile in memory, with a separate expiry time for each profile field, so
 * callers can tell which fields still need fetching. checkExpired takes a query of requested
 * fields and switches off each one whose cached value is still fresh. saveCache then merges a
 * fetched profile into the cached one field by field: it keeps the old value wherever the new one
 * is null, and it stamps a new expiry only on fields the query asked for. updateMemberProfile and
 * boundCellphone patch the cached profile after local edits and renew the expiry of the fields
 * they touch. clearCache drops both the profile and every expiry time, and the mutable profile and
 * expiredTimeMap are the only state these methods share.
 */
package com.privovio.member.data.datasource

import com.privovio.member.data.data.profile.AccountPojo
import com.privovio.member.data.data.profile.BadgePojo
import com.privovio.member.data.data.profile.CellphonePojo
import com.privovio.member.data.data.profile.LevelInfoPojo
import com.privovio.member.data.data.profile.MemberProfilePojo
import com.privovio.member.data.model.CurrentTimeProvider
import com.privovio.member.data.model.DefaultCurrentTimeProviderImpl
import com.privovio.member.domain.data.member.profile.mutation.MemberProfileMutationRequestPojo
import com.privovio.member.domain.data.member.profile.query.AccountQueryParams
import com.privovio.member.domain.data.member.profile.query.BadgesQueryParams
import com.privovio.member.domain.data.member.profile.query.CellphoneQueryParams
import com.privovio.member.domain.data.member.profile.query.FacebookQueryParams
import com.privovio.member.domain.data.member.profile.query.LevelInfoQueryParams
import com.privovio.member.domain.data.member.profile.query.MemberProfileQueryParams
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * 會員資料內存快取實作
 */
class MemberProfileInMemoryCacheDataSourceImpl(
    //[currentTimeProvider] 取得目前系統時間
    private val currentTimeProvider: CurrentTimeProvider = DefaultCurrentTimeProviderImpl(),
    //[cacheTimeRange] 快取時間範圍，預設為10 分鐘
    private val cacheTimeRange: Long = DEFAULT_CACHE_TIME_RANGE,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : MemberProfileCacheDataSource {

    /**
     * Holds the default lifetime that each saved field gets when the constructor is given no
     * cacheTimeRange.
     */
    companion object {
        /**
         * Ten minutes is 600_000 ms, so a field saved at time 1_000_000 expires at 1_600_000.
         */
        private val DEFAULT_CACHE_TIME_RANGE: Long = TimeUnit.MINUTES.toMillis(10)
    }

    /**
     * 快取時間對應表
     */
    sealed class CacheKey(open val isForce: Boolean = false) {

        /**
         * Each object names one top-level profile field and serves as its key in expiredTimeMap.
         * isForce defaults to false, so the stored expiry time alone decides whether the field is
         * fresh.
         */
        object Name : CacheKey()

        object Nickname : CacheKey()

        object PCoin : CacheKey()

        object Image : CacheKey()

        object Gender : CacheKey()

        object Birthday : CacheKey()

        object City : CacheKey()

        object Education : CacheKey()

        object Profession : CacheKey()

        object Bio : CacheKey()

        object InvestmentExperience : CacheKey()

        object InvestmentProperty : CacheKey()

        object InvestmentTools : CacheKey()

        object Address : CacheKey()

        object CustomerId : CacheKey()

        object SignupDate : CacheKey()

        object ContactEmail : CacheKey()

        /**
         * 會員等級資訊
         */
        sealed class LevelInfo : CacheKey() {
            /**
             * Each of the four level-info subfields gets its own expiry key, so one subfield can
             * stay fresh while another is refetched.
             */
            object Exp : LevelInfo()

            object Level : LevelInfo()

            object LevelExp : LevelInfo()

            object LevelExpToNext : LevelInfo()
        }

        /**
         * Still tracked like any other field: saveCache stamps it and checkExpired checks it.
         */
        @Deprecated("Only for use Ocean Service: CacheKey() when ForumOceanService online will be removed")
        object ChannelId : CacheKey()

        /**
         * Tracked as its own top-level key, apart from the cellphone code and number under
         * Account.
         */
        object IsBindingCellphone : CacheKey()

        /**
         * 徽章
         */
        sealed class Badges(
            override val isForce: Boolean
        ) : CacheKey(isForce) {

            /**
             * 徽章編號
             */
            object Id : Badges(true)

            /**
             * 是否已閱讀
             */
            object HasRead : Badges(isForce = false)

            /**
             * 是否配戴中
             */
            object IsEquipped : Badges(isForce = false)
        }

        /**
         * 帳戶資訊
         */
        sealed class Account : CacheKey() {

            /**
             * Account keys are nested sealed classes, but every leaf object is its own map key, so
             * expiry is tracked per leaf and never for the account as a whole.
             */
            object AppleId : Account()

            /**
             * 電話號碼
             */
            sealed class Cellphone : Account() {
                /**
                 * Code and Number are the two keys that boundCellphone renews directly, without a
                 * fetch.
                 */
                object Code : Cellphone()

                object Number : Cellphone()
            }

            object Email : Account()

            /**
             * Facebook帳戶資訊
             */
            sealed class Facebook : Account() {
                /**
                 * These three keys are stamped only when the fetched account carries a non-null
                 * facebook object; otherwise the cached facebook object is reused and these expiry
                 * times are left alone.
                 */
                object Id : Facebook()

                object Email : Facebook()

                object Name : Facebook()
            }

            /**
             * Like AppleId and Email, this field is merged as fetched ?: cached inside
             * getSaveAccount.
             */
            object GuestId : Account()
        }
    }

    /**
     * 會員資料快取
     */
    private var cachedMemberProfile: MemberProfilePojo? = null

    /**
     * 快取過期時間
     *
     * @see [CacheKey]
     */
    private val expiredTimeMap: MutableMap<CacheKey, Long> = mutableMapOf()

    /**
     * 清除快取
     */
    override suspend fun clearCache() {
        // Dropping the profile alone would make isExpired report every key as expired. The map is
        // cleared as well so that old times cannot survive into the next saveCache and make fields
        // that call did not request look fresh.
        cachedMemberProfile = null
        expiredTimeMap.clear()
    }

    /**
     * 取得過期時間
     *
     * @return [Long] 過期時間
     */
    private suspend fun getExpiredTimeMillis(): Long {
        // Reads the clock itself. The mutation paths use this overload, and each call stamps all
        // of its fields with the same value.
        val currentTime = currentTimeProvider.get()
        // For example, now = 1_000_000 with the default range gives 1_600_000.
        return currentTime + cacheTimeRange
    }

    /**
     * 由指定時間計算過期時間
     */
    private fun getExpiredTimeMillis(currentTimeMillis: Long): Long {
        // saveCache reads the clock once and passes the time in, so every field stamped in one
        // save shares the same expiry.
        return currentTimeMillis + cacheTimeRange
    }

    /**
     * A key counts as expired when it is forced, when no profile is cached, when it has no stored
     * time, or when its stored time is at or before currentTime. With a stored 1_600_000, now =
     * 1_599_999 is fresh and 1_600_000 is expired. Badges.Id is built with isForce true, so it is
     * always expired.
     */
    private fun isExpired(cacheKey: CacheKey, currentTime: Long): Boolean {
        return cacheKey.isForce || cachedMemberProfile == null || expiredTimeMap[cacheKey]?.let { expiredTime ->
            expiredTime <= currentTime
        } ?: true
    }

    /**
     * Sets the key's expiry only when the field was requested, but always runs block and returns
     * its value. A field that was not requested still receives the merged value and keeps whatever
     * expiry it had before, or none.
     */
    private fun <T> saveExpiredTime(
        cacheKey: CacheKey,
        expiredTime: Long,
        isRequest: Boolean,
        block: () -> T
    ): T {
        if (isRequest) {
            expiredTimeMap[cacheKey] = expiredTime
        }
        // block runs after the map write, but it does not read the map, so the order does not
        // change the returned value.
        return block()
    }

    /**
     * A non-null mutation value wins and renews the key's expiry. A null mutation keeps the cached
     * value and leaves the expiry untouched, so this path cannot clear a field to null.
     */
    private fun <T> updateExpiredTime(
        cacheKey: CacheKey,
        mutation: T?,
        cache: T?,
        expiredTime: Long
    ): T? {
        // The elvis covers only a null mutation, because the let block always returns the non-null
        // mutation itself.
        return mutation?.let {
            expiredTimeMap[cacheKey] = expiredTime
            it
        } ?: cache
    }

    /**
     * Merges a fetched badge list into the cached list by badge id, and stamps the badge expiry
     * keys only when ids were requested.
     */
    private fun getSaveBadges(
        data: List<BadgePojo>?,
        expiredTime: Long,
        queryParams: BadgesQueryParams
    ): List<BadgePojo>? {
        //全部都沒取到直接回傳快取資料
        if (queryParams.isDefault) {
            // When the badge query is in its default state, the fetched list is ignored, the
            // cached list is returned unchanged, and no badge expiry is written.
            return cachedMemberProfile?.badges
        }

        // Merging happens only when ids are requested. If hasRead or isEquipped is requested
        // without id, the fetched badges are discarded and the cached list is kept.
        return if (queryParams.id) {
            // These expiry keys are written before data is checked, so they are renewed even when
            // the fetched list is null and the cached list ends up being returned.
            expiredTimeMap[CacheKey.Badges.Id] = expiredTime

            if (queryParams.hasRead) {
                expiredTimeMap[CacheKey.Badges.HasRead] = expiredTime
            }
            if (queryParams.isEquipped) {
                expiredTimeMap[CacheKey.Badges.IsEquipped] = expiredTime
            }

            // Builds an insertion-ordered map from id to fetched badge. If the fetched list
            // repeats an id, the last entry wins.
            data?.associateBy {
                it.id
            }?.toMutableMap()?.apply {
                //把快取資料都刷新, 保留原有狀態
                cachedMemberProfile?.badges?.forEach { old ->
                    val origin = this[old.id]

                    // A cached badge missing from the fetch is kept as it was, and a fetched badge
                    // missing from the cache stays as fetched. The result lists fetched badges in
                    // fetch order, followed by the cached-only badges. For a badge present in
                    // both, a requested flag takes fetched ?: cached, and a flag that was not
                    // requested always keeps the cached value. For example, cached hasRead = true
                    // with fetched hasRead = null gives true.
                    this[old.id] = if (origin == null) {
                        old
                    } else {
                        origin.copy(
                            id = origin.id ?: old.id,
                            hasRead = if (queryParams.hasRead) {
                                origin.hasRead ?: old.hasRead
                            } else {
                                old.hasRead
                            },
                            isEquipped = if (queryParams.isEquipped) {
                                origin.isEquipped ?: old.isEquipped
                            } else {
                                old.isEquipped
                            }
                        )
                    }
                }
            }?.values?.toList() ?: cachedMemberProfile?.badges
        } else {
            cachedMemberProfile?.badges
        }
    }

    /**
     * A null levelInfo in the fetch returns the cached levelInfo, and none of the four level keys
     * is stamped, even when requested. Otherwise each subfield is fetched ?: cached, and each
     * requested subfield gets its expiry renewed.
     */
    private fun getSaveLevelInfo(
        data: LevelInfoPojo?,
        expiredTime: Long,
        queryParams: LevelInfoQueryParams
    ): LevelInfoPojo? {
        return data?.let {
            it.copy(
                exp = saveExpiredTime(
                    cacheKey = CacheKey.LevelInfo.Exp,
                    expiredTime = expiredTime,
                    isRequest = queryParams.exp
                ) {
                    // Reads data rather than it; both refer to the same non-null fetched levelInfo
                    // inside this let.
                    data.exp ?: cachedMemberProfile?.levelInfo?.exp
                },
                level = saveExpiredTime(
                    cacheKey = CacheKey.LevelInfo.Level,
                    expiredTime = expiredTime,
                    isRequest = queryParams.level
                ) {
                    data.level ?: cachedMemberProfile?.levelInfo?.level
                },

                levelExp = saveExpiredTime(
                    cacheKey = CacheKey.LevelInfo.LevelExp,
                    expiredTime = expiredTime,
                    isRequest = queryParams.levelExp
                ) {
                    data.levelExp ?: cachedMemberProfile?.levelInfo?.levelExp
                },
                levelExpToNext = saveExpiredTime(
                    cacheKey = CacheKey.LevelInfo.LevelExpToNext,
                    expiredTime = expiredTime,
                    isRequest = queryParams.levelExpToNext
                ) {
                    data.levelExpToNext ?: cachedMemberProfile?.levelInfo?.levelExpToNext
                }
            )
        } ?: cachedMemberProfile?.levelInfo
    }

    /**
     * 取得帳戶資料
     *  @see AccountPojo
     *  @see AccountQueryParams
     */
    private fun getSaveAccount(
        data: AccountPojo?,
        expiredTime: Long,
        queryParams: AccountQueryParams
    ): AccountPojo? {
        // Merges the account leaf by leaf as fetched ?: cached. A null fetched account returns the
        // cached one and stamps no account key at all. A null cellphone or facebook sub-object
        // reuses the whole cached sub-object and skips stamping its keys.
        return data?.let {
            data.copy(
                appleId = saveExpiredTime(
                    cacheKey = CacheKey.Account.AppleId,
                    expiredTime = expiredTime,
                    isRequest = queryParams.appleId
                ) {
                    data.appleId ?: cachedMemberProfile?.account?.appleId
                },
                cellphone = data.cellphone?.let { cellphone ->
                    cellphone.copy(
                        code = saveExpiredTime(
                            cacheKey = CacheKey.Account.Cellphone.Code,
                            expiredTime = expiredTime,
                            isRequest = queryParams.cellphone.code
                        ) {
                            // The cellphone code falls back to the cached code, not to the cached
                            // cellphone object. This lets a fetched number arrive with a null code
                            // without losing the known code.
                            cellphone.code ?: cachedMemberProfile?.account?.cellphone?.code
                        },
                        number = saveExpiredTime(
                            cacheKey = CacheKey.Account.Cellphone.Number,
                            expiredTime = expiredTime,
                            isRequest = queryParams.cellphone.number
                        ) {
                            cellphone.number ?: cachedMemberProfile?.account?.cellphone?.number
                        }
                    )
                } ?: cachedMemberProfile?.account?.cellphone,
                email = saveExpiredTime(
                    cacheKey = CacheKey.Account.Email,
                    expiredTime = expiredTime,
                    isRequest = queryParams.email
                ) {
                    data.email ?: cachedMemberProfile?.account?.email
                },
                facebook = data.facebook?.let { facebook ->
                    facebook.copy(
                        id = saveExpiredTime(
                            cacheKey = CacheKey.Account.Facebook.Id,
                            expiredTime = expiredTime,
                            isRequest = queryParams.facebook.id
                        ) {
                            facebook.id ?: cachedMemberProfile?.account?.facebook?.id
                        },
                        email = saveExpiredTime(
                            cacheKey = CacheKey.Account.Facebook.Email,
                            expiredTime = expiredTime,
                            isRequest = queryParams.facebook.email
                        ) {
                            facebook.email ?: cachedMemberProfile?.account?.facebook?.email
                        },
                        name = saveExpiredTime(
                            cacheKey = CacheKey.Account.Facebook.Name,
                            expiredTime = expiredTime,
                            isRequest = queryParams.facebook.name
                        ) {
                            facebook.name ?: cachedMemberProfile?.account?.facebook?.name
                        }
                    )
                } ?: cachedMemberProfile?.account?.facebook,
                guestId = saveExpiredTime(
                    cacheKey = CacheKey.Account.GuestId,
                    expiredTime = expiredTime,
                    isRequest = queryParams.guestId
                ) {
                    data.guestId ?: cachedMemberProfile?.account?.guestId
                }
            )
        }
            ?: cachedMemberProfile?.account
    }

    /**
     * Throws IllegalArgumentException until a saveCache or other write has populated the profile,
     * and again after clearCache.
     */
    override suspend fun getMemberProfile(): MemberProfilePojo = withContext(dispatcher) {
        cachedMemberProfile ?: throw IllegalArgumentException("cache not init")
    }

    /**
     * Merges one fetch result into the cache. The query params say which fields were actually
     * asked for, and therefore which fields get a new expiry.
     */
    override suspend fun saveCache(
        queryParams: MemberProfileQueryParams,
        data: MemberProfilePojo
    ) = withContext(dispatcher) {
        // One clock read gives every field stamped by this save the same expiry time.
        val currntTime = currentTimeProvider.get()
        val expiredTime = getExpiredTimeMillis(currntTime)

        val updateAccount = getSaveAccount(
            data = data.account,
            expiredTime = expiredTime,
            queryParams = queryParams.account
        )

        val updateAddress = saveExpiredTime(
            cacheKey = CacheKey.Address,
            expiredTime = expiredTime,
            isRequest = queryParams.address
        ) {
            // Each top-level field follows the same rule: the fetched value wins when it is
            // non-null, otherwise the cached value is kept. A null from the server therefore never
            // erases a cached field here.
            data.address ?: cachedMemberProfile?.address
        }

        val updateBadges = getSaveBadges(
            data = data.badges,
            expiredTime = expiredTime,
            queryParams = queryParams.badges
        )

        val updateBio = saveExpiredTime(
            cacheKey = CacheKey.Bio,
            expiredTime = expiredTime,
            isRequest = queryParams.bio
        ) {
            data.bio ?: cachedMemberProfile?.bio
        }

        val updateBirthday = saveExpiredTime(
            cacheKey = CacheKey.Birthday,
            expiredTime = expiredTime,
            isRequest = queryParams.birthday
        ) {
            data.birthday ?: cachedMemberProfile?.birthday
        }

        val updateChannelId = saveExpiredTime(
            cacheKey = CacheKey.ChannelId,
            expiredTime = expiredTime,
            isRequest = queryParams.channelId
        ) {
            data.channelId ?: cachedMemberProfile?.channelId
        }

        val updateCity = saveExpiredTime(
            cacheKey = CacheKey.City,
            expiredTime = expiredTime,
            isRequest = queryParams.city
        ) {
            data.city ?: cachedMemberProfile?.city
        }

        val updateContactEmail = saveExpiredTime(
            cacheKey = CacheKey.ContactEmail,
            expiredTime = expiredTime,
            isRequest = queryParams.contactEmail
        ) {
            data.contactEmail ?: cachedMemberProfile?.contactEmail
        }

        val updateCustomerId = saveExpiredTime(
            cacheKey = CacheKey.CustomerId,
            expiredTime = expiredTime,
            isRequest = queryParams.customerId
        ) {
            data.customerId ?: cachedMemberProfile?.customerId
        }

        val updateEducation = saveExpiredTime(
            cacheKey = CacheKey.Education,
            expiredTime = expiredTime,
            isRequest = queryParams.education
        ) {
            data.education ?: cachedMemberProfile?.education
        }

        val updateGender = saveExpiredTime(
            cacheKey = CacheKey.Gender,
            expiredTime = expiredTime,
            isRequest = queryParams.gender
        ) {
            data.gender ?: cachedMemberProfile?.gender
        }

        val updateImage = saveExpiredTime(
            cacheKey = CacheKey.Image,
            expiredTime = expiredTime,
            isRequest = queryParams.image
        ) {
            data.image ?: cachedMemberProfile?.image
        }

        val updateInvestmentExperience = saveExpiredTime(
            cacheKey = CacheKey.InvestmentExperience,
            expiredTime = expiredTime,
            isRequest = queryParams.investmentExperience
        ) {
            data.investmentExperience ?: cachedMemberProfile?.investmentExperience
        }

        val updateInvestmentProperty = saveExpiredTime(
            cacheKey = CacheKey.InvestmentProperty,
            expiredTime = expiredTime,
            isRequest = queryParams.investmentProperty
        ) {
            data.investmentProperty ?: cachedMemberProfile?.investmentProperty
        }
        val updateInvestmentTools = saveExpiredTime(
            cacheKey = CacheKey.InvestmentTools,
            expiredTime = expiredTime,
            isRequest = queryParams.investmentTools
        ) {
            data.investmentTools ?: cachedMemberProfile?.investmentTools
        }

        val updateIsBindingCellphone = saveExpiredTime(
            cacheKey = CacheKey.IsBindingCellphone,
            expiredTime = expiredTime,
            isRequest = queryParams.isBindingCellphone
        ) {
            data.isBindingCellphone ?: cachedMemberProfile?.isBindingCellphone
        }

        val updateLevelInfo = getSaveLevelInfo(
            data = data.levelInfo,
            expiredTime = expiredTime,
            queryParams = queryParams.levelInfo
        )

        val updateName = saveExpiredTime(
            cacheKey = CacheKey.Name,
            expiredTime = expiredTime,
            isRequest = queryParams.name
        ) {
            data.name ?: cachedMemberProfile?.name
        }
        val updateNickname = saveExpiredTime(
            cacheKey = CacheKey.Nickname,
            expiredTime = expiredTime,
            isRequest = queryParams.nickname
        ) {
            data.nickName ?: cachedMemberProfile?.nickName
        }
        val updatePcoin = saveExpiredTime(
            cacheKey = CacheKey.PCoin,
            expiredTime = expiredTime,
            isRequest = queryParams.pCoin
        ) {
            data.pCoin ?: cachedMemberProfile?.pCoin
        }
        val updateProfession = saveExpiredTime(
            cacheKey = CacheKey.Profession,
            expiredTime = expiredTime,
            isRequest = queryParams.profession
        ) {
            data.profession ?: cachedMemberProfile?.profession
        }
        val updateSignupDate = saveExpiredTime(
            cacheKey = CacheKey.SignupDate,
            expiredTime = expiredTime,
            isRequest = queryParams.signupDate
        ) {
            data.signupDate ?: cachedMemberProfile?.signupDate
        }
        // Starts from the fetched object, so any profile field not named in this copy takes the
        // fetched value as it is, with no merge and no expiry.
        cachedMemberProfile = data.copy(
            account = updateAccount,
            address = updateAddress,
            badges = updateBadges,
            bio = updateBio,
            birthday = updateBirthday,
            channelId = updateChannelId,
            city = updateCity,
            contactEmail = updateContactEmail,
            customerId = updateCustomerId,
            education = updateEducation,
            gender = updateGender,
            image = updateImage,
            investmentExperience = updateInvestmentExperience,
            investmentProperty = updateInvestmentProperty,
            investmentTools = updateInvestmentTools,
            isBindingCellphone = updateIsBindingCellphone,
            levelInfo = updateLevelInfo,
            name = updateName,
            nickName = updateNickname,
            pCoin = updatePcoin,
            profession = updateProfession,
            signupDate = updateSignupDate
        )
    }

    /**
     * A field that was not requested stays false. A requested field stays true only if its key is
     * expired, so a fresh field is dropped from the fetch. For example, name requested with expiry
     * 1_600_000 at now = 1_200_000 gives false.
     */
    internal fun getCheckedQueryParam(
        cacheKey: CacheKey, queryParam: Boolean, currentTime: Long
    ) = if (queryParam) {
        isExpired(cacheKey, currentTime)
    } else {
        false
    }

    override suspend fun checkExpired(queryParams: MemberProfileQueryParams) =
        withContext(dispatcher) {
            // A default query returns unchanged without reading the clock or checking any expiry.
            if (queryParams.isDefault()) return@withContext queryParams

            // All keys are checked against this single time, so the result is consistent within
            // one call.
            val currentTime = currentTimeProvider.get()

            // Rebuilds every nested params object from getCheckedQueryParam. If every requested
            // field is fresh, all flags come back false. A requested badges.id always stays true
            // because its key is forced.
            queryParams.copy(
                account = AccountQueryParams(
                    appleId = getCheckedQueryParam(
                        cacheKey = CacheKey.Account.AppleId,
                        queryParam = queryParams.account.appleId,
                        currentTime = currentTime
                    ),
                    cellphone = CellphoneQueryParams(
                        code = getCheckedQueryParam(
                            cacheKey = CacheKey.Account.Cellphone.Code,
                            queryParam = queryParams.account.cellphone.code,
                            currentTime = currentTime
                        ),
                        number = getCheckedQueryParam(
                            cacheKey = CacheKey.Account.Cellphone.Number,
                            queryParam = queryParams.account.cellphone.number,
                            currentTime = currentTime
                        )
                    ),
                    email = getCheckedQueryParam(
                        cacheKey = CacheKey.Account.Email,
                        queryParam = queryParams.account.email,
                        currentTime = currentTime
                    ),
                    facebook = FacebookQueryParams(
                        id = getCheckedQueryParam(
                            cacheKey = CacheKey.Account.Facebook.Id,
                            queryParam = queryParams.account.facebook.id,
                            currentTime = currentTime
                        ),
                        email = getCheckedQueryParam(
                            cacheKey = CacheKey.Account.Facebook.Email,
                            queryParam = queryParams.account.facebook.email,
                            currentTime = currentTime
                        ),
                        name = getCheckedQueryParam(
                            cacheKey = CacheKey.Account.Facebook.Name,
                            queryParam = queryParams.account.facebook.name,
                            currentTime = currentTime
                        )
                    ),
                    guestId = getCheckedQueryParam(
                        cacheKey = CacheKey.Account.GuestId,
                        queryParam = queryParams.account.guestId,
                        currentTime = currentTime
                    )
                ),
                address = getCheckedQueryParam(
                    cacheKey = CacheKey.Address,
                    queryParam = queryParams.address,
                    currentTime = currentTime
                ),
                badges = BadgesQueryParams(
                    id = getCheckedQueryParam(
                        cacheKey = CacheKey.Badges.Id,
                        queryParam = queryParams.badges.id,
                        currentTime = currentTime
                    ),
                    isEquipped = getCheckedQueryParam(
                        cacheKey = CacheKey.Badges.IsEquipped,
                        queryParam = queryParams.badges.isEquipped,
                        currentTime = currentTime
                    ),
                    hasRead = getCheckedQueryParam(
                        cacheKey = CacheKey.Badges.HasRead,
                        queryParam = queryParams.badges.hasRead,
                        currentTime = currentTime
                    )
                ),
                bio = getCheckedQueryParam(
                    cacheKey = CacheKey.Bio,
                    queryParam = queryParams.bio,
                    currentTime = currentTime
                ),
                birthday = getCheckedQueryParam(
                    cacheKey = CacheKey.Birthday,
                    queryParam = queryParams.birthday,
                    currentTime = currentTime
                ),
                channelId = getCheckedQueryParam(
                    cacheKey = CacheKey.ChannelId,
                    queryParam = queryParams.channelId,
                    currentTime = currentTime
                ),
                city = getCheckedQueryParam(
                    cacheKey = CacheKey.City,
                    queryParam = queryParams.city,
                    currentTime = currentTime
                ),
                contactEmail = getCheckedQueryParam(
                    cacheKey = CacheKey.ContactEmail,
                    queryParam = queryParams.contactEmail,
                    currentTime = currentTime
                ),
                customerId = getCheckedQueryParam(
                    cacheKey = CacheKey.CustomerId,
                    queryParam = queryParams.customerId,
                    currentTime = currentTime
                ),
                education = getCheckedQueryParam(
                    cacheKey = CacheKey.Education,
                    queryParam = queryParams.education,
                    currentTime = currentTime
                ),
                gender = getCheckedQueryParam(
                    cacheKey = CacheKey.Gender,
                    queryParam = queryParams.gender,
                    currentTime = currentTime
                ),
                image = getCheckedQueryParam(
                    cacheKey = CacheKey.Image,
                    queryParam = queryParams.image,
                    currentTime = currentTime
                ),
                investmentExperience = getCheckedQueryParam(
                    cacheKey = CacheKey.InvestmentExperience,
                    queryParam = queryParams.investmentExperience,
                    currentTime = currentTime
                ),
                investmentProperty = getCheckedQueryParam(
                    cacheKey = CacheKey.InvestmentProperty,
                    queryParam = queryParams.investmentProperty,
                    currentTime = currentTime
                ),
                investmentTools = getCheckedQueryParam(
                    cacheKey = CacheKey.InvestmentTools,
                    queryParam = queryParams.investmentTools,
                    currentTime = currentTime
                ),
                isBindingCellphone = getCheckedQueryParam(
                    cacheKey = CacheKey.IsBindingCellphone,
                    queryParam = queryParams.isBindingCellphone,
                    currentTime = currentTime
                ),
                levelInfo = LevelInfoQueryParams(
                    exp = getCheckedQueryParam(
                        cacheKey = CacheKey.LevelInfo.Exp,
                        queryParam = queryParams.levelInfo.exp,
                        currentTime = currentTime
                    ),
                    level = getCheckedQueryParam(
                        cacheKey = CacheKey.LevelInfo.Level,
                        queryParam = queryParams.levelInfo.level,
                        currentTime = currentTime
                    ),
                    levelExp = getCheckedQueryParam(
                        cacheKey = CacheKey.LevelInfo.LevelExp,
                        queryParam = queryParams.levelInfo.levelExp,
                        currentTime = currentTime
                    ),
                    levelExpToNext = getCheckedQueryParam(
                        cacheKey = CacheKey.LevelInfo.LevelExpToNext,
                        queryParam = queryParams.levelInfo.levelExpToNext,
                        currentTime = currentTime
                    )
                ),
                name = getCheckedQueryParam(
                    cacheKey = CacheKey.Name,
                    queryParam = queryParams.name,
                    currentTime = currentTime
                ),
                nickname = getCheckedQueryParam(
                    cacheKey = CacheKey.Nickname,
                    queryParam = queryParams.nickname,
                    currentTime = currentTime
                ),
                pCoin = getCheckedQueryParam(
                    cacheKey = CacheKey.PCoin,
                    queryParam = queryParams.pCoin,
                    currentTime = currentTime
                ),
                profession = getCheckedQueryParam(
                    cacheKey = CacheKey.Profession,
                    queryParam = queryParams.profession,
                    currentTime = currentTime
                ),
                signupDate = getCheckedQueryParam(
                    cacheKey = CacheKey.SignupDate,
                    queryParam = queryParams.signupDate,
                    currentTime = currentTime
                )
            )
        }

    /**
     * Writes the new code and number into the cached account, replacing the whole cellphone
     * object. If no profile or account is cached, the profile stays as it was, but both cellphone
     * keys are still stamped.
     */
    override suspend fun boundCellphone(
        code: String,
        number: String
    ) = withContext(dispatcher) {
        cachedMemberProfile = cachedMemberProfile?.copy(
            account = cachedMemberProfile?.account?.copy(
                cellphone = CellphonePojo(
                    code = code,
                    number = number
                )
            )
        )
        // Stamping after the copy is harmless when nothing is cached, because isExpired treats a
        // null profile as expired whatever the map holds.
        val expiredTime = getExpiredTimeMillis()
        expiredTimeMap[CacheKey.Account.Cellphone.Code] = expiredTime
        expiredTimeMap[CacheKey.Account.Cellphone.Number] = expiredTime
    }

    /**
     * Applies each non-null mutation field to the cached profile and renews that field's expiry.
     * Null mutation fields are skipped.
     */
    override suspend fun updateMemberProfile(
        mutation: MemberProfileMutationRequestPojo
    ): Boolean = withContext(dispatcher) {
        // One clock read here gives all fields changed by this mutation the same expiry.
        val expiredTime = getExpiredTimeMillis()

        try {
            // When no profile is cached, the let is skipped, nothing is written, and the method
            // still returns true.
            cachedMemberProfile = cachedMemberProfile?.let {

                cachedMemberProfile?.copy(
                    address = updateExpiredTime(
                        cacheKey = CacheKey.Address,
                        mutation = mutation.address,
                        cache = cachedMemberProfile?.address,
                        expiredTime = expiredTime
                    ),
                    bio = updateExpiredTime(
                        cacheKey = CacheKey.Bio,
                        mutation = mutation.bio,
                        cache = cachedMemberProfile?.bio,
                        expiredTime = expiredTime
                    ),
                    birthday = updateExpiredTime(
                        cacheKey = CacheKey.Birthday,
                        mutation = mutation.birthday,
                        cache = cachedMemberProfile?.birthday,
                        expiredTime = expiredTime
                    ),
                    city = updateExpiredTime(
                        cacheKey = CacheKey.City,
                        mutation = mutation.city,
                        cache = cachedMemberProfile?.city,
                        expiredTime = expiredTime
                    ),
                    education = updateExpiredTime(
                        cacheKey = CacheKey.Education,
                        mutation = mutation.education,
                        cache = cachedMemberProfile?.education,
                        expiredTime = expiredTime
                    ),
                    gender = updateExpiredTime(
                        cacheKey = CacheKey.Gender,
                        mutation = mutation.gender,
                        cache = cachedMemberProfile?.gender,
                        expiredTime = expiredTime
                    ),
                    image = updateExpiredTime(
                        cacheKey = CacheKey.Image,
                        mutation = mutation.image,
                        cache = cachedMemberProfile?.image,
                        expiredTime = expiredTime
                    ),
                    investmentExperience = updateExpiredTime(
                        cacheKey = CacheKey.InvestmentExperience,
                        mutation = mutation.investmentExperience,
                        cache = cachedMemberProfile?.investmentExperience,
                        expiredTime = expiredTime
                    ),
                    investmentProperty = updateExpiredTime(
                        cacheKey = CacheKey.InvestmentProperty,
                        mutation = mutation.investmentProperty,
                        cache = cachedMemberProfile?.investmentProperty,
                        expiredTime = expiredTime
                    ),
                    investmentTools = updateExpiredTime(
                        cacheKey = CacheKey.InvestmentTools,
                        mutation = mutation.investmentTools,
                        cache = cachedMemberProfile?.investmentTools,
                        expiredTime = expiredTime
                    ),
                    name = updateExpiredTime(
                        cacheKey = CacheKey.Name,
                        mutation = mutation.name,
                        cache = cachedMemberProfile?.name,
                        expiredTime = expiredTime
                    ),
                    nickName = updateExpiredTime(
                        cacheKey = CacheKey.Nickname,
                        mutation = mutation.nickName,
                        cache = cachedMemberProfile?.nickName,
                        expiredTime = expiredTime
                    ),
                    profession = updateExpiredTime(
                        cacheKey = CacheKey.Profession,
                        mutation = mutation.profession,
                        cache = cachedMemberProfile?.profession,
                        expiredTime = expiredTime
                    )
                )
            }
            // true means only that no exception was thrown. It does not mean that any field
            // changed.
            true
        } catch (e: Exception) {
            false
        }
    }
}
