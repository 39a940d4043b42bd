/*
 * Looks up category colors and icon drawables by resource name or id, caches each result in
 * in-memory maps, and tints views with them. Category colors come from a fixed name list: a main
 * color first, then nine expense colors and four income colors. getColorByPosition maps a list
 * position onto that range. The tint helpers mutate drawables before changing them, so the color
 * applies only to the given view's drawable.
 */
package com.zentetec.smoney_android.helper

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.zentetec.smoney.core.common.variables.IconSet
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.utils.isExpenseType

object ResourceController {




    /**
     * Caches keyed by drawable id as text and by color resource name; entries are never removed.
     */
    var imgMap:MutableMap<String, Drawable> = mutableMapOf()
    var colorMap:MutableMap<String, Int> = mutableMapOf()

    private val categoryColorNames = listOf(
        "colorMainYellow",
        "color_meal",
        "color_shopping",
        "color_entertainment",
        "color_transport",
        "color_life",
        "color_learning",
        "color_medical",
        "color_digital",
        "color_other_expense",
        "color_salary",
        "color_business",
        "color_investment",
        "color_other_income",
    )

    /**
     * id indexes categoryColorNames directly, so 0 gives the main color and 1 to 13 give the
     * category colors.
     */
    fun getCategoryColorByPrimaryId(context: Context, id: Int) : Int? {
        return getColorByName(context, categoryColorNames[id])
    }

    fun getColorByName(context: Context, name: String): Int? {
        if(colorMap[name] != null){
            return colorMap[name]
        }
        // getIdentifier returns 0 for an unknown name, which falls back to the main gray; that
        // fallback is cached under the unknown name too.
        val resId = context.resources.getIdentifier(name, "color", context.packageName)
        val color = if (resId == 0){
            context.resources.getColor(R.color.colorMainGray)
        } else {
            context.resources.getColor(resId)
        }
        colorMap[name] = color
        return color
    }

    fun getColorByPosition(context: Context, type: Int, position: Int): Int {
        // Index 0 is skipped. Expense positions wrap over the nine expense colors, and income
        // positions wrap over the four income colors offset by nine. For example, expense position
        // 11 gives 11 % 9 = 2, which is color_entertainment, and income position 5 gives 9 + 5 % 4
        // = 10, which is color_business.
        return getColorByName(context, categoryColorNames
            .subList(1,categoryColorNames.size)[position
                .let {
                    if(isExpenseType(type)){
                        expenseCategoryCount.let { div ->
                            it % div
                        }
                    }else{
                        incomeCategoryCount.let { div ->
                            expenseCategoryCount + (it % div)
                        }
                    }
                }])!!
    }

    fun getExpenseColor(context: Context) = ThemeHelper.getColor(context, 0)

    fun getIncomeColor(context: Context) = ThemeHelper.getColor(context, 1)

    fun getBalanceColor(context: Context) = ThemeHelper.getColor(context, 2)

    fun getBlackColor(context: Context) = context.resources.getColor(R.color.colorBlack)

    //drawable
    fun getDrawableById(context: Context, id: Int): Drawable? {
        if(imgMap[id.toString()] != null){
            return imgMap[id.toString()]
        }
        // Id 0 loads the default expense icon, which is then cached under the key 0.
        val drawable = if(id == 0){
            context.resources.getDrawable(IconSet.L0.defaultExpense.drawableRes)
        }else{
            context.resources.getDrawable(id)
        }
        imgMap[id.toString()] = drawable
        return drawable
    }

    /**
     * Returns 0 when no drawable of that name exists in the app package.
     */
    fun getDrawableResIdByName(context: Context, name:String): Int {
        val resId = context.resources.getIdentifier(
            name,
            "drawable", context.packageName
        )
        return resId
    }

    //tint
    fun setBackgroundTint(context: Context, imageView: View, color: Int) {
        // mutate gives this drawable its own state, so the tint does not spread to other views
        // sharing the same resource.
        val mutableDrawable = imageView.background.mutate()
        mutableDrawable.setTint(color)
        imageView.background = mutableDrawable
    }
    fun View.setBackgroundTintCompat(color: Int){
        val mutableDrawable = background.mutate()
        mutableDrawable.setTint(color)
        background = mutableDrawable
    }

    fun setDrawableTint(context: Context, imageView: ImageView, color: Int) {
        val mutableDrawable = imageView.drawable.mutate()
        mutableDrawable.setTint(color)
        imageView.setImageDrawable(mutableDrawable)
    }

    fun setIconBgWithPrimaryId(context: Context, imageView: ImageView, primaryId: Int) {
        setDrawableTint(context, imageView, getCategoryColorByPrimaryId(context, primaryId) ?: context.resources.getColor(R.color.colorMainYellow))
    }

    fun ImageView.setMutateColorFilter(color: Int) {
        // A fresh copy from the constant state is mutated and filtered with SRC_ATOP, which colors
        // only the icon's non-transparent pixels.
        val mutableDrawable = drawable.constantState?.newDrawable()?.mutate()
        mutableDrawable?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                color,
                BlendModeCompat.SRC_ATOP
            )
        setImageDrawable(mutableDrawable)
    }

    /**
     * These counts must match the expense and income names in categoryColorNames for
     * getColorByPosition to stay inside the list.
     */
    const val expenseCategoryCount = 9
    const val incomeCategoryCount = 4

}
