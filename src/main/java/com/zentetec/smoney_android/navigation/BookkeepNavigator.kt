/*
 * Opens the bookkeeping screen for a Bookkeep link and passes the link's type on to the
 * router-built intent. Any other link type is ignored.
 */
package com.zentetec.smoney_android.navigation

import android.content.Context
import android.content.Intent
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.navigation.LinkType
import org.koin.core.annotation.Single

@Single
class BookkeepNavigator(
    appContext: Context,
    router: IntentRouter,
) : AppNavigator(appContext, router) {

    override suspend fun navigate(linkType: LinkType) {
        if (linkType is AppLinkType.Bookkeep) {
            val intent = router.createBookkeepIntent(source = "", type = linkType.type)
            // The new-task flag is needed whenever startActivity is called from a Context that is
            // not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(intent)
        }
    }

}
