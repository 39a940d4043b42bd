/*
 * Fetches an InvoiceManager from the given component's Koin scope each time it is invoked,
 * forwarding the qualifier and parameter producer.
 */
package com.zentetec.smoney_android.ui.invoice.main

import android.content.ComponentCallbacks
import com.zentetec.smoney_android.ui.invoice.InvoiceManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * 從 Koin 範圍取得 InvoiceManager
 */
internal class InjectInvoiceManagerLambda(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?) : Function0<InvoiceManager> {
   override fun invoke(): InvoiceManager{
      // The lazy value is read immediately below, so the scope is looked up again on every invoke
      // rather than cached.
      val scope by lazy { componentCallbacks.getKoinScope() }
      return scope.get(InvoiceManager::class, qualifier, parameters)
   }
}
