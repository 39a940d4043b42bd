package com.privovio.backend2.profile.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.profile.service.api.changepassword.ChangePasswordRequestBody
import com.privovio.backend2.profile.service.api.checkregistrationcodebyemail.GetRegistrationCodeByEmailRequestBody
import com.privovio.backend2.profile.service.api.checkregistrationcodebyemail.GetRegistrationCodeByEmailResponseBody
import com.privovio.backend2.profile.service.api.checkregistrationcodebyphone.GetRegistrationCodeByPhoneRequestBody
import com.privovio.backend2.profile.service.api.checkregistrationcodebyphone.GetRegistrationCodeByPhoneResponseBody
import com.privovio.backend2.profile.service.api.convertguestbyemail.ConvertGuestByEmailRequestBody
import com.privovio.backend2.profile.service.api.getaccount.GetAccountResponseBody
import com.privovio.backend2.profile.service.api.linkcontactemail.LinkContactEmailRequestBody
import com.privovio.backend2.profile.service.api.linkemail.LinkEmailRequestBody
import com.privovio.backend2.profile.service.api.linkfacebook.LinkFacebookRequestBody
import com.privovio.backend2.profile.service.api.linkphone.LinkPhoneRequestBody
import com.privovio.backend2.profile.service.api.mutationmyusergraphqlinfo.MutationData
import com.privovio.backend2.profile.service.api.queryotherprofile.OtherMemberProfile
import com.privovio.backend2.profile.service.api.queryotherprofile.OtherMemberProfileQueryBuilder
import com.privovio.backend2.profile.service.api.queryprofile.MemberProfile
import com.privovio.backend2.profile.service.api.queryprofile.MemberProfileQueryBuilder
import com.privovio.backend2.profile.service.api.resetpassword.ResetPasswordBySmsRequestBody
import com.privovio.backend2.profile.service.api.resetpasswordemail.ResetPasswordByEmailRequestBody
import com.privovio.backend2.profile.service.api.sendforgotpasswordemail.SendForgotPasswordEmailRequestBody
import com.privovio.backend2.profile.service.api.sendverificationemail.SendVerificationEmailRequestBody
import com.privovio.backend2.profile.service.api.sendverificationsms.SendVerificationSmsRequestBody
import com.privovio.backend2.profile.service.api.signupbyemail.SignUpByEmailRequestBody
import com.privovio.backend2.profile.service.api.signupcompletebyemail.SignUpCompleteByEmailResponseBody
import com.privovio.backend2.profile.service.api.signupcompletebyphone.SignUpCompleteByPhoneResponseBody
import com.privovio.backend2.profile.service.api.variable.PocketAccount
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.google.gson.Gson
import kotlinx.coroutines.withContext

class ProfileWebImpl(
    override val manager: GlobalBackend2Manager,
    internal val gson: Gson,
    internal val service: ProfileService,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider
) : ProfileWeb {

    /**
     * Posts the body with the member's token; the JSON answer is read as T, Unit for no content.
     */
    private suspend inline fun <reified T> post(url: String, body: Any): Result<T> = withContext(dispatcherProvider.io()) {
        runCatching {
            val json = service.post(url, manager.accessToken.createAuthorizationBearer(), body).checkResponseBody(gson).string()
            if (T::class == Unit::class) Unit as T else gson.fromJson(json, T::class.java)
        }
    }

    override suspend fun signUpByEmail(email: String, domain: String, url: String): Result<Unit> =
        post(url, SignUpByEmailRequestBody(email))

    override suspend fun signUpCompleteByEmail(
        email: String,
        code: String,
        password: String,
        domain: String,
        url: String
    ): Result<SignUpCompleteByEmailResponseBody> = post(url, mapOf("Email" to email, "Code" to code, "Password" to password))

    override suspend fun signUpByPhone(phone: String, domain: String, url: String): Result<Unit> =
        post(url, SendVerificationSmsRequestBody(phone))

    override suspend fun signUpCompleteByPhone(
        phone: String,
        code: String,
        password: String,
        domain: String,
        url: String
    ): Result<SignUpCompleteByPhoneResponseBody> = post(url, mapOf("Cellphone" to phone, "Code" to code, "Password" to password))

    override suspend fun getSelfMemberProfile(
        domain: String,
        url: String,
        block: MemberProfileQueryBuilder.() -> MemberProfileQueryBuilder
    ): Result<MemberProfile> = withContext(dispatcherProvider.io()) { queryMemberProfileSuspend(block, url) }

    override suspend fun getOtherMemberProfiles(
        memberIds: List<Long>,
        domain: String,
        url: String,
        block: OtherMemberProfileQueryBuilder.() -> OtherMemberProfileQueryBuilder
    ): Result<List<OtherMemberProfile>> = withContext(dispatcherProvider.io()) {
        queryOtherMemberProfilesSuspend(block, memberIds, url)
    }

    override suspend fun getAccount(domain: String, url: String): Result<GetAccountResponseBody> =
        withContext(dispatcherProvider.io()) {
            runCatching {
                service.get(url, manager.accessToken.createAuthorizationBearer()).checkResponseBody(gson)
                GetAccountResponseBody()
            }
        }

    override suspend fun linkFacebook(token: String, domain: String, url: String): Result<Unit> = post(url, LinkFacebookRequestBody(token))

    override suspend fun linkPocketAccount(accounts: List<PocketAccount>, domain: String, url: String): Result<Unit> =
        withContext(dispatcherProvider.io()) { linkPocketAccountSuspend(accounts, url) }

    override suspend fun linkEmail(code: String, email: String, domain: String, url: String): Result<Unit> =
        post(url, LinkEmailRequestBody(code, email))

    override suspend fun linkContactEmail(code: String, email: String, domain: String, url: String): Result<Unit> =
        post(url, LinkContactEmailRequestBody(code, email))

    override suspend fun linkPhone(code: String, phone: String, domain: String, url: String): Result<Unit> =
        post(url, LinkPhoneRequestBody(code, phone))

    override suspend fun checkCodeEmail(email: String, code: String, domain: String, url: String): Result<Unit> =
        post(url, mapOf("Email" to email, "Code" to code))

    override suspend fun checkCodeSms(phone: String, code: String, domain: String, url: String): Result<Unit> =
        post(url, mapOf("Cellphone" to phone, "Code" to code))

    override suspend fun changePassword(oldPassword: String, newPassword: String, domain: String, url: String): Result<Unit> =
        post(url, ChangePasswordRequestBody(oldPassword, newPassword))

    override suspend fun sendVerificationEmail(email: String, domain: String, url: String): Result<Unit> =
        post(url, SendVerificationEmailRequestBody(email))

    override suspend fun sendForgotPasswordEmail(email: String, domain: String, url: String): Result<Unit> =
        post(url, SendForgotPasswordEmailRequestBody(email))

    override suspend fun sendVerificationSms(phone: String, domain: String, url: String): Result<Unit> =
        post(url, SendVerificationSmsRequestBody(phone))

    override suspend fun mutateMemberProfile(mutationData: MutationData, domain: String, url: String): Result<Unit> =
        post(url, mutationData)

    override suspend fun resetPasswordBySms(code: String, phone: String, newPassword: String, domain: String, url: String): Result<Unit> =
        post(url, ResetPasswordBySmsRequestBody(code, phone, newPassword))

    override suspend fun resetPasswordByEmail(code: String, email: String, newPassword: String, domain: String, url: String): Result<Unit> =
        post(url, ResetPasswordByEmailRequestBody(code, email, newPassword))

    override suspend fun convertGuestBySms(phone: String, code: String, newPassword: String, domain: String, url: String): Result<Unit> =
        post(url, mapOf("Cellphone" to phone, "Code" to code, "Password" to newPassword))

    override suspend fun convertGuestByEmail(email: String, code: String, newPassword: String, domain: String, url: String): Result<Unit> =
        post(url, ConvertGuestByEmailRequestBody(email, code, newPassword))

    override suspend fun getRegistrationCodeByEmail(
        code: String,
        email: String,
        domain: String,
        url: String
    ): Result<GetRegistrationCodeByEmailResponseBody> = post(url, GetRegistrationCodeByEmailRequestBody(code, email))

    override suspend fun getRegistrationCodeByPhone(
        code: String,
        phone: String,
        domain: String,
        url: String
    ): Result<GetRegistrationCodeByPhoneResponseBody> = post(url, GetRegistrationCodeByPhoneRequestBody(code, phone))
}
