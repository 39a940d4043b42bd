/*
 * Declares the suspend calls a client uses for phone-number accounts: requesting and checking SMS
 * verification codes, registering, resetting and changing passwords, looking up the bound number,
 * and binding or unbinding a phone. Each method ends with a domain and url pair. Their defaults
 * point all nine calls at the same LoginCheck.ashx handler, so only the method and its other
 * arguments set one request apart from another. Every method returns its outcome wrapped in a
 * Kotlin Result. Phone numbers are passed as CellphoneParam, and registerByCellphone also declares
 * NoSuchAlgorithmException.
 */
package com.privovio.backend2.cellphone.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.cellphone.service.api.CellphoneParam
import com.privovio.backend2.cellphone.service.api.bindcellphone.BindCellphoneResponseBody
import com.privovio.backend2.cellphone.service.api.checkcellphonebindingverifycode.CheckCellphoneBindingVerifyCodeResponseBody
import com.privovio.backend2.cellphone.service.api.checkverifycode.CellphoneCheckVerifyCode
import com.privovio.backend2.cellphone.service.api.forgotpassword.CellphoneForgotPassword
import com.privovio.backend2.cellphone.service.api.getaccountinfo.AccountInfo
import com.privovio.backend2.cellphone.service.api.getverifycode.CellphoneGetVerifyCode
import com.privovio.backend2.cellphone.service.api.register.CellphoneRegister
import com.privovio.backend2.cellphone.service.api.unbindcellphone.UnbindCellphoneResponseBody
import com.privovio.backend2.cellphone.service.api.updatepassword.UpdatePasswordResponseBody
import java.security.NoSuchAlgorithmException

/**
 * 處理與手機登入有關的網頁api服務
 */
interface CellphoneWeb {

    val manager: GlobalBackend2Manager

    /**
     * 取得手機綁定時要傳入的驗證碼
     *
     * 參數 : [cellphoneParam] 值為國碼、手機號碼
     *       [domain] 要連線到的domain，預設為 manager.cellphoneSettingAdapter.domain
     *       [url] 連線的url，預設值為底下值的url
     *
     * 範例 :
     * https://{domain}/MobileService/ashx/LoginCheck/LoginCheck.ashx
     */
    suspend fun getVerifyCode(
        cellphoneParam: CellphoneParam,
        domain: String = manager.cellphoneSettingAdapter.domain,
        url: String = domain + "MobileService/ashx/LoginCheck/LoginCheck.ashx"
    ): Result<CellphoneGetVerifyCode>

    /**
     * 驗證註冊與綁定手機的驗證碼
     *
     * 參數 : [cellphoneParam] 值為國碼、手機號碼
     *       [verifyCode] 給我們的簡訊驗證碼
     *       [domain] 要連線到的domain，預設為 manager.cellphoneSettingAdapter.domain
     *       [url] 連線的url，預設值為底下值的url
     *
     *
     * 範例 :
     * https://{domain}/MobileService/ashx/LoginCheck/LoginCheck.ashx
     */
    suspend fun checkVerifyCode(
        cellphoneParam: CellphoneParam,
        verifyCode: String,
        domain: String = manager.cellphoneSettingAdapter.domain,
        url: String = domain + "MobileService/ashx/LoginCheck/LoginCheck.ashx"
    ): Result<CellphoneCheckVerifyCode>

    /**
     * 處理手機忘記密碼重設
     *
     * 參數 : [cellphoneParam] 值為國碼、手機號碼
     *       [domain] 要連線到的domain，預設為 manager.cellphoneSettingAdapter.domain
     *       [url] 連線的url，預設值為底下值的url
     *
     * 範例 :
     * https://{domain}/MobileService/ashx/LoginCheck/LoginCheck.ashx
     */
    suspend fun forgotPasswordForCellphone(
        cellphoneParam: CellphoneParam,
        domain: String = manager.cellphoneSettingAdapter.domain,
        url: String = domain + "MobileService/ashx/LoginCheck/LoginCheck.ashx"
    ): Result<CellphoneForgotPassword>

    /**
     * 處理手機註冊
     *
     * 參數 : [cellphoneParam] 值為國碼、手機號碼
     *       [domain] 要連線到的domain，預設為 manager.cellphoneSettingAdapter.domain
     *       [url] 連線的url，預設值為底下值的url
     *
     * 範例 :
     * https://{domain}/MobileService/ashx/LoginCheck/LoginCheck.ashx
     */
    @Throws(NoSuchAlgorithmException::class)
    suspend fun registerByCellphone(
        cellphoneParam: CellphoneParam,
        password: String,
        domain: String = manager.cellphoneSettingAdapter.domain,
        url: String = domain + "MobileService/ashx/LoginCheck/LoginCheck.ashx"
    ): Result<CellphoneRegister>

    /**
     * 確認是否有綁定過手機，有綁定過就回傳綁定的那支手機號碼
     *
     * 參數 : [domain] 要連線到的domain，預設為 manager.cellphoneSettingAdapter.domain
     *       [url] 連線的url，預設值為底下值的url
     *
     * 範例 :
     * https://{domain}/MobileService/ashx/LoginCheck/LoginCheck.ashx
     */
    suspend fun getAccountInfo(
        domain: String = manager.cellphoneSettingAdapter.domain,
        url: String = domain + "MobileService/ashx/LoginCheck/LoginCheck.ashx"
    ): Result<AccountInfo>


    /**
     * 取得手機綁定時要傳入的驗證碼
     *
     * 參數 : [cellphoneParam] 值為國碼、手機號碼
     *       [domain] 要連線到的domain，預設為 manager.cellphoneSettingAdapter.domain
     *       [url] 連線的url，預設值為底下值的url
     *
     * 範例 :
     * https://{domain}/MobileService/ashx/LoginCheck/LoginCheck.ashx
     */
    suspend fun bindCellphone(
        cellphoneParam: CellphoneParam,
        domain: String = manager.cellphoneSettingAdapter.domain,
        url: String = domain + "MobileService/ashx/LoginCheck/LoginCheck.ashx"
    ): Result<BindCellphoneResponseBody>

    /**
     * 驗證綁定手機的驗證碼
     *
     * 參數 : [cellphoneParam] 值為國碼、手機號碼
     *       [verifyCode] 給我們的簡訊驗證碼
     *       [domain] 要連線到的domain，預設為 manager.cellphoneSettingAdapter.domain
     *       [url] 連線的url，預設值為底下值的url
     * 範例 :
     * https://{domain}/MobileService/ashx/LoginCheck/LoginCheck.ashx
     */
    suspend fun checkCellphoneBindingVerifyCode(
        cellphoneParam: CellphoneParam,
        verifyCode: String?,
        domain: String = manager.cellphoneSettingAdapter.domain,
        url: String = domain + "MobileService/ashx/LoginCheck/LoginCheck.ashx"
    ): Result<CheckCellphoneBindingVerifyCodeResponseBody>

    /**
     * 修改密碼
     *
     * 參數 :
     *       [oldPassword] 舊密碼
     *       [oldHasMd5] 舊密碼是否已經 md5 過
     *       [newPassword] 新密碼
     *       [domain] 要連線到的domain，預設為 manager.cellphoneSettingAdapter.domain
     *       [url] 連線的url，預設值為底下值的url
     * 範例 :
     * https://{domain}/MobileService/ashx/LoginCheck/LoginCheck.ashx
     */
    suspend fun updatePassword(
        oldPassword: String,
        oldHasMd5: Boolean,
        newPassword: String,
        domain: String = manager.cellphoneSettingAdapter.domain,
        url: String = domain + "MobileService/ashx/LoginCheck/LoginCheck.ashx"
    ): Result<UpdatePasswordResponseBody>

    /**
     * 解除綁定目前登入的手機
     *
     * 參數 :
     *      [domain] 要連線到的domain，預設為 manager.cellphoneSettingAdapter.domain
     *      [url] 連線的url，預設值為底下值的url
     *
     *
     * 範例 :
     * https://{domain}/MobileService/ashx/LoginCheck/LoginCheck.ashx
     */
    suspend fun unbindCellphone(
        domain: String = manager.cellphoneSettingAdapter.domain,
        url : String = domain + "MobileService/ashx/LoginCheck/LoginCheck.ashx"
    ): Result<UnbindCellphoneResponseBody>

}
