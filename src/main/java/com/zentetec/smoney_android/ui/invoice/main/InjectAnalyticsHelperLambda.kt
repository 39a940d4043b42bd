/*
 * Fetches an AnalyticsHelper from the given component's Koin scope each time it is invoked,
 * passing the qualifier and parameter producer through unchanged.
 */
package com.zentetec.smoney_android.ui.invoice.main

import android.content.ComponentCallbacks
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * 從 Koin 範圍取得 AnalyticsHelper
 */
internal class InjectAnalyticsHelperLambda(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?) : Function0<AnalyticsHelper> {
   override fun invoke(): AnalyticsHelper{
      // The lazy value is read once on the next line, so the scope is looked up on every invoke
      // and is not kept between calls.
      val scope by lazy { componentCallbacks.getKoinScope() }
      return scope.get(AnalyticsHelper::class, qualifier, parameters)
   }
}
