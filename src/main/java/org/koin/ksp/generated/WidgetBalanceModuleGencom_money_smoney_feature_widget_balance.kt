/*
 * Registers a Koin factory for the use case that updates the balance widget's data. The use case
 * is built from the Context, PrefsRepository and BookkeepRepository found in the scope. Because
 * this is a factory, every request gets a fresh instance rather than a shared one.
 */
package org.koin.ksp.generated

import android.content.Context

import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.feature.widget.balance.WidgetBalanceModule
import com.zentetec.smoney.feature.widget.balance.usecase.UpdateBalanceWidgetDataUseCase

import org.koin.core.module.Module
import org.koin.dsl.module

public val WidgetBalanceModule.module: Module get() = com_zentetec_smoney_feature_widget_balance_WidgetBalanceModule
public val com_zentetec_smoney_feature_widget_balance_WidgetBalanceModule: Module = module {
    defineWidgetBalanceModule(this)
}
private fun defineWidgetBalanceModule(module: Module) {
    module.factory { createUpdateBalanceWidgetDataUseCase(this, it) }
}
/**
 * Each argument comes from scope.get, so a missing definition fails when the use case is
 * requested, not when the module is loaded.
 */
private fun createUpdateBalanceWidgetDataUseCase(scope: org.koin.core.scope.Scope,parameters: org.koin.core.parameter.ParametersHolder): com.zentetec.smoney.feature.widget.balance.usecase.UpdateBalanceWidgetDataUseCase = UpdateBalanceWidgetDataUseCase(context = scope.get<Context>(),prefsRepository = scope.get<PrefsRepository>(),bookkeepRepository = scope.get<BookkeepRepository>())
