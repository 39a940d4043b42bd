/*
 * Fetches an IntentRouter from the given component's Koin scope each time it is invoked,
 * forwarding the qualifier and parameter producer.
 */
package com.zentetec.smoney_android.ui.invoice.main

import android.content.ComponentCallbacks
import com.zentetec.smoney.core.data.util.IntentRouter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Router 注入工具（用於頁面跳轉）
 */
internal class InjectIntentRouterLambda(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?) : Function0<IntentRouter> {
   override fun invoke(): IntentRouter{
      // The lazy value is read immediately below, so the scope is looked up again on every invoke,
      // not cached across calls.
      val scope by lazy { componentCallbacks.getKoinScope() }
      return scope.get(IntentRouter::class, qualifier, parameters)
   }
}
