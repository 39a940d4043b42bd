/*
 * Supplies the cells of a home-screen widget's category collection. onCreate takes the
 * CalculatorItem passed in the launching intent. On each refresh, onDataSetChanged reads the
 * selected secondary category id and the expense/income flag from the "cal_widget_category"
 * preferences, writes them into clickedItem and loads the matching expense or income category
 * list. getViewAt then draws each entry as a tinted icon over a circle: colored for the entry
 * whose id matches clickedItem, gray for the rest. Each cell carries a fill-in intent holding
 * clickedItem and the cell's category id.
 */
package com.zentetec.smoney_android.widget.remoteViewFactory

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.zentetec.smoney.core.common.ext.getIconResId
import com.zentetec.smoney.core.common.variables.IconSet
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.helper.CalculatorHelper
import com.zentetec.smoney_android.helper.ThemeHelper
import com.zentetec.smoney_android.model.CalculatorItem
import java.util.Calendar
import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

const val KEY_IS_EXPENSE = "isExpense"
const val KEY_CATEGORY_ID = "categoryID"

class CategoryFactory(context: Context, intent: Intent?) :
    RemoteViewsService.RemoteViewsFactory, KoinComponent {
    val context: Context = context
    var intent: Intent? = intent

    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val userDataRepository: UserDataRepository by inject()
    val categorySecondaryRepository: CategorySecondaryRepository by inject()
    var categoryList: MutableList<CategorySecondary> = mutableListOf()
    val defaultSelectedItem = CalculatorItem(
        0.0,
        Stack(),
        Stack(),
        CalculatorHelper.CALCULATOR_FUNC.NORMAL,
        true, false, 0, "ok", Calendar.getInstance(), 1
    )
    /**
     * Starts as a copy of the default. onCreate may replace it, and onDataSetChanged overwrites
     * its secondaryId and isExpense on every refresh.
     */
    var clickedItem: CalculatorItem = defaultSelectedItem.copy()
    /**
     * Mirrors the expense flag read from preferences in onDataSetChanged.
     */
    var isExpensive: Boolean = true

    // Only bitmap-backed drawables get tinted; other drawables are rendered as they are.
    private fun drawableToBitmap(drawable: Drawable, color: Int = 0): Bitmap {
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                return setBitmapTintColor(color, drawable.bitmap)
            }
        }
        // Drawables such as solid colors report a zero or negative intrinsic size, and
        // createBitmap rejects non-positive dimensions, so a 1x1 bitmap is used instead.
        val bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        }
        val canvas = Canvas(bitmap)
        // Without bounds the drawable would draw nothing onto the canvas.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    /**
     * A color of 0 means no tint, and the same bitmap is returned. Otherwise the bitmap is copied
     * as mutable, because Canvas needs a mutable target and a resource bitmap may be shared with
     * other drawables. Drawing it onto itself with a SRC_ATOP filter keeps each pixel's alpha but
     * replaces its color, giving a one-color silhouette.
     */
    private fun setBitmapTintColor(color: Int, bitmap: Bitmap): Bitmap {
        if (color != 0) {
            val mutableBitmap = bitmap.copy(bitmap.config!!, true)
            val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            Paint().apply {
                this.colorFilter = colorFilter
            }.let {
                val canvas = Canvas(mutableBitmap)
                canvas.drawBitmap(mutableBitmap, 0f, 0f, it)
            }

            return mutableBitmap
        }
        return bitmap
    }

    override fun getCount(): Int {
        return categoryList.size
    }

    /**
     * Ids are just positions, consistent with hasStableIds returning false.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun getLoadingView(): RemoteViews {
        // While rows load, the default expense icon is shown without a tint.
        val remoteView = RemoteViews(context.opPackageName, R.layout.view_category_widget_view)


        val iconUrl = IconSet.defaultExpense.drawableRes
        val image = ContextCompat.getDrawable(context, iconUrl)
        remoteView.setImageViewBitmap(
            R.id.iv_icon,
            drawableToBitmap(image!!)
        )


        return remoteView
    }

    @SuppressLint("NewApi", "UseCompatLoadingForDrawables")
    override fun getViewAt(position: Int): RemoteViews {
        val remoteView = RemoteViews(context.opPackageName, R.layout.view_category_widget_view)
        // Set from preferences by the latest onDataSetChanged, so it marks which cell is drawn as
        // selected.
        val secondaryId = clickedItem.secondaryId

        // A position past the current list leaves the layout's own icon and background in place,
        // and its intent gets no category id.
        if (position < categoryList.size) {
            val iconUrl = context.getIconResId(categoryList[position].iconUrl)
            val image = ContextCompat.getDrawable(context, iconUrl)
            remoteView.setImageViewBitmap(
                R.id.iv_icon,
                drawableToBitmap(
                    image!!,
                    ContextCompat.getColor(context, R.color.color_ic_normal)
                )
            )
        }

        // VIP users get theme colors, index 0 for expense and 1 for income; others get the fixed
        // default colors.
        val colorEx = if (userDataRepository.isVip) {
            ThemeHelper.getColor(context, 0)
        } else {
            ContextCompat.getColor(context, R.color.color_expense_default)

        }
        val colorIc = if (userDataRepository.isVip) {
            ThemeHelper.getColor(context, 1)
        } else {
            ContextCompat.getColor(context, R.color.color_income_default)

        }

        if (position < categoryList.size) {
            // Only the entry matching the selected id gets a colored circle, yellow-based for
            // expense and blue-based for income, tinted with the color chosen above.
            if (categoryList[position].secondaryCateId == secondaryId) {
                if (clickedItem.isExpense) {
                    val drawable = ContextCompat.getDrawable(context, R.drawable.circle_yellow)!!
                    remoteView.setImageViewBitmap(
                        R.id.iv_bg,
                        drawableToBitmap(drawable, colorEx)
                    )
                } else {
                    val drawable = ContextCompat.getDrawable(context, R.drawable.circle_blue)!!
                    remoteView.setImageViewBitmap(
                        R.id.iv_bg,
                        drawableToBitmap(drawable, colorIc)
                    )
                }
            } else {
                // No color is passed, so the gray circle keeps its own colors.
                val drawable = ContextCompat.getDrawable(context, R.drawable.circle_gray)!!
                remoteView.setImageViewBitmap(
                    R.id.iv_bg,
                    drawableToBitmap(drawable)
                )
            }
        }
        // This intent is merged into the collection's click template. The nested bundle uses the
        // same keys that onCreate reads, so the item can be passed back through a later intent.
        val fillInIntent = Intent()
        val extras = Bundle()
        extras.putParcelable("cal_intent_item", clickedItem)
        fillInIntent.action = "category"
        fillInIntent.putExtra("cal_intent_bundle", extras)
        if (position < categoryList.size) {
            fillInIntent.putExtra("cal_category_id", categoryList[position].secondaryCateId)
        }
        remoteView.setOnClickFillInIntent(R.id.rl_category, fillInIntent)

        return remoteView
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun onCreate() {
        this.intent?.let {
            // From API 33 the typed getParcelable is used. Older versions use the untyped call
            // plus a safe cast, so a missing bundle or a value of the wrong type falls back to the
            // default item.
            this.clickedItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getBundleExtra("cal_intent_bundle")
                    ?.getParcelable("cal_intent_item", CalculatorItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getBundleExtra("cal_intent_bundle")
                    ?.getParcelable<Parcelable>("cal_intent_item") as? CalculatorItem
            } ?: defaultSelectedItem
        }
    }

    override fun onDataSetChanged() {
        // onDataSetChanged is expected to have the data ready when it returns, so the repository
        // calls are awaited with runBlocking rather than launched.
        runBlocking {
            val preference =
                context.getSharedPreferences("cal_widget_category", Context.MODE_PRIVATE)
            // With no saved preferences, the selection defaults to id 1 and the expense list.
            val cateId =
                preference.getInt("secondaryID", 1)
            val isExpense = preference.getBoolean("isExpensive", true)
            clickedItem.secondaryId = cateId
            clickedItem.isExpense = isExpense
            isExpensive = isExpense
            val response = if (isExpense) {
                categorySecondaryRepository.getAllExpenseCategories()
            } else {
                categorySecondaryRepository.getAllIncomeCategories()
            }
            // On failure the list is emptied, so getCount returns 0 and no stale rows are shown.
            response.onSuccess {
                categoryList = it.toMutableList()
            }.onFailure {
                categoryList = mutableListOf()
            }
        }
    }

    override fun onDestroy() {
        // Frees the loaded categories when the factory is torn down.
        categoryList.clear()
    }
}
