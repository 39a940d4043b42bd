package com.zentetec.smoney.core.navigation

// Without DefaultImpls (no Java caller uses them): Kotlin 2.1 names the continuation of the interface's
// default handleDeepLink and of its DefaultImpls copy alike, and the one class file left breaks the other.
@JvmDefaultWithoutCompatibility
interface DeepLinkHandler {
    /**
     * 处理应用内部协议
     * @param deepLink deep link 链接
    */
    suspend fun handleDeepLink(deepLink: String): Result<Unit>

    /**
     * 处理应用内部协议
     * @param deeplink deep link 链接
     * @param deepLinkContext deep link协程上下文。
     */
    suspend fun handleDeepLink(
        deeplink: String,
        deepLinkContext: DeepLinkCoroutineContext,
    ): Result<Unit> {
        // Switches to deepLinkContext, then delegates to the one-argument overload and returns its
        // Result unchanged.
        return kotlinx.coroutines.withContext(deepLinkContext) {
            handleDeepLink(deeplink)
        }
    }

    /**
     * @param deepLink deep link 链接
     * @return 是否可以处理这个deeplink
     */
    fun canHandleDeepLink(deepLink: String): Boolean
}
