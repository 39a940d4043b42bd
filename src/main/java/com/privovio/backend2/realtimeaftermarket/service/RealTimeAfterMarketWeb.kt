package com.privovio.backend2.realtimeaftermarket.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.base.model.response.dtno.DtnoData
import com.privovio.backend2.realtimeaftermarket.service.api.getInternationalTicks.InternationalNewTicks
import com.privovio.backend2.realtimeaftermarket.service.api.getafterhourstime.AfterHoursTime
import com.privovio.backend2.realtimeaftermarket.service.api.getcommlist.GetCommListResponseBody
import com.privovio.backend2.realtimeaftermarket.service.api.getdealdetail.StockDealDetail
import com.privovio.backend2.realtimeaftermarket.service.api.getforeignexchangeticks.GetForeignExchangeTickResponseBody
import com.privovio.backend2.realtimeaftermarket.service.api.getisintradeday.GetIsInTradeDayResponseBody
import com.privovio.backend2.realtimeaftermarket.service.api.getmarketnewtick.MarketNewTick
import com.privovio.backend2.realtimeaftermarket.service.api.getnewtickinfo.NewTickInfo
import com.privovio.backend2.realtimeaftermarket.service.api.getsinglenewtick.SingleStockNewTick
import com.privovio.backend2.realtimeaftermarket.service.api.getstocksinindex.GetStocksInIndexResponseBody
import com.privovio.backend2.realtimeaftermarket.service.api.searchstock.ResultEntry
import com.privovio.backend2.realtimeaftermarket.service.api.searchustock.UsResultEntry

/**
 * 及時盤後
 */
interface RealTimeAfterMarketWeb {

    /**
     * 外部代入使用的 [GlobalBackend2Manager]
     */
    val manager: GlobalBackend2Manager

    /**
     * 取得個股龍頭即時報價
     *
     * @param commKey 商品的指定格式 ex: TWA001
     * @param statusCode 市場狀態碼
     * @param domain 網域
     * @param url 網址
     */
    suspend fun getSingleStockLongNewTick(
        commKey: String,
        statusCode: String,
        domain: String = manager.realtimeAfterMarketSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/InstantTrading/InstantTrading.ashx"
    ): Result<SingleStockNewTick>

    /**
     * 即時成交對比資料
     *
     * @param commKey 股票或期貨代號
     * @param perReturnCode 每次回傳的回數
     * @param timeCode 回傳的時間資料
     * @param domain 網域
     * @param url 網址
     */
    suspend fun getStockDealDetail(
        commKey: String,
        perReturnCode: Int,
        timeCode: Int,
        domain: String = manager.realtimeAfterMarketSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/InstantTrading/InstantTrading.ashx"
    ): Result<StockDealDetail>

    /**
     * 國外股市(歐美)tick
     *
     * @param commKey 代號ex:USI100
     * @param statusCode 市場狀態碼
     * @param domain 網域
     * @param url 網址
     */
    suspend fun getInternationalNewTick(
        commKey: String,
        statusCode: String,
        domain: String = manager.realtimeAfterMarketSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/InstantTrading/InternationalTrading.ashx"
    ): Result<InternationalNewTicks>


    /**
     * 外匯走勢圖tick
     *
     * @param domain 網域
     * @param url 網址
     */
    suspend fun getForeignExchangeTicks(
        commKeyWithStatusCodes: List<Pair<String, Int>>,
        domain: String = manager.realtimeAfterMarketSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/InstantTrading/ForeignExchangeTrading.ashx"
    ): Result<GetForeignExchangeTickResponseBody>

    /**
     * 取得加權大盤即時資訊
     *
     * @param commKey 指數代號, ex:TWA001
     * @param statusCode 市場狀態碼
     * @param domain 網域
     * @param url 網址
     */
    suspend fun getMarketNewTick(
        commKey: String,
        statusCode: String,
        domain: String = manager.realtimeAfterMarketSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/InstantTrading/InstantTrading.ashx"
    ): Result<MarketNewTick>


    /**
     * 取得交易時段
     *
     * @param domain 網域
     * @param url url
     */
    suspend fun getAfterHoursTime(
        domain: String = manager.realtimeAfterMarketSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/InstantTrading/InstantTrading.ashx"
    ): Result<AfterHoursTime>

    /**
     * 取得是否為交易日
     *
     * @param domain 網域
     * @param url url
     */
    suspend fun getIsInTradeDay(
        domain: String = manager.realtimeAfterMarketSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/InstantTrading/InstantTrading.ashx"
    ): Result<GetIsInTradeDayResponseBody>

    /**
     * 取得類別報價清單
     *
     * @param domain 網域
     */
    suspend fun getCommList(
        areaIds: List<String>,
        domain: String = manager.realtimeAfterMarketSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/InstantTrading/InstantTrading.ashx"
    ): Result<GetCommListResponseBody>

    /**
     * 依證券代號取得各股市場資料
     *
     * @param commKey 代號
     * @param domain 網域
     * @param url url
     */
    suspend fun getStockSinIndex(
        commKey: String,
        domain: String = manager.realtimeAfterMarketSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/InstantTrading/InstantTrading.ashx"
    ): Result<GetStocksInIndexResponseBody>

    /**
     * 取得最新即時資料
     *
     * @param commKeys 股票代號
     * @param statusCodes 市場狀態碼
     * @param isSimplified 是否為簡略版
     * @param domain 網域
     * @param url url
     */
    suspend fun getNewTickInfo(
        commKeys: List<String>,
        statusCodes: List<Int>,
        isSimplified: Boolean = false,
        domain: String = manager.realtimeAfterMarketSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/InstantTrading/InstantTrading.ashx"
    ): Result<NewTickInfo>

    /**
     * dtno專案
     *
     * @param dtno dtno編號.
     * @param paramStr 參數編號.
     */
    suspend fun getDtno(
        dtno: Long,
        paramStr: String,
        assignSpid: String,
        keyMap: String,
        filterNo: Long,
        domain: String = manager.realtimeAfterMarketSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/GetDtnoData.ashx"
    ): Result<DtnoData>

    /**
     * 自選股-股票搜尋
     *
     * @param queryKey 輸入關鍵字
     */
    suspend fun searchStock(
        queryKey: String,
        domain: String = manager.realtimeAfterMarketSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/CustomerGroup/CustomGroup.ashx"
    ): Result<List<ResultEntry>>

    /**
     * 美股搜尋
     *
     * @param queryKey 輸入關鍵字
     * @param domain 網域
     * @param url url
     */
    suspend fun searchUsStock(
        queryKey: String,
        domain: String = manager.realtimeAfterMarketSettingAdapter.domain,
        url: String = "${domain}MobileService/ashx/CustomerGroup/CustomGroup.ashx"
    ): Result<List<UsResultEntry>>
}
