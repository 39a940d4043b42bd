/*
 * Lists the navigation targets that AppLinkTypeParser can build from a deep link, each variant
 * naming through @NavigatorClass the navigator class tied to it. Targets without parameters are
 * data objects, and the rest are data classes holding values taken from the link's query, where a
 * nullable field means the value may be absent or not numeric.
 */
package com.zentetec.smoney_android.navigation

import com.zentetec.smoney.core.navigation.LinkType
import com.zentetec.smoney.core.navigation.NavigatorClass

sealed interface AppLinkType : LinkType {
    /**
     * ArticleNavigator starts a screen only when id is non-null and type equals the page of some
     * NotificationContentType entry.
     */
    @NavigatorClass(ArticleNavigator::class)
    data class Article(
        val id: String?,
        val type: Int?,
    ) : AppLinkType

    @NavigatorClass(BookkeepNavigator::class)
    data class Bookkeep(
        val type: Int?,
    ) : AppLinkType

    @NavigatorClass(BookkeepStreakNavigator::class)
    data object BookkeepStreak : AppLinkType

    @NavigatorClass(ContactUsWebNavigator::class)
    data object ContactUs : AppLinkType

    @NavigatorClass(CsvNavigator::class)
    data object Csv : AppLinkType

    @NavigatorClass(InvoiceNavigator::class)
    data object Invoice : AppLinkType

    @NavigatorClass(LoginMemberNavigator::class)
    data object LoginMember : AppLinkType

    @NavigatorClass(RegularNavigator::class)
    data object Regular : AppLinkType

    @NavigatorClass(SharebookNavigator::class)
    data object Sharebook : AppLinkType

    @NavigatorClass(ThemeColorNavigator::class)
    data object ThemeColor : AppLinkType

    @NavigatorClass(WidgetOverviewNavigator::class)
    data object WidgetOverview : AppLinkType

    @NavigatorClass(FinSIMNavigator::class)
    data object FinSIM : AppLinkType

    @NavigatorClass(VipRedeemCodeNavigator::class)
    data class VipRedeemCode(
        val code: String?,
    ) : AppLinkType

    @NavigatorClass(ExternalLinkNavigator::class)
    data class ExternalLink(
        val link: String,
    ) : AppLinkType

    /**
     * Non-null because the parser falls back to 0 when a query value is missing or not an integer;
     * SharebookReport follows the same rule.
     */
    @NavigatorClass(ReportNavigator::class)
    data class Report(
        val categoryType: Int,
        val searchInterval: Int
    ) : AppLinkType

    @NavigatorClass(SharebookReportNavigator::class)
    data class SharebookReport(
        val categoryType: Int,
        val searchInterval: Int
    ) : AppLinkType

    @NavigatorClass(CategoryManagerNavigator::class)
    data class CategoryManager(
        val type: Int?
    ) : AppLinkType

    /**
     * True when built from linkType "lifetimeVip", false when built from "vipSubscribe".
     */
    @NavigatorClass(VipSubscribeNavigator::class)
    data class VipSubscribe(
        val enableLifetimeVipUnlimitedOffer: Boolean,
    ) : AppLinkType
}
