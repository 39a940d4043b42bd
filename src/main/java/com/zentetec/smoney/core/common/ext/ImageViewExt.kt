/*
 * Tints an ImageView's current image by copying the drawable through its constant state and
 * mutating the copy. This keeps the SRC_ATOP color filter from spreading to other views that share
 * that drawable's state.
 */
package com.zentetec.smoney.core.common.ext

import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

fun ImageView.setMutateColorFilter(@ColorInt color: Int) =
    setImageDrawable(drawable.constantState?.newDrawable()?.mutate()?.apply {
        setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP))
    })
