/*
 * A deep-link handler that declines every link.
 */
package com.zentetec.smoney.core.navigation

/**
 * 不處理任何深層連結的 [DeepLinkHandler] 實作。
 */
class NoOpDeepLinkHandler: DeepLinkHandler {
    override fun canHandleDeepLink(deepLink: String) = false
    /**
     * Succeeds without doing anything if called despite declining.
     */
    override suspend fun handleDeepLink(deepLink: String): Result<Unit> {
        return Result.success(Unit)
    }
}
