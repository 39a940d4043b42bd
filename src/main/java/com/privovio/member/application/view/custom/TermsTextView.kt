/*
 * Declares a text view that adds no behavior and gets its default style from the
 * cmoneyMemberTermsTextViewStyle theme attribute.
 */
package com.privovio.member.application.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.privovio.member.application.R

class TermsTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = R.attr.cmoneyMemberTermsTextViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
