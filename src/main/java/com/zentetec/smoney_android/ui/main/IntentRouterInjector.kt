/*
 * Resolves an IntentRouter on demand: each invoke looks up the Koin scope tied to the given
 * component callbacks and fetches the router with the stored qualifier and parameters.
 */
package com.zentetec.smoney_android.ui.main

import android.content.ComponentCallbacks
import com.zentetec.smoney.core.data.util.IntentRouter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class IntentRouterInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> IntentRouter {
    override fun invoke(): IntentRouter = callbacks.getKoinScope().get<IntentRouter>(qualifier = qualifier, parameters = parameters)
}
