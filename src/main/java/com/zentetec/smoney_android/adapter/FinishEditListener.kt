/*
 * Callback that reports the text entered at a list position once editing ends.
 */
package com.zentetec.smoney_android.adapter

fun interface FinishEditListener {
    fun onEditFinish(position: Int,value:String)
}
