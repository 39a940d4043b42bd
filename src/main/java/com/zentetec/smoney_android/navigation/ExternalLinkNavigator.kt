/*
 * Hands an ExternalLink's raw link string to the system as an ACTION_VIEW intent, so whichever
 * installed app handles that URI opens it.
 */
package com.zentetec.smoney_android.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.navigation.LinkType
import org.koin.core.annotation.Single

@Single
class ExternalLinkNavigator(
    appContext: Context,
    router: IntentRouter,
) : AppNavigator(appContext, router) {

    override suspend fun navigate(linkType: LinkType) {
        if (linkType is AppLinkType.ExternalLink) {
            val intent = Intent(Intent.ACTION_VIEW)
            // Uri.parse does not validate the string, so the link reaches the intent exactly as
            // given.
            intent.data = Uri.parse(linkType.link)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(intent)
        }
    }

}
