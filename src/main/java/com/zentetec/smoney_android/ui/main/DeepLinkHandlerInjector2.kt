/*
 * Performs the same DeepLinkHandler lookup as DeepLinkHandlerInjector, as a separate class with
 * identical behaviour.
 */
package com.zentetec.smoney_android.ui.main

import android.content.ComponentCallbacks
import com.zentetec.smoney.core.navigation.DeepLinkHandler
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DeepLinkHandlerInjector2(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> Any {
  override fun invoke(): Any {
    // The scope is taken from the component on every invoke, and the qualifier and parameters it
    // was built with are passed through as they are.
    return callbacks.getKoinScope().get<DeepLinkHandler>(DeepLinkHandler::class, qualifier, parameters)
  }
}
