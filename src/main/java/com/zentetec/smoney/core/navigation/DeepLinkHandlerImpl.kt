/*
 * Turns a deep link string into a link type, asks the factory for a matching navigator, and either
 * only checks that both steps work or also navigates. Errors are logged and returned, not thrown.
 */
package com.zentetec.smoney.core.navigation

import android.util.Log
import org.koin.core.annotation.Single

@Single
class DeepLinkHandlerImpl(
    private val navigatorFactory: NavigatorFactory,
    private val linkTypeParser: LinkTypeParser,
) : DeepLinkHandler {

        override fun canHandleDeepLink(deepLink: String): Boolean {
            return runCatching {
                val linkType = linkTypeParser.parseOrThrow(deepLink)
                // Building the navigator only proves that the link type is supported; it is never
                // used here.
                val navigator = navigatorFactory.createNavigator(linkType)
                navigator
            }.onFailure { e ->
                Log.e("DeepLinkHandler", "canHandleDeepLink: false. ($deepLink)", e)
            }.isSuccess
        }

    override suspend fun handleDeepLink(deepLink: String): Result<Unit> {
        return runCatching {
            val linkType = linkTypeParser.parseOrThrow(deepLink)
            val navigator = navigatorFactory.createNavigator(linkType)
            navigator.navigate(linkType)
        }.onFailure { e ->
            Log.e("DeepLinkHandler", "failed to handle deeplink. ($deepLink)", e)
        }
    }
}
