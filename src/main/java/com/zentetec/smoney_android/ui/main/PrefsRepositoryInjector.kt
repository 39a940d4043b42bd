/*
 * Hands out a PrefsRepository from Koin when invoked, typed as Any so the class can act as a
 * zero-argument function.
 */
package com.zentetec.smoney_android.ui.main

import android.content.ComponentCallbacks
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PrefsRepositoryInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> Any {
  override fun invoke(): Any {
    // The component's Koin scope is fetched on every call, and the optional qualifier and
    // parameter producer are forwarded unchanged.
    return callbacks.getKoinScope().get<PrefsRepository>(PrefsRepository::class, qualifier, parameters)
  }
}
