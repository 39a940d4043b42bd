/*
 * Resolves an IntentRouter from the given component's Koin scope on every invoke, passing the
 * optional qualifier and parameters, so it can serve as a () -> IntentRouter factory.
 */
package com.zentetec.smoney_android.ui.invoice.setting

import android.content.ComponentCallbacks
import com.zentetec.smoney.core.data.util.IntentRouter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class IntentRouterProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<IntentRouter> {
    override operator fun invoke(): IntentRouter {
        val scope = callbacks.getKoinScope()
        return scope.get(IntentRouter::class, qualifier, parameters)
    }
}
