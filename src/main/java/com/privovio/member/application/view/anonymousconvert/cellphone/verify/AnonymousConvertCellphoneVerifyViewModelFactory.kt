/*
 * Supplies AnonymousConvertCellphoneVerifyViewModel with the cellphone given to this factory, and
 * rejects any other requested class.
 */
package com.privovio.member.application.view.anonymousconvert.cellphone.verify

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory for [AnonymousConvertCellphoneVerifyViewModel] instance.
 * @param cellphone User's cellphone.
 */
class AnonymousConvertCellphoneVerifyViewModelFactory(
    private val cellphone: String
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching compares exact classes, so requesting a subclass or a supertype throws.
        return when (modelClass) {
            AnonymousConvertCellphoneVerifyViewModel::class.java -> {
                // The unchecked cast matches T because this branch runs only when T is this class.
                AnonymousConvertCellphoneVerifyViewModel(
                    cellphone = cellphone
                ) as T
            }
            else -> throw IllegalArgumentException(
                "Not support ${modelClass.simpleName}"
            )
        }
    }
}
