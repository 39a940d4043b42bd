/*
 * Represents one restore button. It inflates its binding, then fills the title text, title icon
 * and background image from XML attributes, and forwards clicks to an OnClickRestoreButton
 * supplied by its owner. setModel binds a GroupButtonModel's strings into the layout. The owner
 * must set onClickRestoreButton for clicks to have any effect.
 */
package com.zentetec.smoney_android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentetec.smoney.core.common.variables.IconSet
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.databinding.ViewRestoreButtonSingleBinding

class GroupButtonViewSingle @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val binding: ViewRestoreButtonSingleBinding = ViewRestoreButtonSingleBinding.inflate(inflater, this, true)

    var onClickRestoreButton: OnClickRestoreButton? = null

    init {
        // Both steps use binding, which the property initializer above has already created by the
        // time init runs.
        setAttrs()
        initListener()
    }

    /**
     *
     *
     * Custom Attribute 설정
     */
    private fun setAttrs() {
        // When created without XML attributes, the layout keeps its own default title, icon and
        // background.
        attrs?.let { at ->
            context.theme.obtainStyledAttributes(
                at,
                R.styleable.GroupButtonViewSingle,
                0,
                0
            ).apply {
                // A missing title attribute becomes an empty label instead of null.
                binding.labelRestoreType.text = getString(R.styleable.GroupButtonViewSingle_restore_text_title) ?: ""
                // Falls back to the cloud icon for the title image and to bg_restore_default for
                // the background.
                binding.imgTitleIcon.setImageResource(getResourceId(R.styleable.GroupButtonViewSingle_restore_image_title, IconSet.Expense.Electronics.CLOUD.drawableRes))
                binding.imgBackground.setImageResource(getResourceId(R.styleable.GroupButtonViewSingle_restore_image_background, R.drawable.bg_restore_default))
            }
        }
    }

    /**
     *
     *
     * 클릭 리스너 설정
     */
    private fun initListener() {
        // The listener is set on rootView, and the view that received the click is what gets
        // passed on.
        rootView.setOnClickListener {
            // Does nothing until an owner such as GroupButtonView assigns a callback.
            onClickRestoreButton?.onClick(it)
        }
    }

    /**
     *
     *
     * Setter
     * 아래 텍스트 설정
     */
    fun setModel(model: GroupButtonModel) {
        binding.model = model
    }
}
