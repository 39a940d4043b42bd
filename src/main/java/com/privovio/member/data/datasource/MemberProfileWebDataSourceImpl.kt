/*
 * Fetches the signed-in member's profile and maps it into a MemberProfilePojo, and sends profile
 * edits back to the profile service. getMemberProfile feeds MemberProfileQueryParams into
 * getQueryBuilder to mark the fields the request needs. It then copies each field through
 * getQueryField or a nested helper, and these yield null for anything not flagged. The member id
 * comes from the identity token in globalBackend2Manager, and channelId from a separate commonWeb
 * call. updateMemberProfile turns city and education strings into enum values before building the
 * mutation. Both public methods run on the compute dispatcher and rethrow service failures through
 * getOrThrow.
 */
package com.privovio.member.data.datasource

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.common.service.CommonWeb
import com.privovio.backend2.profile.service.ProfileWeb
import com.privovio.backend2.profile.service.api.mutationmyusergraphqlinfo.City
import com.privovio.backend2.profile.service.api.mutationmyusergraphqlinfo.Education
import com.privovio.backend2.profile.service.api.mutationmyusergraphqlinfo.MutationData
import com.privovio.backend2.profile.service.api.queryprofile.MemberProfile
import com.privovio.backend2.profile.service.api.queryprofile.MemberProfileQueryBuilder
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.privovio.member.data.data.profile.AccountPojo
import com.privovio.member.data.data.profile.BadgePojo
import com.privovio.member.data.data.profile.CellphonePojo
import com.privovio.member.data.data.profile.FacebookPojo
import com.privovio.member.data.data.profile.LevelInfoPojo
import com.privovio.member.data.data.profile.MemberProfilePojo
import com.privovio.member.domain.data.member.profile.mutation.MemberProfileMutationRequestPojo
import com.privovio.member.domain.data.member.profile.query.AccountQueryParams
import com.privovio.member.domain.data.member.profile.query.BadgesQueryParams
import com.privovio.member.domain.data.member.profile.query.CellphoneQueryParams
import com.privovio.member.domain.data.member.profile.query.FacebookQueryParams
import com.privovio.member.domain.data.member.profile.query.LevelInfoQueryParams
import com.privovio.member.domain.data.member.profile.query.MemberProfileQueryParams

import kotlinx.coroutines.withContext

/**
 * The dispatcher is injectable so callers can swap the context; by default it uses
 * DefaultDispatcherProvider.
 */
class MemberProfileWebDataSourceImpl constructor(
    private val globalBackend2Manager: GlobalBackend2Manager,
    private val profileWeb: ProfileWeb,
    private val commonWeb: CommonWeb,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider,
) : MemberProfileWebDataSource {

    /**
     * Makes one profile request, plus a second request only when channelId is flagged. A failure
     * in either throws out of this method instead of returning a partial pojo.
     */
    override suspend fun getMemberProfile(queryParams: MemberProfileQueryParams): MemberProfilePojo =
        withContext(dispatcherProvider.compute()) {

            // The lambda runs with the service's MemberProfileQueryBuilder as its receiver.
            // getQueryBuilder sets flags on that same instance, so the builder's return value is
            // not needed here.
            val memberProfile = profileWeb.getSelfMemberProfile {
                getQueryBuilder(queryParams, this)
            }.getOrThrow()

            // Each field reads the same flag that getQueryBuilder sent to the service, so the
            // request and the mapping stay aligned. A field that is flagged but comes back absent
            // still ends up null.
            val memberProfilePojo = MemberProfilePojo(
                id = globalBackend2Manager.identityToken.memberId,
                account = getAccount(queryParams.account, memberProfile),
                address = getQueryField(queryParams.address) { memberProfile.address },
                badges = getBadges(queryParams.badges, memberProfile),
                bio = getQueryField(queryParams.bio) { memberProfile.bio },
                birthday = getQueryField(queryParams.birthday) { memberProfile.birthday },
                channelId = getChannelId(queryParams),
                city = getQueryField(queryParams.city) { memberProfile.city },
                contactEmail = getQueryField(queryParams.contactEmail) { memberProfile.contactEmail },
                customerId = getQueryField(queryParams.customerId) { memberProfile.customerId },
                education = getQueryField(queryParams.education) { memberProfile.education },
                gender = getQueryField(queryParams.gender) { memberProfile.gender },
                name = getQueryField(queryParams.name) { memberProfile.name },
                image = getQueryField(queryParams.image) { memberProfile.image },
                investmentExperience = getQueryField(queryParams.investmentExperience) { memberProfile.investmentExperience },
                investmentProperty = getQueryField(queryParams.investmentProperty) { memberProfile.investmentProperty },
                investmentTools = getQueryField(queryParams.investmentTools) { memberProfile.investmentTools },
                isBindingCellphone = getQueryField(queryParams.isBindingCellphone) { memberProfile.isBindingCellphone },
                levelInfo = getLevelInfo(queryParams.levelInfo, memberProfile),
                nickName = getQueryField(queryParams.nickname) { memberProfile.nickname },
                pCoin = getQueryField(queryParams.pCoin) { memberProfile.pCoin },
                profession = getQueryField(queryParams.profession) { memberProfile.profession },
                signupDate = getQueryField(queryParams.signupDate) { memberProfile.signupDate }
            )

            // The last expression of the withContext block is its result, and withContext returns
            // it to the caller.
            memberProfilePojo
        }

    /**
     * Returns true on success. A failed mutation throws instead, so the shown code never returns
     * false.
     */
    override suspend fun updateMemberProfile(mutation: MemberProfileMutationRequestPojo): Boolean =
        withContext(dispatcherProvider.compute()) {
            // The arguments to copy are positional, so their order must match its parameters.
            // Reordering them would put values into the wrong fields without any error wherever
            // the types agree.
            val mutationData = MutationData.Builder().copy(
                mutation.name,
                mutation.nickName,
                mutation.gender,
                mutation.birthday,
                mutation.address,
                mutation.bio,
                mutation.image,
                getCity(mutation.city),
                getEducation(mutation.education),
                mutation.profession,
                mutation.investmentExperience,
                mutation.investmentProperty,
                mutation.investmentTools,
            ).build()

            // map discards the service's success value and keeps any failure. getOrThrow then
            // either yields true or rethrows that failure.
            profileWeb.mutateMemberProfile(mutationData)
                .map { true }
                .getOrThrow()
        }

    /**
     * When the params report isDefault(), the whole account is null and the profile is not read.
     * Otherwise each sub-field follows its own flag.
     */
    private fun getAccount(queryParams: AccountQueryParams, memberProfile: MemberProfile) =
        if (queryParams.isDefault()) {
            null
        } else {
            // Inside with, the unqualified email and guestId resolve to the params' flags. The
            // qualified references point to the same object.
            with(queryParams) {
                AccountPojo(
                    appleId = getQueryField(queryParams.appleId) { memberProfile.account?.appleId },
                    cellphone = getCellphone(queryParams.cellphone, memberProfile),
                    email = getQueryField(email) { memberProfile.account?.email },
                    facebook = getFacebook(queryParams.facebook, memberProfile),
                    guestId = getQueryField(guestId) { memberProfile.account?.guestId }
                )
            }
        }

    /**
     * The result is null either when badges are not requested or when the response has no badge
     * list. Otherwise there is one BadgePojo per returned badge, in response order, with unflagged
     * fields null.
     */
    private fun getBadges(queryParams: BadgesQueryParams, memberProfile: MemberProfile) =
        if (queryParams.isDefault) {
            null
        } else {
            // A flag applies to every badge in the list. For example, with only id flagged, three
            // returned badges give three pojos whose hasRead and isEquipped are null.
            memberProfile.badges?.map { badgeObj ->
                BadgePojo(
                    hasRead = getQueryField(queryParams.hasRead) { badgeObj.hasRead },
                    id = getQueryField(queryParams.id) { badgeObj.id },
                    isEquipped = getQueryField(queryParams.isEquipped) { badgeObj.isEquipped }
                )
            }
        }

    /**
     * Reading cellphone through safe calls means a missing account or cellphone gives a
     * CellphonePojo with null fields rather than throwing.
     */
    private fun getCellphone(queryParams: CellphoneQueryParams, memberProfile: MemberProfile) =
        if (queryParams.isDefault) {
            null
        } else {
            val cellphone = memberProfile.account?.cellphone
            with(queryParams) {
                CellphonePojo(
                    code = getQueryField(queryParams.code) { cellphone?.code },
                    number = getQueryField(queryParams.number) { cellphone?.number }
                )
            }
        }

    /**
     * The channel id needs a separate commonWeb call. When it fails, getOrThrow aborts
     * getMemberProfile even though the main profile was already fetched.
     */
    private suspend fun getChannelId(memberProfileQueryParams: MemberProfileQueryParams): Long? {
        return if (memberProfileQueryParams.channelId) {
            commonWeb.getMemberProfile().getOrThrow().channelId
        } else {
            null
        }
    }

    /**
     * Compares the incoming string with each Education's text using equals. A null or unmatched
     * string yields null, and that null goes into the mutation.
     */
    private fun getEducation(param: String?) = when (param) {
        // For example, a string equal to Education.University.text falls through the first three
        // branches and returns Education.University.
        Education.SecondaryOrBelow.text -> Education.SecondaryOrBelow
        Education.SeniorHighSchool.text -> Education.SeniorHighSchool
        Education.JuniorCollege.text -> Education.JuniorCollege
        Education.University.text -> Education.University
        Education.GraduateSchoolOrAbove.text -> Education.GraduateSchoolOrAbove
        else -> null
    }

    /**
     * Works the same way as getEducation. A string equal to City.Other.text maps to City.Other,
     * while a name that matches no entry's text exactly maps to null.
     */
    private fun getCity(param: String?) = when (param) {
        City.TaipeiCity.text -> City.TaipeiCity
        City.NewTaipeiCity.text -> City.NewTaipeiCity
        City.KeelungCity.text -> City.KeelungCity
        City.TaoyuanCity.text -> City.TaoyuanCity
        City.HsinchuCity.text -> City.HsinchuCity
        City.HsinchuCounty.text -> City.HsinchuCounty
        City.MiaoliCounty.text -> City.MiaoliCounty
        City.TaichungCity.text -> City.TaichungCity
        City.ChanghuaCounty.text -> City.ChanghuaCounty
        City.NantouCounty.text -> City.NantouCounty
        City.YunlinCounty.text -> City.YunlinCounty
        City.ChiayiCity.text -> City.ChiayiCity
        City.ChiayiCounty.text -> City.ChiayiCounty
        City.TainanCity.text -> City.TainanCity
        City.KaohsiungCity.text -> City.KaohsiungCity
        City.PingtungCounty.text -> City.PingtungCounty
        City.YilanCounty.text -> City.YilanCounty
        City.HualienCounty.text -> City.HualienCounty
        City.TaitungCounty.text -> City.TaitungCounty
        City.PenghuCounty.text -> City.PenghuCounty
        City.KinmenCounty.text -> City.KinmenCounty
        City.Other.text -> City.Other
        else -> null
    }

    /**
     * Reads facebook once through safe calls, so a missing account or facebook object leaves the
     * requested fields null.
     */
    private fun getFacebook(queryParams: FacebookQueryParams, memberProfile: MemberProfile) =
        if (queryParams.isDefault) {
            null
        } else {
            val facebook = memberProfile.account?.facebook
            with(queryParams) {
                FacebookPojo(
                    email = getQueryField(queryParams.email) { facebook?.email },
                    id = getQueryField(queryParams.id) { facebook?.id },
                    name = getQueryField(queryParams.name) { facebook?.name }
                )
            }
        }

    /**
     * Returns null when level info is not requested. Otherwise each of the four values follows its
     * own flag, and a missing levelInfo in the response leaves them null.
     */
    private fun getLevelInfo(queryParams: LevelInfoQueryParams, memberProfile: MemberProfile) =
        if (queryParams.isDefault) {
            null
        } else {
            val levelInfo = memberProfile.levelInfo
            with(queryParams) {
                LevelInfoPojo(
                    exp = getQueryField(queryParams.exp) { levelInfo?.exp },
                    level = getQueryField(queryParams.level) { levelInfo?.level },
                    levelExp = getQueryField(queryParams.levelExp) { levelInfo?.levelExp },
                    levelExpToNext = getQueryField(queryParams.levelExpToNext) { levelInfo?.levelExpToNext },
                )
            }
        }

    /**
     * Passes every flag, true or false, on to the builder. The account, badges and levelInfo
     * blocks are invoked even for groups whose params are default, and the builder decides what to
     * do with them.
     */
    private fun getQueryBuilder(
        queryParams: MemberProfileQueryParams,
        queryBuilder: MemberProfileQueryBuilder
    ): MemberProfileQueryBuilder {
        // The nested cellphone and facebook blocks mirror getCellphone and getFacebook. A new
        // sub-field needs a flag here and a read there, or it will come back null.
        queryBuilder.account {
            isNeedAppleId(queryParams.account.appleId)
            cellphone {
                isNeedCode(queryParams.account.cellphone.code)
                isNeedNumber(queryParams.account.cellphone.number)
            }
            isNeedEmail(queryParams.account.email)
            facebook {
                isNeedId(queryParams.account.facebook.id)
                isNeedEmail(queryParams.account.facebook.email)
                isNeedName(queryParams.account.facebook.name)
            }
            isNeedGuestId(queryParams.account.guestId)
        }
        queryBuilder.isNeedAddress(queryParams.address)
        queryBuilder.badges {
            isNeedId(queryParams.badges.id)
            isNeedIsEquipped(queryParams.badges.isEquipped)
            isNeedHasRead(queryParams.badges.hasRead)
        }
        queryBuilder.isNeedBio(queryParams.bio)
        queryBuilder.isNeedBirthday(queryParams.birthday)
        queryBuilder.isNeedCity(queryParams.city)
        queryBuilder.isNeedContactEmail(queryParams.contactEmail)
        queryBuilder.isNeedCustomerId(queryParams.customerId)
        queryBuilder.isNeedEducation(queryParams.education)
        queryBuilder.isNeedGender(queryParams.gender)
        queryBuilder.isNeedImage(queryParams.image)
        queryBuilder.isNeedInvestmentExperience(queryParams.investmentExperience)
        queryBuilder.isNeedInvestmentProperty(queryParams.investmentProperty)
        queryBuilder.isNeedInvestmentTools(queryParams.investmentTools)
        queryBuilder.isNeedIsBindingCellphone(queryParams.isBindingCellphone)
        queryBuilder.levelInfo {
            isNeedExp(queryParams.levelInfo.exp)
            isNeedLevel(queryParams.levelInfo.level)
            isNeedLevelExp(queryParams.levelInfo.levelExp)
            isNeedLevelExpToNext(queryParams.levelInfo.levelExpToNext)
        }
        queryBuilder.isNeedName(queryParams.name)
        queryBuilder.isNeedNickName(queryParams.nickname)
        queryBuilder.isNeedPCoin(queryParams.pCoin)
        queryBuilder.isNeedProfession(queryParams.profession)
        queryBuilder.isNeedSignupDate(queryParams.signupDate)
        return queryBuilder
    }

    // Returns the block's value only when the field was requested, otherwise null.
    private fun <T : Any?> getQueryField(param: Boolean, block: () -> T?): T? {
        // The block is only invoked when param is true, so unrequested fields never touch the
        // response. For example, with bio unflagged the result is null even if memberProfile.bio
        // holds text.
        return if (param) {
            block.invoke()
        } else {
            null
        }
    }
}
