/*
 * Declares a plain View whose look comes from the cmoneyMemberCountryCodeDivideLineViewStyle theme
 * attribute; a defStyleRes of 0 adds no fallback style resource.
 */
package com.privovio.member.application.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.privovio.member.application.R

class CountryCodeDivideLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.cmoneyMemberCountryCodeDivideLineViewStyle,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes)
