package com.zentetec.smoney.core.navigation

/** 定義將 [LinkType] 轉換為可執行的畫面導覽行為的介面。 */
interface Navigator {
    /**
     * 使用 [LinkType] 執行實際的導航邏輯。
     */
    suspend fun navigate(linkType: LinkType)
}
