package com.zentetec.smoney_android.navigation

import android.content.Intent
import android.os.Looper
import com.zentetec.smoney.core.navigation.DeepLinkHandler
import com.zentetec.smoney_android.endTestApplication
import com.zentetec.smoney_android.koin
import com.zentetec.smoney_android.ui.bookkeep.BookkeepActivity
import com.zentetec.smoney_android.ui.bookkeepstreak.BookkeepStreakActivity
import com.zentetec.smoney_android.ui.category.CategoryManagerActivity
import com.zentetec.smoney_android.ui.loginmember.LoginMemberActivity
import com.zentetec.smoney_android.ui.notificationdetail.NotificationDetailActivity
import com.zentetec.smoney_android.ui.redeemcode.RedeemCodeActivity
import com.zentetec.smoney_android.ui.regular_income.RegularIncomeActivity
import com.zentetec.smoney_android.ui.report.ReportActivity
import com.zentetec.smoney_android.ui.subscription.SubscriptionActivity
import com.zentetec.smoney_android.ui.web.RedirectWebActivity
import com.zentetec.smoney_android.ui.widget.overview.WidgetOverviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

private fun link(query: String) = "${AppLinkTypeParser.HOST_URL}/?$query"

/** In-app links: AppLinkTypeParser's rules, and each accepted link type opens its screen through DeepLinkHandler and the navigators (a guest). */
@RunWith(RobolectricTestRunner::class)
class AppLinkTest {
    private val parser = AppLinkTypeParser()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        endTestApplication()
    }

    @Test
    fun keysAndLinkTypeAreCaseInsensitiveAndBadNumbersFallBack() {
        assertEquals(AppLinkType.Report(0, 0), parser.parseOrThrow(link("linktype=REPORT&categoryType=abc")))
        assertEquals(AppLinkType.Bookkeep(null), parser.parseOrThrow(link("LINKTYPE=addrecord&TYPE=x")))
    }

    @Test
    fun otherHostsMissingOrUnknownTypesAndMissingRequiredKeysAreRejected() {
        listOf(
            "https://other.example/?LinkType=report",
            link("type=1"),
            link("LinkType=nothing"),
            link("LinkType=external"),
            "mailto:someone",
        ).forEach { bad ->
            assertTrue(bad, runCatching { parser.parseOrThrow(bad) }.exceptionOrNull() is MalformedDeeplinkException)
        }
    }

    private fun open(query: String): Intent? {
        val handler = koin<DeepLinkHandler>()
        assertTrue(query, handler.canHandleDeepLink(link(query)))
        // The app handles links in a coroutine on the main thread, and navigators read the user on it.
        var result: Result<Unit>? = null
        CoroutineScope(Dispatchers.Main).launch { result = handler.handleDeepLink(link(query)) }
        repeat(250) { if (result == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertTrue(query, result!!.isSuccess)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun eachLinkTypeStartsItsScreen() {
        val expected = mapOf(
            "LinkType=addRecord&type=0" to BookkeepActivity::class.java,
            "LinkType=article&id=a1&type=1" to NotificationDetailActivity::class.java,
            "LinkType=bookkeepStreak" to BookkeepStreakActivity::class.java,
            "LinkType=categories&type=1" to CategoryManagerActivity::class.java,
            "LinkType=contactUs" to RedirectWebActivity::class.java,
            // A guest is no VIP: csv and theme colours lead to the paywall.
            "LinkType=csv" to SubscriptionActivity::class.java,
            "LinkType=themeColor" to SubscriptionActivity::class.java,
            // A guest has no money token: these screens ask for login first.
            "LinkType=finSIM" to LoginMemberActivity::class.java,
            "LinkType=invoice" to LoginMemberActivity::class.java,
            "LinkType=login" to LoginMemberActivity::class.java,
            "LinkType=sharebook" to LoginMemberActivity::class.java,
            "LinkType=sharebookReport" to LoginMemberActivity::class.java,
            "LinkType=lifetimeVip" to SubscriptionActivity::class.java,
            "LinkType=vipSubscribe" to SubscriptionActivity::class.java,
            "LinkType=regular" to RegularIncomeActivity::class.java,
            "LinkType=report&categoryType=1&searchInterval=2" to ReportActivity::class.java,
            "LinkType=vipRedeemCode&code=ABC" to RedeemCodeActivity::class.java,
            "LinkType=widget" to WidgetOverviewActivity::class.java,
        )
        expected.forEach { (query, screen) ->
            val started = open(query)
            assertEquals(query, screen.name, started?.component?.className)
            assertTrue(query, started!!.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        }
    }

    @Test
    fun externalLinkOpensAViewIntentAndUnknownLinksAreRefused() {
        val started = open("LinkType=external&link=https%3A%2F%2Fweb.example%2Fx")
        assertEquals(Intent.ACTION_VIEW, started?.action)
        assertEquals("https://web.example/x", started?.dataString)
        assertFalse(koin<DeepLinkHandler>().canHandleDeepLink(link("LinkType=nothing")))
    }
}
