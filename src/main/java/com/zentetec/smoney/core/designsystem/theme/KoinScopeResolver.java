/*
 * Opens a replaceable group keyed by startRestartGroup, reads the Koin scope through the second
 * composer, then opens a second group keyed by changed.
 */
package com.zentetec.smoney.core.designsystem.theme;

import androidx.compose.runtime.Composer;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class KoinScopeResolver {
	public static final Scope createKoinScope(Composer $composer, int startRestartGroup, Composer $composer2, int koinContext, int changed) {
		$composer.startReplaceableGroup(startRestartGroup);
		Scope koinScope = KoinApplicationKt.getKoinScope($composer2, koinContext);
		// Both groups are still open on return, so the caller must end two groups.
		$composer.startReplaceableGroup(changed);
		return koinScope;
	}
}
