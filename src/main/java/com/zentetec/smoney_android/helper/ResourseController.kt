/*
 * Resolves colors and drawables from the app's resources by name or id, caches each result in one
 * of two shared maps, and applies them to views as images or tints. A name that matches no
 * resource resolves to colorMainGray or icon_bread_0, and that fallback is cached under the
 * requested key. Category colors are looked up through DaoDefaultHelper.primaryCateColorList,
 * either by primary id or by a wrapped list position. The tint helpers call mutate() before
 * tinting, so the change stays on that one view instead of reaching other views that load the same
 * resource.
 */
package com.zentetec.smoney_android.helper

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.database.AppDatabase
import com.zentetec.smoney_android.database.DaoDefaultHelper
import com.zentetec.smoney_android.utils.isExpenseType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ResourseController {
    private const val EXPENSE_CATEGORY_COUNT = 9
    private const val INCOME_CATEGORY_COUNT = 4

    /**
     * Holds drawables from getDrawableById, keyed by the id as a decimal string, and from
     * getDrawableByName, keyed by the resource name; nothing here removes entries.
     */
    var imgMap = mutableMapOf<String, Drawable>()
    var colorMap = mutableMapOf<String, Int>()

    fun getIncomeColor(context: Context) = context.resources.getColor(R.color.colorMainBlue)

    fun getExpenseColor(context: Context) = context.resources.getColor(R.color.colorMainYellow)

    fun getBalanceColor(context: Context) = context.resources.getColor(R.color.colorMainPink)

    fun getColorByName(context: Context, name: String): Int? {

        // On a cache hit the method returns early; because fallbacks are cached too, each name is
        // resolved against resources only once.
        if (colorMap[name] != null) {
            return colorMap[name]
        }

        // getIdentifier returns 0 when no color resource has this name, which selects the gray
        // fallback below.
        val resourceId: Int = context.resources.getIdentifier(name, "color", context.packageName)
        val color = if (resourceId == 0) {
            context.resources.getColor(R.color.colorMainGray)
        } else {
            context.resources.getColor(resourceId)
        }

        colorMap[name] = color

        return color
    }

    fun getCategoryColorByPrimaryId(context: Context, id: Int): Int? {
        // The id is used directly as a list index, so an id outside the list throws
        // IndexOutOfBoundsException.
        return getColorByName(context, DaoDefaultHelper.primaryCateColorList[id])
    }

    fun getColorByPosition(context: Context, type: Int, position: Int): Int {
        // Skipping element 0 means colorList[0] is entry 1 of the primary list.
        val colorList = DaoDefaultHelper.primaryCateColorList.subList(1, DaoDefaultHelper.primaryCateColorList.size)
        // Income colors follow the expense colors in the list
        val index = if (isExpenseType(type)) {
            position % EXPENSE_CATEGORY_COUNT
        } else {
            position % INCOME_CATEGORY_COUNT + EXPENSE_CATEGORY_COUNT
        }

        // getColorByName returns a cached, resolved or gray color in every branch shown, so the !!
        // assertion does not throw here.
        return getColorByName(context, colorList[index])!!
    }

    fun getDrawableById(context: Context, id: Int): Drawable? {
        if (imgMap.get(id.toString()) != null) {
            return imgMap[id.toString()]
        }

        // Id 0 stands for no icon and maps to icon_bread_0; any other id goes straight to
        // getDrawable, which throws Resources.NotFoundException if no such resource exists.
        val drawable = if (id == 0) {
            context.resources.getDrawable(R.drawable.icon_bread_0)
        } else {
            context.resources.getDrawable(id)
        }

        imgMap[id.toString()] = drawable

        return drawable
    }

    fun getDrawableByName(context: Context, name: String): Drawable? {
        if (imgMap[name] != null) {
            return imgMap[name]
        }

        val resourceId: Int = context.resources.getIdentifier(name, "drawable", context.packageName)

        val drawable = if (resourceId == 0) {
            context.resources.getDrawable(R.drawable.icon_bread_0)
        } else {
            context.resources.getDrawable(resourceId)
        }

        imgMap[name] = drawable

        return drawable
    }

    fun setBackgroudTint(context: Context, imageView: View, color: Int) {
        val unwrappedDrawable = imageView.background
        val mutableDrawable: Drawable = unwrappedDrawable.mutate()
        mutableDrawable.setTint(color)
        imageView.background = mutableDrawable
    }

    fun setDrawableTint(context: Context, imageView: ImageView, color: Int) {
        val unwrappedDrawable = imageView.drawable
        val mutableDrawable = unwrappedDrawable.mutate()
        mutableDrawable.setTint(color)
        imageView.setImageDrawable(mutableDrawable)
    }

    fun setIconWithIconUrl(context: Context, imageView: ImageView, iconUrl: String) {
        // iconUrl is looked up as a drawable resource name, not fetched as a URL.
        val drawable = getDrawableByName(context, iconUrl)
        imageView.setImageDrawable(drawable)
    }

    @Deprecated(
        message = "user可變更預設次分類icon,不建議使用",
        replaceWith = ReplaceWith("setDrawableWithIconUrl")
    )
    fun setDrawableBySecondaryId(activity: Activity, imageView: ImageView, secondaryId: Int) {
        // The database lookup runs in a coroutine, and the result is set through runOnUiThread
        // because views may be changed only on the main thread.
        GlobalScope.launch {
            val db = AppDatabase(activity)
            val list = db.getSecondaryCategoryDao().findById(secondaryId)
            // An empty result falls back to the icon_bread_0 name, which also gets cached under
            // that name.
            val iconUrl = if (list.isNotEmpty()) list[0].iconUrl else "icon_bread_0"
            val drawable = getDrawableByName(activity, iconUrl)
            activity.runOnUiThread {
                imageView.setImageDrawable(drawable)
            }
        }
    }

    fun setIconBgWithPrimaryId(context: Context, imageView: ImageView, primaryId: Int) {
        var color = getCategoryColorByPrimaryId(context, primaryId)
        if (color == null) {
            color = context.resources.getColor(R.color.colorMainYellow)
        }
        // The color tints the view's image drawable through setDrawableTint, not its background.
        setDrawableTint(context, imageView, color)
    }
}
