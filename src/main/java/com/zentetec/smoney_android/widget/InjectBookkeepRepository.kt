/*
 * Acts as a deferred provider of BookkeepRepository: nothing is fetched until invoke, which picks
 * a Koin scope from the component and asks it for the type.
 */
package com.zentetec.smoney_android.widget

import com.zentetec.smoney.core.data.repository.BookkeepRepository
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class InjectBookkeepRepository(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<BookkeepRepository> {
    override fun invoke(): BookkeepRepository {
        // A KoinScopeComponent supplies its own scope; any other component uses the root scope
        // from the registry.
        val scope = when (component) {
            is KoinScopeComponent -> component.scope
            else -> @OptIn(KoinInternalApi::class) component.getKoin().scopeRegistry.rootScope
        }
        return scope.get(qualifier, parameters)
    }
}
