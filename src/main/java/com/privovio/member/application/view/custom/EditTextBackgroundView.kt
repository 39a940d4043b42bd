/*
 * Declares a plain View that draws nothing of its own, so its appearance comes only from the
 * cmoneyMemberEditTextBackgroundViewStyle theme attribute or the layout.
 */
package com.privovio.member.application.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.privovio.member.application.R

class EditTextBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.cmoneyMemberEditTextBackgroundViewStyle,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes)
