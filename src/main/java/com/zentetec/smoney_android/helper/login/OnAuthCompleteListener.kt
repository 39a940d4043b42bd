/*
 * Callback that receives the signed-in User, or null when conversion failed.
 */
package com.zentetec.smoney_android.helper.login

import com.zentetec.smoney_android.model.User

fun interface OnAuthCompleteListener {

    fun onDataComplete(user: User?)

}
