/*
 * Sends cellphone account requests (binding, code checks, password reset and change, registration,
 * account lookup) to CellphoneService and turns each HTTP response into a Kotlin Result. Every
 * override follows one path: it switches to dispatcher.io(), gathers values from the
 * CellphoneParam and, for member requests, from the shared GlobalBackend2Manager, calls the
 * matching service method with the given url, and then passes the response through
 * checkIsSuccessful, requireBody, checkIWithError and toRealResponse. The manager is read on every
 * call rather than cached, so a changed token or member GUID is used by the next request.
 * Passwords reach the service only as MD5 hex strings.
 */
package com.privovio.backend2.cellphone.service

import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.extension.checkIWithError
import com.privovio.backend2.base.extension.checkIsSuccessful
import com.privovio.backend2.base.extension.requireBody
import com.privovio.backend2.base.model.log.XApiLog
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.cellphone.service.api.CellphoneParam
import com.privovio.backend2.cellphone.service.api.bindcellphone.BindCellphoneResponseBody
import com.privovio.backend2.cellphone.service.api.bindcellphone.BindCellphoneResponseBodyWithError
import com.privovio.backend2.cellphone.service.api.checkcellphonebindingverifycode.CheckCellphoneBindingVerifyCodeResponseBody
import com.privovio.backend2.cellphone.service.api.checkcellphonebindingverifycode.CheckCellphoneBindingVerifyCodeResponseBodyWithError
import com.privovio.backend2.cellphone.service.api.checkverifycode.CellphoneCheckVerifyCode
import com.privovio.backend2.cellphone.service.api.checkverifycode.CellphoneCheckVerifyCodeWithError
import com.privovio.backend2.cellphone.service.api.forgotpassword.CellphoneForgotPassword
import com.privovio.backend2.cellphone.service.api.forgotpassword.CellphoneForgotPasswordWithError
import com.privovio.backend2.cellphone.service.api.getaccountinfo.AccountInfo
import com.privovio.backend2.cellphone.service.api.getaccountinfo.AccountInfoWithError
import com.privovio.backend2.cellphone.service.api.getverifycode.CellphoneGetVerifyCode
import com.privovio.backend2.cellphone.service.api.getverifycode.CellphoneGetVerifyCodeWithError
import com.privovio.backend2.cellphone.service.api.register.CellphoneRegister
import com.privovio.backend2.cellphone.service.api.register.CellphoneRegisterWithError
import com.privovio.backend2.cellphone.service.api.unbindcellphone.UnbindCellphoneResponseBody
import com.privovio.backend2.cellphone.service.api.unbindcellphone.UnbindCellphoneResponseBodyWithError
import com.privovio.backend2.cellphone.service.api.updatepassword.UpdatePasswordResponseBody
import com.privovio.backend2.cellphone.service.api.updatepassword.UpdatePasswordResponseBodyWithError
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.google.gson.Gson

import java.math.BigInteger
import java.security.MessageDigest

import kotlinx.coroutines.withContext

/**
 * Implementation of [CellphoneWeb]
 *
 * @param service API implementation of [CellphoneService]
 * @property gson [Gson].
 */
internal class CellphoneWebImpl(
    override val manager: GlobalBackend2Manager,
    private val service: CellphoneService,
    private val gson: Gson,
    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider
) : CellphoneWeb {

    /**
     * Returns the MD5 digest of the string's UTF-8 bytes as 32 lowercase hex characters, using a
     * new MessageDigest per call so concurrent calls share no digest state. BigInteger with signum
     * 1 reads the digest as positive, so no minus sign appears, but toString(16) drops leading
     * zero digits. For example, a digest whose first byte is 0x0a renders as 31 characters
     * starting with "a", and padStart restores the leading "0" so the length is always 32.
     */
    private fun md5(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        return BigInteger(1, md.digest(input.toByteArray())).toString(16).padStart(32, '0')
    }

    /**
     * Binds the given country code and number to the signed-in member, sending the bearer token,
     * app id and member GUID taken from manager alongside the cellphone fields.
     */
    override suspend fun bindCellphone(
        cellphoneParam: CellphoneParam,
        domain: String,
        url: String
    ): Result<BindCellphoneResponseBody> {
        // The request and the response checks run in the context returned by dispatcher.io(),
        // which can be replaced by passing a different DispatcherProvider to the constructor.
        return withContext(dispatcher.io()) {
            // runCatching turns any exception from reading manager, from the service call or from
            // the response checks into Result.failure, so this method returns a Result instead of
            // throwing.
            runCatching {
                // Formats the stored access token as the Authorization header value.
                val accessToken = manager.accessToken.createAuthorizationBearer()
                val appId = manager.appId
                val memberGuid = manager.identityToken.memberGuid
                val countryNumber = cellphoneParam.countryCode
                val cellphoneNumber = cellphoneParam.cellphoneNumber
                val response = service.bindCellphone(
                    url = url,
                    authorization = accessToken,
                    memberGuid = memberGuid,
                    appId = appId,
                    countryCode = countryNumber,
                    cellphone = cellphoneNumber
                )
                // The response goes through checkIsSuccessful, requireBody and checkIWithError
                // typed with BindCellphoneResponseBodyWithError before toRealResponse yields the
                // value; an exception at any step ends in Result.failure through the enclosing
                // runCatching.
                response.checkIsSuccessful()
                    .requireBody()
                    .checkIWithError<BindCellphoneResponseBodyWithError>()
                    .toRealResponse()
            }
        }
    }

    /**
     * Sends the same member credentials and cellphone fields as bindCellphone, plus verifyCode,
     * which may be null and is forwarded unchanged.
     */
    override suspend fun checkCellphoneBindingVerifyCode(
        cellphoneParam: CellphoneParam,
        verifyCode: String?,
        domain: String,
        url: String
    ): Result<CheckCellphoneBindingVerifyCodeResponseBody> {
        return withContext(dispatcher.io()) {
            runCatching {
                val accessToken = manager.accessToken.createAuthorizationBearer()
                val appId = manager.appId
                val memberGuid = manager.identityToken.memberGuid
                val countryNumber = cellphoneParam.countryCode
                val cellphoneNumber = cellphoneParam.cellphoneNumber

                val response = service.checkCellphoneBindingVerifyCode(
                    url = url,
                    authorization = accessToken,
                    memberGuid = memberGuid,
                    appId = appId,
                    countryCode = countryNumber,
                    cellphone = cellphoneNumber,
                    verifyCode = verifyCode
                )
                // Each endpoint checks its body against its own WithError type, here
                // CheckCellphoneBindingVerifyCodeResponseBodyWithError.
                response.checkIsSuccessful()
                    .requireBody()
                    .checkIWithError<CheckCellphoneBindingVerifyCodeResponseBodyWithError>()
                    .toRealResponse()
            }
        }
    }

    /**
     * Check verify code is correct or not.
     */
    override suspend fun checkVerifyCode(
        cellphoneParam: CellphoneParam,
        verifyCode: String,
        domain: String,
        url: String
    ): Result<CellphoneCheckVerifyCode> {
        // Does not read manager at all, so no token, app id or member GUID is sent; only the
        // country code, number and code go to the service.
        return withContext(dispatcher.io()) {
            runCatching {
                val countryNumber = cellphoneParam.countryCode
                val cellphoneNumber = cellphoneParam.cellphoneNumber
                val response = service.checkVerifyCode(
                    url = url,
                    countryCode = countryNumber,
                    cellphone = cellphoneNumber,
                    verifyCode = verifyCode
                )
                response.checkIsSuccessful()
                    .requireBody()
                    .checkIWithError<CellphoneCheckVerifyCodeWithError>()
                    .toRealResponse()
            }
        }
    }

    /**
     * Reset password via cellphone.
     */
    override suspend fun forgotPasswordForCellphone(
        cellphoneParam: CellphoneParam,
        domain: String,
        url: String
    ): Result<CellphoneForgotPassword> {
        return withContext(dispatcher.io()) {
            runCatching {
                val countryNumber = cellphoneParam.countryCode
                val cellphoneNumber = cellphoneParam.cellphoneNumber
                // Sends only the country code and number; manager is not read, so no session
                // values are needed for this request.
                val response = service.forgotPasswordForCellphone(
                    url = url,
                    countryCode = countryNumber,
                    cellphone = cellphoneNumber
                )
                response.checkIsSuccessful()
                    .requireBody()
                    .checkIWithError<CellphoneForgotPasswordWithError>()
                    .toRealResponse()
            }
        }
    }

    /**
     * Carries only the member credentials from manager and no cellphone data.
     */
    override suspend fun getAccountInfo(
        domain: String,
        url: String
    ): Result<AccountInfo> {
        return withContext(dispatcher.io()) {
            runCatching {
                val accessToken = manager.accessToken.createAuthorizationBearer()
                val appId = manager.appId
                val memberGuid = manager.identityToken.memberGuid

                val response = service.getAccountInfo(
                    url = url,
                    authorization = accessToken,
                    memberGuid = memberGuid,
                    appId = appId
                )
                response.checkIsSuccessful()
                    .requireBody()
                    .checkIWithError<AccountInfoWithError>()
                    .toRealResponse()
            }
        }
    }

    /**
     * Get verify code.
     */
    override suspend fun getVerifyCode(
        cellphoneParam: CellphoneParam,
        domain: String,
        url: String
    ): Result<CellphoneGetVerifyCode> {
        return withContext(dispatcher.io()) {
            runCatching {
                val countryNumber = cellphoneParam.countryCode
                val cellphoneNumber = cellphoneParam.cellphoneNumber
                // Requests a code with only the country code and number; like checkVerifyCode it
                // does not read manager.
                val response = service.getVerifyCode(
                    url = url,
                    countryCode = countryNumber,
                    cellphone = cellphoneNumber
                )
                response.checkIsSuccessful()
                    .requireBody()
                    .checkIWithError<CellphoneGetVerifyCodeWithError>()
                    .toRealResponse()
            }
        }
    }

    /**
     * Reads app id and platform from manager but no access token or member GUID, and hashes the
     * password before sending it.
     */
    override suspend fun registerByCellphone(
        cellphoneParam: CellphoneParam,
        password: String,
        domain: String,
        url: String
    ): Result<CellphoneRegister> {
        return withContext(dispatcher.io()) {
            runCatching {
                // Builds the log from app id, platform code and the constant 3, then serializes it
                // with gson so it travels as one string field.
                val log = XApiLog(
                    manager.appId,
                    manager.platform.code,
                    3
                )
                val json = gson.toJson(log)
                val countryNumber = cellphoneParam.countryCode
                val cellphoneNumber = cellphoneParam.cellphoneNumber
                // Only the MD5 hex of the password is sent, never the plain text.
                val pwd = md5(password)
                // The platform code is sent as its own field as well as inside the serialized log.
                val platform = manager.platform.code

                val response = service.registerByCellphone(
                    url = url,
                    xapiLog = json,
                    countryCode = countryNumber,
                    cellphone = cellphoneNumber,
                    pwd = pwd,
                    platform = platform
                )
                // Response checking is the same as in the other methods, typed with
                // CellphoneRegisterWithError.
                response.checkIsSuccessful()
                    .requireBody()
                    .checkIWithError<CellphoneRegisterWithError>()
                    .toRealResponse()
            }
        }
    }

    /**
     * Sends only the session values from manager; the number being removed is not part of the
     * request.
     */
    override suspend fun unbindCellphone(
        domain: String,
        url: String
    ): Result<UnbindCellphoneResponseBody> {
        return withContext(dispatcher.io()) {
            runCatching {
                val accessToken = manager.accessToken.createAuthorizationBearer()
                val appId = manager.appId
                val memberGuid = manager.identityToken.memberGuid

                val response = service.unbindCellphone(
                    url = url,
                    authorization = accessToken,
                    memberGuid = memberGuid,
                    appId = appId
                )
                // Checked against UnbindCellphoneResponseBodyWithError before toRealResponse
                // builds the result.
                response.checkIsSuccessful()
                    .requireBody()
                    .checkIWithError<UnbindCellphoneResponseBodyWithError>()
                    .toRealResponse()
            }
        }
    }

    /**
     * Changes the member's password using the session values from manager, with the old and new
     * passwords both sent as MD5 hex.
     */
    override suspend fun updatePassword(
        oldPassword: String,
        oldHasMd5: Boolean,
        newPassword: String,
        domain: String,
        url: String
    ): Result<UpdatePasswordResponseBody> {
        return withContext(dispatcher.io()) {
            runCatching {
                val accessToken = manager.accessToken.createAuthorizationBearer()
                val appId = manager.appId
                val memberGuid = manager.identityToken.memberGuid

                // oldHasMd5 tells whether oldPassword is already an MD5 hex string. With false, an
                // old password "abc" is sent as md5("abc"); with true, the given 32-character hash
                // is sent as is, because hashing it again would send a different value.
                val oldPwd = if (oldHasMd5) oldPassword else md5(oldPassword)
                // The new password is always hashed, whatever oldHasMd5 says, so callers must pass
                // it in plain text.
                val newPwd = md5(newPassword)

                val response = service.updatePassword(
                    url = url,
                    authorization = accessToken,
                    memberGuid = memberGuid,
                    appId = appId,
                    oldPwd = oldPwd,
                    newPwd = newPwd
                )
                // As in the other methods, a failed check throws inside runCatching and the caller
                // receives Result.failure.
                response.checkIsSuccessful()
                    .requireBody()
                    .checkIWithError<UpdatePasswordResponseBodyWithError>()
                    .toRealResponse()
            }
        }
    }
}
