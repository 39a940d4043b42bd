/*
 * Resolves InvoiceMainViewModel through Koin's resolveViewModel, using the activity's
 * ViewModelStore, its creation extras and its Koin scope, along with the given qualifier and
 * parameters.
 */
package com.zentetec.smoney_android.ui.invoice.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * 從 Koin 解析 InvoiceMainViewModel
 */
internal class ResolveInvoiceMainViewModelLambda(private val activity: ComponentActivity, private val qualifier: Qualifier?, private val extrasProducer: Function0<CreationExtras>?, private val parameters: Function0<ParametersHolder>?) : Function0<InvoiceMainViewModel> {
   override fun invoke(): InvoiceMainViewModel{
      val store by lazy { activity.viewModelStore }
      // Uses the supplied extras producer when one is given, and falls back to the activity's
      // default creation extras otherwise.
      val extras by lazy { extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras }
      val scope by lazy { activity.getKoinScope() }
      // The null sits in the key position, so the store's default key for the class is used and
      // repeated calls return the same instance while the store lives.
      return resolveViewModel(InvoiceMainViewModel::class, store, null, extras, qualifier, scope, parameters)
   }
}
