/*
 * Opens the bookkeeping streak screen when the link is a BookkeepStreak link. Any other link type
 * is ignored, and this link carries no extra data.
 */
package com.zentetec.smoney_android.navigation

import android.content.Context
import android.content.Intent
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.navigation.LinkType
import org.koin.core.annotation.Single

@Single
class BookkeepStreakNavigator(
    appContext: Context,
    router: IntentRouter,
) : AppNavigator(appContext, router) {

    override suspend fun navigate(linkType: LinkType) {
        if (linkType is AppLinkType.BookkeepStreak) {
            // The source value marks that the streak screen was opened from a deeplink.
            val intent = router.createBookkeepStreakIntent(source = "deeplink")
            // Without this flag, Android rejects startActivity from a Context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(intent)
        }
    }

}
