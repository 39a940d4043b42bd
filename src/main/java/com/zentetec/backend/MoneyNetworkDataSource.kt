/*
 * Declares the suspending contract for backend calls covering authorization, subscription content,
 * achievements and bonuses, wallet points and rates, prize data, avatar upload, invoice lookup and
 * upload, carrier barcode login and status, app update info, phone and email registration, push
 * token upload and crumbs toggles. Every call except getInvoices wraps its outcome in
 * kotlin.Result, so callers branch on success or failure of the returned value; getInvoices
 * instead returns a NetworkInvoicesResult directly. Most user-scoped calls take a nullable
 * moneyToken, while the carrier, barcode status, crumbs picking and update info calls take no
 * token at all.
 */
package com.zentetec.backend

import com.zentetec.backend.model.AchievementResponse
import com.zentetec.backend.model.AggregateCarrierResponse
import com.zentetec.backend.model.AppUpdateInfoResponse
import com.zentetec.backend.model.AuthResponse
import com.zentetec.backend.model.AvatarResponse
import com.zentetec.backend.model.BarcodeStatusResponse
import com.zentetec.backend.model.BaseResponse
import com.zentetec.backend.model.CarrierBarcodeLoginResponse
import com.zentetec.backend.model.CarrierInvoiceHeaderResponse
import com.zentetec.backend.model.CommonPrizeResponse
import com.zentetec.backend.model.CrumbsDisableResponse
import com.zentetec.backend.model.CrumbsPickingResponse
import com.zentetec.backend.model.GainBonusResponse
import com.zentetec.backend.model.InvoiceDetailResponse
import com.zentetec.backend.model.InvoiceUploadResponse
import com.zentetec.backend.model.NetworkCommonPrizeResult
import com.zentetec.backend.model.NetworkInvoicesResult
import com.zentetec.backend.model.RateResponse
import com.zentetec.backend.model.RegisterInvoiceEmailResponse
import com.zentetec.backend.model.RegisterInvoicePhoneNumberResponse
import com.zentetec.backend.model.SubscribeResponse
import com.zentetec.backend.model.UserLastResponse
import com.zentetec.backend.model.WalletPointResponse

import java.time.ZonedDateTime

import java.io.File

import kotlin.Result

interface MoneyNetworkDataSource {
    /**
     * Only appId and authToken are required here; uuid and cmoneyToken may be null, and the
     * outcome arrives as an AuthResponse inside a Result.
     */
    suspend fun moneyAuthorization(
        uuid: String?,
        appId: String,
        authToken: String,
        cmoneyToken: String?
    ): Result<AuthResponse>

    suspend fun getSubscribeContent(
        moneyToken: String?
    ): Result<SubscribeResponse>

    suspend fun getAchievement(
        moneyToken: String?
    ): Result<AchievementResponse>

    suspend fun gainBonus(
        moneyToken: String?,
        bonusId: String
    ): Result<GainBonusResponse>

    /**
     * Unlike gainBonus, this call also needs a period and yields only a BaseResponse rather than a
     * GainBonusResponse.
     */
    suspend fun regainBonus(
        moneyToken: String?,
        bonusId: String,
        period: String
    ): Result<BaseResponse>

    suspend fun getWalletPoint(
        moneyToken: String?,
    ): Result<WalletPointResponse>

    /**
     * The only call in this contract with no parameters, so it carries no token or user identity.
     */
    suspend fun getRate(): Result<RateResponse>

    // CommonPrize
    suspend fun getCommonPrize(
        period: String
    ): Result<CommonPrizeResponse>

    /**
     * Overload of getCommonPrize that additionally takes a nullable previousETag and yields a
     * NetworkCommonPrizeResult instead of a CommonPrizeResponse, so the two overloads are told
     * apart by their parameter lists.
     */
    suspend fun getCommonPrize(
        previousETag: String?,
        period: String
    ): Result<NetworkCommonPrizeResult>

    suspend fun getUserLast(
        moneyToken: String?
    ): Result<UserLastResponse>

    // Avatar
    suspend fun changeAvatar(
        moneyToken: String?,
        file: File
    ): Result<AvatarResponse>

    // Invoices
    suspend fun getInvoices(
        moneyToken: String?,
        startDate: String,
        endDate: String,
        barcode: String,
        verifyCode: String,
        isOnlyWinningInv: Boolean
    ): NetworkInvoicesResult

    /**
     * sellerId defaults to the empty string, so callers may omit it; because the default lives on
     * the interface, implementations inherit it and Kotlin forbids overrides from declaring their
     * own default.
     */
    suspend fun getInvoiceDetail(
        moneyToken: String?,
        uuid: String,
        invNum: String,
        invDate: String,
        randomNumber: String,
        invTerm: String,
        sellerId: String = ""
    ): Result<InvoiceDetailResponse>

    suspend fun uploadPaperInvoice(
        moneyToken: String?,
        aaid: String,
        uuid: String,
        invoiceRawString: String
    ): Result<InvoiceUploadResponse>

    suspend fun uploadCloudInvoice(
        moneyToken: String?,
        aaid: String,
        uuid: String,
        invoiceRawString: String,
        barcode: String,
        verifyCode: String,
        carrierType: String,
        carrierId: String,
        jsonDetail: String
    ): Result<InvoiceUploadResponse>

    /**
     * The answer is a Boolean inside a Result, so a failed call is distinct from a successful
     * false.
     */
    suspend fun checkIsLastUser(
        moneyToken: String?
    ): Result<Boolean>

    //Carrier Invoice
    suspend fun checkVerifyCode(
        moneyToken: String?,
        verifyCode: String
    ): Result<BaseResponse>

    /**
     * The timestamp default is evaluated afresh at each call, in epoch seconds from
     * ZonedDateTime.now(); two calls made one second apart without an explicit value therefore
     * pass timestamps differing by 1.
     */
    suspend fun getAggregateCarrier(
        isForceUpdate: Boolean,
        serial: String,
        barcode: String,
        verifyCode: String,
        uuid: String,
        timestamp: Long = ZonedDateTime.now().toEpochSecond()
    ): Result<AggregateCarrierResponse>

    /**
     * Takes uuid and the barcode with its verifyCode rather than a moneyToken, and uses the same
     * per-call timestamp default as getAggregateCarrier.
     */
    suspend fun getCarrierInvoiceHeader(
        uuid: String,
        isOnlyWinningInv: Boolean,
        startDate: String,
        endDate: String,
        barcode: String,
        verifyCode: String,
        timestamp: Long = ZonedDateTime.now().toEpochSecond()
    ): Result<CarrierInvoiceHeaderResponse>

    suspend fun appBuyCheck(
        moneyToken: String?,
        productId: String,
        data: String
    ): Result<BaseResponse>

    /**
     * isForce is passed through alongside the mobile number and verifyCode for the carrier barcode
     * login.
     */
    suspend fun loginCarrierBarcode(
        moneyToken: String?,
        aaid: String,
        uuid: String,
        mobile: String,
        verifyCode: String,
        isForce: Boolean
    ): Result<CarrierBarcodeLoginResponse>

    suspend fun getBarcodeStatus(
        uuid: String,
        barcode: String
    ): Result<BarcodeStatusResponse>

    suspend fun getAppUpdateInfo(
        applicationId: String
    ): Result<AppUpdateInfoResponse>

    suspend fun registerPhoneNumber(
        moneyToken: String?,
        mobile: String
    ): Result<RegisterInvoicePhoneNumberResponse>

    suspend fun registerEmail(
        moneyToken: String?,
        aaid: String,
        uuid: String,
        mobile: String,
        email: String,
        captcha: String
    ): Result<RegisterInvoiceEmailResponse>

    /**
     * Sends the Firebase Cloud Messaging token together with the aaid and uuid that identify the
     * device.
     */
    suspend fun uploadFCMToken(
        moneyToken: String?,
        fcmToken: String,
        aaid: String,
        uuid: String
    ): Result<BaseResponse>

    suspend fun crumbsPicking(
        uuid: String
    ): Result<CrumbsPickingResponse>

    suspend fun crumbsDisable(
        moneyToken: String?,
        uuid: String
    ): Result<CrumbsDisableResponse>

    suspend fun requestVerifyCode(
        moneyToken: String?
    ): Result<BaseResponse>
}
