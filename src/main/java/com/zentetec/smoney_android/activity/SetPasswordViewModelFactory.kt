/*
 * Builds SetPasswordViewModel instances that carry a chosen PasswordInputType, which a no-argument
 * factory could not pass to the constructor.
 */
package com.zentetec.smoney_android.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zentetec.smoney_android.helper.PasswordInputType

/**
 * 輸密碼頁級ViewModel的工廠，請使用此工廠來獲取viewmodel
 * private val viewModel: SetPasswordViewModel by viewModels {
 *          pwInputType: [PasswordInputType]
 *          SetPasswordViewModelFactory(pwInputType)
 *  }
 */
class SetPasswordViewModelFactory(private val pwInputType: PasswordInputType) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Uses reflection to find a constructor taking one PasswordInputType; a class without one
        // makes getConstructor throw NoSuchMethodException.
        return modelClass.getConstructor(PasswordInputType::class.java).newInstance(pwInputType)
    }
}
