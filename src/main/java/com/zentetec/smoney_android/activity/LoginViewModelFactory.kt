/*
 * Lets a ViewModelProvider create LoginViewModel with its Application and auto-restore flag.
 */
package com.zentetec.smoney_android.activity

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LoginViewModelFactory(val application: Application, val isAutoRestoreDb: Boolean): ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Ignores modelClass and always returns a LoginViewModel cast to T.
        return LoginViewModel(application, isAutoRestoreDb) as T
    }
}
