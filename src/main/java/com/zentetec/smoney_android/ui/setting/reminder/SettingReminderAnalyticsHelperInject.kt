/*
 * Deferred lookup that, when invoked, resolves an AnalyticsHelper from the given component's Koin
 * scope with the optional qualifier and parameters; the result is typed Any, so callers must cast
 * it.
 */
package com.zentetec.smoney_android.ui.setting.reminder

import android.content.ComponentCallbacks
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SettingReminderAnalyticsHelperInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Any {
    override fun invoke(): Any = callbacks.getKoinScope().get(AnalyticsHelper::class, qualifier, parameters)
}
