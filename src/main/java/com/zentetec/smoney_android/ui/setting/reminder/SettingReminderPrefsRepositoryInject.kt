/*
 * Deferred lookup that, when invoked, resolves a PrefsRepository from the given component's Koin
 * scope, passing the optional qualifier and parameters; it returns Any, so callers must cast the
 * result.
 */
package com.zentetec.smoney_android.ui.setting.reminder

import android.content.ComponentCallbacks
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SettingReminderPrefsRepositoryInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Any {
    override fun invoke(): Any = callbacks.getKoinScope().get(PrefsRepository::class, qualifier, parameters)
}
