package com.zentetec.smoney_android.navigation

import com.zentetec.smoney.core.navigation.DeepLinkHandlerImpl
import com.zentetec.smoney.core.navigation.LinkType
import com.zentetec.smoney.core.navigation.Navigator
import com.zentetec.smoney.core.navigation.NavigatorFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LinkRulesTest {
    private val parser = AppLinkTypeParser()
    private val base = "https://links.example/?"

    @Test
    fun parserAcceptsOnlyTheAppHostAndKnownTypes() {
        assertEquals(AppLinkType.Report(1, 2), parser.parseOrThrow(base + "LinkType=report&categoryType=1&searchInterval=2"))
        assertEquals(AppLinkType.Csv, parser.parseOrThrow(base + "linktype=CSV"))
        assertEquals(AppLinkType.VipSubscribe(true), parser.parseOrThrow(base + "LinkType=lifetimeVip"))
        assertEquals(AppLinkType.VipSubscribe(false), parser.parseOrThrow(base + "LinkType=vipSubscribe"))
        assertEquals(AppLinkType.Bookkeep(null), parser.parseOrThrow(base + "LinkType=addRecord&type=x"))
        assertEquals(AppLinkType.ExternalLink("https://a.b"), parser.parseOrThrow(base + "LinkType=external&link=https%3A%2F%2Fa.b"))
        listOf(
            "https://other.example/?LinkType=csv", "https://links.example.evil/?LinkType=csv",
            base + "LinkType=nope", base + "type=1", base + "LinkType=external", "mailto:a@links.example",
        ).forEach { link ->
            assertTrue(link, runCatching { parser.parseOrThrow(link) }.exceptionOrNull() is MalformedDeeplinkException)
        }
    }

    @Test
    fun handlerNavigatesParsedLinkAndFailsOnBadOnes() = runBlocking {
        val navigated = mutableListOf<LinkType>()
        val factory = object : NavigatorFactory {
            override fun createNavigator(linkType: LinkType) = object : Navigator {
                override suspend fun navigate(linkType: LinkType) { navigated += linkType }
            }
        }
        val handler = DeepLinkHandlerImpl(factory, parser)
        assertTrue(handler.canHandleDeepLink(base + "LinkType=invoice"))
        assertTrue(navigated.isEmpty())
        assertTrue(handler.handleDeepLink(base + "LinkType=article&id=7&type=3").isSuccess)
        assertEquals(listOf<LinkType>(AppLinkType.Article("7", 3)), navigated)
        assertFalse(handler.canHandleDeepLink("https://other.example/?LinkType=invoice"))
        assertTrue(handler.handleDeepLink(base + "LinkType=nope").isFailure)
        assertEquals(1, navigated.size)
    }
}
