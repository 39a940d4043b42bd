/*
 * Builds MainViewModel through Koin's viewmodel resolver, binding it to the activity's
 * ViewModelStore and to the activity's Koin scope.
 */
package com.zentetec.smoney_android.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class MainViewModelProvider(private val activity: ComponentActivity, private val qualifier: Qualifier?, private val extrasProducer: (() -> CreationExtras)?, private val parameters: (() -> ParametersHolder)?) : () -> ViewModel {
  override fun invoke(): ViewModel {
    val store: ViewModelStore = activity.viewModelStore
    // Extras from the caller's producer take priority, and without a producer the activity's
    // default creation extras are used instead.
    val extras: CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    val koinScope: Scope = activity.getKoinScope()
    // The null argument is the store key, so MainViewModel is stored under its default key.
    return resolveViewModel<MainViewModel>(MainViewModel::class, store, null, extras, qualifier, koinScope, parameters)
  }
}
