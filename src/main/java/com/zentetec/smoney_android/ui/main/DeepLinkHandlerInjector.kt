/*
 * Hands out a DeepLinkHandler from Koin when invoked, typed as Any so the class fits a
 * zero-argument function slot.
 */
package com.zentetec.smoney_android.ui.main

import android.content.ComponentCallbacks
import com.zentetec.smoney.core.navigation.DeepLinkHandler
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DeepLinkHandlerInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> Any {
  override fun invoke(): Any {
    // Each call re-reads the component's Koin scope and forwards the optional qualifier and
    // parameter producer unchanged.
    return callbacks.getKoinScope().get<DeepLinkHandler>(DeepLinkHandler::class, qualifier, parameters)
  }
}
