package com.zentetec.smoney_android.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.databinding.ViewTopbarBinding

/**
 * Top bar of the view-based screens: a back button that closes the screen, the title and an
 * optional right icon.
 */
class TopBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val binding = ViewTopbarBinding.inflate(LayoutInflater.from(context), this, true)

    val ivRight: ImageView get() = binding.ivBarRightBtn

    fun initDefaultBar(fragmentActivity: Context, titleString: String) =
        initBarAll(fragmentActivity, titleString)

    /**
     * The right icon is [rightImgDrawable], else [iconGeneralDrawable]; [listener] gets its clicks
     * with the icon as the view.
     */
    fun initBarAll(
        context: Context,
        title: String,
        leftImgDrawable: Drawable? = null,
        rightImgDrawable: Drawable? = null,
        iconGeneralDrawable: Drawable? = null,
        listener: OnClickListener? = null,
    ) {
        binding.tvBarTitle.text = title
        binding.ivBarLeftBtn.setImageDrawable(leftImgDrawable ?: ContextCompat.getDrawable(context, R.drawable.ic_back))
        binding.ivBarLeftBtn.setOnClickListener { (context as? Activity)?.finish() }
        val right = rightImgDrawable ?: iconGeneralDrawable
        binding.ivBarRightBtn.setImageDrawable(right)
        binding.ivBarRightBtn.visibility = if (right == null) INVISIBLE else VISIBLE
        binding.ivBarRightBtn.setOnClickListener(listener)
    }
}
