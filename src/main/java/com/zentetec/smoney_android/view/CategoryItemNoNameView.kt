/*
 * Shows a category's icon over a gray circle shifted by a random offset, and tints that circle to
 * mark selection. setData must be called first: it binds the two ImageViews, then assigns
 * categorySecondary, which sets imgUrl, whose setter updates both views. Setting either property
 * before the binding touches uninitialized lateinit views and throws.
 */
package com.zentetec.smoney_android.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.helper.ResourceController
import com.zentetec.smoney_android.utils.convertDpToPixel
import com.zentetec.smoney_android.utils.getDrawableIdByName

@SuppressLint("ViewConstructor")
class CategoryItemNoNameView : ConstraintLayout {

    @BindView(R.id.iv_icon)
    lateinit var imageView: ImageView

    @BindView(R.id.iv_bg)
    lateinit var ivBg: ImageView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    var categorySecondary: CategorySecondary? = null
        set(value) {
            field = value
            // A null category or a missing iconUrl becomes an empty name.
            this.imgUrl = categorySecondary?.iconUrl ?: ""
        }

    var imgUrl = ""
        set(value) {
            field = value

            val resources = context?.resources
            this.imageView.setImageDrawable(
                resources?.getDrawable(
                    getDrawableIdByName(
                        context,
                        value
                    )
                )
            )
            ivBg.setImageResource((R.drawable.circle_gray))
            val params2 = ivBg.layoutParams as LayoutParams
            // Each assignment picks new random left and top margins of 2 to 10 dp, so the circle's
            // offset from the icon changes every time the icon is set.
            params2.leftMargin =
                IntRange(2, 10).random().convertDpToPixel(context)
            params2.topMargin =
                IntRange(2, 10).random().convertDpToPixel(context)
            // imageView.width is the laid-out width, so it is 0 until the icon has gone through
            // layout.
            params2.width = imageView.width
            ivBg.layoutParams = params2

        }

    /**
     * Does nothing before a category is set. Otherwise it restores the gray circle if it was
     * cleared, then tints it: the expense color when the category type matches EXPENSE, the income
     * color for any other type, and main gray when not selected.
     */
    fun selected(status: Boolean) {
        if (categorySecondary == null) return

        if (ivBg.drawable == null) {
            ivBg.setImageResource((R.drawable.circle_gray))
        }
        ResourceController.setDrawableTint(context, ivBg,
            if (status) {
                if (categorySecondary?.type == BookkeepTypeValue.EXPENSE.type) {
                    ResourceController.getExpenseColor(context)
                } else {
                    ResourceController.getIncomeColor(context)
                }
            } else {
                context.resources.getColor(R.color.colorMainGray)
            }
        )
    }

    fun setData(categorySecondary: CategorySecondary) {
        ButterKnife.bind(this)

        this.categorySecondary = categorySecondary
    }
}
