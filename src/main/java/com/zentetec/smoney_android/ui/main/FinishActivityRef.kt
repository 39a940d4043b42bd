/*
 * Lets the activity be passed as a lambda that finishes it.
 */
package com.zentetec.smoney_android.ui.main

class FinishActivityRef(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
