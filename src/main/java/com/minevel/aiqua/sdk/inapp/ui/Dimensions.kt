/*
 * Reads the in-app layout sizes from dimension resources each time one is constructed, so callers
 * get pixel values already scaled for the display density. All values are Float; callers convert
 * to Int where layout params need whole pixels, which drops any fraction.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import com.syleza.qg.R

internal class Dimensions(context: Context) {
    val badgeSize = context.resources.getDimension(R.dimen.badge_size)
    val badgeMargin = context.resources.getDimension(R.dimen.badge_margin)
    val closeButtonSize = context.resources.getDimension(R.dimen.close_button_size)
    val shadowSize = context.resources.getDimension(R.dimen.shadow_size)
    val shadowShiftX = context.resources.getDimension(R.dimen.shadow_shift_X)
    val shadowShiftY = context.resources.getDimension(R.dimen.shadow_shift_Y)
    val deleteButtonSize = context.resources.getDimension(R.dimen.delete_button_size)
    val deleteButtonBottomMargin = context.resources.getDimension(R.dimen.delete_button_bottom_margin)
    val deleteDistance = context.resources.getDimension(R.dimen.delete_distance)
    val messageStartMargin = context.resources.getDimension(R.dimen.message_start_margin)
    val messageEndMargin = context.resources.getDimension(R.dimen.message_end_margin)
}
