/*
 * Hands out an AnalyticsHelper from Koin when invoked, returned as Any so the class fits a plain
 * zero-argument function slot.
 */
package com.zentetec.smoney_android.ui.main

import android.content.ComponentCallbacks
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AnalyticsHelperInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> Any {
  override fun invoke(): Any {
    // The scope is fetched from the component on every call, and the qualifier and parameters are
    // forwarded as given.
    return callbacks.getKoinScope().get<AnalyticsHelper>(AnalyticsHelper::class, qualifier, parameters)
  }
}
