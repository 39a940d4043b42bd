/*
 * Button that switches between two text appearances depending on whether it is enabled.
 * Construction reads the enabled flag and both appearance ids from attributes, then applies the
 * matching one. Later state changes do not restyle the button on their own, so callers pair each
 * isEnabled change with setTextAppearanceBy.
 */
package com.privovio.member.application.view.custom

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatButton
import com.privovio.member.application.R

class ResendButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.cmoneyMemberResendButtonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    @StyleRes
    private var enableTextAppearance: Int = 0

    @StyleRes
    private var unableTextAppearance: Int = 0

    /**
     * Values come from the layout, then the defStyleAttr style, then the fallback theme style. A
     * missing android:enabled leaves the button disabled, and missing appearances read as 0.
     */
    init {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CMoneyMemberVerifyResendButton,
            defStyleAttr,
            R.style.Theme_CMoney_Member_Bind_Cellphone_Verify
        )
        try {
            isEnabled = typedArray.getBoolean(
                R.styleable.CMoneyMemberVerifyResendButton_android_enabled,
                false
            )

            enableTextAppearance = typedArray.getResourceId(
                R.styleable.CMoneyMemberVerifyResendButton_enableTextAppearance,
                0
            )

            unableTextAppearance = typedArray.getResourceId(
                R.styleable.CMoneyMemberVerifyResendButton_unableTextAppearance,
                0
            )

        } finally {
            typedArray.recycle()
        }
        setTextAppearanceBy(isEnabled)
    }

    fun setTextAppearanceBy(isEnabled: Boolean) {
        if (isEnabled) {
            setTextAppearance(context, enableTextAppearance)
        } else {
            setTextAppearance(context, unableTextAppearance)
        }
    }
}
