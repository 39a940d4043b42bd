/*
 * Shows one secondary category as a name label over an icon with a circular background. Assigning
 * a category, either directly or through setData, pushes its name and icon name into the name and
 * imgUrl setters, and those setters update the inflated views. After that, selected() tints the
 * background circle with the expense color, the income color or gray. It does nothing while no
 * category is set.
 */
package com.zentetec.smoney_android.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.ButterKnife
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.helper.ResourceController
import com.zentetec.smoney_android.utils.convertDpToPixel
import com.zentetec.smoney_android.utils.getDrawableIdByName

@SuppressLint("ViewConstructor")
class CategoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * A null value sets both name and imgUrl to empty strings, so the old label and icon are
     * replaced rather than kept.
     */
    var categorySecondaryEntity: CategorySecondary? = null
        set(values) {
            field = values
            name = values?.name ?: ""
            imgUrl = values?.iconUrl ?: ""
        }

    private val nameView: TextView
    var imgUrl: String = ""
        set(values) {
            field = values
            // The icon is resolved by resource name through getDrawableIdByName, so imgUrl holds a
            // drawable name and not a web address.
            iconView.setImageDrawable(context?.resources?.getDrawable(getDrawableIdByName(context, imgUrl)))
            backgroundView.setImageResource(R.drawable.circle_gray)
            // Offset the background circle by a random 2..10dp margin
            val param = backgroundView.layoutParams as ConstraintLayout.LayoutParams
            // Every assignment of imgUrl draws new left and top margins independently. For
            // example, a roll of 6 becomes 6dp converted to pixels for this display, so the offset
            // changes each time the icon is set.
            param.leftMargin = (2..10).random().convertDpToPixel(context)
            param.topMargin = (2..10).random().convertDpToPixel(context)
            // Uses the icon's width as measured at the moment of the call.
            param.width = iconView.width
            // Reassigning layoutParams is what makes the view apply the changed margins and width.
            backgroundView.layoutParams = param
        }

    private var iconView: ImageView
    private var backgroundView: ImageView

    /**
     * Inflates into this view and looks up the child views. The property setters depend on
     * nameView, iconView and backgroundView being set here.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_category_view, this)
        nameView = findViewById(R.id.tv_name)
        iconView = findViewById(R.id.iv_icon)
        backgroundView = findViewById(R.id.iv_bg)
        ButterKnife.bind(this)
    }

    fun selected(isSelected: Boolean) {
        categorySecondaryEntity?.let {
            // Gives the tint a drawable to act on when selected() runs before imgUrl was ever
            // assigned.
            if(backgroundView.drawable == null) backgroundView.setImageResource(R.drawable.circle_gray)
            val tintColor = if(isSelected){
                // Any category type other than the expense type gets the income color.
                if(it.type == BookkeepTypeValue.EXPENSE.type) ResourceController.getExpenseColor(context)
                else ResourceController.getIncomeColor(context)
            } else context.resources.getColor(R.color.colorMainGray)
            ResourceController.setDrawableTint(context, backgroundView, tintColor)
        }
    }

    fun setData(categorySecondaryEntity: CategorySecondary){
        this.categorySecondaryEntity = categorySecondaryEntity
    }

    var name: String = ""
        set(values){
            field = values
            nameView.text = values
        }
}
