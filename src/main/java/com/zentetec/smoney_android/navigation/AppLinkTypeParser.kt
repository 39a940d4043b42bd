/*
 * Turns a deep link string into an AppLinkType. parseOrThrow checks the URI's shape and host,
 * flattens its query into a DeepLinkQueryMap, reads the LinkType value, and hands the map to the
 * parser registered for that value in parsers. Lookup of the LinkType value against that registry
 * ignores case through getByIgnoreCase, while each per-type parser reads only the query keys its
 * target needs. Every rejection is reported as a MalformedDeeplinkException.
 */
package com.zentetec.smoney_android.navigation

import android.net.Uri
import com.zentetec.smoney.core.navigation.LinkType
import com.zentetec.smoney.core.navigation.LinkTypeParser
import org.koin.core.annotation.Single

/**
 * Tries an exact key lookup first, then scans the entries for a case-insensitive match and returns
 * the first hit in iteration order. For example, "Report" misses the exact lookup and then matches
 * the "report" entry. A key mapped to a null value also falls through to the scan.
 */
fun <V> Map<String, V>.getByIgnoreCase(key: String): V? {
    return this[key] ?: entries
        .firstNotNullOfOrNull { if (it.key.equals(key, true)) it.value else null }
}

/**
 * Builds a name-to-value map from the URI's query. getQueryParameter returns the first decoded
 * value for a name, so a repeated key keeps only its first value, and names whose value is null
 * are dropped.
 */
fun Uri.getQueryMap(): Map<String, String> {
    return queryParameterNames
        .toSet()
        .filterNotNull()
        .mapNotNull { key -> getQueryParameter(key)?.let { key to it } }
        .associate { it }
}

@Single
class AppLinkTypeParser : LinkTypeParser {
    companion object {
        /**
         * Only the host of this URL is used, compared against the deep link's host in
         * parseOrThrow.
         */
        const val HOST_URL = "https://links.example"
    }

    // Maps the "LinkType" query value to the parser for its remaining query parameters.
    private val parsers: Map<String, (DeepLinkQueryMap) -> AppLinkType> = mapOf(
        "addRecord" to ::parseAddRecordQueryMap,
        "article" to ::parseArticleQueryMap,
        "bookkeepStreak" to ::parseBookkeepStreakQueryMap,
        "categories" to ::parseCategoriesQueryMap,
        "contactUs" to ::parseContactUsQueryMap,
        "csv" to ::parseCsvQueryMap,
        "external" to ::parseExternalLinkQueryMap,
        "finSIM" to ::parseFinSIMQueryMap,
        "invoice" to ::parseInvoiceQueryMap,
        "lifetimeVip" to ::parseLifetimeVipQueryMap,
        "login" to ::parseLoginQueryMap,
        "regular" to ::parseRegularQueryMap,
        "report" to ::parseReportQueryMap,
        "sharebook" to ::parseSharebookQueryMap,
        "sharebookReport" to ::parseSharebookReportQueryMap,
        "themeColor" to ::parseThemeColorQueryMap,
        "vipRedeemCode" to ::parseVipRedeemCodeQueryMap,
        "vipSubscribe" to ::parseVipSubscribeQueryMap,
        "widget" to ::parseWidgetOverviewQueryMap
    )

    internal fun parseAddRecordQueryMap(queryMap: DeepLinkQueryMap): AppLinkType.Bookkeep {
        val type = queryMap.findValue("type")?.toIntOrNull()
        return AppLinkType.Bookkeep(type)
    }

    internal fun parseArticleQueryMap(queryMap: DeepLinkQueryMap): AppLinkType.Article {
        val id = queryMap.findValue("id")
        val type = queryMap.findValue("type")?.toIntOrNull()
        return AppLinkType.Article(id, type)
    }

    internal fun parseBookkeepStreakQueryMap(@Suppress("unused") queryMap: DeepLinkQueryMap): AppLinkType.BookkeepStreak {
        return AppLinkType.BookkeepStreak
    }

    internal fun parseCategoriesQueryMap(queryMap: DeepLinkQueryMap): AppLinkType.CategoryManager {
        val type = queryMap.findValue("type")?.toIntOrNull()
        return AppLinkType.CategoryManager(type)
    }

    internal fun parseContactUsQueryMap(@Suppress("unused") queryMap: DeepLinkQueryMap): AppLinkType.ContactUs {
        return AppLinkType.ContactUs
    }

    internal fun parseCsvQueryMap(@Suppress("unused") queryMap: DeepLinkQueryMap): AppLinkType.Csv {
        return AppLinkType.Csv
    }

    internal fun parseExternalLinkQueryMap(queryMap: DeepLinkQueryMap): AppLinkType.ExternalLink {
        // requireValue yields a non-null String to match the non-null link field, unlike the
        // findValue calls in the other parsers.
        val link = queryMap.requireValue("link")
        return AppLinkType.ExternalLink(link)
    }

    internal fun parseFinSIMQueryMap(@Suppress("unused") queryMap: DeepLinkQueryMap): AppLinkType.FinSIM {
        return AppLinkType.FinSIM
    }

    internal fun parseInvoiceQueryMap(@Suppress("unused") queryMap: DeepLinkQueryMap): AppLinkType.Invoice {
        return AppLinkType.Invoice
    }

    /**
     * Builds the same VipSubscribe as parseVipSubscribeQueryMap, with the flag set to true as the
     * only difference.
     */
    internal fun parseLifetimeVipQueryMap(@Suppress("unused") queryMap: DeepLinkQueryMap): AppLinkType.VipSubscribe {
        return AppLinkType.VipSubscribe(true)
    }

    internal fun parseLoginQueryMap(@Suppress("unused") queryMap: DeepLinkQueryMap): AppLinkType.LoginMember {
        return AppLinkType.LoginMember
    }

    internal fun parseRegularQueryMap(@Suppress("unused") queryMap: DeepLinkQueryMap): AppLinkType.Regular {
        return AppLinkType.Regular
    }

    internal fun parseReportQueryMap(queryMap: DeepLinkQueryMap): AppLinkType.Report {
        // Missing or non-numeric values default to 0; for example,
        // categoryType=2&searchInterval=abc yields Report(2, 0).
        val categoryType = queryMap.findValue("categoryType")?.toIntOrNull() ?: 0
        val searchInterval = queryMap.findValue("searchInterval")?.toIntOrNull() ?: 0
        return AppLinkType.Report(
            categoryType, searchInterval
        )
    }

    internal fun parseSharebookQueryMap(@Suppress("unused") queryMap: DeepLinkQueryMap): AppLinkType.Sharebook {
        return AppLinkType.Sharebook
    }

    internal fun parseSharebookReportQueryMap(queryMap: DeepLinkQueryMap): AppLinkType.SharebookReport {
        val categoryType = queryMap.findValue("categoryType")?.toIntOrNull() ?: 0
        val searchInterval = queryMap.findValue("searchInterval")?.toIntOrNull() ?: 0
        return AppLinkType.SharebookReport(
            categoryType, searchInterval
        )
    }

    internal fun parseThemeColorQueryMap(@Suppress("unused") queryMap: DeepLinkQueryMap): AppLinkType.ThemeColor {
        return AppLinkType.ThemeColor
    }

    internal fun parseVipRedeemCodeQueryMap(queryMap: DeepLinkQueryMap): AppLinkType.VipRedeemCode {
        val code = queryMap.findValue("code")
        return AppLinkType.VipRedeemCode(code)
    }

    internal fun parseVipSubscribeQueryMap(@Suppress("unused") queryMap: DeepLinkQueryMap): AppLinkType.VipSubscribe {
        return AppLinkType.VipSubscribe(false)
    }

    internal fun parseWidgetOverviewQueryMap(@Suppress("unused") queryMap: DeepLinkQueryMap): AppLinkType.WidgetOverview {
        return AppLinkType.WidgetOverview
    }

    override fun parseOrThrow(deepLink: String): LinkType {
        val uri = Uri.parse(deepLink)
        // Opaque URIs are rejected first because the Android query accessors used by getQueryMap
        // throw on them.
        if (uri.isHierarchical.not()) throw MalformedDeeplinkException("deeplink is not hierarchical. ($deepLink)")
        // Hosts are compared as exact strings, and a link with no host has a null host and is
        // rejected.
        if (uri.host != Uri.parse(HOST_URL).host) {
            throw MalformedDeeplinkException("deeplink host is not allowed. (${uri.host})")
        }
        val queryMap = DeepLinkQueryMap(uri.getQueryMap())
        // The LinkType value selects the parser, so its absence is an error even when other query
        // values are present.
        val linkType = queryMap.findValue("LinkType")
            ?: throw MalformedDeeplinkException("Missing linkType query on $deepLink.")
        // A LinkType value that matches no key in parsers under any casing is rejected rather than
        // mapped to a default.
        return parsers.getByIgnoreCase(linkType)?.invoke(queryMap)
            ?: throw MalformedDeeplinkException(
                "Unknown linkType: $linkType, url: $deepLink."
            )
    }
}
