/*
 * Declares the client calls to the billing backend for login authorization, product data,
 * purchasability, a developer payload, history counts, receipt checks and receipt resubmission.
 * Every call suspends and returns a Kotlin Result, so callers read success or failure from that
 * value. Each default url is built from the domain parameter, whose own default comes from
 * manager, with a fixed path appended. Because url's default refers to domain, passing only domain
 * sends the same path to another host, while passing url replaces the whole address. Verify calls
 * send one Google or Huawei receipt, in-app or subscription, and recovery calls send a list of
 * them.
 */
package com.privovio.backend2.billing.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.billing.service.api.getproductinfo.ProductInformation
import com.privovio.backend2.billing.service.common.Authorization
import com.privovio.backend2.billing.service.common.InAppGoogleReceipt
import com.privovio.backend2.billing.service.common.InAppHuaweiReceipt
import com.privovio.backend2.billing.service.common.SubGoogleReceipt
import com.privovio.backend2.billing.service.common.SubHuaweiReceipt

/**
 * Billing apis
 *
 */
interface BillingWeb {
    /**
     * Implementers must supply this manager. It feeds billingSettingAdapter.domain and
     * platform.code into the default arguments, which Kotlin evaluates afresh on each call that
     * leaves them out, so later changes to these values show up in the next call. Overriding
     * functions cannot redeclare defaults and always use the ones declared here. The templates add
     * no slash after domain, so the domain needs a trailing one. For example, a domain of D/ makes
     * getProductInfo default to D/PurchaseService/CommonMethod/ProductsInfo/ followed by the
     * platform code. The two auth-status calls share one default url, and getTargetAppAuthStatus
     * differs only by its queryAppId.
     */
    val manager: GlobalBackend2Manager

    /**
     * 檢查登入是否授權
     */
    suspend fun getAuthStatus(
        domain: String = manager.billingSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/LoginCheck/LoginCheck.ashx",
    ): Result<Authorization>

    /**
     * 取得當前 App 的產品代碼
     */
    suspend fun getProductInfo(
        domain: String = manager.billingSettingAdapter.domain,
        url: String = "${domain}PurchaseService/CommonMethod/ProductsInfo/${manager.platform.code}",
    ): Result<List<ProductInformation>>

    /**
     * 檢查當前 App 是否可購買
     */
    suspend fun isReadyToPurchase(
        domain: String = manager.billingSettingAdapter.domain,
        url: String = "${domain}PurchaseService/CommonMethod/IsPurchasable/${manager.platform.code}",
    ): Result<Boolean>

    /**
     * 取得唯一code
     */
    suspend fun getDeveloperPayload(
        domain: String = manager.billingSettingAdapter.domain,
        url: String = "${domain}PurchaseService/CommonMethod/GetDeveloperPayLoadAsync",
    ): Result<Long>

    /**
     * 取得歷史訂單數量
     */
    suspend fun getHistoryCount(
        productType: Long,
        functionIds: Long,
        domain: String = manager.billingSettingAdapter.domain,
        url: String = "${domain}PurchaseService/Statistics/Subscription/CMSales/HistoryCount",
    ): Result<Long>

    /**
     * 是否開啟指定 App 購買訂閱的自動續訂功能
     */
    suspend fun getAuthByCMoney(
        appId: Int,
        domain: String = manager.billingSettingAdapter.domain,
        url: String = "${domain}PurchaseService/Order/AutorenewalingByCM/$appId",
    ): Result<Boolean>

    /**
     * 檢查其他 App 是否登入授權
     */
    suspend fun getTargetAppAuthStatus(
        queryAppId: Int,
        domain: String = manager.billingSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/LoginCheck/LoginCheck.ashx",
    ): Result<Authorization>

    /**
     * 驗證google 內購商品
     */
    suspend fun verifyGoogleInAppReceipt(
        receipt: InAppGoogleReceipt,
        domain: String = manager.billingSettingAdapter.domain,
        url: String = "${domain}PurchaseService/Google/VerifyOrderReceipt",
    ): Result<Unit>

    /**
     * 驗證google 訂閱商品
     */
    suspend fun verifyGoogleSubReceipt(
        receipt: SubGoogleReceipt,
        domain: String = manager.billingSettingAdapter.domain,
        url: String = "${domain}PurchaseService/Google/VerifySubscriptReceipt",
    ): Result<Unit>

    /**
     * 驗證huawei內購商品
     */
    suspend fun verifyHuaweiInAppReceipt(
        receipt: InAppHuaweiReceipt,
        domain: String = manager.billingSettingAdapter.domain,
        url: String = "${domain}PurchaseService/HuaWei/VerifyHUAWEIOrderReceipt",
    ): Result<Unit>

    /**
     * 驗證huawei訂閱商品
     */
    suspend fun verifyHuaweiSubReceipt(
        receipt: SubHuaweiReceipt,
        domain: String = manager.billingSettingAdapter.domain,
        url: String = "${domain}PurchaseService/HuaWei/VerifyHUAWEISubscriptReceipt",
    ): Result<Unit>

    /**
     * 補單機制-補單Google的内購商品資訊給Server
     */
    suspend fun recoveryGoogleInAppReceipt(
        receipts: List<InAppGoogleReceipt>,
        domain: String = manager.billingSettingAdapter.domain,
        url: String = "${domain}PurchaseService/Google/RecoveryOrderReceipt",
    ): Result<Unit>

    /**
     * 補單機制-補單Google的訂閱商品資訊給Server
     */
    suspend fun recoveryGoogleSubReceipt(
        receipts: List<SubGoogleReceipt>,
        domain: String = manager.billingSettingAdapter.domain,
        url: String = "${domain}PurchaseService/Google/RecoverySubscriptReceipt",
    ): Result<Unit>

    /**
     * 補單機制-補單Huawei的内購商品資訊給Server
     */
    suspend fun recoveryHuaweiInAppReceipt(
        receipts: List<InAppHuaweiReceipt>,
        domain: String = manager.billingSettingAdapter.domain,
        url: String = "${domain}PurchaseService/HuaWei/RecoveryHUAWEIOrderReceipt",
    ): Result<Unit>

    /**
     * 補單機制-補單Huawei的訂閱商品資訊給Server
     */
    suspend fun recoveryHuaweiSubReceipt(
        receipts: List<SubHuaweiReceipt>,
        domain: String = manager.billingSettingAdapter.domain,
        url: String = "${domain}PurchaseService/HuaWei/RecoveryHUAWEISubscriptReceipt",
    ): Result<Unit>
}
