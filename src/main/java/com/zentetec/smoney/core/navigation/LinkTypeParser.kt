package com.zentetec.smoney.core.navigation

/**
 * 負責解析字串型態的深層連結，並將其轉換為強型態 [LinkType] 的介面。
 */
interface LinkTypeParser {
    /**
     * 解析字串格式的深層連結，並回傳對應的 [LinkType]。
     *
     * @param deepLink 要解析的深層連結字串。
     * @return 解析後的 [LinkType] 物件。
     * @throws Exception 當找不到符合的 linkType 時，會拋出例外。
     */
    fun parseOrThrow(deepLink: String): LinkType // 當找不到符合的 linkType 時，throw Exception
}
