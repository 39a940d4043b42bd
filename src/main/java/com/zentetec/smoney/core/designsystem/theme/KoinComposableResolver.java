/*
 * Resolves an instance of the given class from a Koin scope, then stores it as the composer's
 * remembered value and returns it.
 */
package com.zentetec.smoney.core.designsystem.theme;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class KoinComposableResolver {
	public static final Object resolveKoinInstance(Class type, Scope $this$getKoinInstance, Qualifier qualifier, Function0 parameters, Composer $composer) {
		Object koinInstance = $this$getKoinInstance.get(Reflection.getOrCreateKotlinClass(type), qualifier, parameters);
		// This runs only after the lookup succeeds, so if get throws, nothing is remembered.
		$composer.updateRememberedValue(koinInstance);
		return koinInstance;
	}
}
