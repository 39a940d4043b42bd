package com.privovio.member.application.view

/**
 * Activity's request code of [android.app.Activity.startActivityForResult].
 */
internal object ActivityRequestCode {

    /**
     * For receive [android.app.Activity.RESULT_CANCELED] and [android.app.Activity.RESULT_OK].
     * Or receive data back from Activity.
     */
    const val REQUEST_CODE = 1006
}
