package com.privovio.backend2.firebasemanagement.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.firebasemanagement.service.api.getcustomdimension.GetCustomDimensionResponseBody

interface FirebaseManagementWeb {
    val manager: GlobalBackend2Manager

    /**
     * 取得自定義屬性
     */
    suspend fun getCustomDimension(
        domain: String = manager.firebaseManagementSettingAdapter.domain,
        url: String = "${domain}FirebaseManagementAPI/external/customdimension"
    ): Result<GetCustomDimensionResponseBody>
}
