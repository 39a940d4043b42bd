/*
 * Looks up an AnalyticsHelper in the Koin scope of the given Android component on every call,
 * passing the optional qualifier and parameters through, so it can serve as a () ->
 * AnalyticsHelper factory.
 */
package com.zentetec.smoney_android.ui.invoice.setting

import android.content.ComponentCallbacks
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AnalyticsHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<AnalyticsHelper> {
    override operator fun invoke(): AnalyticsHelper {
        val scope = callbacks.getKoinScope()
        return scope.get(AnalyticsHelper::class, qualifier, parameters)
    }
}
