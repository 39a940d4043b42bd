/*
 * Registers deep-link handling and navigator creation as Koin singletons. The deep-link handler is
 * built from the NavigatorFactory singleton defined here and a LinkTypeParser resolved from the
 * container.
 */
package org.koin.ksp.generated

import com.zentetec.smoney.core.navigation.DeepLinkHandler
import com.zentetec.smoney.core.navigation.DeepLinkHandlerImpl
import com.zentetec.smoney.core.navigation.KoinNavigatorFactory
import com.zentetec.smoney.core.navigation.LinkTypeParser
import com.zentetec.smoney.core.navigation.NavigationModule
import com.zentetec.smoney.core.navigation.NavigatorFactory
import org.koin.core.component.KoinComponent
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

val com_zentetec_smoney_core_navigation_NavigationModule: Module = module {
	// Callers ask for DeepLinkHandler while Koin builds DeepLinkHandlerImpl; LinkTypeParser has no
	// definition here, so another loaded module must supply it.
	single { deepLinkHandler(scope = this) } bind DeepLinkHandler::class
	// One KoinNavigatorFactory instance answers requests for both NavigatorFactory and
	// KoinComponent.
	single { koinNavigatorFactory() } binds arrayOf(NavigatorFactory::class, KoinComponent::class)
}

val NavigationModule.module: Module
	get() = com_zentetec_smoney_core_navigation_NavigationModule

private fun deepLinkHandler(scope: Scope): DeepLinkHandlerImpl {
	return DeepLinkHandlerImpl(scope.get(clazz = NavigatorFactory::class), scope.get(clazz = LinkTypeParser::class))
}

private fun koinNavigatorFactory(): KoinNavigatorFactory {
	return KoinNavigatorFactory()
}
