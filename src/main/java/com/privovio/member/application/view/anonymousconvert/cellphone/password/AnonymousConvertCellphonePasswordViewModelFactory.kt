/*
 * Builds the password view model for a given cellphone and code, creating its use case from the
 * account repository returned by the service locator. Only the exact view model class is accepted,
 * and any other requested class throws.
 */
package com.privovio.member.application.view.anonymousconvert.cellphone.password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.privovio.member.application.di.CMoneyMemberServiceLocator
import com.privovio.member.application.view.anonymousconvert.cellphone.password.usecase.AnonymousConvertCellphonePasswordUseCase
import com.privovio.member.domain.usecase.ConvertAnonymousToCellphoneUseCase

class AnonymousConvertCellphonePasswordViewModelFactory(
    private val cellphone: String,
    private val code: String
) : ViewModelProvider.Factory {
    /**
     * The cast below is unchecked, but the class check ensures T is the view model class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The comparison is by exact class, so a subclass or superclass request is rejected too.
        if (modelClass != AnonymousConvertCellphonePasswordViewModel::class.java) {
            throw IllegalArgumentException("Not support ${modelClass.simpleName}")
        }
        val useCase = AnonymousConvertCellphonePasswordUseCase(
            ConvertAnonymousToCellphoneUseCase(
                CMoneyMemberServiceLocator.accountRepository()))
        return AnonymousConvertCellphonePasswordViewModel(
            code = code,
            cellphone = cellphone,
            anonymousConvertCellphonePasswordUseCase = useCase
        ) as T
    }
}
