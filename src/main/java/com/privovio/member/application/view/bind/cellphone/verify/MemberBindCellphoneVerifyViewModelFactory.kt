/*
 * Creates the SMS verification ViewModel with the given cellphone number when ViewModelProvider
 * asks for it.
 */
package com.privovio.member.application.view.bind.cellphone.verify

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MemberBindCellphoneVerifyViewModelFactory(private val cellphone: String) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only an exact class match is built, so a subclass or any other ViewModel type gets the
        // exception below.
        if (modelClass == MemberBindCellphoneVerifyViewModel::class.java) {
            @Suppress("UNCHECKED_CAST")
            return MemberBindCellphoneVerifyViewModel(cellphone = cellphone) as T
        }
        throw IllegalArgumentException("Not support ${modelClass.simpleName}")
    }
}
