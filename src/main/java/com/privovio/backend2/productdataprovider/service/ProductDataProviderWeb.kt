/*
 * Defines the two product lookups, each returning a Result instead of throwing. Both default their
 * endpoint from the manager's adapter domain followed by ProductDataProvider/graphql. Passing only
 * domain changes the default url. Passing url directly skips the domain.
 */
package com.privovio.backend2.productdataprovider.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.productdataprovider.service.api.Product
import com.privovio.backend2.productdataprovider.service.api.SaleItem

/**
 * ProductDataProvider 的 api service
 */
interface ProductDataProviderWeb {

    /**
     * Read only when a caller leaves domain unset, so the default comes from the adapter's current
     * value at call time.
     */
    val manager: GlobalBackend2Manager

    /**
     * 根據銷售 id 查詢商品資料
     * @param id 銷售 id
     */
    suspend fun getProductBySalesId(
        id: Long,
        domain: String = this.manager.productDataProviderSettingAdapter.domain,
        url: String = "${domain}ProductDataProvider/graphql"
    ): Result<Product>

    /**
     * 根據作者id取得商品的銷售項目
     */
    suspend fun getSalesItemBySubjectId(
        subjectId: Long,
        domain: String = this.manager.productDataProviderSettingAdapter.domain,
        url: String = "${domain}ProductDataProvider/graphql"
    ): Result<List<SaleItem>>
}
