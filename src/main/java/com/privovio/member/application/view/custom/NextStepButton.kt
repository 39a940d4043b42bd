/*
 * Declares a button that adds no behavior and takes its default style from the
 * cmoneyMemberNextStepButtonStyle theme attribute.
 */
package com.privovio.member.application.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.privovio.member.application.R

class NextStepButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.cmoneyMemberNextStepButtonStyle
) : AppCompatButton(context, attrs, defStyleAttr)
