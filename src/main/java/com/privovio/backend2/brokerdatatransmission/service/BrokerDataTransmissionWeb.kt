/*
 * Declares the suspend calls the app makes to the broker data transmission backend: signing and
 * listing consents, listing supported brokers, triggering a transaction-history import, reading,
 * saving and deleting stock holdings, checking the user's import agreement, fetching the
 * encryption key and recognising holdings from an image. Every call returns a Result and ends with
 * a domain and a url parameter. The url defaults to the domain plus a fixed path, and the domain
 * defaults to the prefix read through manager, so callers normally pass only the business
 * arguments.
 */
package com.privovio.backend2.brokerdatatransmission.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.brokerdatatransmission.service.api.BrokerAccount
import com.privovio.backend2.brokerdatatransmission.service.api.Country
import com.privovio.backend2.brokerdatatransmission.service.api.brokers.BrokerResponse
import com.privovio.backend2.brokerdatatransmission.service.api.brokerstockdata.get.BrokerStockDataResponse
import com.privovio.backend2.brokerdatatransmission.service.api.brokerstockdata.imagerecognition.ImageRecognitionData
import com.privovio.backend2.brokerdatatransmission.service.api.brokerstockdata.imagerecognition.ImageRecognitionResponse
import com.privovio.backend2.brokerdatatransmission.service.api.brokerstockdata.put.BrokerData
import com.privovio.backend2.brokerdatatransmission.service.api.consents.Consent
import com.privovio.backend2.brokerdatatransmission.service.api.encryptionkey.GetEncryptionKeyResponse

/**
 * Kotlin evaluates defaults left to right, so url sees whichever domain was passed: passing only
 * domain re-targets the whole path, while passing url skips the built path. Example: with domain
 * "d/", signConsent("B1") builds "d/BrokerDataTransmission/Consent/B1"; a domain without a
 * trailing slash would run straight into the path. Overriding members inherit these defaults and
 * may not redeclare them. getBrokerStockData, putBrokerStockData and deleteBrokerStockData default
 * to one shared path.
 */
interface BrokerDataTransmissionWeb {

    /**
     * Source of the default domain: each call that omits domain reads
     * manager.brokerDataTransmissionSettingAdapter.domain at call time, so the implementer must
     * expose a manager whose adapter is ready before such a call, and a changed prefix reaches the
     * next call without rebuilding anything.
     */
    val manager: GlobalBackend2Manager

    /**
     * 同意電子同意
     *
     * @param brokerId
     * @param domain
     * @param url
     * @return
     */
    suspend fun signConsent(
        brokerId: String,
        domain: String = manager.brokerDataTransmissionSettingAdapter.domain,
        url: String = "${domain}BrokerDataTransmission/Consent/$brokerId"
    ): Result<Unit>

    /**
     * 取得電子同意
     *
     * @param country
     * @param domain
     * @param url
     * @return
     */
    suspend fun getConsents(
        country: Country,
        domain: String = manager.brokerDataTransmissionSettingAdapter.domain,
        url: String = "${domain}BrokerDataTransmission/Consent"
    ): Result<List<Consent>>

    /**
     * 取得所有已支援證券商資訊
     *
     * @param country
     * @param domain
     * @param url
     * @return
     */
    suspend fun getBrokers(
        country: Country,
        domain: String = manager.brokerDataTransmissionSettingAdapter.domain,
        url: String = "${domain}BrokerDataTransmission/api/brokers"
    ): Result<BrokerResponse>

    /**
     * 觸發從證券商匯入股票歷史交易資料
     *
     * @param brokerAccount
     * @param domain
     * @param url
     * @return
     */
    suspend fun fetchTransactionHistory(
        brokerAccount: BrokerAccount,
        domain: String = manager.brokerDataTransmissionSettingAdapter.domain,
        url: String = "${domain}BrokerDataTransmission/api/fetch/transactionhistory"
    ): Result<Unit>

    /**
     * 取得證券庫存
     *
     * @param country
     * @param domain
     * @param url
     * @return
     */
    suspend fun getBrokerStockData(
        country: Country,
        domain: String = manager.brokerDataTransmissionSettingAdapter.domain,
        url: String = "${domain}BrokerDataTransmission/api/brokerstockdata"
    ): Result<List<BrokerStockDataResponse>>

    /**
     * 儲存證券庫存資料
     *
     * @param country
     * @param brokerData
     * @param domain
     * @param url
     * @return
     */
    suspend fun putBrokerStockData(
        country: Country,
        brokerData: BrokerData,
        domain: String = manager.brokerDataTransmissionSettingAdapter.domain,
        url: String = "${domain}BrokerDataTransmission/api/brokerstockdata"
    ): Result<Unit>

    /**
     * 刪除指定證券商證券庫存明細
     *
     * @param country
     * @param brokerIds
     * @param domain
     * @param url
     * @return
     */
    suspend fun deleteBrokerStockData(
        country: Country,
        brokerIds: List<String>,
        domain: String = manager.brokerDataTransmissionSettingAdapter.domain,
        url: String = "${domain}BrokerDataTransmission/api/brokerstockdata"
    ): Result<Unit>

    /**
     * 取得用戶是否同意股票歷史庫存匯入
     *
     * @param domain
     * @param url
     * @return
     */
    suspend fun getUserAgreesImportRecord(
        domain: String = manager.brokerDataTransmissionSettingAdapter.domain,
        url: String = "${domain}BrokerDataTransmission/api/useragreesimportrecord"
    ): Result<Boolean>

    /**
     * 取得加解密會使用到的key
     *
     * @param country
     * @param domain
     * @param url
     * @return
     */
    suspend fun getEncryptionKey(
        country: Country,
        domain: String = manager.brokerDataTransmissionSettingAdapter.domain,
        url: String = "${domain}BrokerDataTransmission/api/encryptionkey"
    ): Result<GetEncryptionKeyResponse>

    /**
     * 透過證券商圖片辨識
     *
     * @param country
     * @param imageRecognitionData
     * @param domain
     * @param url
     * @return
     */
    suspend fun getBrokerStockDataByImageRecognition(
        country: Country,
        imageRecognitionData: ImageRecognitionData,
        domain: String = manager.brokerDataTransmissionSettingAdapter.domain,
        url: String = "${domain}BrokerDataTransmission/api/brokerstockdata/imagerecongnition"
    ): Result<ImageRecognitionResponse>
}
