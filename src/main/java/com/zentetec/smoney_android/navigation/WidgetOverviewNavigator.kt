/*
 * Opens the widget overview screen for a widget-overview link; other link types are ignored.
 */
package com.zentetec.smoney_android.navigation

import android.content.Context
import android.content.Intent
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.navigation.LinkType
import org.koin.core.annotation.Single

@Single
class WidgetOverviewNavigator(
	appContext: Context,
	router: IntentRouter
) : AppNavigator(appContext, router) {

	override suspend fun navigate(linkType: LinkType) {
		if (linkType is AppLinkType.WidgetOverview) {
			// Starting an activity from a non-activity context needs the new-task flag.
			router.createWidgetOverviewIntent("deeplink").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				.let { appContext.startActivity(it) }
		}
	}
}
