package com.privovio.backend2.profile.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.profile.service.api.checkregistrationcodebyemail.GetRegistrationCodeByEmailResponseBody
import com.privovio.backend2.profile.service.api.checkregistrationcodebyphone.GetRegistrationCodeByPhoneResponseBody
import com.privovio.backend2.profile.service.api.getaccount.GetAccountResponseBody
import com.privovio.backend2.profile.service.api.mutationmyusergraphqlinfo.MutationData
import com.privovio.backend2.profile.service.api.queryotherprofile.OtherMemberProfile
import com.privovio.backend2.profile.service.api.queryotherprofile.OtherMemberProfileQueryBuilder
import com.privovio.backend2.profile.service.api.queryprofile.MemberProfile
import com.privovio.backend2.profile.service.api.queryprofile.MemberProfileQueryBuilder
import com.privovio.backend2.profile.service.api.signupcompletebyemail.SignUpCompleteByEmailResponseBody
import com.privovio.backend2.profile.service.api.signupcompletebyphone.SignUpCompleteByPhoneResponseBody
import com.privovio.backend2.profile.service.api.variable.PocketAccount

interface ProfileWeb {
    /**
     * Every implementation must supply this. The default domain argument receives the whole
     * instance through this, so the manager is reachable from that computation on every call that
     * leaves domain out.
     */
    val manager: GlobalBackend2Manager

    /**
     * 從email 註冊
     *
     * @param email 註冊用的email
     * @param url 此功能的api路徑
     * @param domain 服務主機
     */
    suspend fun signUpByEmail(
        email: String,
        domain: String = ProfileDomains.profileDomain(this),
        url: String = domain + "profile/signup/email",
    ): Result<Unit>

    /**
     * 確認註冊資料並執行註冊
     *
     * @param email
     * @param password 密碼
     * @param code 用戶收到的驗證碼
     * @param url 此功能的api路徑
     * @param domain 服務主機
     */
    suspend fun signUpCompleteByEmail(
        email: String,
        code: String,
        password: String,
        domain: String = ProfileDomains.profileDomain(this),
        url: String = domain + "profile/signup/complete/email",
    ): Result<SignUpCompleteByEmailResponseBody>

    /**
     * 從手機號碼註冊
     *
     * @param phone 手機號碼
     * @param url 此功能的api路徑
     * @param domain 服務主機
     */
    suspend fun signUpByPhone(
        phone: String,
        domain: String = ProfileDomains.profileDomain(this),
        url: String = domain + "profile/signup/cellphone"
    ): Result<Unit>

    /**
     * 確認註冊資料並執行註冊
     *
     * @param phone
     * @param password 密碼
     * @param code 用戶收到的驗證碼
     * @param url 此功能的api路徑
     * @param domain 服務主機
     */
    suspend fun signUpCompleteByPhone(
        phone: String,
        code: String,
        password: String,
        domain: String = ProfileDomains.profileDomain(this),
        url: String = domain + "profile/signup/complete/cellphone",
    ): Result<SignUpCompleteByPhoneResponseBody>

    /**
     * 取得自己的profile資訊
     *
     * @param url 此功能的api路徑
     * @param domain 服務主機
     */
    suspend fun getSelfMemberProfile(
        domain: String = ProfileDomains.profileDomain(this),
        url: String = domain + "profile/graphql/query/member",
        block: MemberProfileQueryBuilder.() -> MemberProfileQueryBuilder
    ): Result<MemberProfile>

    /**
     * 取得多個 member 個人資料
     *
     * @param memberIds member id list
     * @param domain host server
     * @param url api path
     * @param block lambda for supported attributes of profile
     * @return list of [OtherMemberProfile]
     */
    suspend fun getOtherMemberProfiles(
        memberIds: List<Long>,
        domain: String = ProfileDomains.profileDomain(this),
        url: String = domain + "profile/graphql/query/members",
        block: OtherMemberProfileQueryBuilder.() -> OtherMemberProfileQueryBuilder,
    ): Result<List<OtherMemberProfile>>

    /**
     * 取得account info
     *
     * @param url 此功能的api路徑
     * @param domain 服務主機
     * @return [GetAccountResponseBody]
     */
    suspend fun getAccount(
        domain: String = ProfileDomains.profileDomain(this),
        url: String = domain + "profile/account",
    ): Result<GetAccountResponseBody>

    /**
     * 從facebook整合
     *
     * @param token facebook的authorization token
     * @param url 此功能的api路徑
     * @param domain 服務主機
     */
    suspend fun linkFacebook(
        token: String,
        domain: String = ProfileDomains.profileDomain(this),
        url: String = domain + "profile/account/link/facebook"
    ): Result<Unit>

    /**
     * 綁定 pocket 帳號
     *
     * @param accounts 帳號資訊
     * @param url 此功能的api路徑
     * @param domain 服務主機
     */
    suspend fun linkPocketAccount(
        accounts: List<PocketAccount>,
        domain: String = ProfileDomains.profileDomain(this),
        url: String = domain + "profile/account/link/pocketAccount"
    ): Result<Unit>

    /**
     * 將email加入自己的account
     *
     * @param email 註冊用的email
     * @param code 用戶收到的驗證碼
     * @param url 此功能的api路徑
     * @param domain 服務主機
     */
    suspend fun linkEmail(
        code: String,
        email: String,
        domain: String = ProfileDomains.profileDomain(this),
        url: String = domain + "profile/account/link/email",
    ): Result<Unit>

    /**
     * 將聯絡email加入自己的account
     *
     * @param email 註冊用的email
     * @param code 用戶收到的驗證碼
     * @param url 此功能的api路徑
     * @param domain 服務主機
     */
    suspend fun linkContactEmail(
        code: String,
        email: String,
        domain: String = ProfileDomains.profileDomain(this),
        url: String = domain + "profile/account/link/contactEmail",
    ): Result<Unit>

    /**
     * 將手機號碼加入自己的account
     *
     * @param phone 手機號碼
     * @param code 用戶收到的驗證碼
     * @param url 此功能的api路徑
     * @param domain 服務主機
     */
    suspend fun linkPhone(
        code: String,
        phone: String,
        domain: String = ProfileDomains.profileDomain(this),
        url: String = domain + "profile/account/link/cellphone",
    ): Result<Unit>

    /**
     * 驗證email的驗證碼
     *
     * @param email 註冊用的email
     * @param code 用戶收到的驗證碼
     * @param url 此功能的api路徑
     * @param domain 服務主機
     */
    suspend fun checkCodeEmail(
        email: String,
        code: String,
        domain: String = ProfileDomains.profileDomain(this),
        url: String = domain + "profile/verification/code/Check/email",
    ): Result<Unit>

    /**
     * 驗證手機號碼的驗證碼
     *
     * @param phone 手機號碼
     * @param code 用戶收到的驗證碼
     * @param url 此功能的api路徑
     * @param domain 服務主機
     */
    suspend fun checkCodeSms(
        phone: String,
        code: String,
        domain: String = ProfileDomains.profileDomain(this),
        url: String = domain + "profile/verification/code/Check/sms",
    ): Result<Unit>


    /**
     * 更改某個使用者的密碼
     *
     * @param oldPassword 使用者的舊密碼
     * @param newPassword 使用者的新密碼
     * @param domain 服務主機
     * @param url 此功能的api路徑
     */
    suspend fun changePassword(
        oldPassword: String,
        newPassword: String,
        domain: String = ProfileDomains.profileDomain(this),
        url: String = domain + "profile/account/password/change"
    ): Result<Unit>

    /**
     * 發送驗證email
     *
     * @param email 註冊用的email
     * @param url 此功能的api路徑
     * @param domain 服務主機
     */
    suspend fun sendVerificationEmail(
        email: String,
        domain: String = ProfileDomains.profileDomain(this),
        url: String = domain + "profile/verification/email",
    ): Result<Unit>

    /**
     * 發送forgot password email
     *
     * @param email 註冊用的email
     * @param url 此功能的api路徑
     * @param domain 服務主機
     */
    suspend fun sendForgotPasswordEmail(
        email: String,
        domain: String = ProfileDomains.profileDomain(this),
        url: String = domain + "profile/verification/forgotPassword/email",
    ): Result<Unit>

    /**
     * 發送驗證簡訊
     *
     * @param phone 註冊所使用的手機號碼
     * @param url 此功能的api路徑
     * @param domain 服務主機
     */
    suspend fun sendVerificationSms(
        phone: String,
        domain: String = ProfileDomains.profileDomain(this),
        url: String = domain + "profile/verification/sms",
    ): Result<Unit>

    /**
     * 更新個人 Profile
     *
     * @param mutationData 要更新的資料
     * @param domain host
     * @param url 此功能的 api 路徑
     */
    suspend fun mutateMemberProfile(
        mutationData: MutationData,
        domain: String = ProfileDomains.profileDomain(this),
        url: String = domain + "profile/graphql/mutation/member"
    ): Result<Unit>


    /**
     * 要求重置密碼, 透過sms
     *
     * @param code 用戶收到的驗證碼
     * @param phone 註冊所使用的手機號碼
     * @param newPassword 新密碼
     * @param url 此功能的api路徑
     * @param domain 服務主機
     */
    suspend fun resetPasswordBySms(
        code: String,
        phone: String,
        newPassword: String,
        domain: String = ProfileDomains.profileDomain(this),
        url: String = domain + "profile/account/password/reset/sms",
    ): Result<Unit>

    /**
     * 要求重置密碼, 透過email
     *
     * @param code 用戶收到的驗證碼
     * @param email 註冊所使用的email
     * @param newPassword 新密碼
     * @param url 此功能的api路徑
     * @param domain 服務主機
     */
    suspend fun resetPasswordByEmail(
        code: String,
        email: String,
        newPassword: String,
        domain: String = ProfileDomains.profileDomain(this),
        url: String = domain + "profile/account/password/reset/email",
    ): Result<Unit>

    /*
     * 訪客轉註冊用戶透過sms
     *
     * @param phone 註冊所使用的手機號碼
     * @param code 用戶收到的驗證碼
     * @param newPassword 新密碼
     * @param url 此功能的api路徑
     * @param domain 服務主機
     */
    suspend fun convertGuestBySms(
        phone: String,
        code: String,
        newPassword: String,
        domain: String = ProfileDomains.profileDomain(this),
        url: String = domain + "profile/account/convertGuest/cellphone",
    ): Result<Unit>

    /*
     * 訪客轉註冊用戶透過email
     *
     * @param email 註冊所使用的email
     * @param code 用戶收到的驗證碼
     * @param newPassword 新密碼
     * @param url 此功能的api路徑
     * @param domain 服務主機
     */
    suspend fun convertGuestByEmail(
        email: String,
        code: String,
        newPassword: String,
        domain: String = ProfileDomains.profileDomain(this),
        url: String = domain + "profile/account/convertGuest/email",
    ): Result<Unit>

    /**
     * 取得註冊碼從email
     *
     * @param code 使用者持有的許可證碼
     * @param email 註冊時用的email
     * @param url 此功能的api路徑
     * @param domain 服務主機
     */
    suspend fun getRegistrationCodeByEmail(
        code: String,
        email: String,
        domain: String = ProfileDomains.profileDomain(this),
        url: String = domain + "profile/signup/registrationcode/Get/email",
    ): Result<GetRegistrationCodeByEmailResponseBody>

    /**
     * 取得註冊碼從手機號碼
     *
     * @param code 使用者持有的許可證碼
     * @param phone 註冊時用的手機號碼
     * @param url 此功能的api路徑
     * @param domain 服務主機
     */
    suspend fun getRegistrationCodeByPhone(
        code: String,
        phone: String,
        domain: String = ProfileDomains.profileDomain(this),
        url: String = domain + "profile/signup/registrationcode/Get/sms",
    ): Result<GetRegistrationCodeByPhoneResponseBody>
}
