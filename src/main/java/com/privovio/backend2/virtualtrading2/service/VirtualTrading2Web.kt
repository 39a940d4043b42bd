/*
 * Declares the client contract for a virtual trading backend split into three services (account,
 * competition and trading), each reached by a URL built from one configurable domain. Commands
 * such as creating an account, placing or cancelling an order and registering for a competition go
 * to fixed REST-style paths with typed arguments. Every read goes to that service's graphql path
 * with a caller-built query string. The service's graphql endpoint is not tied to a response type,
 * so the method chosen decides how the reply is parsed. Each method is a suspend function
 * returning a Result of its own response body type, so callers unwrap success or failure from it.
 */
package com.privovio.backend2.virtualtrading2.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.virtualtrading2.service.api.createaccount.CreateAccountResponseBody
import com.privovio.backend2.virtualtrading2.service.api.data.competition.ContactInformation
import com.privovio.backend2.virtualtrading2.service.api.getaccount.GetAccountResponseBody
import com.privovio.backend2.virtualtrading2.service.api.getaccountratio.GetAccountRatioResponseBody
import com.privovio.backend2.virtualtrading2.service.api.getallaccount.GetAllAccountResponseBody
import com.privovio.backend2.virtualtrading2.service.api.getattendcompetitioninformation.GetAttendCompetitionInformationResponseBody
import com.privovio.backend2.virtualtrading2.service.api.getcompetitioninformation.GetCompetitionInformationResponseBody
import com.privovio.backend2.virtualtrading2.service.api.getcompetitionranking.GetCompetitionRankingResponseBody
import com.privovio.backend2.virtualtrading2.service.api.getcompetitionregistrationinformation.GetCompetitionRegistrationInformationResponseBody
import com.privovio.backend2.virtualtrading2.service.api.registercompetition.RegisterCompetitionResponseBody
import com.privovio.backend2.virtualtrading2.service.api.tseotc.createdelegate.CreateDelegateResponseBody
import com.privovio.backend2.virtualtrading2.service.api.tseotc.deletedelagate.DeleteDelegateResponseBody
import com.privovio.backend2.virtualtrading2.service.api.tseotc.getallsuccessdeal.GetAllSuccessDealResponseBody
import com.privovio.backend2.virtualtrading2.service.api.tseotc.getdelegatebyid.GetDelegateByIdResponseBody
import com.privovio.backend2.virtualtrading2.service.api.tseotc.gethistoryalldelegate.GetHistoryAllDelegateResponseBody
import com.privovio.backend2.virtualtrading2.service.api.tseotc.getinventory.GetAllInventoryResponseBody
import com.privovio.backend2.virtualtrading2.service.api.tseotc.getsuccessdealbyid.GetSuccessDealByIdResponseBody
import com.privovio.backend2.virtualtrading2.service.api.tseotc.gettodayalldelegate.GetTodayAllDelegateResponseBody

/**
 * Default argument values here are evaluated at each call site that omits them, and overriding
 * implementations cannot declare their own defaults, so the values written here hold for every
 * implementation. The url default of each method refers to the domain parameter, which works only
 * because domain is declared first. Passing a custom domain therefore also changes the default
 * url, while passing url explicitly sets the full address on its own. The url is formed by plain
 * concatenation with no separator added, so domain must already end with whatever separator the
 * path needs. Because required parameters such as accountId or query follow the two defaulted
 * ones, callers must pass them by name or else supply domain and url positionally first.
 */
interface VirtualTrading2Web {

    val globalBackend2Manager: GlobalBackend2Manager

    /**
     * 建立帳戶
     */
    suspend fun createAccount(
        domain: String = globalBackend2Manager.virtualTrading2SettingAdapter.domain,
        url: String = "${domain}account-api/Account",
        accountInvestType: Int,
        cardSn: Long,
    ): Result<CreateAccountResponseBody>

    /**
     * 建立上柜委託
     */
    suspend fun createTseOtcDelegate(
        domain: String = globalBackend2Manager.virtualTrading2SettingAdapter.domain,
        url: String = "${domain}trading-api/Trading/TseOtc/NewOrder",
        accountId: Long,
        buySellType: Int,
        commodityId: String,
        subsistingType: Int,
        groupId: Long,
        delegatePrice: String,
        delegateVolume: String,
        marketUnit: Int,
        transactionType: Int,
    ): Result<CreateDelegateResponseBody>

    /**
     * 刪除上柜委托
     */
    suspend fun deleteTseOtcDelegate(
        domain: String = globalBackend2Manager.virtualTrading2SettingAdapter.domain,
        url: String = "${domain}trading-api/Trading/TseOtc/CancelOrder",
        accountId: Long,
        groupId: Long,
        delegateId: Long,
    ): Result<DeleteDelegateResponseBody>

    /**
     * 獲取帳號
     */
    suspend fun getAccount(
        domain: String = globalBackend2Manager.virtualTrading2SettingAdapter.domain,
        url: String = "${domain}account-api/graphql",
        query: String,
    ): Result<GetAccountResponseBody>

    /**
     * 獲取帳戶比重
     */
    suspend fun getAccountRatio(
        domain: String = globalBackend2Manager.virtualTrading2SettingAdapter.domain,
        url: String = "${domain}account-api/graphql",
        query: String,
    ): Result<GetAccountRatioResponseBody>

    /**
     * 獲取全部帳號資訊
     */
    suspend fun getAllAccount(
        domain: String = globalBackend2Manager.virtualTrading2SettingAdapter.domain,
        url: String = "${domain}account-api/graphql",
        query: String,
    ): Result<GetAllAccountResponseBody>

    /**
     * 獲取用户參加的比賽相關信息
     */
    suspend fun getAttendCompetitionInformation(
        domain: String = globalBackend2Manager.virtualTrading2SettingAdapter.domain,
        url: String = "${domain}competition-api/graphql",
        query: String,
    ): Result<GetAttendCompetitionInformationResponseBody>

    /**
     * 獲取比賽相關資訊
     */
    suspend fun getCompetitionInformation(
        domain: String = globalBackend2Manager.virtualTrading2SettingAdapter.domain,
        url: String = "${domain}competition-api/graphql",
        query: String,
    ): Result<GetCompetitionInformationResponseBody>

    /**
     * 獲取廝殺的排名
     */
    suspend fun getCompetitionRanking(
        domain: String = globalBackend2Manager.virtualTrading2SettingAdapter.domain,
        url: String = "${domain}competition-api/graphql",
        query: String,
    ): Result<GetCompetitionRankingResponseBody>

    /**
     * 獲取比賽報名資訊
     */
    suspend fun getCompetitionRegistrationInformation(
        domain: String = globalBackend2Manager.virtualTrading2SettingAdapter.domain,
        url: String = "${domain}competition-api/graphql",
        query: String,
    ): Result<GetCompetitionRegistrationInformationResponseBody>

    /**
     * 獲取所有股票庫存
     */
    suspend fun getTseOtcAllInventory(
        domain: String = globalBackend2Manager.virtualTrading2SettingAdapter.domain,
        url: String = "${domain}trading-api/graphql",
        query: String,
    ): Result<GetAllInventoryResponseBody>

    /**
     * 獲取所有上櫃成交狀態
     */
    suspend fun getTseOtcAllSuccessDeal(
        domain: String = globalBackend2Manager.virtualTrading2SettingAdapter.domain,
        url: String = "${domain}trading-api/graphql",
        query: String,
    ): Result<GetAllSuccessDealResponseBody>

    /**
     * 獲取單一上柜委托
     */
    suspend fun getTseOtcDelegateById(
        domain: String = globalBackend2Manager.virtualTrading2SettingAdapter.domain,
        url: String = "${domain}trading-api/graphql",
        query: String,
    ): Result<GetDelegateByIdResponseBody>

    /**
     * 獲取歷史所有上柜委托
     */
    suspend fun getTseOtcHistoryAllDelegate(
        domain: String = globalBackend2Manager.virtualTrading2SettingAdapter.domain,
        url: String = "${domain}trading-api/graphql",
        query: String,
    ): Result<GetHistoryAllDelegateResponseBody>

    /**
     * 獲取成交回報單 by id
     */
    suspend fun getTseOtcSuccessDealById(
        domain: String = globalBackend2Manager.virtualTrading2SettingAdapter.domain,
        url: String = "${domain}trading-api/graphql",
        query: String,
    ): Result<GetSuccessDealByIdResponseBody>

    /**
     * 獲取當日所有上柜委托
     */
    suspend fun getTseOtcTodayAllDelegate(
        domain: String = globalBackend2Manager.virtualTrading2SettingAdapter.domain,
        url: String = "${domain}trading-api/graphql",
        query: String,
    ): Result<GetTodayAllDelegateResponseBody>

    /**
     * 報名比賽
     */
    suspend fun registerCompetition(
        domain: String = globalBackend2Manager.virtualTrading2SettingAdapter.domain,
        url: String = "${domain}competition-api/Competition/register",
        groupId: Long,
        contactInformation: List<ContactInformation> = emptyList(),
    ): Result<RegisterCompetitionResponseBody>

}
