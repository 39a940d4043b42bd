package com.privovio.member.domain.repository

import com.privovio.member.domain.data.member.profile.MemberProfileDto
import com.privovio.member.domain.data.member.profile.OtherMemberProfileDto
import com.privovio.member.domain.data.member.profile.mutation.MemberProfileMutationRequestPojo
import com.privovio.member.domain.data.member.profile.query.MemberProfileQueryParams
import com.privovio.member.domain.data.member.profile.query.OtherMemberProfileQueryParams
import java.io.IOException

/**
 * 會員相關接口
 */
interface MemberRepository {
    /**
     * 取得會員資料
     *
     * @param queryParams 查詢參數
     *
     * @return 會員資料，會有查詢不到，所以 model 皆是 nullable
     */
    @Throws(IOException::class)
    suspend fun getMemberProfile(queryParams: MemberProfileQueryParams): MemberProfileDto

    /**
     * 取得他人資料
     *
     * @param ids 他人 ids
     * @param queryParams 查詢參數
     *
     * @return 會員資料，會有查詢不到，所以 model 皆是 nullable
     */
    @Throws(IOException::class)
    suspend fun getOtherMemberProfiles(
        ids: List<Long>,
        queryParams: OtherMemberProfileQueryParams
    ): List<OtherMemberProfileDto>

    /**
     * 綁定手機
     *
     * @param code jwt token
     * @param number 手機號碼
     */
    suspend fun boundCellphone(code: String, number: String)

    /**
     * 更新會員資料
     *
     * @param mutation 要更新的會員資料
     * @return true 成功，false 失敗
     */
    @Throws(IOException::class)
    suspend fun updateMemberProfile(mutation: MemberProfileMutationRequestPojo): Boolean


    /**
     * clear member profile cache
     */
    suspend fun clearMemberProfileCache()
}
