/*
 * Koin module that supplies the app's AnalyticsHelper, an SMoneyAnalyticsHelper wired to the
 * AppsFlyer instance, Firebase Analytics and the injected user-info provider.
 */
package com.zentetec.smoney.core.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import org.koin.core.annotation.Module
import org.koin.core.annotation.Single

@Module
class AnalyticsModule {
    @Single
    fun provideAnalyticsHelper(
        context: Context,
        analyticsUserInfoProvider: AnalyticsUserInfoProvider,
    ): AnalyticsHelper {
        return SMoneyAnalyticsHelper(
            appContext = context,
            appsFlyerLib = AppsFlyerLib.getInstance(),
            firebaseAnalytics = Firebase.analytics,
            analyticsUserInfoProvider = analyticsUserInfoProvider,
        )
    }
}
