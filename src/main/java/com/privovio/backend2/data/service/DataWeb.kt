/*
 * Declares the fund-id fetch, whose default URL is the manager's configured domain followed by
 * api/ChipK.
 */
package com.privovio.backend2.data.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.data.service.api.FundIdData

interface DataWeb {

    val manager : GlobalBackend2Manager

    /**
     * The url default reads domain, so overriding only domain still changes the URL.
     */
    suspend fun getFundIdData(
        fundId: Int,
        params: String,
        domain: String = manager.dataSettingAdapter.domain,
        url: String = "${domain}api/ChipK"
    ): Result<FundIdData>
}
