/*
 * Declares the suspend calls that fetch chip-K market data from ashx endpoints as typed Results.
 * When omitted, each method's domain defaults to manager.chipKSettingAdapter.domain, read anew at
 * every call. Its url default is then built from that domain, so passing only domain redirects the
 * request, while a passed url replaces the whole address. Implementations supply manager and the
 * request logic. Most calls yield the generic DtnoData, and the later ones yield futures,
 * stock-pick or chart types.
 */
package com.privovio.backend2.chipk.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.base.model.response.dtno.DtnoData
import com.privovio.backend2.chipk.service.api.futuredaytradedtnodata.FutureDayTradeDtnoData
import com.privovio.backend2.chipk.service.api.getOfficialStockPickData.OfficialStockInfo
import com.privovio.backend2.chipk.service.api.internationalkchart.ProductType
import com.privovio.backend2.chipk.service.api.internationalkchart.TickInfoSet

/**
 * The defaults declared here apply to every implementation, because Kotlin overrides inherit
 * default values and may not redeclare them.
 */
interface ChipKWeb {

    /**
     * This must be usable before any call that omits domain, because the default is evaluated from
     * it at call time.
     */
    val manager: GlobalBackend2Manager

    /**
     * Unlike the other methods, this one defaults to ChipK.ashx rather than GetDtnoData.ashx. It
     * takes a fund id and a prebuilt params string instead of typed arguments.
     */
    suspend fun getChipKData(
        fundId: Int,
        params: String,
        domain: String = manager.chipKSettingAdapter.domain,
        url: String = "${domain}chipk/ashx/ChipK.ashx"
    ): Result<DtnoData>

    /**
     * The path is appended to domain without a separator, so a domain passed in must end with one
     * for the default url to be well formed.
     */
    suspend fun getData(
        commKey: String,
        type: Int,
        domain: String = manager.chipKSettingAdapter.domain,
        url: String = "${domain}chipk/ashx/GetDtnoData.ashx"
    ): Result<DtnoData>

    /**
     * get K線資料
     * @param commKey 商品代碼
     * @param timeRange K線value
     */
    suspend fun getIndexKData(
        commKey: String,
        timeRange: Int,
        domain: String = manager.chipKSettingAdapter.domain,
        url: String = "${domain}chipk/ashx/GetDtnoData.ashx"
    ): Result<DtnoData>

    /**
     * getIndexCalculateRate
     * @param commKey 商品代碼
     * @param timeRange 指數計算timerange
     */
    suspend fun getIndexCalculateRate(
        commKey: String,
        timeRange: Int,
        domain: String = manager.chipKSettingAdapter.domain,
        url: String = "${domain}chipk/ashx/GetDtnoData.ashx"
    ): Result<DtnoData>

    /**
     * getIndexFunded : 資金動向資訊
     * @param tickCount request tick數
     */
    suspend fun getIndexFunded(
        tickCount: Int,
        domain: String = manager.chipKSettingAdapter.domain,
        url: String = "${domain}chipk/ashx/GetDtnoData.ashx",
    ): Result<DtnoData>

    /**
     * getCreditRate : 融資融券資訊
     */
    suspend fun getCreditRate(
        domain: String = manager.chipKSettingAdapter.domain,
        url: String = "${domain}chipk/ashx/GetDtnoData.ashx",
    ): Result<DtnoData>

    /**
     * getIndexMain : 大盤資訊
     * @param tickCount request tick數
     */
    suspend fun getIndexMain(
        tickCount: Int,
        domain: String = manager.chipKSettingAdapter.domain,
        url: String = "${domain}chipk/ashx/GetDtnoData.ashx",
    ): Result<DtnoData>

    /**
     *  外資動向
     *  @param tickCount request tick數
     */
    suspend fun getIndexForeignInvestment(
        tickCount: Int,
        domain: String = manager.chipKSettingAdapter.domain,
        url: String = "${domain}chipk/ashx/GetDtnoData.ashx",
    ): Result<DtnoData>

    /**
     * 期貨日當沖分析
     */
    suspend fun getFutureDayTradeIndexAnalysis(
        domain: String = manager.chipKSettingAdapter.domain,
        url: String = "${domain}chipk/ashx/GetDtnoData.ashx",
    ): Result<FutureDayTradeDtnoData>

    /**
     * Returns only a list of title strings for the given type, not a DtnoData table.
     */
    suspend fun getOfficialStockPickTitle(
        type: Int,
        domain: String = manager.chipKSettingAdapter.domain,
        url: String = "${domain}chipk/Ashx/GetDtnoData.ashx",
    ): Result<List<String>>

    /**
     * The page is chosen by both index and pageType, and the result arrives as an
     * OfficialStockInfo.
     */
    suspend fun getOfficialStockPickData(
        index: Int,
        pageType: Int,
        domain: String = manager.chipKSettingAdapter.domain,
        url: String = "${domain}chipk/Ashx/GetDtnoData.ashx",
    ): Result<OfficialStockInfo>

    /**
     * A ProductType enum, not a free string, selects the product kind for the chart of id, and the
     * result is a TickInfoSet.
     */
    suspend fun getInternationalKChart(
        id: String,
        productType: ProductType,
        domain: String = manager.chipKSettingAdapter.domain,
        url: String = "${domain}chipk/ashx/GetDtnoData.ashx",
    ): Result<TickInfoSet>
}
