/*
 * Hands out a DialogSessionManager from Koin when invoked, returned as Any so the class serves as
 * a zero-argument producer.
 */
package com.zentetec.smoney_android.ui.main

import android.content.ComponentCallbacks
import com.zentetec.smoney.core.data.util.DialogSessionManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DialogSessionManagerInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> Any {
  override fun invoke(): Any {
    // Each call looks up the component's current Koin scope and forwards the optional qualifier
    // and parameter producer without change.
    return callbacks.getKoinScope().get<DialogSessionManager>(DialogSessionManager::class, qualifier, parameters)
  }
}
