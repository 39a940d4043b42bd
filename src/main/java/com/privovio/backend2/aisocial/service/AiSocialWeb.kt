package com.privovio.backend2.aisocial.service

import com.privovio.backend2.aisocial.service.api.GetInvestmentNewsResponseBody
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager

/**
 * Ai social web
 */
interface AiSocialWeb {
    /**
     * Supplies the default domain and the access token. Default arguments are evaluated on each
     * call, so a changed domain applies to the next request.
     */
    val manager: GlobalBackend2Manager

    /**
     * Get investment news
     *
     * @param stockIds 股票代號
     * @param domain 預設環境
     * @param url api 端點
     * @return 投資新聞訊息
     */
    suspend fun getInvestmentNews(
        stockIds: List<String>,
        domain: String = manager.aiSocialSettingAdapter.domain,
        url: String = "${domain}AiSocialApp.App/news/message"
    ): Result<List<GetInvestmentNewsResponseBody.InvestmentNews>>
}
