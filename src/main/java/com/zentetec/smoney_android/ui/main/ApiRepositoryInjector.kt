/*
 * Hands out an ApiRepository from Koin when invoked, typed as Any so the class can serve as a
 * zero-argument producer.
 */
package com.zentetec.smoney_android.ui.main

import android.content.ComponentCallbacks
import com.zentetec.smoney.core.data.repository.ApiRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ApiRepositoryInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> Any {
  override fun invoke(): Any {
    // Each call asks the component for its current Koin scope and passes the optional qualifier
    // and parameters through unchanged.
    return callbacks.getKoinScope().get<ApiRepository>(ApiRepository::class, qualifier, parameters)
  }
}
