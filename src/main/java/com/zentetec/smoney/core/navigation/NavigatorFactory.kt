package com.zentetec.smoney.core.navigation

/** 建立專用於特定 [LinkType] 的 [Navigator] 實作的工廠介面。 */
interface NavigatorFactory {
    /**
     * 建立一個 Navigator 實作，該實作將 [LinkType] 轉換為實際的導航指令。
     *
     * @param linkType 要轉換的 LinkType。
     * @return 一個對應 [linkType] 的 [Navigator] 實作。
     */
    fun createNavigator(linkType: LinkType): Navigator
}
