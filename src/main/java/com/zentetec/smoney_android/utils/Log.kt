/*
 * Logs its arguments, joined by spaces, at error level, using the current thread's name as the
 * tag.
 */
package com.zentetec.smoney_android.utils

import android.util.Log

fun log(vararg msg: Any) : Int {
    return Log.e(Thread.currentThread().name, msg.joinToString(" "))
}
