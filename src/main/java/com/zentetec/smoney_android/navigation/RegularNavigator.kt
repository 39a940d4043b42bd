/*
 * Opens the screen from the router's createRegularIntent for a Regular link. It passes no
 * parameters and ignores every other link type.
 */
package com.zentetec.smoney_android.navigation

import android.content.Context
import android.content.Intent
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.navigation.LinkType
import org.koin.core.annotation.Single

@Single
class RegularNavigator(
    appContext: Context,
    router: IntentRouter,
) : AppNavigator(appContext, router) {

    /**
     * Singleton navigator that adds the new-task flag before starting the activity.
     */
    override suspend fun navigate(linkType: LinkType) {
        if (linkType is AppLinkType.Regular) {
            val intent = router.createRegularIntent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(intent)
        }
    }

}
