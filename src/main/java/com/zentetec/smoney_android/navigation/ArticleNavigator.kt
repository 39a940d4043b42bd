/*
 * Opens the notification detail screen for an AppLinkType.Article link. Any other link type, or an
 * article without a usable id and type, leaves navigate doing nothing.
 */
package com.zentetec.smoney_android.navigation

import android.content.Context
import android.content.Intent
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.model.notification.NotificationContentType
import com.zentetec.smoney.core.navigation.LinkType
import org.koin.core.annotation.Single

@Single
class ArticleNavigator(
    appContext: Context,
    router: IntentRouter,
) : AppNavigator(appContext, router) {
    override suspend fun navigate(linkType: LinkType) {
        if (linkType is AppLinkType.Article) {
            // The link's numeric type is matched against each entry's page; with no match,
            // contentType stays null and no intent is built.
            val contentType = NotificationContentType.entries.firstOrNull { it.page == linkType.type }
            val intent = if (linkType.id != null && contentType != null) {
                router.createNotificationDetailIntent(
                    linkType.id,
                    contentType,
                    true,
                    true
                )
            } else {
                null
            }
            if (intent != null) {
                // The flag lets startActivity run from a Context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                appContext.startActivity(intent)
            }
        }
    }
}
