/*
 * Works as a function value, so it can be passed straight to joinToString; stockId 2330 with a tag
 * value of 5 gives "2330:5".
 */
package com.privovio.backend2.mobileocean.service

import com.privovio.backend2.mobileocean.service.api.createarticle.requestbody.ArticleStockTag

/**
 * 將 ArticleStockTag 物件轉換為 "stockId:tagValue" 格式
 */
object ArticleStockTagFormatter : (ArticleStockTag) -> CharSequence {
    override fun invoke(articleStockTag: ArticleStockTag): CharSequence {
        return "${articleStockTag.stockId}:${articleStockTag.stockTag.value}"
    }
}
