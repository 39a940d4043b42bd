/*
 * Hands out a CMoneyOneLinkHelper from Koin when invoked, returned as Any so the class works as a
 * zero-argument function.
 */
package com.zentetec.smoney_android.ui.main

import android.content.ComponentCallbacks
import com.zentetec.smoney.core.data.util.CMoneyOneLinkHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CMoneyOneLinkHelperInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> Any {
  override fun invoke(): Any {
    // The component's Koin scope is looked up anew on each call, and a null qualifier or null
    // parameter producer is passed straight through.
    return callbacks.getKoinScope().get<CMoneyOneLinkHelper>(CMoneyOneLinkHelper::class, qualifier, parameters)
  }
}
